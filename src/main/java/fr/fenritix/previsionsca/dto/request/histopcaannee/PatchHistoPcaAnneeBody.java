/*
 * Request body with the same year and label fields as the create body; neither field is primitive,
 * so an unset value stays null and the two stay distinguishable.
 */
package fr.fenritix.previsionsca.dto.request.histopcaannee;

public class PatchHistoPcaAnneeBody extends HistoPcaAnneeRequestBody {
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
