/*
 * Maps T124SAISIEUTIL, one row per person, keyed by that person's own identifier and pointing to a
 * version period.
 */
package fr.fenritix.previsionsca.entity;

import fr.fenritix.common.dao.EntityPersistable;
import fr.fenritix.referentiel.entity.T011Personne;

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
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Data
@Table(name = "T124SAISIEUTIL")
@ToString(of = "personne")
@EqualsAndHashCode(of = "id")
@Entity
public class T124SaisieUtilitaire implements EntityPersistable<Long> {

    @Id
    @Column(name = "NECPERS_011_124")
    private Long id;

    @OneToOne
    @JoinColumn(name = "NECPERS_011_124", referencedColumnName = "NEC_011")
    @MapsId
    private T011Personne personne;

    /**
     * No fetch type is given, so this link and the person link load eagerly with the row.
     */
    @ManyToOne
    @JoinColumn(name = "NECVERSPER_120_124")
    private T120VersionPeriode versionPeriode;

    @Deprecated
    @Column(name = "NUMNBTRIM_124")
    private Integer nbTrimestre;
}
