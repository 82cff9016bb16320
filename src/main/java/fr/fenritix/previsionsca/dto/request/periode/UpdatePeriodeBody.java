/*
 * Request body with the same eight period fields as the patch body: code, label, two dates, year
 * and three Boolean flags. Each field is a reference type, so an unset one reads null. No accessor
 * validates anything; for example, a dateFin earlier than dateDebut is stored as given.
 */
package fr.fenritix.previsionsca.dto.request.periode;

import java.util.Date;

public class UpdatePeriodeBody extends PeriodeRequestBody {
    private String code;
    private String libelle;
    /**
     * Date is mutable and the setter stores the caller's reference, so changing that Date object
     * after the call also changes what the body holds.
     */
    private Date dateDebut;
    private Integer annee;
    private Boolean actif;
    private Date dateFin;
    /**
     * Boxed Boolean, so null (not set) is distinct from false; unboxing a null value into a
     * boolean throws NullPointerException.
     */
    private Boolean termine;
    private Boolean changementPeriode;

    public String getCode() { return this.code; }

    public String getLibelle() { return this.libelle; }

    public Date getDateDebut() { return this.dateDebut; }

    public Integer getAnnee() { return this.annee; }

    public Boolean getActif() { return this.actif; }

    public Date getDateFin() { return this.dateFin; }

    public Boolean getTermine() { return this.termine; }

    public Boolean getChangementPeriode() { return this.changementPeriode; }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }

    public void setDateDebut(Date dateDebut) {
        this.dateDebut = dateDebut;
    }

    public void setAnnee(Integer annee) {
        this.annee = annee;
    }

    public void setActif(Boolean actif) {
        this.actif = actif;
    }

    public void setDateFin(Date dateFin) {
        this.dateFin = dateFin;
    }

    public void setTermine(Boolean termine) {
        this.termine = termine;
    }

    public void setChangementPeriode(Boolean changementPeriode) {
        this.changementPeriode = changementPeriode;
    }
}
