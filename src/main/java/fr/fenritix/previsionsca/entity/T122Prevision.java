/*
 * Maps one row of T122PREVISION to a JPA entity that ties a version period, an affaire and a
 * grouping parameter to nullable amounts and rates. It also holds two child collections, lines and
 * markets. Lombok generates the accessors, builder and constructors.
 */
package fr.fenritix.previsionsca.entity;

import fr.fenritix.common.dao.EntityPersistable;
import fr.fenritix.referentiel.entity.T000Parametre;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Equality, hash and text use only id, so comparing or printing never loads the lazy links or
 * loops through children that point back here; two unsaved instances both have a null id and so
 * compare equal.
 */
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Data
@Table(name="T122PREVISION")
@ToString(of = "id")
@EqualsAndHashCode(of = "id")
@Entity
public class T122Prevision implements EntityPersistable<Long> {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name="NEC_122")
    private Long id;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name="NECVER_120_122")
    private T120VersionPeriode versionPeriode;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name="NECAFFDA_108_122")
    private T108AffaireDa affaireDa;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name="NECTYPAFFGRP_000_122")
    private T000Parametre typeAffaireRegroupe;

    @Column(name="TXMAJANN_122")
    private Double majoFDC;

    @Column(name="MTMARCHE_122")
    private Double montantCaFDC;

    @Column(name="MTRESTE_122")
    private Double montantCaReste;

    @Column(name="MTMARGEBRUTE_122")
    private Double montantMargeBruteFDC;

    @Column(name="TXMARGEBRUTE_122")
    private Double tauxMargeBruteFDC;

    @Column(name="MTMARGEBRUTERESTE_122")
    private Double montantMargeBruteReste;

    @Column(name="MTENCADREMENT_122")
    private Double montantEncadrementFDC;

    @Column(name="MTENCADREMENTBILANORIGINE_122")
    private Double montantEncadrementBilanOrigine;

    @Column(name="MTENCADREMENTRESTE_122")
    private Double montantEncadrementReste;

    /**
     * Primitive boolean, so a new or built instance defaults to false and the non-null column
     * never receives null.
     */
    @Column(name="DIGACTIVE_122", nullable = false)
    private boolean actif;

    @Column(name="MEMO_122")
    private String memo;

    /**
     * The child's entetePrevision field holds the foreign key, so adding a line here without
     * setting that field writes no link; cascade ALL carries persist, merge and remove from this
     * header to its lines.
     */
    @OneToMany(mappedBy = "entetePrevision", cascade = CascadeType.ALL)
    private List<T123LignePrevision> lignesPrevisions;

    /**
     * Same ownership and cascading as the lines: a market is linked only if its entetePrevision
     * points back here.
     */
    @OneToMany(mappedBy = "entetePrevision", cascade = CascadeType.ALL)
    private List<T126Marche> marches;
}
