package fr.fenritix.referentiel.entity.droitpersonne;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * A person's role on an application as the mappers hand it back from a T925AppliRole. Not a table
 * of its own: only the id of the T925 row is carried.
 */
@Builder
@ToString(of = "id")
@EqualsAndHashCode(of = "id")
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class PersonneRoleApplication {

    private Long id;
}
