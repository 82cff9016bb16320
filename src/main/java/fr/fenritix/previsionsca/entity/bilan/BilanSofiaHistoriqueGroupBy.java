package fr.fenritix.previsionsca.entity.bilan;

import fr.fenritix.referentiel.entity.T005Agence;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Entité qui représente le "group by" de l'historique des bilans (par {@link T005Agence}, par affaire, PER, par DA, par Code genre de nature)
 */
@Builder
@EqualsAndHashCode
public class BilanSofiaHistoriqueGroupBy {
    /**
     * Equality and hash code cover all five fields, with the agency compared through its own
     * equals. Changing a field after the object is used as a map key makes that entry unreachable.
     */
    @Getter
    @Setter
    private T005Agence entite;
    @Getter
    @Setter
    private String codeAffaire;
    @Getter
    @Setter
    private String codePer;
    @Getter
    @Setter
    private String codeDa;
    @Getter
    @Setter
    private String codeGrnat;

    BilanSofiaHistoriqueGroupBy(T005Agence entite, String codeAffaire, String codePer, String codeDa, String codeGrnat) {
        this.entite = entite;
        this.codeAffaire = codeAffaire;
        this.codePer = codePer;
        this.codeDa = codeDa;
        this.codeGrnat = codeGrnat;
    }
}
