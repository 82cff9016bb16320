/*
 * Holds the data for one result view: heading strings, the moisDebRAF and anneeDebRAF ints, and
 * rows of amounts as lists of ResultatAffairesDto and ResultatFraisDto plus three combined
 * ResultatFraisCombineDto lines. Only titreExercice computes anything, and every other member is a
 * plain accessor. titreExercice and setMoisChangementAnnee both write moisChangementAnnee, so
 * whichever runs last wins. A caller that builds month labels in the order 1, 2, … 13 leaves in
 * that field the value it passed with month 13.
 */
package fr.fenritix.previsionsca.dto.resultat;

import java.util.List;

public class ResultatEntiteDto {

    /**
     * Primitive ints default to 0 when never set, and 0 is also the month for which titreExercice
     * returns an empty label.
     */
    private int moisDebRAF;
    private int anneeDebRAF;
    private String titre;
    private String titreMN;
    private String titreBilan;
    private String titreExercice;
    /**
     * Boxed Long, so it stays null until set, unlike the int fields above.
     */
    private Long anneePeriode;
    private String titreAnneeN0;
    private String titreAnneeN1;
    /**
     * These twelve month headings are filled only through their setters; titreExercice returns a
     * label but never stores it here or in the titreExercice field.
     */
    private String titreMois01;
    private String titreMois02;
    private String titreMois03;
    private String titreMois04;
    private String titreMois05;
    private String titreMois06;
    private String titreMois07;
    private String titreMois08;
    private String titreMois09;
    private String titreMois10;
    private String titreMois11;
    private String titreMois12;

    /**
     * Set by its setter or as a side effect of titreExercice when called with month 13; it stays 0
     * if neither happens.
     */
    private int moisChangementAnnee;

    /**
     * List references are stored as given, not copied, so later changes to a caller's list show up
     * here.
     */
    private List<ResultatAffairesDto> resultatAffaires;
    private List<ResultatFraisDto> resultatFrais;
    private ResultatFraisCombineDto ligneFraisEncadrement;
    private ResultatFraisCombineDto ligneFraisAgence;
    private ResultatFraisCombineDto ligneResultatsFinanciers;


    // Builds a short month label such as "jan.24"; months above 12 fall into the following year.
    public String titreExercice(int iMoisStade, int iAnneeStade, int iMoisChangement) {
        // Stays empty when no case matches: month 0, any negative month, or a month of 25 or more,
        // because only one 12 is subtracted (25 becomes 13, which has no case).
        String sReturn = "";
        String lib01 = "jan.";
        String lib02 = "fév.";
        String lib03 = "mar.";
        String lib04 = "avr.";
        String lib05 = "mai.";
        String lib06 = "jun.";
        String lib07 = "jul.";
        String lib08 = "aoû.";
        String lib09 = "sep.";
        String lib10 = "oct.";
        String lib11 = "nov.";
        String lib12 = "déc.";

        // Example: (14, 2023, 5) becomes month 2 of 2024 and returns "fév.24"; moisChangementAnnee
        // is untouched because the month was not exactly 13.
        if (iMoisStade > 12) {
            // Only month 13, the first month past the year boundary, records iMoisChangement: with
            // (13, 2023, 7) the field becomes 7 and the result is "jan.24".
            if (iMoisStade == 13) {
                this.moisChangementAnnee = iMoisChangement;
            }
            iAnneeStade = iAnneeStade + 1;
            iMoisStade = iMoisStade - 12;
        }

        // Takes the third and fourth characters of the year, so 2024 gives "24". The year must
        // have at least four characters or substring throws StringIndexOutOfBoundsException, and
        // this runs before the switch, even for month 0.
        String sAnnee = String.valueOf(iAnneeStade).substring(2, 4);
        switch (iMoisStade) {
            case (0): sReturn = "";  break;
            case (1): sReturn = lib01 + sAnnee;  break;
            case (2): sReturn = lib02 + sAnnee;  break;
            case (3): sReturn = lib03 + sAnnee;  break;
            case (4): sReturn = lib04 + sAnnee;  break;
            case (5): sReturn = lib05 + sAnnee;  break;
            case (6): sReturn = lib06 + sAnnee;  break;
            case (7): sReturn = lib07 + sAnnee;  break;
            case (8): sReturn = lib08 + sAnnee;  break;
            case (9): sReturn = lib09 + sAnnee;  break;
            case (10): sReturn = lib10 + sAnnee;  break;
            case (11): sReturn = lib11 + sAnnee;  break;
            case (12): sReturn = lib12 + sAnnee;  break;
        }
        return sReturn;
    }

    public int getMoisDebRAF() {
        return moisDebRAF;
    }

    public int getAnneeDebRAF() {
        return anneeDebRAF;
    }

    public String getTitre() {
        return titre;
    }

    public String getTitreMN() {
        return titreMN;
    }

    public String getTitreBilan() {
        return titreBilan;
    }

    public String getTitreExercice() {
        return titreExercice;
    }

    public Long getAnneePeriode() {
        return anneePeriode;
    }

    public String getTitreAnneeN0() {
        return titreAnneeN0;
    }

    public String getTitreAnneeN1() {
        return titreAnneeN1;
    }

    public String getTitreMois01() {
        return titreMois01;
    }

    public String getTitreMois02() {
        return titreMois02;
    }

    public String getTitreMois03() {
        return titreMois03;
    }

    public String getTitreMois04() {
        return titreMois04;
    }

    public String getTitreMois05() {
        return titreMois05;
    }

    public String getTitreMois06() {
        return titreMois06;
    }

    public String getTitreMois07() {
        return titreMois07;
    }

    public String getTitreMois08() {
        return titreMois08;
    }

    public String getTitreMois09() {
        return titreMois09;
    }

    public String getTitreMois10() {
        return titreMois10;
    }

    public String getTitreMois11() {
        return titreMois11;
    }

    public String getTitreMois12() {
        return titreMois12;
    }

    /**
     * Returns whatever titreExercice or setMoisChangementAnnee wrote last, or 0.
     */
    public int getMoisChangementAnnee() {
        return moisChangementAnnee;
    }

    public List<ResultatAffairesDto> getResultatAffaires() {
        return resultatAffaires;
    }

    public List<ResultatFraisDto> getResultatFrais() {
        return resultatFrais;
    }

    public ResultatFraisCombineDto getLigneFraisEncadrement() {
        return ligneFraisEncadrement;
    }

    public ResultatFraisCombineDto getLigneFraisAgence() {
        return ligneFraisAgence;
    }

    public ResultatFraisCombineDto getLigneResultatsFinanciers() {
        return ligneResultatsFinanciers;
    }

    public void setMoisDebRAF(int moisDebRAF) {
        this.moisDebRAF = moisDebRAF;
    }

    public void setAnneeDebRAF(int anneeDebRAF) {
        this.anneeDebRAF = anneeDebRAF;
    }

    public void setTitre(String titre) {
        this.titre = titre;
    }

    public void setTitreMN(String titreMN) {
        this.titreMN = titreMN;
    }

    public void setTitreBilan(String titreBilan) {
        this.titreBilan = titreBilan;
    }

    public void setTitreExercice(String titreExercice) {
        this.titreExercice = titreExercice;
    }

    public void setAnneePeriode(Long anneePeriode) {
        this.anneePeriode = anneePeriode;
    }

    public void setTitreAnneeN0(String titreAnneeN0) {
        this.titreAnneeN0 = titreAnneeN0;
    }

    public void setTitreAnneeN1(String titreAnneeN1) {
        this.titreAnneeN1 = titreAnneeN1;
    }

    public void setTitreMois01(String titreMois01) {
        this.titreMois01 = titreMois01;
    }

    public void setTitreMois02(String titreMois02) {
        this.titreMois02 = titreMois02;
    }

    public void setTitreMois03(String titreMois03) {
        this.titreMois03 = titreMois03;
    }

    public void setTitreMois04(String titreMois04) {
        this.titreMois04 = titreMois04;
    }

    public void setTitreMois05(String titreMois05) {
        this.titreMois05 = titreMois05;
    }

    public void setTitreMois06(String titreMois06) {
        this.titreMois06 = titreMois06;
    }

    public void setTitreMois07(String titreMois07) {
        this.titreMois07 = titreMois07;
    }

    public void setTitreMois08(String titreMois08) {
        this.titreMois08 = titreMois08;
    }

    public void setTitreMois09(String titreMois09) {
        this.titreMois09 = titreMois09;
    }

    public void setTitreMois10(String titreMois10) {
        this.titreMois10 = titreMois10;
    }

    public void setTitreMois11(String titreMois11) {
        this.titreMois11 = titreMois11;
    }

    public void setTitreMois12(String titreMois12) {
        this.titreMois12 = titreMois12;
    }

    /**
     * A later titreExercice call with month 13 overwrites the value set here.
     */
    public void setMoisChangementAnnee(int moisChangementAnnee) {
        this.moisChangementAnnee = moisChangementAnnee;
    }

    /**
     * Stores the caller's list itself; null is accepted.
     */
    public void setResultatAffaires(List<ResultatAffairesDto> resultatAffaires) {
        this.resultatAffaires = resultatAffaires;
    }

    public void setResultatFrais(List<ResultatFraisDto> resultatFrais) {
        this.resultatFrais = resultatFrais;
    }

    /**
     * The three combined lines are separate objects, and nothing in this class fills them from
     * resultatFrais.
     */
    public void setLigneFraisEncadrement(ResultatFraisCombineDto ligneFraisEncadrement) {
        this.ligneFraisEncadrement = ligneFraisEncadrement;
    }

    public void setLigneFraisAgence(ResultatFraisCombineDto ligneFraisAgence) {
        this.ligneFraisAgence = ligneFraisAgence;
    }

    public void setLigneResultatsFinanciers(ResultatFraisCombineDto ligneResultatsFinanciers) {
        this.ligneResultatsFinanciers = ligneResultatsFinanciers;
    }
}
