/*
 * JPA entity for one row of T115FRAISREGAG: amounts of one type of charge for a year, agency and
 * period, with optional version and site links. Twelve non-null float columns hold the monthly
 * amounts. getMontantsMois collects them in month order, and getMontantAnnee sums that list. Four
 * older quarterly columns are still mapped but have no Lombok accessors. Equality, hash and
 * toString use only id, so two unsaved instances, both with a null id, compare equal.
 */
package fr.fenritix.previsionsca.entity;

import fr.fenritix.common.dao.EntityPersistable;
import fr.fenritix.referentiel.entity.T000Parametre;
import fr.fenritix.referentiel.entity.T005Agence;
import fr.fenritix.referentiel.entity.T007Chantier;

import java.util.Arrays;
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
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Entity
@Table(name = "T115FRAISREGAG")
@Builder
@ToString(of = "id")
@EqualsAndHashCode(of = "id")
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class T115FraisRegAg implements EntityPersistable<Long> {

    /**
     * The database identity column fills the id on insert, so it stays null until the row is
     * flushed.
     */
    @Id
    @Column(name = "NEC_115")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "AAAA_115", nullable = false)
    private int annee;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECAG_005_115", nullable = false)
    private T005Agence entite;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECPER_111_115", nullable = false)
    private T111Periode periode;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECPARTYP_000_115", nullable = false)
    private T000Parametre typeFraisRegul;

    /**
     * This join column and the chantier one below carry no nullable=false, so the row may have no
     * version or no site.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECVER_120_115")
    private T120VersionPeriode versionPeriode;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECCHQP_007_115")
    private T007Chantier chantier;

    /**
     * This is the inverse side: the foreign key lives in T116, so setting only this field writes
     * nothing. T116.fraisComplementaireBrouillon must also point back here. Cascade ALL carries
     * persist and remove through to the T116 row.
     */
    @OneToOne(mappedBy = "fraisComplementaireBrouillon", cascade = CascadeType.ALL) // mappedBy Owning Side : T116FraisComplVers
    private T116FraisComplementaireVersion fraisComplementaireBrouillon ;

    @Column(name = "MT01_115", nullable = false)
    private float montantM01;

    @Column(name = "MT02_115", nullable = false)
    private float montantM02;

    @Column(name = "MT03_115", nullable = false)
    private float montantM03;

    @Column(name = "MT04_115", nullable = false)
    private float montantM04;

    @Column(name = "MT05_115", nullable = false)
    private float montantM05;

    @Column(name = "MT06_115", nullable = false)
    private float montantM06;

    @Column(name = "MT07_115", nullable = false)
    private float montantM07;

    @Column(name = "MT08_115", nullable = false)
    private float montantM08;

    @Column(name = "MT09_115", nullable = false)
    private float montantM09;

    @Column(name = "MT10_115", nullable = false)
    private float montantM10;

    @Column(name = "MT11_115", nullable = false)
    private float montantM11;

    @Column(name = "MT12_115", nullable = false)
    private float montantM12;


    //region ANCIEN => ##############################################################################
    @Column(name = "MTTRIM1_115", nullable = false)
    @Deprecated
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private float montantT1;

    @Column(name = "MTTRIM2_115", nullable = false)
    @Deprecated
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private float montantT2;

    @Column(name = "MTTRIM3_115", nullable = false)
    @Deprecated
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private float montantT3;

    @Column(name = "MTTRIM4_115", nullable = false)
    @Deprecated
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private float montantT4;
    //endregion ############################################################################################

    @Transient
    public List<Float> getMontantsMois() {
        // Index 0 is month 01 and index 11 is month 12. The floats are boxed into a fixed-size
        // list.
        return Arrays.asList(getMontantM01(), getMontantM02(), getMontantM03(), getMontantM04(), getMontantM05(), getMontantM06(), getMontantM07(), getMontantM08(), getMontantM09(), getMontantM10(), getMontantM11(), getMontantM12());
    }

    @Transient
    public float getMontantAnnee() {
        // The sum starts at 0f and adds each month in float arithmetic. For example, twelve months
        // of 100.5 give 1206.0; larger or fractional totals may round.
        return getMontantsMois().stream().reduce(0f, Float::sum);
    }
}
