/*
 * Lombok value holder with no JPA mapping, carrying a double rate for a start date and period,
 * tied to an affaire, société and entité both by raw ids and by object references, with two
 * optional origin rates.
 */
package fr.fenritix.previsionsca.entity;

import fr.fenritix.common.dao.Identifiable;
import fr.fenritix.referentiel.entity.T003Societe;
import fr.fenritix.referentiel.entity.T005Agence;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Equality, hash and toString read only id, so two instances with null ids compare equal.
 */
@Builder
@Data
@EqualsAndHashCode(of = "id")
@ToString(of = "id")
@NoArgsConstructor
@AllArgsConstructor
public class T119TauxFraisSiege implements Identifiable<Long> {

    private Long id;
    private Long idAffaireDa;
    private Long idSociete;
    private Long idEntite;

    private T108AffaireDa affaireDa;
    private T003Societe societe;
    private T005Agence entite;

    private Date dateDebut;
    private String periode;
    /**
     * Primitive field, so the builder or no-arg constructor leaves it at 0.0 when unset.
     */
    private double tauxFraisSiege;

    /**
     * Either, both or neither origin may be set; nothing here keeps them consistent.
     */
    private T113TauxFraisSiegeSocieteEntite tauxOrigineFraisSiegeSocieteEntite;
    private T118TauxFraisSiegeAffaireDA tauxOrigineFraisSiegeAffaireDA;
}
