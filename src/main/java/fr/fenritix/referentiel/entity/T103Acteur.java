/*
 * JPA entity over T103ACTEUR whose five lazy many-to-one links join a person, an application, a
 * droit parameter, an agence and a société in one row. ActeurRepository fetches these rows by
 * application id.
 */
package fr.fenritix.referentiel.entity;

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
 * A person's right (droit) on an application, for one agence or for every agence of a société.
 */
@Entity
@Table(name = "T103ACTEUR")
@Builder
@ToString(of = "id")
@EqualsAndHashCode(of = "id")
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class T103Acteur {

    @Id
    @Column(name = "NEC_103")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECPERS_011_103")
    private T011Personne personne;

    /**
     * ActeurRepository.findByApplicationId resolves through this property's id.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECAPP_911_103")
    private T911Application application;

    /**
     * The droit is a row of the generic T000Parametre table, not a dedicated type.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECPARDROIT_000_103")
    private T000Parametre droit;

    /**
     * Agence and société are separate nullable columns, and no mapping here makes them exclusive.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECAG_005_103")
    private T005Agence agence;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECSOC_003_103")
    private T003Societe societe;
}
