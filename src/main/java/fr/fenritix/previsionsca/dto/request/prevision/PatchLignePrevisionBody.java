/*
 * Mutable request body for one forecast line, adding four series of thirteen Double values to the
 * nine fields inherited from PrevisionRequestBody. Each series has twelve numbered slots, 01 to
 * 12, plus an Annee slot; the series are ca, mb, tauxMb and encadrement. Each of the 52 fields has
 * one getter and one setter that store and return the value unchanged. No code here derives or
 * checks any value, so keeping the Annee slots and rates consistent with the numbered slots is up
 * to the code that builds or reads the body.
 */
package fr.fenritix.previsionsca.dto.request.prevision;

public class PatchLignePrevisionBody extends PrevisionRequestBody {
    /**
     * Ca series, slots 01 to 12. Each slot is a boxed Double, so it stays null until set, and an
     * absent value can be told apart from 0.0.
     */
    private Double ca01;
    private Double ca02;
    private Double ca03;
    private Double ca04;
    private Double ca05;
    private Double ca06;
    private Double ca07;
    private Double ca08;
    private Double ca09;
    private Double ca10;
    private Double ca11;
    private Double ca12;
    /**
     * Stored separately from ca01 to ca12 and never summed from them: with ca01 = 100.0, ca02 =
     * 50.0 and the rest unset, caAnnee stays null unless it is set explicitly.
     */
    private Double caAnnee;

    /**
     * Mb series, laid out slot for slot like the ca series; slot n here pairs with slot n in the
     * other series only by name, since no code links them.
     */
    private Double mb01;
    private Double mb02;
    private Double mb03;
    private Double mb04;
    private Double mb05;
    private Double mb06;
    private Double mb07;
    private Double mb08;
    private Double mb09;
    private Double mb10;
    private Double mb11;
    private Double mb12;
    /**
     * The thirteenth mb value, held independently of mb01 to mb12, like caAnnee.
     */
    private Double mbAnnee;

    /**
     * TauxMb series: a rate per slot, stored as given and never recomputed from the mb and ca
     * slots of the same number.
     */
    private Double tauxMb01;
    private Double tauxMb02;
    private Double tauxMb03;
    private Double tauxMb04;
    private Double tauxMb05;
    private Double tauxMb06;
    private Double tauxMb07;
    private Double tauxMb08;
    private Double tauxMb09;
    private Double tauxMb10;
    private Double tauxMb11;
    private Double tauxMb12;
    /**
     * Annual rate, set on its own; it is not derived from mbAnnee or caAnnee.
     */
    private Double tauxMbAnnee;

    /**
     * Encadrement series, the fourth block of thirteen, with the same null-until-set rule as the
     * other three.
     */
    private Double encadrement01;
    private Double encadrement02;
    private Double encadrement03;
    private Double encadrement04;
    private Double encadrement05;
    private Double encadrement06;
    private Double encadrement07;
    private Double encadrement08;
    private Double encadrement09;
    private Double encadrement10;
    private Double encadrement11;
    private Double encadrement12;
    /**
     * Thirteenth encadrement value, independent of encadrement01 to encadrement12.
     */
    private Double encadrementAnnee;


    /**
     * Ca getters return the stored Double as is, null included; unboxing a null result into a
     * double, for example in ca01 + ca02, throws NullPointerException, so arithmetic needs a null
     * check first.
     */
    public Double getCa01() {
        return ca01;
    }

    public Double getCa02() {
        return ca02;
    }

    public Double getCa03() {
        return ca03;
    }

    public Double getCa04() {
        return ca04;
    }

    public Double getCa05() {
        return ca05;
    }

    public Double getCa06() {
        return ca06;
    }

    public Double getCa07() {
        return ca07;
    }

    public Double getCa08() {
        return ca08;
    }

    public Double getCa09() {
        return ca09;
    }

    public Double getCa10() {
        return ca10;
    }

    public Double getCa11() {
        return ca11;
    }

    public Double getCa12() {
        return ca12;
    }

    /**
     * Returns the stored annual value, not a sum of ca01 to ca12.
     */
    public Double getCaAnnee() {
        return caAnnee;
    }

    /**
     * Mb getters follow the same pattern, get plus the capitalised field name, for example getMb07
     * for mb07, and may also return null.
     */
    public Double getMb01() {
        return mb01;
    }

    public Double getMb02() {
        return mb02;
    }

    public Double getMb03() {
        return mb03;
    }

    public Double getMb04() {
        return mb04;
    }

    public Double getMb05() {
        return mb05;
    }

    public Double getMb06() {
        return mb06;
    }

    public Double getMb07() {
        return mb07;
    }

    public Double getMb08() {
        return mb08;
    }

    public Double getMb09() {
        return mb09;
    }

    public Double getMb10() {
        return mb10;
    }

    public Double getMb11() {
        return mb11;
    }

    public Double getMb12() {
        return mb12;
    }

    /**
     * Returns the explicitly stored annual value, not an aggregate.
     */
    public Double getMbAnnee() {
        return mbAnnee;
    }

    /**
     * TauxMb getters return the rate exactly as it was set; nothing clamps it or scales it.
     */
    public Double getTauxMb01() {
        return tauxMb01;
    }

    public Double getTauxMb02() {
        return tauxMb02;
    }

    public Double getTauxMb03() {
        return tauxMb03;
    }

    public Double getTauxMb04() {
        return tauxMb04;
    }

    public Double getTauxMb05() {
        return tauxMb05;
    }

    public Double getTauxMb06() {
        return tauxMb06;
    }

    public Double getTauxMb07() {
        return tauxMb07;
    }

    public Double getTauxMb08() {
        return tauxMb08;
    }

    public Double getTauxMb09() {
        return tauxMb09;
    }

    public Double getTauxMb10() {
        return tauxMb10;
    }

    public Double getTauxMb11() {
        return tauxMb11;
    }

    public Double getTauxMb12() {
        return tauxMb12;
    }

    /**
     * Returns the stored annual rate; no division of mbAnnee by caAnnee happens here.
     */
    public Double getTauxMbAnnee() {
        return tauxMbAnnee;
    }

    /**
     * Encadrement getters, one per slot, each returning the field unchanged or null.
     */
    public Double getEncadrement01() {
        return encadrement01;
    }

    public Double getEncadrement02() {
        return encadrement02;
    }

    public Double getEncadrement03() {
        return encadrement03;
    }

    public Double getEncadrement04() {
        return encadrement04;
    }

    public Double getEncadrement05() {
        return encadrement05;
    }

    public Double getEncadrement06() {
        return encadrement06;
    }

    public Double getEncadrement07() {
        return encadrement07;
    }

    public Double getEncadrement08() {
        return encadrement08;
    }

    public Double getEncadrement09() {
        return encadrement09;
    }

    public Double getEncadrement10() {
        return encadrement10;
    }

    public Double getEncadrement11() {
        return encadrement11;
    }

    public Double getEncadrement12() {
        return encadrement12;
    }

    /**
     * Returns the stored annual value; nothing totals the twelve encadrement slots.
     */
    public Double getEncadrementAnnee() {
        return encadrementAnnee;
    }

    /**
     * Ca setters assign the argument directly without checks: null, negative values and NaN are
     * all accepted, and passing null clears a previously set slot.
     */
    public void setCa01(Double ca01) {
        this.ca01 = ca01;
    }

    public void setCa02(Double ca02) {
        this.ca02 = ca02;
    }

    public void setCa03(Double ca03) {
        this.ca03 = ca03;
    }

    public void setCa04(Double ca04) {
        this.ca04 = ca04;
    }

    public void setCa05(Double ca05) {
        this.ca05 = ca05;
    }

    public void setCa06(Double ca06) {
        this.ca06 = ca06;
    }

    public void setCa07(Double ca07) {
        this.ca07 = ca07;
    }

    public void setCa08(Double ca08) {
        this.ca08 = ca08;
    }

    public void setCa09(Double ca09) {
        this.ca09 = ca09;
    }

    public void setCa10(Double ca10) {
        this.ca10 = ca10;
    }

    public void setCa11(Double ca11) {
        this.ca11 = ca11;
    }

    public void setCa12(Double ca12) {
        this.ca12 = ca12;
    }

    /**
     * Setting the annual value does not touch ca01 to ca12, and setting those slots does not
     * update this one.
     */
    public void setCaAnnee(Double caAnnee) {
        this.caAnnee = caAnnee;
    }

    /**
     * Mb setters assign without validation, the same way as the ca setters.
     */
    public void setMb01(Double mb01) {
        this.mb01 = mb01;
    }

    public void setMb02(Double mb02) {
        this.mb02 = mb02;
    }

    public void setMb03(Double mb03) {
        this.mb03 = mb03;
    }

    public void setMb04(Double mb04) {
        this.mb04 = mb04;
    }

    public void setMb05(Double mb05) {
        this.mb05 = mb05;
    }

    public void setMb06(Double mb06) {
        this.mb06 = mb06;
    }

    public void setMb07(Double mb07) {
        this.mb07 = mb07;
    }

    public void setMb08(Double mb08) {
        this.mb08 = mb08;
    }

    public void setMb09(Double mb09) {
        this.mb09 = mb09;
    }

    public void setMb10(Double mb10) {
        this.mb10 = mb10;
    }

    public void setMb11(Double mb11) {
        this.mb11 = mb11;
    }

    public void setMb12(Double mb12) {
        this.mb12 = mb12;
    }

    /**
     * Independent of mb01 to mb12; no other field changes when this one is set.
     */
    public void setMbAnnee(Double mbAnnee) {
        this.mbAnnee = mbAnnee;
    }

    /**
     * TauxMb setters store the rate as given; no range such as 0 to 1 or 0 to 100 is enforced.
     */
    public void setTauxMb01(Double tauxMb01) {
        this.tauxMb01 = tauxMb01;
    }

    public void setTauxMb02(Double tauxMb02) {
        this.tauxMb02 = tauxMb02;
    }

    public void setTauxMb03(Double tauxMb03) {
        this.tauxMb03 = tauxMb03;
    }

    public void setTauxMb04(Double tauxMb04) {
        this.tauxMb04 = tauxMb04;
    }

    public void setTauxMb05(Double tauxMb05) {
        this.tauxMb05 = tauxMb05;
    }

    public void setTauxMb06(Double tauxMb06) {
        this.tauxMb06 = tauxMb06;
    }

    public void setTauxMb07(Double tauxMb07) {
        this.tauxMb07 = tauxMb07;
    }

    public void setTauxMb08(Double tauxMb08) {
        this.tauxMb08 = tauxMb08;
    }

    public void setTauxMb09(Double tauxMb09) {
        this.tauxMb09 = tauxMb09;
    }

    public void setTauxMb10(Double tauxMb10) {
        this.tauxMb10 = tauxMb10;
    }

    public void setTauxMb11(Double tauxMb11) {
        this.tauxMb11 = tauxMb11;
    }

    public void setTauxMb12(Double tauxMb12) {
        this.tauxMb12 = tauxMb12;
    }

    /**
     * Stores the annual rate only; the mb and ca fields stay unchanged.
     */
    public void setTauxMbAnnee(Double tauxMbAnnee) {
        this.tauxMbAnnee = tauxMbAnnee;
    }

    /**
     * Encadrement setters assign directly, with null accepted and no cross-field updates.
     */
    public void setEncadrement01(Double encadrement01) {
        this.encadrement01 = encadrement01;
    }

    public void setEncadrement02(Double encadrement02) {
        this.encadrement02 = encadrement02;
    }

    public void setEncadrement03(Double encadrement03) {
        this.encadrement03 = encadrement03;
    }

    public void setEncadrement04(Double encadrement04) {
        this.encadrement04 = encadrement04;
    }

    public void setEncadrement05(Double encadrement05) {
        this.encadrement05 = encadrement05;
    }

    public void setEncadrement06(Double encadrement06) {
        this.encadrement06 = encadrement06;
    }

    public void setEncadrement07(Double encadrement07) {
        this.encadrement07 = encadrement07;
    }

    public void setEncadrement08(Double encadrement08) {
        this.encadrement08 = encadrement08;
    }

    public void setEncadrement09(Double encadrement09) {
        this.encadrement09 = encadrement09;
    }

    public void setEncadrement10(Double encadrement10) {
        this.encadrement10 = encadrement10;
    }

    public void setEncadrement11(Double encadrement11) {
        this.encadrement11 = encadrement11;
    }

    public void setEncadrement12(Double encadrement12) {
        this.encadrement12 = encadrement12;
    }

    /**
     * Last of the 52 setters; like the others, it affects only its own field.
     */
    public void setEncadrementAnnee(Double encadrementAnnee) {
        this.encadrementAnnee = encadrementAnnee;
    }
}
