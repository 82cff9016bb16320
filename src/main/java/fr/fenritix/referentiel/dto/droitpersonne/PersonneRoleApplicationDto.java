/*
 * Carries only an id, which stays null until set.
 */
package fr.fenritix.referentiel.dto.droitpersonne;

import lombok.Getter;
import lombok.Setter;

public class PersonneRoleApplicationDto {

    @Getter
    @Setter
    private Long id;
}
