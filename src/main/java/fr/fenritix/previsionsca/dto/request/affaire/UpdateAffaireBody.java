/*
 * Carries the complete state of an affaire for a replacement, read by Jackson through the setters.
 * It has the same fields as PatchAffaireBody, but qpcc and actif are primitive and can never be
 * null here.
 */
package fr.fenritix.previsionsca.dto.request.affaire;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Date;

/**
 * Full replacement of an affaire: every field is applied, nulls included. The NEC* fields are ids
 * (T000 type, T005 entite, T007 chantier, T011 conducteur). Their JSON names keep the upper-case
 * prefix, e.g. "NEC005Entite".
 */
public class UpdateAffaireBody extends AffaireRequestBody {

    private String code;
    private String libelle;
    @JsonProperty("NEC005Entite")
    private Long NEC005Entite;
    @JsonProperty("NEC000TypeAffaire")
    private Long NEC000TypeAffaire;
    /**
     * NEC007Chantier is absent from CreateAffaireBody. Because nulls are applied, omitting it in a
     * replacement sets the chantier id to null rather than keeping it.
     */
    @JsonProperty("NEC007Chantier")
    private Long NEC007Chantier;
    @JsonProperty("NEC011Conducteur")
    private Long NEC011Conducteur;
    private Date dateTractation;
    /**
     * Primitive booleans: false until set.
     */
    private boolean qpcc;
    /**
     * Because the flags are primitive, a body that omits them replaces the stored values with
     * false. For example, {"code":"A1"} yields actif == false and qpcc == false, not the previous
     * values.
     */
    private boolean actif;
    /**
     * Applied like the other fields, so leaving codeAffaireOpera out of the JSON sets it to null
     * rather than keeping the stored code.
     */
    private String codeAffaireOpera;

    public String getCode() {
        return code;
    }

    public String getLibelle() {
        return libelle;
    }

    public Long getNEC005Entite() {
        return NEC005Entite;
    }

    public Long getNEC000TypeAffaire() {
        return NEC000TypeAffaire;
    }

    public Long getNEC007Chantier() {
        return NEC007Chantier;
    }

    public Long getNEC011Conducteur() {
        return NEC011Conducteur;
    }

    public Date getDateTractation() {
        return dateTractation;
    }

    public boolean isQpcc() {
        return qpcc;
    }

    public boolean isActif() {
        return actif;
    }

    public String getCodeAffaireOpera() {
        return codeAffaireOpera;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }

    public void setNEC005Entite(Long NEC005Entite) {
        this.NEC005Entite = NEC005Entite;
    }

    public void setNEC000TypeAffaire(Long NEC000TypeAffaire) {
        this.NEC000TypeAffaire = NEC000TypeAffaire;
    }

    public void setNEC007Chantier(Long NEC007Chantier) {
        this.NEC007Chantier = NEC007Chantier;
    }

    public void setNEC011Conducteur(Long NEC011Conducteur) {
        this.NEC011Conducteur = NEC011Conducteur;
    }

    public void setDateTractation(Date dateTractation) {
        this.dateTractation = dateTractation;
    }

    public void setQpcc(boolean qpcc) {
        this.qpcc = qpcc;
    }

    public void setActif(boolean actif) {
        this.actif = actif;
    }

    public void setCodeAffaireOpera(String codeAffaireOpera) {
        this.codeAffaireOpera = codeAffaireOpera;
    }
}
