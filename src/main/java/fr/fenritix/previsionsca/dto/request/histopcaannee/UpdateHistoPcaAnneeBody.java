/*
 * Request body with the same year and label fields as the create and patch bodies; neither is
 * primitive, so a value left unset reads back as null.
 */
package fr.fenritix.previsionsca.dto.request.histopcaannee;

public class UpdateHistoPcaAnneeBody extends HistoPcaAnneeRequestBody {
    private Integer annee;
    private String libelle;

    public Integer getAnnee() { return this.annee;}

    public String getLibelle() { return this.libelle;}

    public void setAnnee(Integer annee) {
        this.annee = annee;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }
}
