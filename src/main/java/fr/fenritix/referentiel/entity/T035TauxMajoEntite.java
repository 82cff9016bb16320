/*
 * JPA entity over T035TAUXMAJOENTITE whose rows TauxMajoFraisGenerauxRepository lists per agence;
 * equality and toString rest on the id only.
 */
package fr.fenritix.referentiel.entity;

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

/**
 * A rate of frais généraux of an agence over a validity range; a null dateFin is open-ended.
 */
@Entity
@Table(name = "T035TAUXMAJOENTITE")
@Builder
@ToString(of = "id")
@EqualsAndHashCode(of = "id")
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class T035TauxMajoEntite {

    /**
     * Generated by the database identity column, and null before the first save.
     */
    @Id
    @Column(name = "NEC_035")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Lazy, so the agence is loaded on first access, which needs an open persistence context.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECAG_005_035")
    private T005Agence agence;

    @Column(name = "DATDEBVALID_035")
    private Date dateDebut;

    @Column(name = "DATFINVALID_035")
    private Date dateFin;

    /**
     * A wrapper type, so a NULL column reads back as null rather than 0.
     */
    @Column(name = "TXFRAISGEN_035")
    private Double tauxFraisGeneraux;
}
