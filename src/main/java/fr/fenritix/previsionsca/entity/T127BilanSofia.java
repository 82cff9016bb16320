/*
 * Maps one row of the T127BILANSOFIA table to a JPA entity, tied to a T005Agence row through a
 * lazily loaded many-to-one link. Each row holds code fields, a modification flag, an import date
 * and two sets of nullable amounts per quarter and per month. Lombok generates the accessors,
 * constructors and builder, and bases equality, hash code and string form on the
 * database-generated identifier alone.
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

@Table(name = "T127BILANSOFIA")
@Entity
@Getter
@Setter
@EqualsAndHashCode(of = "id")
@ToString(of = "id")
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class T127BilanSofia implements EntityPersistable<Long> {

    /**
     * With IDENTITY the database assigns the key on insert, so an object made by the builder or
     * the no-args constructor has a null id until it is persisted and flushed.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "NEC_127")
    private Long id;

    /**
     * Loaded on first access, which needs an open persistence context. The join column points at
     * the agency row.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECAG_005_127")
    private T005Agence entite;

    @Column(name = "CODAFF_127")
    private String codeAffaire;

    @Column(name = "CODPER_127")
    private String codePer;

    @Column(name = "CODDA_127")
    private String codeDa;

    @Column(name = "CODGRNAT_127")
    private String codeGrnat;

    @Column(name = "CODCPPOSTE_127")
    private String codeCpPoste;

    /**
     * A primitive boolean starts as false when left unset, including through the builder, so this
     * NOT NULL column is never written as null.
     */
    @Column(name = "DIGMODIF_127", nullable = false)
    private boolean modif;

    @Column(name = "DATIMPORT_127")
    private Date dateImport;

    /**
     * Boxed Double lets a missing amount map to SQL NULL instead of 0.0. Callers must null-check
     * before unboxing or summing.
     */
    @Column(name = "NREECUMORI_127")
    private Double nreeBilCumori;

    /**
     * The quarterly amounts come in two sets of five, 1 to 5. One set maps columns ending in P and
     * the other maps columns without it.
     */
    @Column(name = "NREEBILTRIM1P_127")
    private Double nreeBilTrim1p;

    @Column(name = "NREEBILTRIM2P_127")
    private Double nreeBilTrim2p;

    @Column(name = "NREEBILTRIM3P_127")
    private Double nreeBilTrim3p;

    @Column(name = "NREEBILTRIM4P_127")
    private Double nreeBilTrim4p;

    @Column(name = "NREEBILTRIM1_127")
    private Double nreeBilTrim1;

    @Column(name = "NREEBILTRIM2_127")
    private Double nreeBilTrim2;

    @Column(name = "NREEBILTRIM3_127")
    private Double nreeBilTrim3;

    @Column(name = "NREEBILTRIM4_127")
    private Double nreeBilTrim4;

    @Column(name = "NREEBILTRIM5P_127")
    private Double nreeBilTrim5p;

    @Column(name = "NREEBILTRIM5_127")
    private Double nreeBilTrim5;


    /**
     * The monthly amounts for columns 01P to 16P. Each Java field maps to the column named in its
     * annotation, and accessor names follow the field name.
     */
    @Column(name = "NREEBILMOIS01P_127")
    private Double nreeBilMois01p;

    @Column(name = "NREEBILMOIS02P_127")
    private Double nreeBilMois02p;

    @Column(name = "NREEBILMOIS03P_127")
    private Double nreeBilMois03p;

    @Column(name = "NREEBILMOIS04P_127")
    private Double nreeBilMois04p;

    @Column(name = "NREEBILMOIS05P_127")
    private Double nreeBilMois05p;

    @Column(name = "NREEBILMOIS06P_127")
    private Double nreeBilMois06p;
    @Column(name = "NREEBILMOIS07P_127")
    private Double nreeBilMois071p;
    @Column(name = "NREEBILMOIS08P_127")
    private Double nreeBilMois08p;
    @Column(name = "NREEBILMOIS09P_127")
    private Double nreeBilMois09p;
    @Column(name = "NREEBILMOIS10P_127")
    private Double nreeBilMois10p;
    @Column(name = "NREEBILMOIS11P_127")
    private Double nreeBilMois11p;
    @Column(name = "NREEBILMOIS12P_127")
    private Double nreeBilMois12p;
    @Column(name = "NREEBILMOIS13P_127")
    private Double nreeBilMois13p;
    @Column(name = "NREEBILMOIS14P_127")
    private Double nreeBilMois14p;
    @Column(name = "NREEBILMOIS15P_127")
    private Double nreeBilMois15p;
    @Column(name = "NREEBILMOIS16P_127")
    private Double nreeBilMois16p;

    /**
     * The unsuffixed monthly set, columns 01 to 16, mirrors the P set above, one field per column.
     */
    @Column(name = "NREEBILMOIS01_127")
    private Double nreeBilMois01;
    @Column(name = "NREEBILMOIS02_127")
    private Double nreeBilMois02;
    @Column(name = "NREEBILMOIS03_127")
    private Double nreeBilMois03;
    @Column(name = "NREEBILMOIS04_127")
    private Double nreeBilMois04;
    @Column(name = "NREEBILMOIS05_127")
    private Double nreeBilMois05;
    @Column(name = "NREEBILMOIS06_127")
    private Double nreeBilMois06;
    @Column(name = "NREEBILMOIS07_127")
    private Double nreeBilMois07;
    @Column(name = "NREEBILMOIS08_127")
    private Double nreeBilMois08;
    @Column(name = "NREEBILMOIS09_127")
    private Double nreeBilMois09;
    @Column(name = "NREEBILMOIS10_127")
    private Double nreeBilMois10;
    @Column(name = "NREEBILMOIS11_127")
    private Double nreeBilMois11;
    @Column(name = "NREEBILMOIS12_127")
    private Double nreeBilMois12;
    @Column(name = "NREEBILMOIS13_127")
    private Double nreeBilMois13;
    @Column(name = "NREEBILMOIS14_127")
    private Double nreeBilMois14;
    @Column(name = "NREEBILMOIS15_127")
    private Double nreeBilMois15;
    @Column(name = "NREEBILMOIS16_127")
    private Double nreeBilMois16;



}
