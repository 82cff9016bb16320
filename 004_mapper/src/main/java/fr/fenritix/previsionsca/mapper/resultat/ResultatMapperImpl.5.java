package fr.fenritix.previsionsca.mapper.resultat;
import fr.fenritix.previsionsca.dto.PrevisionDetailLignePrevisionDto;
import fr.fenritix.previsionsca.entity.prevision.PrevisionDetailLignePrevision;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean, so it can be injected wherever a ResultatMapper is requested. The
 * class has no fields, so the single instance Spring shares by default carries nothing from one
 * call to the next.
 */
@Component
public class ResultatMapperImpl implements ResultatMapper {
    /**
     * Builds a new PrevisionDetailLignePrevision from the DTO by a plain field-for-field copy. No
     * value is computed, converted, rounded or checked here. Every yearly total, running total and
     * rate must already be in the DTO in the form the entity is to hold. When a field is added to
     * both the DTO and the entity, a matching line has to be added here by hand. Otherwise the
     * entity keeps whatever its no-argument constructor leaves in that property, and nothing
     * reports the gap.
     */
    @Override
    public PrevisionDetailLignePrevision to(PrevisionDetailLignePrevisionDto prevision) {
        // A null DTO gives a null result rather than an exception or an empty entity, so callers
        // must be ready to receive null.
        if (prevision == null) {
            return null;
        }
        // A fresh entity is created on every call. The method never writes into an entity the
        // caller already holds, so updating an existing object means copying from the one returned
        // here.
        final PrevisionDetailLignePrevision previsionDetailLignePrevision = new PrevisionDetailLignePrevision();
        // The id comes straight from the DTO and is neither generated nor cleared here. Whatever
        // id the DTO carries, including none, is what the entity gets.
        previsionDetailLignePrevision.setId(prevision.getId());
        // The header link is copied as given. The mapper does not look the header up or check that
        // it exists.
        previsionDetailLignePrevision.setIdEntetePrevision(prevision.getIdEntetePrevision());
        // Annee is passed through unchanged, and none of the monthly or yearly copies below depend
        // on it.
        previsionDetailLignePrevision.setAnnee(prevision.getAnnee());
        // From here on, each family has twelve monthly slots, 01 to 12, followed by an Annee slot,
        // and the index in each getter name matches the index in its setter name. Whatever a
        // getter returns goes to the setter unchanged, null included. No zero or other default is
        // put in its place. Each line reads only the DTO and writes only the new entity, so none
        // depends on a value set by an earlier line.
        previsionDetailLignePrevision.setCa01(prevision.getCa01());
        previsionDetailLignePrevision.setCa02(prevision.getCa02());
        previsionDetailLignePrevision.setCa03(prevision.getCa03());
        previsionDetailLignePrevision.setCa04(prevision.getCa04());
        previsionDetailLignePrevision.setCa05(prevision.getCa05());
        previsionDetailLignePrevision.setCa06(prevision.getCa06());
        previsionDetailLignePrevision.setCa07(prevision.getCa07());
        previsionDetailLignePrevision.setCa08(prevision.getCa08());
        previsionDetailLignePrevision.setCa09(prevision.getCa09());
        previsionDetailLignePrevision.setCa10(prevision.getCa10());
        previsionDetailLignePrevision.setCa11(prevision.getCa11());
        previsionDetailLignePrevision.setCa12(prevision.getCa12());
        // CaAnnee is copied, not summed from Ca01 to Ca12. If the DTO holds Ca01 = 100, Ca02 = 50
        // and the other months at 0 but CaAnnee = 0, the entity gets CaAnnee = 0 as well. The same
        // holds for every Annee slot below.
        previsionDetailLignePrevision.setCaAnnee(prevision.getCaAnnee());
        // Running totals are taken from the DTO as they stand, not built from the monthly values.
        // With Ca01 = 100 and Ca02 = 50, CaCumul02 becomes 150 only if the DTO already holds 150.
        // If the DTO holds 0, the entity gets 0, and no error is raised.
        previsionDetailLignePrevision.setCaCumul01(prevision.getCaCumul01());
        previsionDetailLignePrevision.setCaCumul02(prevision.getCaCumul02());
        previsionDetailLignePrevision.setCaCumul03(prevision.getCaCumul03());
        previsionDetailLignePrevision.setCaCumul04(prevision.getCaCumul04());
        previsionDetailLignePrevision.setCaCumul05(prevision.getCaCumul05());
        previsionDetailLignePrevision.setCaCumul06(prevision.getCaCumul06());
        previsionDetailLignePrevision.setCaCumul07(prevision.getCaCumul07());
        previsionDetailLignePrevision.setCaCumul08(prevision.getCaCumul08());
        previsionDetailLignePrevision.setCaCumul09(prevision.getCaCumul09());
        previsionDetailLignePrevision.setCaCumul10(prevision.getCaCumul10());
        previsionDetailLignePrevision.setCaCumul11(prevision.getCaCumul11());
        previsionDetailLignePrevision.setCaCumul12(prevision.getCaCumul12());
        previsionDetailLignePrevision.setCaCumulAnnee(prevision.getCaCumulAnnee());
        // Only the Ca, Mb and Mn families have a PourResultat series next to their Cumul series.
        // The two series are copied separately, and the mapper does not require
        // CaCumulPourResultat values to match the CaCumul values for the same month.
        previsionDetailLignePrevision.setCaCumulPourResultat01(prevision.getCaCumulPourResultat01());
        previsionDetailLignePrevision.setCaCumulPourResultat02(prevision.getCaCumulPourResultat02());
        previsionDetailLignePrevision.setCaCumulPourResultat03(prevision.getCaCumulPourResultat03());
        previsionDetailLignePrevision.setCaCumulPourResultat04(prevision.getCaCumulPourResultat04());
        previsionDetailLignePrevision.setCaCumulPourResultat05(prevision.getCaCumulPourResultat05());
        previsionDetailLignePrevision.setCaCumulPourResultat06(prevision.getCaCumulPourResultat06());
        previsionDetailLignePrevision.setCaCumulPourResultat07(prevision.getCaCumulPourResultat07());
        previsionDetailLignePrevision.setCaCumulPourResultat08(prevision.getCaCumulPourResultat08());
        previsionDetailLignePrevision.setCaCumulPourResultat09(prevision.getCaCumulPourResultat09());
        previsionDetailLignePrevision.setCaCumulPourResultat10(prevision.getCaCumulPourResultat10());
        previsionDetailLignePrevision.setCaCumulPourResultat11(prevision.getCaCumulPourResultat11());
        previsionDetailLignePrevision.setCaCumulPourResultat12(prevision.getCaCumulPourResultat12());
        previsionDetailLignePrevision.setCaCumulPourResultatAnnee(prevision.getCaCumulPourResultatAnnee());
        // Debours has monthly, Annee and Cumul series but no PourResultat or rate series. Its
        // Cumul values are copied like the others, not derived from the monthly Debours figures.
        previsionDetailLignePrevision.setDebours01(prevision.getDebours01());
        previsionDetailLignePrevision.setDebours02(prevision.getDebours02());
        previsionDetailLignePrevision.setDebours03(prevision.getDebours03());
        previsionDetailLignePrevision.setDebours04(prevision.getDebours04());
        previsionDetailLignePrevision.setDebours05(prevision.getDebours05());
        previsionDetailLignePrevision.setDebours06(prevision.getDebours06());
        previsionDetailLignePrevision.setDebours07(prevision.getDebours07());
        previsionDetailLignePrevision.setDebours08(prevision.getDebours08());
        previsionDetailLignePrevision.setDebours09(prevision.getDebours09());
        previsionDetailLignePrevision.setDebours10(prevision.getDebours10());
        previsionDetailLignePrevision.setDebours11(prevision.getDebours11());
        previsionDetailLignePrevision.setDebours12(prevision.getDebours12());
        previsionDetailLignePrevision.setDeboursAnnee(prevision.getDeboursAnnee());
        previsionDetailLignePrevision.setDeboursCumul01(prevision.getDeboursCumul01());
        previsionDetailLignePrevision.setDeboursCumul02(prevision.getDeboursCumul02());
        previsionDetailLignePrevision.setDeboursCumul03(prevision.getDeboursCumul03());
        previsionDetailLignePrevision.setDeboursCumul04(prevision.getDeboursCumul04());
        previsionDetailLignePrevision.setDeboursCumul05(prevision.getDeboursCumul05());
        previsionDetailLignePrevision.setDeboursCumul06(prevision.getDeboursCumul06());
        previsionDetailLignePrevision.setDeboursCumul07(prevision.getDeboursCumul07());
        previsionDetailLignePrevision.setDeboursCumul08(prevision.getDeboursCumul08());
        previsionDetailLignePrevision.setDeboursCumul09(prevision.getDeboursCumul09());
        previsionDetailLignePrevision.setDeboursCumul10(prevision.getDeboursCumul10());
        previsionDetailLignePrevision.setDeboursCumul11(prevision.getDeboursCumul11());
        previsionDetailLignePrevision.setDeboursCumul12(prevision.getDeboursCumul12());
        previsionDetailLignePrevision.setDeboursCumulAnnee(prevision.getDeboursCumulAnnee());
        // Mb has the same three series as Ca, that is monthly, Cumul and PourResultat, each ending
        // in an Annee slot, so it takes thirty-nine lines before its rates.
        previsionDetailLignePrevision.setMb01(prevision.getMb01());
        previsionDetailLignePrevision.setMb02(prevision.getMb02());
        previsionDetailLignePrevision.setMb03(prevision.getMb03());
        previsionDetailLignePrevision.setMb04(prevision.getMb04());
        previsionDetailLignePrevision.setMb05(prevision.getMb05());
        previsionDetailLignePrevision.setMb06(prevision.getMb06());
        previsionDetailLignePrevision.setMb07(prevision.getMb07());
        previsionDetailLignePrevision.setMb08(prevision.getMb08());
        previsionDetailLignePrevision.setMb09(prevision.getMb09());
        previsionDetailLignePrevision.setMb10(prevision.getMb10());
        previsionDetailLignePrevision.setMb11(prevision.getMb11());
        previsionDetailLignePrevision.setMb12(prevision.getMb12());
        previsionDetailLignePrevision.setMbAnnee(prevision.getMbAnnee());
        previsionDetailLignePrevision.setMbCumul01(prevision.getMbCumul01());
        previsionDetailLignePrevision.setMbCumul02(prevision.getMbCumul02());
        previsionDetailLignePrevision.setMbCumul03(prevision.getMbCumul03());
        previsionDetailLignePrevision.setMbCumul04(prevision.getMbCumul04());
        previsionDetailLignePrevision.setMbCumul05(prevision.getMbCumul05());
        previsionDetailLignePrevision.setMbCumul06(prevision.getMbCumul06());
        previsionDetailLignePrevision.setMbCumul07(prevision.getMbCumul07());
        previsionDetailLignePrevision.setMbCumul08(prevision.getMbCumul08());
        previsionDetailLignePrevision.setMbCumul09(prevision.getMbCumul09());
        previsionDetailLignePrevision.setMbCumul10(prevision.getMbCumul10());
        previsionDetailLignePrevision.setMbCumul11(prevision.getMbCumul11());
        previsionDetailLignePrevision.setMbCumul12(prevision.getMbCumul12());
        previsionDetailLignePrevision.setMbCumulAnnee(prevision.getMbCumulAnnee());
        // The PourResultat series for Mb is copied independently of MbCumul. Equal or different
        // values are both accepted.
        previsionDetailLignePrevision.setMbCumulPourResultat01(prevision.getMbCumulPourResultat01());
        previsionDetailLignePrevision.setMbCumulPourResultat02(prevision.getMbCumulPourResultat02());
        previsionDetailLignePrevision.setMbCumulPourResultat03(prevision.getMbCumulPourResultat03());
        previsionDetailLignePrevision.setMbCumulPourResultat04(prevision.getMbCumulPourResultat04());
        previsionDetailLignePrevision.setMbCumulPourResultat05(prevision.getMbCumulPourResultat05());
        previsionDetailLignePrevision.setMbCumulPourResultat06(prevision.getMbCumulPourResultat06());
        previsionDetailLignePrevision.setMbCumulPourResultat07(prevision.getMbCumulPourResultat07());
        previsionDetailLignePrevision.setMbCumulPourResultat08(prevision.getMbCumulPourResultat08());
        previsionDetailLignePrevision.setMbCumulPourResultat09(prevision.getMbCumulPourResultat09());
        previsionDetailLignePrevision.setMbCumulPourResultat10(prevision.getMbCumulPourResultat10());
        previsionDetailLignePrevision.setMbCumulPourResultat11(prevision.getMbCumulPourResultat11());
        previsionDetailLignePrevision.setMbCumulPourResultat12(prevision.getMbCumulPourResultat12());
        previsionDetailLignePrevision.setMbCumulPourResultatAnnee(prevision.getMbCumulPourResultatAnnee());
        // The TauxMb rates, monthly and cumulative, are copied as given. Nothing here derives them
        // from any other field, so a rate in the entity is only as current as the rate the DTO
        // supplied.
        previsionDetailLignePrevision.setTauxMb01(prevision.getTauxMb01());
        previsionDetailLignePrevision.setTauxMb02(prevision.getTauxMb02());
        previsionDetailLignePrevision.setTauxMb03(prevision.getTauxMb03());
        previsionDetailLignePrevision.setTauxMb04(prevision.getTauxMb04());
        previsionDetailLignePrevision.setTauxMb05(prevision.getTauxMb05());
        previsionDetailLignePrevision.setTauxMb06(prevision.getTauxMb06());
        previsionDetailLignePrevision.setTauxMb07(prevision.getTauxMb07());
        previsionDetailLignePrevision.setTauxMb08(prevision.getTauxMb08());
        previsionDetailLignePrevision.setTauxMb09(prevision.getTauxMb09());
        previsionDetailLignePrevision.setTauxMb10(prevision.getTauxMb10());
        previsionDetailLignePrevision.setTauxMb11(prevision.getTauxMb11());
        previsionDetailLignePrevision.setTauxMb12(prevision.getTauxMb12());
        previsionDetailLignePrevision.setTauxMbAnnee(prevision.getTauxMbAnnee());
        previsionDetailLignePrevision.setTauxMbCumul01(prevision.getTauxMbCumul01());
        previsionDetailLignePrevision.setTauxMbCumul02(prevision.getTauxMbCumul02());
        previsionDetailLignePrevision.setTauxMbCumul03(prevision.getTauxMbCumul03());
        previsionDetailLignePrevision.setTauxMbCumul04(prevision.getTauxMbCumul04());
        previsionDetailLignePrevision.setTauxMbCumul05(prevision.getTauxMbCumul05());
        previsionDetailLignePrevision.setTauxMbCumul06(prevision.getTauxMbCumul06());
        previsionDetailLignePrevision.setTauxMbCumul07(prevision.getTauxMbCumul07());
        previsionDetailLignePrevision.setTauxMbCumul08(prevision.getTauxMbCumul08());
        previsionDetailLignePrevision.setTauxMbCumul09(prevision.getTauxMbCumul09());
        previsionDetailLignePrevision.setTauxMbCumul10(prevision.getTauxMbCumul10());
        previsionDetailLignePrevision.setTauxMbCumul11(prevision.getTauxMbCumul11());
        previsionDetailLignePrevision.setTauxMbCumul12(prevision.getTauxMbCumul12());
        previsionDetailLignePrevision.setTauxMbCumulAnnee(prevision.getTauxMbCumulAnnee());
        // MajoSeche and MajoOrigine have only monthly and Annee slots, with no Cumul, rate or
        // PourResultat series. Each of these families is therefore thirteen lines, not twenty-six.
        previsionDetailLignePrevision.setMajoSeche01(prevision.getMajoSeche01());
        previsionDetailLignePrevision.setMajoSeche02(prevision.getMajoSeche02());
        previsionDetailLignePrevision.setMajoSeche03(prevision.getMajoSeche03());
        previsionDetailLignePrevision.setMajoSeche04(prevision.getMajoSeche04());
        previsionDetailLignePrevision.setMajoSeche05(prevision.getMajoSeche05());
        previsionDetailLignePrevision.setMajoSeche06(prevision.getMajoSeche06());
        previsionDetailLignePrevision.setMajoSeche07(prevision.getMajoSeche07());
        previsionDetailLignePrevision.setMajoSeche08(prevision.getMajoSeche08());
        previsionDetailLignePrevision.setMajoSeche09(prevision.getMajoSeche09());
        previsionDetailLignePrevision.setMajoSeche10(prevision.getMajoSeche10());
        previsionDetailLignePrevision.setMajoSeche11(prevision.getMajoSeche11());
        previsionDetailLignePrevision.setMajoSeche12(prevision.getMajoSeche12());
        previsionDetailLignePrevision.setMajoSecheAnnee(prevision.getMajoSecheAnnee());
        previsionDetailLignePrevision.setMajoOrigine01(prevision.getMajoOrigine01());
        previsionDetailLignePrevision.setMajoOrigine02(prevision.getMajoOrigine02());
        previsionDetailLignePrevision.setMajoOrigine03(prevision.getMajoOrigine03());
        previsionDetailLignePrevision.setMajoOrigine04(prevision.getMajoOrigine04());
        previsionDetailLignePrevision.setMajoOrigine05(prevision.getMajoOrigine05());
        previsionDetailLignePrevision.setMajoOrigine06(prevision.getMajoOrigine06());
        previsionDetailLignePrevision.setMajoOrigine07(prevision.getMajoOrigine07());
        previsionDetailLignePrevision.setMajoOrigine08(prevision.getMajoOrigine08());
        previsionDetailLignePrevision.setMajoOrigine09(prevision.getMajoOrigine09());
        previsionDetailLignePrevision.setMajoOrigine10(prevision.getMajoOrigine10());
        previsionDetailLignePrevision.setMajoOrigine11(prevision.getMajoOrigine11());
        previsionDetailLignePrevision.setMajoOrigine12(prevision.getMajoOrigine12());
        previsionDetailLignePrevision.setMajoOrigineAnnee(prevision.getMajoOrigineAnnee());
        // Encadrement has monthly and Cumul series but no rate and no PourResultat series.
        previsionDetailLignePrevision.setEncadrement01(prevision.getEncadrement01());
        previsionDetailLignePrevision.setEncadrement02(prevision.getEncadrement02());
        previsionDetailLignePrevision.setEncadrement03(prevision.getEncadrement03());
        previsionDetailLignePrevision.setEncadrement04(prevision.getEncadrement04());
        previsionDetailLignePrevision.setEncadrement05(prevision.getEncadrement05());
        previsionDetailLignePrevision.setEncadrement06(prevision.getEncadrement06());
        previsionDetailLignePrevision.setEncadrement07(prevision.getEncadrement07());
        previsionDetailLignePrevision.setEncadrement08(prevision.getEncadrement08());
        previsionDetailLignePrevision.setEncadrement09(prevision.getEncadrement09());
        previsionDetailLignePrevision.setEncadrement10(prevision.getEncadrement10());
        previsionDetailLignePrevision.setEncadrement11(prevision.getEncadrement11());
        previsionDetailLignePrevision.setEncadrement12(prevision.getEncadrement12());
        previsionDetailLignePrevision.setEncadrementAnnee(prevision.getEncadrementAnnee());
        previsionDetailLignePrevision.setEncadrementCumul01(prevision.getEncadrementCumul01());
        previsionDetailLignePrevision.setEncadrementCumul02(prevision.getEncadrementCumul02());
        previsionDetailLignePrevision.setEncadrementCumul03(prevision.getEncadrementCumul03());
        previsionDetailLignePrevision.setEncadrementCumul04(prevision.getEncadrementCumul04());
        previsionDetailLignePrevision.setEncadrementCumul05(prevision.getEncadrementCumul05());
        previsionDetailLignePrevision.setEncadrementCumul06(prevision.getEncadrementCumul06());
        previsionDetailLignePrevision.setEncadrementCumul07(prevision.getEncadrementCumul07());
        previsionDetailLignePrevision.setEncadrementCumul08(prevision.getEncadrementCumul08());
        previsionDetailLignePrevision.setEncadrementCumul09(prevision.getEncadrementCumul09());
        previsionDetailLignePrevision.setEncadrementCumul10(prevision.getEncadrementCumul10());
        previsionDetailLignePrevision.setEncadrementCumul11(prevision.getEncadrementCumul11());
        previsionDetailLignePrevision.setEncadrementCumul12(prevision.getEncadrementCumul12());
        previsionDetailLignePrevision.setEncadrementCumulAnnee(prevision.getEncadrementCumulAnnee());
        // Mc has monthly and Cumul series only. Unlike Mb and Mn, it has neither a rate series nor
        // a PourResultat series.
        previsionDetailLignePrevision.setMc01(prevision.getMc01());
        previsionDetailLignePrevision.setMc02(prevision.getMc02());
        previsionDetailLignePrevision.setMc03(prevision.getMc03());
        previsionDetailLignePrevision.setMc04(prevision.getMc04());
        previsionDetailLignePrevision.setMc05(prevision.getMc05());
        previsionDetailLignePrevision.setMc06(prevision.getMc06());
        previsionDetailLignePrevision.setMc07(prevision.getMc07());
        previsionDetailLignePrevision.setMc08(prevision.getMc08());
        previsionDetailLignePrevision.setMc09(prevision.getMc09());
        previsionDetailLignePrevision.setMc10(prevision.getMc10());
        previsionDetailLignePrevision.setMc11(prevision.getMc11());
        previsionDetailLignePrevision.setMc12(prevision.getMc12());
        previsionDetailLignePrevision.setMcAnnee(prevision.getMcAnnee());
        previsionDetailLignePrevision.setMcCumul01(prevision.getMcCumul01());
        previsionDetailLignePrevision.setMcCumul02(prevision.getMcCumul02());
        previsionDetailLignePrevision.setMcCumul03(prevision.getMcCumul03());
        previsionDetailLignePrevision.setMcCumul04(prevision.getMcCumul04());
        previsionDetailLignePrevision.setMcCumul05(prevision.getMcCumul05());
        previsionDetailLignePrevision.setMcCumul06(prevision.getMcCumul06());
        previsionDetailLignePrevision.setMcCumul07(prevision.getMcCumul07());
        previsionDetailLignePrevision.setMcCumul08(prevision.getMcCumul08());
        previsionDetailLignePrevision.setMcCumul09(prevision.getMcCumul09());
        previsionDetailLignePrevision.setMcCumul10(prevision.getMcCumul10());
        previsionDetailLignePrevision.setMcCumul11(prevision.getMcCumul11());
        previsionDetailLignePrevision.setMcCumul12(prevision.getMcCumul12());
        previsionDetailLignePrevision.setMcCumulAnnee(prevision.getMcCumulAnnee());
        // FraisSiege has monthly and Cumul series, followed by its own rate series. FraisAgence
        // below repeats exactly this layout.
        previsionDetailLignePrevision.setFraisSiege01(prevision.getFraisSiege01());
        previsionDetailLignePrevision.setFraisSiege02(prevision.getFraisSiege02());
        previsionDetailLignePrevision.setFraisSiege03(prevision.getFraisSiege03());
        previsionDetailLignePrevision.setFraisSiege04(prevision.getFraisSiege04());
        previsionDetailLignePrevision.setFraisSiege05(prevision.getFraisSiege05());
        previsionDetailLignePrevision.setFraisSiege06(prevision.getFraisSiege06());
        previsionDetailLignePrevision.setFraisSiege07(prevision.getFraisSiege07());
        previsionDetailLignePrevision.setFraisSiege08(prevision.getFraisSiege08());
        previsionDetailLignePrevision.setFraisSiege09(prevision.getFraisSiege09());
        previsionDetailLignePrevision.setFraisSiege10(prevision.getFraisSiege10());
        previsionDetailLignePrevision.setFraisSiege11(prevision.getFraisSiege11());
        previsionDetailLignePrevision.setFraisSiege12(prevision.getFraisSiege12());
        previsionDetailLignePrevision.setFraisSiegeAnnee(prevision.getFraisSiegeAnnee());
        previsionDetailLignePrevision.setFraisSiegeCumul01(prevision.getFraisSiegeCumul01());
        previsionDetailLignePrevision.setFraisSiegeCumul02(prevision.getFraisSiegeCumul02());
        previsionDetailLignePrevision.setFraisSiegeCumul03(prevision.getFraisSiegeCumul03());
        previsionDetailLignePrevision.setFraisSiegeCumul04(prevision.getFraisSiegeCumul04());
        previsionDetailLignePrevision.setFraisSiegeCumul05(prevision.getFraisSiegeCumul05());
        previsionDetailLignePrevision.setFraisSiegeCumul06(prevision.getFraisSiegeCumul06());
        previsionDetailLignePrevision.setFraisSiegeCumul07(prevision.getFraisSiegeCumul07());
        previsionDetailLignePrevision.setFraisSiegeCumul08(prevision.getFraisSiegeCumul08());
        previsionDetailLignePrevision.setFraisSiegeCumul09(prevision.getFraisSiegeCumul09());
        previsionDetailLignePrevision.setFraisSiegeCumul10(prevision.getFraisSiegeCumul10());
        previsionDetailLignePrevision.setFraisSiegeCumul11(prevision.getFraisSiegeCumul11());
        previsionDetailLignePrevision.setFraisSiegeCumul12(prevision.getFraisSiegeCumul12());
        previsionDetailLignePrevision.setFraisSiegeCumulAnnee(prevision.getFraisSiegeCumulAnnee());
        // TauxFraisSiege has monthly and Annee slots only, with no Cumul counterpart. Its values
        // are copied as given, not computed from FraisSiege.
        previsionDetailLignePrevision.setTauxFraisSiege01(prevision.getTauxFraisSiege01());
        previsionDetailLignePrevision.setTauxFraisSiege02(prevision.getTauxFraisSiege02());
        previsionDetailLignePrevision.setTauxFraisSiege03(prevision.getTauxFraisSiege03());
        previsionDetailLignePrevision.setTauxFraisSiege04(prevision.getTauxFraisSiege04());
        previsionDetailLignePrevision.setTauxFraisSiege05(prevision.getTauxFraisSiege05());
        previsionDetailLignePrevision.setTauxFraisSiege06(prevision.getTauxFraisSiege06());
        previsionDetailLignePrevision.setTauxFraisSiege07(prevision.getTauxFraisSiege07());
        previsionDetailLignePrevision.setTauxFraisSiege08(prevision.getTauxFraisSiege08());
        previsionDetailLignePrevision.setTauxFraisSiege09(prevision.getTauxFraisSiege09());
        previsionDetailLignePrevision.setTauxFraisSiege10(prevision.getTauxFraisSiege10());
        previsionDetailLignePrevision.setTauxFraisSiege11(prevision.getTauxFraisSiege11());
        previsionDetailLignePrevision.setTauxFraisSiege12(prevision.getTauxFraisSiege12());
        previsionDetailLignePrevision.setTauxFraisSiegeAnnee(prevision.getTauxFraisSiegeAnnee());
        // FraisAgence mirrors FraisSiege line for line. A change to one family's layout in the DTO
        // and entity does not carry over to the other here.
        previsionDetailLignePrevision.setFraisAgence01(prevision.getFraisAgence01());
        previsionDetailLignePrevision.setFraisAgence02(prevision.getFraisAgence02());
        previsionDetailLignePrevision.setFraisAgence03(prevision.getFraisAgence03());
        previsionDetailLignePrevision.setFraisAgence04(prevision.getFraisAgence04());
        previsionDetailLignePrevision.setFraisAgence05(prevision.getFraisAgence05());
        previsionDetailLignePrevision.setFraisAgence06(prevision.getFraisAgence06());
        previsionDetailLignePrevision.setFraisAgence07(prevision.getFraisAgence07());
        previsionDetailLignePrevision.setFraisAgence08(prevision.getFraisAgence08());
        previsionDetailLignePrevision.setFraisAgence09(prevision.getFraisAgence09());
        previsionDetailLignePrevision.setFraisAgence10(prevision.getFraisAgence10());
        previsionDetailLignePrevision.setFraisAgence11(prevision.getFraisAgence11());
        previsionDetailLignePrevision.setFraisAgence12(prevision.getFraisAgence12());
        previsionDetailLignePrevision.setFraisAgenceAnnee(prevision.getFraisAgenceAnnee());
        previsionDetailLignePrevision.setFraisAgenceCumul01(prevision.getFraisAgenceCumul01());
        previsionDetailLignePrevision.setFraisAgenceCumul02(prevision.getFraisAgenceCumul02());
        previsionDetailLignePrevision.setFraisAgenceCumul03(prevision.getFraisAgenceCumul03());
        previsionDetailLignePrevision.setFraisAgenceCumul04(prevision.getFraisAgenceCumul04());
        previsionDetailLignePrevision.setFraisAgenceCumul05(prevision.getFraisAgenceCumul05());
        previsionDetailLignePrevision.setFraisAgenceCumul06(prevision.getFraisAgenceCumul06());
        previsionDetailLignePrevision.setFraisAgenceCumul07(prevision.getFraisAgenceCumul07());
        previsionDetailLignePrevision.setFraisAgenceCumul08(prevision.getFraisAgenceCumul08());
        previsionDetailLignePrevision.setFraisAgenceCumul09(prevision.getFraisAgenceCumul09());
        previsionDetailLignePrevision.setFraisAgenceCumul10(prevision.getFraisAgenceCumul10());
        previsionDetailLignePrevision.setFraisAgenceCumul11(prevision.getFraisAgenceCumul11());
        previsionDetailLignePrevision.setFraisAgenceCumul12(prevision.getFraisAgenceCumul12());
        previsionDetailLignePrevision.setFraisAgenceCumulAnnee(prevision.getFraisAgenceCumulAnnee());
        // TauxFraisAgence, like TauxFraisSiege, has no Cumul series and is copied without being
        // derived from FraisAgence.
        previsionDetailLignePrevision.setTauxFraisAgence01(prevision.getTauxFraisAgence01());
        previsionDetailLignePrevision.setTauxFraisAgence02(prevision.getTauxFraisAgence02());
        previsionDetailLignePrevision.setTauxFraisAgence03(prevision.getTauxFraisAgence03());
        previsionDetailLignePrevision.setTauxFraisAgence04(prevision.getTauxFraisAgence04());
        previsionDetailLignePrevision.setTauxFraisAgence05(prevision.getTauxFraisAgence05());
        previsionDetailLignePrevision.setTauxFraisAgence06(prevision.getTauxFraisAgence06());
        previsionDetailLignePrevision.setTauxFraisAgence07(prevision.getTauxFraisAgence07());
        previsionDetailLignePrevision.setTauxFraisAgence08(prevision.getTauxFraisAgence08());
        previsionDetailLignePrevision.setTauxFraisAgence09(prevision.getTauxFraisAgence09());
        previsionDetailLignePrevision.setTauxFraisAgence10(prevision.getTauxFraisAgence10());
        previsionDetailLignePrevision.setTauxFraisAgence11(prevision.getTauxFraisAgence11());
        previsionDetailLignePrevision.setTauxFraisAgence12(prevision.getTauxFraisAgence12());
        previsionDetailLignePrevision.setTauxFraisAgenceAnnee(prevision.getTauxFraisAgenceAnnee());
        // Mn has the same layout as Mb: monthly, Cumul and PourResultat series, then a monthly
        // rate series and a cumulative rate series.
        previsionDetailLignePrevision.setMn01(prevision.getMn01());
        previsionDetailLignePrevision.setMn02(prevision.getMn02());
        previsionDetailLignePrevision.setMn03(prevision.getMn03());
        previsionDetailLignePrevision.setMn04(prevision.getMn04());
        previsionDetailLignePrevision.setMn05(prevision.getMn05());
        previsionDetailLignePrevision.setMn06(prevision.getMn06());
        previsionDetailLignePrevision.setMn07(prevision.getMn07());
        previsionDetailLignePrevision.setMn08(prevision.getMn08());
        previsionDetailLignePrevision.setMn09(prevision.getMn09());
        previsionDetailLignePrevision.setMn10(prevision.getMn10());
        previsionDetailLignePrevision.setMn11(prevision.getMn11());
        previsionDetailLignePrevision.setMn12(prevision.getMn12());
        previsionDetailLignePrevision.setMnAnnee(prevision.getMnAnnee());
        previsionDetailLignePrevision.setMnCumul01(prevision.getMnCumul01());
        previsionDetailLignePrevision.setMnCumul02(prevision.getMnCumul02());
        previsionDetailLignePrevision.setMnCumul03(prevision.getMnCumul03());
        previsionDetailLignePrevision.setMnCumul04(prevision.getMnCumul04());
        previsionDetailLignePrevision.setMnCumul05(prevision.getMnCumul05());
        previsionDetailLignePrevision.setMnCumul06(prevision.getMnCumul06());
        previsionDetailLignePrevision.setMnCumul07(prevision.getMnCumul07());
        previsionDetailLignePrevision.setMnCumul08(prevision.getMnCumul08());
        previsionDetailLignePrevision.setMnCumul09(prevision.getMnCumul09());
        previsionDetailLignePrevision.setMnCumul10(prevision.getMnCumul10());
        previsionDetailLignePrevision.setMnCumul11(prevision.getMnCumul11());
        previsionDetailLignePrevision.setMnCumul12(prevision.getMnCumul12());
        previsionDetailLignePrevision.setMnCumulAnnee(prevision.getMnCumulAnnee());
        // The PourResultat series for Mn is copied independently of MnCumul, exactly as for Ca and
        // Mb.
        previsionDetailLignePrevision.setMnCumulPourResultat01(prevision.getMnCumulPourResultat01());
        previsionDetailLignePrevision.setMnCumulPourResultat02(prevision.getMnCumulPourResultat02());
        previsionDetailLignePrevision.setMnCumulPourResultat03(prevision.getMnCumulPourResultat03());
        previsionDetailLignePrevision.setMnCumulPourResultat04(prevision.getMnCumulPourResultat04());
        previsionDetailLignePrevision.setMnCumulPourResultat05(prevision.getMnCumulPourResultat05());
        previsionDetailLignePrevision.setMnCumulPourResultat06(prevision.getMnCumulPourResultat06());
        previsionDetailLignePrevision.setMnCumulPourResultat07(prevision.getMnCumulPourResultat07());
        previsionDetailLignePrevision.setMnCumulPourResultat08(prevision.getMnCumulPourResultat08());
        previsionDetailLignePrevision.setMnCumulPourResultat09(prevision.getMnCumulPourResultat09());
        previsionDetailLignePrevision.setMnCumulPourResultat10(prevision.getMnCumulPourResultat10());
        previsionDetailLignePrevision.setMnCumulPourResultat11(prevision.getMnCumulPourResultat11());
        previsionDetailLignePrevision.setMnCumulPourResultat12(prevision.getMnCumulPourResultat12());
        previsionDetailLignePrevision.setMnCumulPourResultatAnnee(prevision.getMnCumulPourResultatAnnee());
        // TauxMn and TauxMnCumul are copied as given. Nothing here checks them against the Mn
        // amounts or against each other.
        previsionDetailLignePrevision.setTauxMn01(prevision.getTauxMn01());
        previsionDetailLignePrevision.setTauxMn02(prevision.getTauxMn02());
        previsionDetailLignePrevision.setTauxMn03(prevision.getTauxMn03());
        previsionDetailLignePrevision.setTauxMn04(prevision.getTauxMn04());
        previsionDetailLignePrevision.setTauxMn05(prevision.getTauxMn05());
        previsionDetailLignePrevision.setTauxMn06(prevision.getTauxMn06());
        previsionDetailLignePrevision.setTauxMn07(prevision.getTauxMn07());
        previsionDetailLignePrevision.setTauxMn08(prevision.getTauxMn08());
        previsionDetailLignePrevision.setTauxMn09(prevision.getTauxMn09());
        previsionDetailLignePrevision.setTauxMn10(prevision.getTauxMn10());
        previsionDetailLignePrevision.setTauxMn11(prevision.getTauxMn11());
        previsionDetailLignePrevision.setTauxMn12(prevision.getTauxMn12());
        previsionDetailLignePrevision.setTauxMnAnnee(prevision.getTauxMnAnnee());
        previsionDetailLignePrevision.setTauxMnCumul01(prevision.getTauxMnCumul01());
        previsionDetailLignePrevision.setTauxMnCumul02(prevision.getTauxMnCumul02());
        previsionDetailLignePrevision.setTauxMnCumul03(prevision.getTauxMnCumul03());
        previsionDetailLignePrevision.setTauxMnCumul04(prevision.getTauxMnCumul04());
        previsionDetailLignePrevision.setTauxMnCumul05(prevision.getTauxMnCumul05());
        previsionDetailLignePrevision.setTauxMnCumul06(prevision.getTauxMnCumul06());
        previsionDetailLignePrevision.setTauxMnCumul07(prevision.getTauxMnCumul07());
        previsionDetailLignePrevision.setTauxMnCumul08(prevision.getTauxMnCumul08());
        previsionDetailLignePrevision.setTauxMnCumul09(prevision.getTauxMnCumul09());
        previsionDetailLignePrevision.setTauxMnCumul10(prevision.getTauxMnCumul10());
        previsionDetailLignePrevision.setTauxMnCumul11(prevision.getTauxMnCumul11());
        previsionDetailLignePrevision.setTauxMnCumul12(prevision.getTauxMnCumul12());
        previsionDetailLignePrevision.setTauxMnCumulAnnee(prevision.getTauxMnCumulAnnee());
        // The entity is returned without being saved or attached to anything. Persisting it, and
        // any check that its totals and rates agree, is left to the caller.
        return previsionDetailLignePrevision;
    }
}
