/*
 * JPA entity that shares its primary key with one T115 row and ties it to a version period. The id
 * is taken from the linked T115 rather than generated. toString prints the linked T115, whose own
 * toString shows only its id, so the two-way link does not recurse.
 */
package fr.fenritix.previsionsca.entity;

import fr.fenritix.common.dao.EntityPersistable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MapsId;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Entity
@Table(name = "T116FRCOMPLVERS")
@Builder
@ToString(of = {"fraisComplementaireBrouillon"})
@EqualsAndHashCode(of = "id")
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class T116FraisComplementaireVersion implements EntityPersistable<Long> {

    @Id
    @Column(name = "NECFRREG_115_116")
    private Long id;

    // @MapsId copies the linked T115 id into this id on persist. The T115 must therefore already
    // have its generated id, or be persisted first, for example through this cascade.
    @OneToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "NECFRREG_115_116", referencedColumnName = "NEC_115")
    @MapsId
    private T115FraisRegAg fraisComplementaireBrouillon;

    // This link is nullable and, as a ManyToOne with no fetch setting, is loaded eagerly.
    @ManyToOne
    @JoinColumn(name = "NECVERSPER_120_116")
    private T120VersionPeriode versionPeriodeBrouillon;

}
