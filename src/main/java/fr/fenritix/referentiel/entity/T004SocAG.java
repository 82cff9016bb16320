package fr.fenritix.referentiel.entity;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The link between a société and one of its agences, as a chantier points to it. The same table
 * backs T005Agence.societes.
 */
@Entity
@Table(name = "T004SOCAG")
@Builder
@ToString(of = "id")
@EqualsAndHashCode(of = "id")
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class T004SocAG {

    @EmbeddedId
    private T004SocAGId id;
}
