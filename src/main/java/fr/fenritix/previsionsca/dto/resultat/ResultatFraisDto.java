/*
 * Holds one line of amounts with the same montant layout as ResultatFraisCombineDto, plus an
 * annee, a libelle, a Parametre typeFraisRegul, the Entite, Periode and VersionPeriode it is tied
 * to, and a list of FraisRegulDto in fraisOrigin. Lists of this type sit inside both
 * ResultatEntiteDto.resultatFrais and ResultatFraisCombineDto.fraisOrigin, so the nesting runs
 * from combined line to this line to FraisRegulDto. All members are plain accessors with no
 * derived values.
 */
package fr.fenritix.previsionsca.dto.resultat;

import fr.fenritix.previsionsca.dto.FraisRegulDto;
import fr.fenritix.previsionsca.dto.Periode;
import fr.fenritix.previsionsca.dto.VersionPeriode;
import fr.fenritix.referentiel.dto.Entite;
import fr.fenritix.referentiel.dto.Parametre;

import java.util.List;

public class ResultatFraisDto {

    /**
     * Boxed Integer, so it can be null, unlike the float amounts; unboxing a null annee into an
     * int throws NullPointerException.
     */
    private Integer annee;
    private String libelle;
    /**
     * Reference fields stay null until their setters run, and this class requires none of them.
     */
    private Parametre typeFraisRegul;
    /**
     * Float amounts default to 0.0, so an unset month and a zero month look alike; above
     * 16,777,216 not every integer fits exactly.
     */
    private float montantAStade;
    private float montantAnneeN0;
     private float montantAnneeN1;
     /**
      * Named M01 to M12 like the titreMois01 to titreMois12 headings of ResultatEntiteDto, but no
      * code in these classes ties a month amount to a heading.
      */
     private float montantM01;
     private float montantM02;
     private float montantM03;
     private float montantM04;
     private float montantM05;
     private float montantM06;
     private float montantM07;
     private float montantM08;
     private float montantM09;
     private float montantM10;
     private float montantM11;
     private float montantM12;

    /**
     * entite, periode and versionPeriode are held by reference, so changes made to those objects
     * elsewhere show up here.
     */
    private Entite entite;
    private Periode periode;
    private VersionPeriode versionPeriode;
    /**
     * Another fraisOrigin, typed List<FraisRegulDto> here but List<ResultatFraisDto> in
     * ResultatFraisCombineDto; code that walks both levels must not mix them up.
     */
    private List<FraisRegulDto> fraisOrigin;

    public Integer getAnnee() {
        return annee;
    }

    public String getLibelle() {
        return libelle;
    }

    public Parametre getTypeFraisRegul() {
        return typeFraisRegul;
    }

    public float getMontantAStade() {
        return montantAStade;
    }

    public float getMontantAnneeN0() {
        return montantAnneeN0;
    }

    public float getMontantAnneeN1() {
        return montantAnneeN1;
    }

    public float getMontantM01() {
        return montantM01;
    }

    public float getMontantM02() {
        return montantM02;
    }

    public float getMontantM03() {
        return montantM03;
    }

    public float getMontantM04() {
        return montantM04;
    }

    public float getMontantM05() {
        return montantM05;
    }

    public float getMontantM06() {
        return montantM06;
    }

    public float getMontantM07() {
        return montantM07;
    }

    public float getMontantM08() {
        return montantM08;
    }

    public float getMontantM09() {
        return montantM09;
    }

    public float getMontantM10() {
        return montantM10;
    }

    public float getMontantM11() {
        return montantM11;
    }

    public float getMontantM12() {
        return montantM12;
    }

    public Entite getEntite() {
        return entite;
    }

    public Periode getPeriode() {
        return periode;
    }

    public VersionPeriode getVersionPeriode() {
        return versionPeriode;
    }

    public List<FraisRegulDto> getFraisOrigin() {
        return fraisOrigin;
    }

    /**
     * Accepts null, and getAnnee then returns null.
     */
    public void setAnnee(Integer annee) {
        this.annee = annee;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }

    public void setTypeFraisRegul(Parametre typeFraisRegul) {
        this.typeFraisRegul = typeFraisRegul;
    }

    public void setMontantAStade(float montantAStade) {
        this.montantAStade = montantAStade;
    }

    public void setMontantAnneeN0(float montantAnneeN0) {
        this.montantAnneeN0 = montantAnneeN0;
    }

    public void setMontantAnneeN1(float montantAnneeN1) {
        this.montantAnneeN1 = montantAnneeN1;
    }

    public void setMontantM01(float montantM01) {
        this.montantM01 = montantM01;
    }

    public void setMontantM02(float montantM02) {
        this.montantM02 = montantM02;
    }

    public void setMontantM03(float montantM03) {
        this.montantM03 = montantM03;
    }

    public void setMontantM04(float montantM04) {
        this.montantM04 = montantM04;
    }

    public void setMontantM05(float montantM05) {
        this.montantM05 = montantM05;
    }

    public void setMontantM06(float montantM06) {
        this.montantM06 = montantM06;
    }

    public void setMontantM07(float montantM07) {
        this.montantM07 = montantM07;
    }

    public void setMontantM08(float montantM08) {
        this.montantM08 = montantM08;
    }

    public void setMontantM09(float montantM09) {
        this.montantM09 = montantM09;
    }

    public void setMontantM10(float montantM10) {
        this.montantM10 = montantM10;
    }

    public void setMontantM11(float montantM11) {
        this.montantM11 = montantM11;
    }

    public void setMontantM12(float montantM12) {
        this.montantM12 = montantM12;
    }

    /**
     * Stores the reference with no copy and no null check.
     */
    public void setEntite(Entite entite) {
        this.entite = entite;
    }

    public void setPeriode(Periode periode) {
        this.periode = periode;
    }

    public void setVersionPeriode(VersionPeriode versionPeriode) {
        this.versionPeriode = versionPeriode;
    }

    /**
     * Replacing the list leaves every montant field as it was.
     */
    public void setFraisOrigin(List<FraisRegulDto> fraisOrigin) {
        this.fraisOrigin = fraisOrigin;
    }
}
