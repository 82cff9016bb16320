/*
 * Abstract request body with eight Double amounts or rates, tagged by the suffixes FDC, Reste or
 * BilanOrigine, and a memo string. Subclasses such as the line patch body inherit these fields
 * with plain accessors. Each field is a reference type, so an unset one reads null, and no
 * accessor validates or derives anything.
 */
package fr.fenritix.previsionsca.dto.request.prevision;

import fr.fenritix.common.dto.request.RequestBody;

public abstract class PrevisionRequestBody extends RequestBody {

    /**
     * FDC and Reste amounts are stored side by side, but nothing computes one from the other or
     * from a total.
     */
    private Double montantCaFDC;

    private Double montantCaReste;

    private Double montantMargeBruteFDC;

    /**
     * The only rate among these fields; it is stored independently of montantMargeBruteFDC and
     * montantCaFDC rather than derived from them.
     */
    private Double tauxMargeBruteFDC;

    private Double montantMargeBruteReste;

    /**
     * Free text, null until set; no length limit or trimming is applied here.
     */
    private String memo;

    /**
     * The only field with the BilanOrigine suffix; no FDC or Reste value is computed from it in
     * this class.
     */
    private Double montantEncadrementBilanOrigine;

    private Double montantEncadrementFDC;

    private Double montantEncadrementReste;

    /**
     * Getters return the stored value unchanged, so a field that was never set reads null, and
     * unboxing it into a double throws NullPointerException.
     */
    public Double getMontantCaFDC() {
        return montantCaFDC;
    }

    public Double getMontantCaReste() {
        return montantCaReste;
    }

    public Double getMontantMargeBruteFDC() {
        return montantMargeBruteFDC;
    }

    public Double getTauxMargeBruteFDC() {
        return tauxMargeBruteFDC;
    }

    public Double getMontantMargeBruteReste() {
        return montantMargeBruteReste;
    }

    public String getMemo() {
        return memo;
    }

    public Double getMontantEncadrementBilanOrigine() {
        return montantEncadrementBilanOrigine;
    }

    public Double getMontantEncadrementFDC() {
        return montantEncadrementFDC;
    }

    public Double getMontantEncadrementReste() {
        return montantEncadrementReste;
    }

    /**
     * Setters assign directly; passing null clears a field, and no setter updates any other field.
     */
    public void setMontantCaFDC(Double montantCaFDC) {
        this.montantCaFDC = montantCaFDC;
    }

    public void setMontantCaReste(Double montantCaReste) {
        this.montantCaReste = montantCaReste;
    }

    public void setMontantMargeBruteFDC(Double montantMargeBruteFDC) {
        this.montantMargeBruteFDC = montantMargeBruteFDC;
    }

    public void setTauxMargeBruteFDC(Double tauxMargeBruteFDC) {
        this.tauxMargeBruteFDC = tauxMargeBruteFDC;
    }

    public void setMontantMargeBruteReste(Double montantMargeBruteReste) {
        this.montantMargeBruteReste = montantMargeBruteReste;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setMontantEncadrementBilanOrigine(Double montantEncadrementBilanOrigine) {
        this.montantEncadrementBilanOrigine = montantEncadrementBilanOrigine;
    }

    public void setMontantEncadrementFDC(Double montantEncadrementFDC) {
        this.montantEncadrementFDC = montantEncadrementFDC;
    }

    public void setMontantEncadrementReste(Double montantEncadrementReste) {
        this.montantEncadrementReste = montantEncadrementReste;
    }
}
