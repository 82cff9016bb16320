/*
 * JPA entity for one row of table T123LIGPREVISION: it ties a line to its forecast header and to a
 * type parameter, then stores, for one year, twelve monthly values plus a yearly value for each of
 * four measures. Lombok generates getters, setters, a builder and both constructors, so the class
 * holds only mappings and no logic. The id is null until the database assigns it on insert.
 */
package fr.fenritix.previsionsca.entity;

import fr.fenritix.common.dao.EntityPersistable;
import fr.fenritix.referentiel.entity.T000Parametre;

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

/**
 * Equality, hash code and toString use only the id. Two unsaved lines, both with a null id,
 * therefore compare equal, and adding several new lines to a HashSet keeps only one of them.
 */
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(of = "id")
@ToString(of = "id")
@Table(name = "T123LIGPREVISION")
@Entity
public class T123LignePrevision implements EntityPersistable<Long> {

    /** Id technique et surrogate. */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "NEC_123")
    private Long id;

    /** Entête de prévision utilisant cette ligne. */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECPREV_122_123")
    private T122Prevision entetePrevision;
    /** Type de CA. */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECPARTYPCA_000_123")
    private T000Parametre typeCA;

    /**
     * Primitive int, so a line built without a year is persisted with 0 rather than NULL.
     */
    @Column(name = "AAAA_123")
    private int annee;
    /**
     * Still mapped and written on every save despite the deprecation. A builder that omits it
     * stores 0.
     */
    @Deprecated
    @Column(name = "MMDEBPREV_123")
    private int moisDebutPrevision;

    /**
     * Fields ca01 to ca12 map the twelve monthly columns in calendar order, suffix 01 to 12. They
     * are nullable Double, so an unset month is stored as NULL rather than 0.
     */
    @Column(name = "MTPREV01_123")
    private Double ca01;
    @Column(name = "MTPREV02_123")
    private Double ca02;
    @Column(name = "MTPREV03_123")
    private Double ca03;
    @Column(name = "MTPREV04_123")
    private Double ca04;
    @Column(name = "MTPREV05_123")
    private Double ca05;
    @Column(name = "MTPREV06_123")
    private Double ca06;
    @Column(name = "MTPREV07_123")
    private Double ca07;
    @Column(name = "MTPREV08_123")
    private Double ca08;
    @Column(name = "MTPREV09_123")
    private Double ca09;
    @Column(name = "MTPREV10_123")
    private Double ca10;
    @Column(name = "MTPREV11_123")
    private Double ca11;
    @Column(name = "MTPREV12_123")
    private Double ca12;
    /**
     * Yearly total held in its own column. Nothing in this class derives it from ca01 to ca12, so
     * changing a month leaves it untouched.
     */
    @Column(name = "MTPREVANNEE_123")
    private Double caAnnee;

    /**
     * mb01 to mb12 follow the same month-by-suffix layout as the ca fields, with mbAnnee as the
     * yearly column.
     */
    @Column(name = "MTMARGEBRUTE01_123")
    private Double mb01;
    @Column(name = "MTMARGEBRUTE02_123")
    private Double mb02;
    @Column(name = "MTMARGEBRUTE03_123")
    private Double mb03;
    @Column(name = "MTMARGEBRUTE04_123")
    private Double mb04;
    @Column(name = "MTMARGEBRUTE05_123")
    private Double mb05;
    @Column(name = "MTMARGEBRUTE06_123")
    private Double mb06;
    @Column(name = "MTMARGEBRUTE07_123")
    private Double mb07;
    @Column(name = "MTMARGEBRUTE08_123")
    private Double mb08;
    @Column(name = "MTMARGEBRUTE09_123")
    private Double mb09;
    @Column(name = "MTMARGEBRUTE10_123")
    private Double mb10;
    @Column(name = "MTMARGEBRUTE11_123")
    private Double mb11;
    @Column(name = "MTMARGEBRUTE12_123")
    private Double mb12;
    @Column(name = "MTMARGEBRUTEANNEE_123")
    private Double mbAnnee;

    /**
     * The rate fields are stored independently of the ca and mb amounts. No ratio is computed
     * here, so callers set each rate explicitly.
     */
    @Column(name = "TXMARGEBRUTE01_123")
    private Double tauxMb01;
    @Column(name = "TXMARGEBRUTE02_123")
    private Double tauxMb02;
    @Column(name = "TXMARGEBRUTE03_123")
    private Double tauxMb03;
    @Column(name = "TXMARGEBRUTE04_123")
    private Double tauxMb04;
    @Column(name = "TXMARGEBRUTE05_123")
    private Double tauxMb05;
    @Column(name = "TXMARGEBRUTE06_123")
    private Double tauxMb06;
    @Column(name = "TXMARGEBRUTE07_123")
    private Double tauxMb07;
    @Column(name = "TXMARGEBRUTE08_123")
    private Double tauxMb08;
    @Column(name = "TXMARGEBRUTE09_123")
    private Double tauxMb09;
    @Column(name = "TXMARGEBRUTE10_123")
    private Double tauxMb10;
    @Column(name = "TXMARGEBRUTE11_123")
    private Double tauxMb11;
    @Column(name = "TXMARGEBRUTE12_123")
    private Double tauxMb12;
    @Column(name = "TXMARGEBRUTEANNEE_123")
    private Double tauxMbAnnee;

    /**
     * encadrement01 to encadrement12 repeat the same monthly layout, each month and the year
     * nullable.
     */
    @Column(name = "MTENCADREMENT01_123")
    private Double encadrement01;
    @Column(name = "MTENCADREMENT02_123")
    private Double encadrement02;
    @Column(name = "MTENCADREMENT03_123")
    private Double encadrement03;
    @Column(name = "MTENCADREMENT04_123")
    private Double encadrement04;
    @Column(name = "MTENCADREMENT05_123")
    private Double encadrement05;
    @Column(name = "MTENCADREMENT06_123")
    private Double encadrement06;
    @Column(name = "MTENCADREMENT07_123")
    private Double encadrement07;
    @Column(name = "MTENCADREMENT08_123")
    private Double encadrement08;
    @Column(name = "MTENCADREMENT09_123")
    private Double encadrement09;
    @Column(name = "MTENCADREMENT10_123")
    private Double encadrement10;
    @Column(name = "MTENCADREMENT11_123")
    private Double encadrement11;
    @Column(name = "MTENCADREMENT12_123")
    private Double encadrement12;
    /**
     * Last of the four yearly columns. Like the others, it is only set through setters or the
     * builder.
     */
    @Column(name = "MTENCADREMENTANNEE_123")
    private Double encadrementAnnee;

}
