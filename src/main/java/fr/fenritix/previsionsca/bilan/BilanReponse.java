/*
 * Holds the result of a bilan run for one entite: error messages, two counts and the matching
 * T129BilanAffDaHistorique rows. Instances are created through the Lombok builder.
 */
package fr.fenritix.previsionsca.bilan;

import fr.fenritix.previsionsca.entity.T129BilanAffDaHistorique;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
public class BilanReponse {
	private String entite;
	private List<String> erreurList;
	private long nombreBilan;
	private long nombreBilanHisto;
	/**
	 * This field is package-private but still gets a getter and setter, because the class-level
	 * Lombok annotations cover every non-static field.
	 */
	List<T129BilanAffDaHistorique> bilanHistoList;


	BilanReponse(String entite, List<String> erreurList, long nombreBilan, long nombreBilanHisto, List<T129BilanAffDaHistorique> bilanHistoList) {
		this.entite = entite;
		this.erreurList = erreurList;
		this.nombreBilan = nombreBilan;
		this.nombreBilanHisto = nombreBilanHisto;
		this.bilanHistoList = bilanHistoList;
	}
}
