/*
 * Abstract request body holding an amount and a designation text, which subclasses such as the
 * patch body inherit together with their accessors.
 */
package fr.fenritix.previsionsca.dto.request.marche;

import fr.fenritix.common.dto.request.RequestBody;

public abstract class MarcheRequestBody extends RequestBody {
    /**
     * Boxed Double, so an absent amount is null rather than 0.0; unboxing a null result into a
     * double throws NullPointerException.
     */
    private Double montantMarche;
    private String designation;

    public Double getMontantMarche() { return this.montantMarche;}

    public String getDesignation() { return this.designation;}

    public void setMontantMarche(Double montantMarche) {
        this.montantMarche = montantMarche;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }
}
