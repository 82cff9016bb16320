/*
 * Holds one forecast year as flat series of thirteen Double slots each: months 01 to 12, then an
 * Annee slot, with Lombok generating a getter and setter for every field. PrevisionsCaMapperImpl_
 * copies every field here one by one to and from the DTO, so a new series needs the fields plus a
 * line in both mapping directions. No field is computed from another: monthly amounts, running
 * totals, totals for the result and rates are each held exactly as written. Lombok adds no equals
 * or hashCode here, so two lines with the same values still compare by identity.
 */
package fr.fenritix.previsionsca.entity.prevision;

import lombok.Getter;
import lombok.Setter;

/**
 * One year of a computed forecast detail (not persisted), built by
 * PrevisionService.setDetailPilotage from a T123LignePrevision. Each series has the months 01 to
 * 12 and an Annee value. PrevisionService reads and writes the monthly fields by reflection, from
 * names built as prefix + two-digit month (e.g. "caCumul" + "03"): every such field must be
 * declared here, on this class itself, as a Double with a getter and a setter, or the reflection
 * silently reads 0.0 and skips the write. PrevisionDetailLignePrevisionDto is its field-for-field
 * twin.
 */
@Getter
@Setter
public class PrevisionDetailLignePrevision {

    /**
     * Copied through the mapper as is. A line built in memory keeps null here until one is set.
     */
    private Long id;
    /**
     * The header's id is held as a plain value, whereas the T123LignePrevision mapping reads it
     * through getEntetePrevision(). Nothing here checks that the header exists.
     */
    private Long idEntetePrevision;
    /**
     * Primitive like T123LignePrevision.annee, so it reads 0 until set.
     */
    private int annee;

    /**
     * Monthly CA, one slot per month from 01 to 12. A reflective name such as "ca" + "07" lands on
     * ca07, so the two-digit padding is part of the contract.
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
     * The Annee slot of each series is not a two-digit month, so names built from prefix + month
     * never reach it. The mapper copies it under its full name.
     */
    private Double caAnnee;

    /**
     * Running CA total by month, held as written. With ca01 = 100 and ca02 = 50, caCumul02 reads
     * 150 only if 150 was stored.
     */
    private Double caCumul01;
    private Double caCumul02;
    private Double caCumul03;
    private Double caCumul04;
    private Double caCumul05;
    private Double caCumul06;
    private Double caCumul07;
    private Double caCumul08;
    private Double caCumul09;
    private Double caCumul10;
    private Double caCumul11;
    private Double caCumul12;
    private Double caCumulAnnee;

    /**
     * A second running series, present only for CA, MB and MN. It is kept apart from caCumul, and
     * the two may hold different values for the same month.
     */
    private Double caCumulPourResultat01;
    private Double caCumulPourResultat02;
    private Double caCumulPourResultat03;
    private Double caCumulPourResultat04;
    private Double caCumulPourResultat05;
    private Double caCumulPourResultat06;
    private Double caCumulPourResultat07;
    private Double caCumulPourResultat08;
    private Double caCumulPourResultat09;
    private Double caCumulPourResultat10;
    private Double caCumulPourResultat11;
    private Double caCumulPourResultat12;
    private Double caCumulPourResultatAnnee;

    /**
     * Only a monthly and a cumul series exist for débours, so a reflective read of any other
     * débours prefix takes the missing-field path.
     */
    private Double debours01;
    private Double debours02;
    private Double debours03;
    private Double debours04;
    private Double debours05;
    private Double debours06;
    private Double debours07;
    private Double debours08;
    private Double debours09;
    private Double debours10;
    private Double debours11;
    private Double debours12;
    private Double deboursAnnee;

    /**
     * Like every cumul series, it is not rebuilt when a monthly débours value is set.
     */
    private Double deboursCumul01;
    private Double deboursCumul02;
    private Double deboursCumul03;
    private Double deboursCumul04;
    private Double deboursCumul05;
    private Double deboursCumul06;
    private Double deboursCumul07;
    private Double deboursCumul08;
    private Double deboursCumul09;
    private Double deboursCumul10;
    private Double deboursCumul11;
    private Double deboursCumul12;
    private Double deboursCumulAnnee;

    /**
     * MB has the fullest set: monthly, cumul, PourResultat and two rate series, the same layout as
     * MN.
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
    private Double mbAnnee;

    /**
     * Running MB total, independent of mbCumulPourResultat below, which is a separate series.
     */
    private Double mbCumul01;
    private Double mbCumul02;
    private Double mbCumul03;
    private Double mbCumul04;
    private Double mbCumul05;
    private Double mbCumul06;
    private Double mbCumul07;
    private Double mbCumul08;
    private Double mbCumul09;
    private Double mbCumul10;
    private Double mbCumul11;
    private Double mbCumul12;
    private Double mbCumulAnnee;

    private Double mbCumulPourResultat01;
    private Double mbCumulPourResultat02;
    private Double mbCumulPourResultat03;
    private Double mbCumulPourResultat04;
    private Double mbCumulPourResultat05;
    private Double mbCumulPourResultat06;
    private Double mbCumulPourResultat07;
    private Double mbCumulPourResultat08;
    private Double mbCumulPourResultat09;
    private Double mbCumulPourResultat10;
    private Double mbCumulPourResultat11;
    private Double mbCumulPourResultat12;
    private Double mbCumulPourResultatAnnee;

    /**
     * Rates are stored next to the amounts they describe but are not recomputed when mb or ca
     * changes. A setter call on mb05 leaves tauxMb05 as it was.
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
    private Double tauxMbAnnee;

    /**
     * Cumulative rate per month, separate from tauxMb. Neither series is derived from the other.
     */
    private Double tauxMbCumul01;
    private Double tauxMbCumul02;
    private Double tauxMbCumul03;
    private Double tauxMbCumul04;
    private Double tauxMbCumul05;
    private Double tauxMbCumul06;
    private Double tauxMbCumul07;
    private Double tauxMbCumul08;
    private Double tauxMbCumul09;
    private Double tauxMbCumul10;
    private Double tauxMbCumul11;
    private Double tauxMbCumul12;
    private Double tauxMbCumulAnnee;

    /**
     * Monthly and Annee slots only, with no cumul series: majoSecheCumul03 is not a field of this
     * class.
     */
    private Double majoSeche01;
    private Double majoSeche02;
    private Double majoSeche03;
    private Double majoSeche04;
    private Double majoSeche05;
    private Double majoSeche06;
    private Double majoSeche07;
    private Double majoSeche08;
    private Double majoSeche09;
    private Double majoSeche10;
    private Double majoSeche11;
    private Double majoSeche12;
    private Double majoSecheAnnee;

    /**
     * Same layout as majoSeche. The two series are independent, and neither is derived from the
     * other.
     */
    private Double majoOrigine01;
    private Double majoOrigine02;
    private Double majoOrigine03;
    private Double majoOrigine04;
    private Double majoOrigine05;
    private Double majoOrigine06;
    private Double majoOrigine07;
    private Double majoOrigine08;
    private Double majoOrigine09;
    private Double majoOrigine10;
    private Double majoOrigine11;
    private Double majoOrigine12;
    private Double majoOrigineAnnee;

    /**
     * Encadrement keeps a monthly and a cumul series but no rate.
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
    private Double encadrementAnnee;

    /**
     * Running encadrement total, held as written and not rebuilt from the twelve monthly fields.
     */
    private Double encadrementCumul01;
    private Double encadrementCumul02;
    private Double encadrementCumul03;
    private Double encadrementCumul04;
    private Double encadrementCumul05;
    private Double encadrementCumul06;
    private Double encadrementCumul07;
    private Double encadrementCumul08;
    private Double encadrementCumul09;
    private Double encadrementCumul10;
    private Double encadrementCumul11;
    private Double encadrementCumul12;
    private Double encadrementCumulAnnee;

    /**
     * Mc carries monthly and cumul series only, with no rate or PourResultat series.
     */
    private Double mc01;
    private Double mc02;
    private Double mc03;
    private Double mc04;
    private Double mc05;
    private Double mc06;
    private Double mc07;
    private Double mc08;
    private Double mc09;
    private Double mc10;
    private Double mc11;
    private Double mc12;
    private Double mcAnnee;

    private Double mcCumul01;
    private Double mcCumul02;
    private Double mcCumul03;
    private Double mcCumul04;
    private Double mcCumul05;
    private Double mcCumul06;
    private Double mcCumul07;
    private Double mcCumul08;
    private Double mcCumul09;
    private Double mcCumul10;
    private Double mcCumul11;
    private Double mcCumul12;
    private Double mcCumulAnnee;

    /**
     * FraisSiege and fraisAgence share one layout: a monthly series, a cumul series, then a rate
     * series that has no cumul.
     */
    private Double fraisSiege01;
    private Double fraisSiege02;
    private Double fraisSiege03;
    private Double fraisSiege04;
    private Double fraisSiege05;
    private Double fraisSiege06;
    private Double fraisSiege07;
    private Double fraisSiege08;
    private Double fraisSiege09;
    private Double fraisSiege10;
    private Double fraisSiege11;
    private Double fraisSiege12;
    private Double fraisSiegeAnnee;

    private Double fraisSiegeCumul01;
    private Double fraisSiegeCumul02;
    private Double fraisSiegeCumul03;
    private Double fraisSiegeCumul04;
    private Double fraisSiegeCumul05;
    private Double fraisSiegeCumul06;
    private Double fraisSiegeCumul07;
    private Double fraisSiegeCumul08;
    private Double fraisSiegeCumul09;
    private Double fraisSiegeCumul10;
    private Double fraisSiegeCumul11;
    private Double fraisSiegeCumul12;
    private Double fraisSiegeCumulAnnee;

    /**
     * No tauxFraisSiegeCumul field exists, unlike tauxMbCumul and tauxMnCumul.
     */
    private Double tauxFraisSiege01;
    private Double tauxFraisSiege02;
    private Double tauxFraisSiege03;
    private Double tauxFraisSiege04;
    private Double tauxFraisSiege05;
    private Double tauxFraisSiege06;
    private Double tauxFraisSiege07;
    private Double tauxFraisSiege08;
    private Double tauxFraisSiege09;
    private Double tauxFraisSiege10;
    private Double tauxFraisSiege11;
    private Double tauxFraisSiege12;
    private Double tauxFraisSiegeAnnee;

    private Double fraisAgence01;
    private Double fraisAgence02;
    private Double fraisAgence03;
    private Double fraisAgence04;
    private Double fraisAgence05;
    private Double fraisAgence06;
    private Double fraisAgence07;
    private Double fraisAgence08;
    private Double fraisAgence09;
    private Double fraisAgence10;
    private Double fraisAgence11;
    private Double fraisAgence12;
    private Double fraisAgenceAnnee;

    /**
     * Held as written, like every cumul series. Nothing here ties fraisAgenceCumul12 to
     * fraisAgenceAnnee.
     */
    private Double fraisAgenceCumul01;
    private Double fraisAgenceCumul02;
    private Double fraisAgenceCumul03;
    private Double fraisAgenceCumul04;
    private Double fraisAgenceCumul05;
    private Double fraisAgenceCumul06;
    private Double fraisAgenceCumul07;
    private Double fraisAgenceCumul08;
    private Double fraisAgenceCumul09;
    private Double fraisAgenceCumul10;
    private Double fraisAgenceCumul11;
    private Double fraisAgenceCumul12;
    private Double fraisAgenceCumulAnnee;

    /**
     * Rate counterpart of fraisAgence, with monthly and Annee slots only.
     */
    private Double tauxFraisAgence01;
    private Double tauxFraisAgence02;
    private Double tauxFraisAgence03;
    private Double tauxFraisAgence04;
    private Double tauxFraisAgence05;
    private Double tauxFraisAgence06;
    private Double tauxFraisAgence07;
    private Double tauxFraisAgence08;
    private Double tauxFraisAgence09;
    private Double tauxFraisAgence10;
    private Double tauxFraisAgence11;
    private Double tauxFraisAgence12;
    private Double tauxFraisAgenceAnnee;

    /**
     * Mn repeats the five series of mb. Each family's fields are declared separately, so adding a
     * month-based series to mb does not add it to mn.
     */
    private Double mn01;
    private Double mn02;
    private Double mn03;
    private Double mn04;
    private Double mn05;
    private Double mn06;
    private Double mn07;
    private Double mn08;
    private Double mn09;
    private Double mn10;
    private Double mn11;
    private Double mn12;
    private Double mnAnnee;

    /**
     * Running MN total, held as written and not summed from mn01 onward.
     */
    private Double mnCumul01;
    private Double mnCumul02;
    private Double mnCumul03;
    private Double mnCumul04;
    private Double mnCumul05;
    private Double mnCumul06;
    private Double mnCumul07;
    private Double mnCumul08;
    private Double mnCumul09;
    private Double mnCumul10;
    private Double mnCumul11;
    private Double mnCumul12;
    private Double mnCumulAnnee;

    /**
     * Stored independently of mnCumul, as for the CA and MB PourResultat series.
     */
    private Double mnCumulPourResultat01;
    private Double mnCumulPourResultat02;
    private Double mnCumulPourResultat03;
    private Double mnCumulPourResultat04;
    private Double mnCumulPourResultat05;
    private Double mnCumulPourResultat06;
    private Double mnCumulPourResultat07;
    private Double mnCumulPourResultat08;
    private Double mnCumulPourResultat09;
    private Double mnCumulPourResultat10;
    private Double mnCumulPourResultat11;
    private Double mnCumulPourResultat12;
    private Double mnCumulPourResultatAnnee;

    /**
     * Rates for MN, stored as given and not refreshed when the mn amounts change.
     */
    private Double tauxMn01;
    private Double tauxMn02;
    private Double tauxMn03;
    private Double tauxMn04;
    private Double tauxMn05;
    private Double tauxMn06;
    private Double tauxMn07;
    private Double tauxMn08;
    private Double tauxMn09;
    private Double tauxMn10;
    private Double tauxMn11;
    private Double tauxMn12;
    private Double tauxMnAnnee;

    /**
     * Last series of the class. A new series follows the same pattern of twelve two-digit month
     * fields plus an Annee field, and each field also needs a line in both mapper methods.
     */
    private Double tauxMnCumul01;
    private Double tauxMnCumul02;
    private Double tauxMnCumul03;
    private Double tauxMnCumul04;
    private Double tauxMnCumul05;
    private Double tauxMnCumul06;
    private Double tauxMnCumul07;
    private Double tauxMnCumul08;
    private Double tauxMnCumul09;
    private Double tauxMnCumul10;
    private Double tauxMnCumul11;
    private Double tauxMnCumul12;
    private Double tauxMnCumulAnnee;
}
