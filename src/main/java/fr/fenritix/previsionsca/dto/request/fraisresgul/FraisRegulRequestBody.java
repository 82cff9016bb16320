/*
 * Holds every field of the create, update and patch bodies of a frais régul. Those subclasses add
 * nothing of their own, so a field added here appears in all three requests. Jackson fills it
 * through the setters: the five ids use the upper-case names fixed by @JsonProperty, while annee
 * and the monthly amounts keep their field names. Being abstract, it is only ever built as one of
 * those subclasses.
 */
package fr.fenritix.previsionsca.dto.request.fraisresgul;

import fr.fenritix.common.dto.request.RequestBody;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Common fields of the frais régul. bodies: the ids of the entite (T005), periode (T111), type (T000),
 * version (T120) and chantier (T007), the year and the twelve monthly amounts. All boxed, so an unset
 * field is null.
 */
public abstract class FraisRegulRequestBody extends RequestBody {


    /**
     * annee is an Integer separate from the periode id, so the year and the periode are sent
     * independently and nothing here checks that they agree.
     */
    private Integer annee;
    @JsonProperty("NEC005Entite")
    private Long NEC005Entite;
    @JsonProperty("NEC111Periode")
    private Long NEC111Periode;
    @JsonProperty("NEC000TypeFraisRegul")
    private Long NEC000TypeFraisRegul;
    @JsonProperty("NEC120VersionPeriode")
    private Long NEC120VersionPeriode;
    @JsonProperty("NEC007Chantier")
    private Long NEC007Chantier;
    /**
     * The amounts are Float, unlike the Double amounts of the histo PCA bodies, so they keep only
     * about seven significant digits: 12345678.9 sent in JSON is stored as 12345679.0. There are
     * twelve of them, M01 to M12, with no thirteenth month.
     */
    private Float montantM01;
    private Float montantM02;
    private Float montantM03;
    private Float montantM04;
    private Float montantM05;
    private Float montantM06;
    private Float montantM07;
    private Float montantM08;
    private Float montantM09;
    private Float montantM10;
    private Float montantM11;
    private Float montantM12;

    public Integer getAnnee() {
        return annee;
    }

    public Long getNEC005Entite() {
        return NEC005Entite;
    }

    public Long getNEC111Periode() {
        return NEC111Periode;
    }

    public Long getNEC000TypeFraisRegul() {
        return NEC000TypeFraisRegul;
    }

    public Long getNEC120VersionPeriode() {
        return NEC120VersionPeriode;
    }

    public Long getNEC007Chantier() {
        return NEC007Chantier;
    }

    /**
     * Returns null when the month was not sent. Unboxing it into a float, for example when summing
     * the twelve months, then throws a NullPointerException.
     */
    public Float getMontantM01() {
        return montantM01;
    }

    public Float getMontantM02() {
        return montantM02;
    }

    public Float getMontantM03() {
        return montantM03;
    }

    public Float getMontantM04() {
        return montantM04;
    }

    public Float getMontantM05() {
        return montantM05;
    }

    public Float getMontantM06() {
        return montantM06;
    }

    public Float getMontantM07() {
        return montantM07;
    }

    public Float getMontantM08() {
        return montantM08;
    }

    public Float getMontantM09() {
        return montantM09;
    }

    public Float getMontantM10() {
        return montantM10;
    }

    public Float getMontantM11() {
        return montantM11;
    }

    public Float getMontantM12() {
        return montantM12;
    }

    public void setAnnee(Integer annee) {
        this.annee = annee;
    }

    public void setNEC005Entite(Long NEC005Entite) {
        this.NEC005Entite = NEC005Entite;
    }

    public void setNEC111Periode(Long NEC111Periode) {
        this.NEC111Periode = NEC111Periode;
    }

    public void setNEC000TypeFraisRegul(Long NEC000TypeFraisRegul) {
        this.NEC000TypeFraisRegul = NEC000TypeFraisRegul;
    }

    public void setNEC120VersionPeriode(Long NEC120VersionPeriode) {
        this.NEC120VersionPeriode = NEC120VersionPeriode;
    }

    public void setNEC007Chantier(Long NEC007Chantier) {
        this.NEC007Chantier = NEC007Chantier;
    }

    public void setMontantM01(Float montantM01) {
        this.montantM01 = montantM01;
    }

    public void setMontantM02(Float montantM02) {
        this.montantM02 = montantM02;
    }

    public void setMontantM03(Float montantM03) {
        this.montantM03 = montantM03;
    }

    public void setMontantM04(Float montantM04) {
        this.montantM04 = montantM04;
    }

    public void setMontantM05(Float montantM05) {
        this.montantM05 = montantM05;
    }

    public void setMontantM06(Float montantM06) {
        this.montantM06 = montantM06;
    }

    public void setMontantM07(Float montantM07) {
        this.montantM07 = montantM07;
    }

    public void setMontantM08(Float montantM08) {
        this.montantM08 = montantM08;
    }

    public void setMontantM09(Float montantM09) {
        this.montantM09 = montantM09;
    }

    public void setMontantM10(Float montantM10) {
        this.montantM10 = montantM10;
    }

    public void setMontantM11(Float montantM11) {
        this.montantM11 = montantM11;
    }

    /**
     * Each setter only stores its value, and no total or check over the twelve months is kept, so
     * any month can be set alone.
     */
    public void setMontantM12(Float montantM12) {
        this.montantM12 = montantM12;
    }
}
