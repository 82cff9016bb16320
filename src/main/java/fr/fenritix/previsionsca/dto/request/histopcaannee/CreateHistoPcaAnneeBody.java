/*
 * Mutable request body holding a year and a label; neither field is primitive, so any value left
 * unset stays null rather than zero or empty.
 */
package fr.fenritix.previsionsca.dto.request.histopcaannee;

public class CreateHistoPcaAnneeBody extends HistoPcaAnneeRequestBody {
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
