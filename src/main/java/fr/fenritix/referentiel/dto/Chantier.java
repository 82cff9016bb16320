/*
 * Minimal chantier view: id, code and nom only, nothing else.
 */
package fr.fenritix.referentiel.dto;

import lombok.Getter;
import lombok.Setter;

public class Chantier {

    @Getter
    @Setter
    private Long id;
    @Getter
    @Setter
    private String code;
    @Getter
    @Setter
    private String nom;
}
