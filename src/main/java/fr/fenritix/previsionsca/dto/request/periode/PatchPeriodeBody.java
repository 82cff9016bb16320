/*
 * Mutable request body describing a period: code, label, start and end dates, year, and three
 * Boolean status flags. Every field is a reference type, so any field left unset stays null.
 * Nothing here checks that dateDebut precedes dateFin or that annee matches either date.
 */
package fr.fenritix.previsionsca.dto.request.periode;

import java.util.Date;

public class PatchPeriodeBody extends PeriodeRequestBody {
    private String code;
    private String libelle;
    /**
     * Setters keep the caller's Date reference rather than a copy, so later changes to the passed
     * Date show through getDateDebut and getDateFin.
     */
    private Date dateDebut;
    private Integer annee;
    /**
     * Boxed Boolean: unlike a primitive, it has three states, true, false and null for not set.
     */
    private Boolean actif;
    private Date dateFin;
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
