/*
 * Holds one entity's share of an affaire: its identifiers, its percentage, and its amount, margin
 * and encadrement figures as boxed Doubles, including the encadrement taken from the original
 * bilan. Each field starts null and Lombok supplies the accessors.
 */
package fr.fenritix.previsionsca.entity.operadao;

import lombok.Getter;
import lombok.Setter;

public class AffaireOperaEntite {

    @Getter
    @Setter
    private Long idEntite;
    @Getter
    @Setter
    private String codeEntite;
    @Getter
    @Setter
    private String nomEntite;
    @Getter
    @Setter
    private Double pourcentageEntite;
    @Getter
    @Setter
    private Double montantAffaireEntite;
    @Getter
    @Setter
    private Double margeBruteEntite;
    @Getter
    @Setter
    private Double pourcentageMargeBruteEntite;
    @Getter
    @Setter
    private Double montantEncadrementEntite;
    @Getter
    @Setter
    /**
     * Le montant d'encadrement initial, issu du bilan d'origine
     */
    private Double montantEncadrementBilanOrigine;


}
