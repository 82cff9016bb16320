/*
 * Holds one combined line of amounts: a montantAStade value, two yearly amounts (N0, N1) and
 * twelve monthly ones, next to a list of ResultatFraisDto lines. Every member is a plain accessor.
 * Nothing here adds the listed lines up, so the amounts match fraisOrigin only if the caller keeps
 * them in step.
 */
package fr.fenritix.previsionsca.dto.resultat;

import java.util.List;

public class ResultatFraisCombineDto {

    /**
     * Fields read 0.0 when never set, the same as a real zero, and above 16,777,216 a float can no
     * longer hold every integer exactly.
     */
    private float montantAStade;
    private float montantAnneeN0;
     private float montantAnneeN1;
     /**
      * M01 to M12 are twelve separate fields, not an array, so code that loops over months must
      * name each getter or setter.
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
     * Holds the caller's list reference and is null until setFraisOrigin is called.
     */
    private List<ResultatFraisDto> fraisOrigin;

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

    /**
     * Returns the stored list itself, so changes made through it affect this object.
     */
    public List<ResultatFraisDto> getFraisOrigin() {
        return fraisOrigin;
    }

    /**
     * No rounding or check is done; NaN and infinity are stored as given.
     */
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
     * Storing a list does not change any montant field.
     */
    public void setFraisOrigin(List<ResultatFraisDto> fraisOrigin) {
        this.fraisOrigin = fraisOrigin;
    }
}
