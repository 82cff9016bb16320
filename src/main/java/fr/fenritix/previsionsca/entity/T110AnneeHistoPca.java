/*
 * Maps table T110ANNEEHISTOPCA, holding a year number and label together with creation and
 * last-edit dates and the T011Personne linked to each. Equality and toString use only the
 * generated id.
 */
package fr.fenritix.previsionsca.entity;

import fr.fenritix.common.dao.EntityAuditable;
import fr.fenritix.referentiel.entity.T011Personne;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@ToString(onlyExplicitlyIncluded = true)
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@Entity
@Table(name = "T110ANNEEHISTOPCA")
public class T110AnneeHistoPca implements EntityAuditable<T011Personne, Long> {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "NEC_110")
    @ToString.Include
    @EqualsAndHashCode.Include
    private Long id;

    /**
     * Integer rather than int, so a missing year stays null instead of becoming zero.
     */
    @Column(name = "ANNEE_110")
    private Integer annee;

    @Column(name = "DES_110")
    private String libelle;

    /**
     * The creation date and creator are non-null columns, so both must be filled before the first
     * insert; the edit pair may stay null until a later change.
     */
    @Column(name = "DATCREATION_110", nullable = false)
    private Date createdAt;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECCREATEUR_011_110", nullable = false)
    private T011Personne createdBy;

    @Column(name = "DATEDITION_110")
    private Date lastModifiedAt;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECEDITEUR_011_110")
    private T011Personne lastModifiedBy;


}
