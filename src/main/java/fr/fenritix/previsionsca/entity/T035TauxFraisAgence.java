package fr.fenritix.previsionsca.entity;

import fr.fenritix.common.dao.Identifiable;
import fr.fenritix.referentiel.entity.T005Agence;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * T035TauxFraisAgence
 * 
 * Détermine le taux de frais agence calculé pour une agence et une période.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(of = "id")
@ToString(of = { "id" })
public class T035TauxFraisAgence implements Identifiable<Long> {
	
	// Equality, hash code and toString use only this field. Two unsaved instances with null id are
	// therefore equal, and a hash set keeps just one.
	private Long id;

	/** ID agence */
	private Long idEntite;
	
	/** agence */
	private T005Agence entite;

	/** Date de début de plage de validité */
	private Date dateDebut;
	
	/** ID période */
	private String periode;

	/** Taux de frais agence calculé */
	private double tauxFraisAgence;

}
