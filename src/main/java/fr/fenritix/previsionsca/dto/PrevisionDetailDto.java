package fr.fenritix.previsionsca.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * DTO view of PrevisionDetail. The affaire, type and domaine fields are flattened from the
 * prevision's affaire DA; digactif and digraz are 0/1 flags.
 */
@Getter
@Setter
public class PrevisionDetailDto {

    /**
     * Id of the prevision (T122) the detail was computed for.
     */
    private Long id;
    private Long idAffaire;
    private Long idAffaireDA;
    private String codeAffaire;
    private String libelleAffaire;
    private String codeOperaAffaire;
    private Long idChantierAffaire;
    private String categChantierAffaire;
    private boolean actifAffaire;
    private String idTypeAffaire;
    private String codeTypeAffaire;
    private String libelleTypeAffaire;
    private Long ordreTriTypeAffaire;
    private String affaireTraiteeTypeAffaire;
    private Long idDomaineActivite;
    private String codeDomaineActivite;
    private String libelleDomaineActivite;

    private String memo;
    private int digraz;
    private int digactif;
    /**
     * Boxed, so the accessor is getDigImportBilan().
     */
    private Boolean digImportBilan;

    /**
     * Bilan of the previous year. CA, débours and marge brute are in units; encadrement, marge
     * chantier, frais and marge nette in thousands.
     */
    private Double caBilanOrigine;
    private Double deboursBilanOrigine;
    private Double margeBruteBilanOrigine;
    private Double txMargeBruteBilanOrigine;
    private Double majoBilanOrigine;
    private Double montantEncadrementBilanOrigine;
    private Double montantMargeChantierBilanOrigine;
    private Double montantFraisSiegeBilanOrigineCalcul;
    private Double montantFraisSiegeBilanOrigine;
    private Double tauxFraisSiegeBilanOrigine;
    private Double montantFraisAgenceBilanOrigine;
    private Double tauxFraisAgenceBilanOrigine;
    private Double montantMargeNetteBilanOrigine;
    private Double tauxMargeNetteBilanOrigine;

    /**
     * Year of the period up to the stade date (à stade).
     */
    private Double montantCaAstade;
    private Double montantDeboursAstade;
    private Double montantMargeBruteAstade;
    private Double tauxMargeBruteAstade;
    private Double majoAstade;
    private Double montantEncadrementAstade;
    private Double montantMargeChantierAstade;
    private Double montantFraisSiegeAstade;
    private Double montantFraisAgenceAstade;
    private Double montantMargeNetteAstade;
    private Double tauxMargeNetteAstade;

    /**
     * Rest to do after the stade (RAF).
     */
    private Double montantCaRAF;
    private Double montantDeboursRAF;
    private Double montantMargeBruteRAF;
    private Double tauxMargeBruteRAF;
    private Double majoRAF;
    private Double montantEncadrementRAF;
    private Double montantMargeChantierRAF;
    private Double montantFraisSiegeRAF;
    private Double montantFraisAgenceRAF;
    private Double montantMargeNetteRAF;
    private Double tauxMargeNetteRAF;

    /**
     * End of affaire (FDC).
     */
    private Double montantCaFDC;
    private Double montantDeboursFDC;
    private Double montantMargeBruteFDC;
    private Double tauxMargeBruteFDC;
    private Double majoFDC;
    private Double montantEncadrementFDC;
    private Double montantMargeChantierFDC;
    private Double montantFraisSiegeFDC;
    private Double montantFraisAgenceFDC;
    private Double montantMargeNetteFDC;
    private Double tauxMargeNetteFDC;

    /**
     * Totals over the forecast lines.
     */
    private Double cumulCaAnnee;
    private Double cumulDeboursAnnee;
    private Double cumulMBAnnee;
    private Double cumulFraisSiegeAnnee;
    private Double cumulEncadrementAnnee;
    private Double cumulMargeChantierAnnee;
    private Double cumulFraisAgenceAnnee;
    private Double cumulMargeNetteAnnee;

    private Double montantCaReste;
    private Double montantMargeBruteReste;
    private Double montantDeboursReste;
    private Double montantEncadrementReste;

    private String titreBilan;
    private String titreExercice;
    private String titreRAF;
    private String titreCumulFinMois;
    private int moisDebRAF;
    private int anneeDebRAF;

    /**
     * Cumuls at the RAF start month, written by reflection (PrevisionService.setField): keep them
     * declared here as Double with a getter and a setter.
     */
    private Double caMarcheCumulFinMois;
    private Double deboursCumulFinMois;
    private Double margeBruteCumulFinMois;
    private Double pourcMargeBruteCumulFinMois;
    private Double encadrementCumulFinMois;
    private Double margeChantierCumulFinMois;
    private Double fraisSiegeCumulFinMois;
    private Double fraisAgenceCumulFinMois;
    private Double mnCumulFinMois;
    private Double tauxMnCumulFinMois;

    /**
     * Year of the n-th forecast line, written by reflection from the name "anneeN" + index with an
     * Integer value. Null when there are fewer lines.
     */
    private Integer anneeN0;
    private Integer anneeN1;
    private Integer anneeN2;
    private Integer anneeN3;

    private List<PrevisionDetailLignePrevisionDto> lignesPrevisions;
}
