/*
 * JPA entity mapping the generic parameter table, with identity-generated ids and Lombok builder,
 * accessors and constructors. Equality, hash code and toString use id alone, so two instances
 * whose id is still null compare equal, and the hash code changes once the id is assigned on
 * insert.
 */
package fr.fenritix.referentiel.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * A row of the generic parameter table: a code inside a code sous-table, with free labels, numbers,
 * dates and links whose meaning depends on the sous-table. The code names libelleComplementaire1..6
 * "lcou1".."lcou6", hence their columns.
 */
@Entity
@Table(name = "T000PARAMETRE")
@Builder
@ToString(of = "id")
@EqualsAndHashCode(of = "id")
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class T000Parametre {

    @Id
    @Column(name = "NEC_000")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "CODSOUSTABLE_000")
    private String codeSousTable;

    @Column(name = "COD_000")
    private String code;

    @Column(name = "DES_000")
    private String libelle;

    @Column(name = "DESCOURT_000")
    private String libelleCours;

    @Column(name = "LCOU1_000")
    private String libelleComplementaire1;

    @Column(name = "LCOU2_000")
    private String libelleComplementaire2;

    @Column(name = "LCOU3_000")
    private String libelleComplementaire3;

    @Column(name = "LCOU4_000")
    private String libelleComplementaire4;

    @Column(name = "LCOU5_000")
    private String libelleComplementaire5;

    @Column(name = "LCOU6_000")
    private String libelleComplementaire6;

    @Column(name = "MEMO1_000")
    private String memo1;

    @Column(name = "MEMO2_000")
    private String memo2;

    /**
     * ordre is boxed and its column nullable, so a row may have no order value.
     */
    @Column(name = "NUMORDRE_000")
    private Long ordre;

    /**
     * Primitive long on a non-null column: a built or no-args instance writes 0 unless the value
     * is set, never NULL.
     */
    @Column(name = "NREE1_000", nullable = false)
    private long nree1;

    @Column(name = "NREE2_000", nullable = false)
    private long nree2;

    @Column(name = "NREE3_000", nullable = false)
    private long nree3;

    @Column(name = "NREE4_000", nullable = false)
    private long nree4;

    @Column(name = "DAT1_000")
    private Date date1;

    @Column(name = "DAT2_000")
    private Date date2;

    @Column(name = "DAT3_000")
    private Date date3;

    @Column(name = "DAT4_000")
    private Date date4;

    /**
     * idLien1..4 are plain ids, not JPA relations: the mapping joins nothing, and any row they
     * point to must be looked up separately.
     */
    @Column(name = "NECLIEN1_000")
    private Long idLien1;

    @Column(name = "NECLIEN2_000")
    private Long idLien2;

    @Column(name = "NECLIEN3_000")
    private Long idLien3;

    @Column(name = "NECLIEN4_000")
    private Long idLien4;

    /**
     * Primitive boolean on a non-null column; a new instance is inactive until actif is set.
     */
    @Column(name = "DIGACTIVE_000", nullable = false)
    private boolean actif;
}
