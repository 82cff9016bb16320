package fr.fenritix.previsionsca.entity.prevision;

import fr.fenritix.previsionsca.entity.T035TauxFraisAgence;
import fr.fenritix.previsionsca.entity.T108AffaireDa;
import fr.fenritix.previsionsca.entity.T111Periode;
import fr.fenritix.previsionsca.entity.T119TauxFraisSiege;
import fr.fenritix.previsionsca.entity.T120VersionPeriode;
import fr.fenritix.previsionsca.entity.T122Prevision;
import fr.fenritix.previsionsca.entity.T126Marche;
import fr.fenritix.referentiel.entity.T000Parametre;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Detailed forecast of one prevision, computed in memory by PrevisionService.affairePrevisions
 * (not persisted). Some fields are written by reflection from their names (the *CumulFinMois
 * cumuls and anneeN0..anneeN3), so they must stay declared on this class itself. PrevisionDetailDto
 * is its DTO view.
 */
@Getter
@Setter
public class PrevisionDetail {

    private T122Prevision previsionOrigine;
    private T108AffaireDa affaireDaOrigine;
    private T120VersionPeriode versionPeriodeOrigine;
    private T111Periode periodeOrigine;
    private List<T126Marche> marchesOrigine;
    private T000Parametre typeAffaireRegroupe;
    private List<T119TauxFraisSiege> fraisSiege;
    private List<T035TauxFraisAgence> fraisAgence;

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

    private List<PrevisionDetailLignePrevision> lignesPrevisions;
}
