/*
 * Holds one affaire as received, with each of its ten values kept as a String and no parsing or
 * checks. Amounts, the percentage, the date, the responsible id and the entity list are
 * interpreted only when the body is converted. Jackson fills it through the setters under the
 * plain field names, since no @JsonProperty is present.
 */
package fr.fenritix.previsionsca.dto.request.affaire;

/**
 * One affaire read from Opera, every value as text, converted by AffaireOperaMapper into an
 * AffaireOpera.
 */
public class CreateAffaireOperaBody extends AffaireRequestBody {

    private String affaireOperaCode;
    private String affaireOperaLibelle;
    /**
     * Amounts arrive as text, so "12345.67" and "12 345,67" are both accepted here. Nothing checks
     * the form of a number before conversion.
     */
    private String montantTractationTCE;
    private String montantPartLGTCE;
    private String idResponsable;
    /**
     * Unlike the Date field of CreateAffaireBody, this date is a String, so no date format is
     * enforced when the JSON is read.
     */
    private String dateTractation;
    /**
     * All entities come in this single String. This class does not decide how it is split into
     * separate entities.
     */
    private String entitesListe;
    private String margeBruteTractation;
    private String pourcentageMargeBruteTractation;
    private String montantEncadrementTractation;

    public String getAffaireOperaCode() {
        return affaireOperaCode;
    }

    public String getAffaireOperaLibelle() {
        return affaireOperaLibelle;
    }

    public String getMontantTractationTCE() {
        return montantTractationTCE;
    }

    public String getMontantPartLGTCE() {
        return montantPartLGTCE;
    }

    public String getIdResponsable() {
        return idResponsable;
    }

    public String getDateTractation() {
        return dateTractation;
    }

    public String getEntitesListe() {
        return entitesListe;
    }

    public String getMargeBruteTractation() {
        return margeBruteTractation;
    }

    public String getPourcentageMargeBruteTractation() {
        return pourcentageMargeBruteTractation;
    }

    public String getMontantEncadrementTractation() {
        return montantEncadrementTractation;
    }

    public void setAffaireOperaCode(String affaireOperaCode) {
        this.affaireOperaCode = affaireOperaCode;
    }

    public void setAffaireOperaLibelle(String affaireOperaLibelle) {
        this.affaireOperaLibelle = affaireOperaLibelle;
    }

    public void setMontantTractationTCE(String montantTractationTCE) {
        this.montantTractationTCE = montantTractationTCE;
    }

    public void setMontantPartLGTCE(String montantPartLGTCE) {
        this.montantPartLGTCE = montantPartLGTCE;
    }

    public void setIdResponsable(String idResponsable) {
        this.idResponsable = idResponsable;
    }

    public void setDateTractation(String dateTractation) {
        this.dateTractation = dateTractation;
    }

    public void setEntitesListe(String entitesListe) {
        this.entitesListe = entitesListe;
    }

    public void setMargeBruteTractation(String margeBruteTractation) {
        this.margeBruteTractation = margeBruteTractation;
    }

    public void setPourcentageMargeBruteTractation(String pourcentageMargeBruteTractation) {
        this.pourcentageMargeBruteTractation = pourcentageMargeBruteTractation;
    }

    public void setMontantEncadrementTractation(String montantEncadrementTractation) {
        this.montantEncadrementTractation = montantEncadrementTractation;
    }
}
