/*
 * JPA entity for table T129BILANAFFDAHISTO: each row ties an agency, an affaire DA and a period to
 * a type code, a date and a set of nullable amounts. The amounts are an origin cumulative, sixteen
 * numbered monthly values, a yearly value and a yearly cumulative. Lombok generates the accessors,
 * the builder and both constructors.
 */
package fr.fenritix.previsionsca.entity;

import fr.fenritix.common.dao.EntityPersistable;
import fr.fenritix.referentiel.entity.T005Agence;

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

@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
@ToString(onlyExplicitlyIncluded = true)
@Builder
@Getter
@Setter
@Table(name = "T129BILANAFFDAHISTO")
@Entity
public class T129BilanAffDaHistorique implements EntityPersistable<Long> {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "NEC_129")
    @EqualsAndHashCode.Include
    @ToString.Include
    private Long id;

    /**
     * All three associations are lazy and left out of toString, so logging does not load them;
     * reading them needs an open persistence context.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECAG_005_129")
    private T005Agence entite;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECAFFDA_108_129")
    private T108AffaireDa affaireDa;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECPER_111_129")
    private T111Periode periode;

    @Column(name = "CODTYP_129")
    private String codeType;

    @Column(name = "DATDER_129")
    private Date der;

    /**
     * Double wrappers let each amount be null; unboxing one into arithmetic throws
     * NullPointerException.
     */
    @Column(name = "NREECUMORI_129")
    private Double nreeBilCumori;

    /**
     * The sixteen monthly columns are separate fields, not an array, so code that walks the months
     * must call each getter in turn.
     */
    @Column(name = "NREEBILMOIS01_129")
    private Double nreeBilMois01;

    @Column(name = "NREEBILMOIS02_129")
    private Double nreeBilMois02;

    @Column(name = "NREEBILMOIS03_129")
    private Double nreeBilMois03;

    @Column(name = "NREEBILMOIS04_129")
    private Double nreeBilMois04;

    @Column(name = "NREEBILMOIS05_129")
    private Double nreeBilMois05;

    @Column(name = "NREEBILMOIS06_129")
    private Double nreeBilMois06;

    @Column(name = "NREEBILMOIS07_129")
    private Double nreeBilMois07;

    @Column(name = "NREEBILMOIS08_129")
    private Double nreeBilMois08;

    @Column(name = "NREEBILMOIS09_129")
    private Double nreeBilMois09;

    @Column(name = "NREEBILMOIS10_129")
    private Double nreeBilMois10;

    @Column(name = "NREEBILMOIS11_129")
    private Double nreeBilMois11;

    @Column(name = "NREEBILMOIS12_129")
    private Double nreeBilMois12;

    @Column(name = "NREEBILMOIS13_129")
    private Double nreeBilMois13;

    @Column(name = "NREEBILMOIS14_129")
    private Double nreeBilMois14;

    @Column(name = "NREEBILMOIS15_129")
    private Double nreeBilMois15;

    @Column(name = "NREEBILMOIS16_129")
    private Double nreeBilMois16;

    /**
     * The yearly totals are stored columns; nothing in this entity derives them from the monthly
     * fields.
     */
    @Column(name = "NREEBILANANNEE_129")
    private Double nreeBilAnnee;

    @Column(name = "NREEBILANCUMULORIANNEE_129")
    private Double nreeBilCumoriAnnee;

}
