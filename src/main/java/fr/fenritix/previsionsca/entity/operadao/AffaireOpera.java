/*
 * Holds one affaire as String fields, amounts, percentages and date included, together with its
 * Prévision CA code, an error message, a T000Parametre and a list of AffaireOperaEntite rows.
 * Lombok generates each accessor, and with no declared constructor every field starts null.
 */
package fr.fenritix.previsionsca.entity.operadao;

import fr.fenritix.referentiel.entity.T000Parametre;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

public class AffaireOpera {
    @Getter
    @Setter
    private String affaireOperaCode;
    @Getter
    @Setter
    private String affaireOperaLibelle;
    /**
     * Kept as text, so a caller must parse it before doing arithmetic.
     */
    @Getter
    @Setter
    private String montantTractationTCE;
    @Getter
    @Setter
    private String montantPartLGTCE;
    @Getter
    @Setter
    private String idResponsable;
    @Getter
    @Setter
    private String dateTractation;
    @Getter
    @Setter
    private String entitesListe;
    @Getter
    @Setter
    private String margeBruteTractation;
    @Getter
    @Setter
    private String pourcentageMargeBruteTractation;
    @Getter
    @Setter
    private String montantEncadrementTractation;

    // Identifiant de l'affaire dans l'application Prévision CA
    @Getter
    @Setter
    private String affairePcaCode;
    @Getter
    @Setter
    private String messageError;
    @Getter
    @Setter
    private T000Parametre paramTypeAffaireTraitee;
    @Getter
    @Setter
    private List<AffaireOperaEntite> affaireOperaEntiteList;
}
