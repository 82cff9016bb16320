package fr.fenritix.previsionsca.mapper;
import fr.fenritix.previsionsca.dto.PrevisionDetailLignePrevisionDto;
import fr.fenritix.previsionsca.entity.prevision.PrevisionDetailLignePrevision;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * Mapper implementation; among others, converts a detail line of a forecast
 * into its DTO by copying each of its values across, field by field.
 */
@Component
@Qualifier("delegate")
public class PrevisionsCaMapperImpl_ implements PrevisionsCaMapper {

    /**
     * Builds a new DTO from one detail line of a forecast. The source line is only read, never
     * changed, and each DTO field gets exactly what the matching getter returns. A field added to
     * both classes is not carried over until a line for it is added here. Until then the DTO keeps
     * whatever value its constructor leaves in that field.
     */
    @Override
    public PrevisionDetailLignePrevisionDto to(PrevisionDetailLignePrevision previsionDetail_) {
        // A missing line maps to a missing DTO rather than to an exception, so callers have to
        // handle a null result.
        if ( previsionDetail_ == null ) {
            return null;
        }

        // A fresh DTO is created on every call, so two calls never share a result object.
        PrevisionDetailLignePrevisionDto previsionDetailLignePrevisionDto = new PrevisionDetailLignePrevisionDto();

        // These two identifiers let the DTO be matched back to its stored line and to the forecast
        // header it belongs to.
        previsionDetailLignePrevisionDto.setId( previsionDetail_.getId() );
        previsionDetailLignePrevisionDto.setIdEntetePrevision( previsionDetail_.getIdEntetePrevision() );
        previsionDetailLignePrevisionDto.setAnnee( previsionDetail_.getAnnee() );
        // Individual values are not checked: a null from a getter goes straight to the matching
        // setter. The monthly fields run from 01 to 12, followed by one yearly field for the same
        // group.
        previsionDetailLignePrevisionDto.setCa01( previsionDetail_.getCa01() );
        previsionDetailLignePrevisionDto.setCa02( previsionDetail_.getCa02() );
        previsionDetailLignePrevisionDto.setCa03( previsionDetail_.getCa03() );
        previsionDetailLignePrevisionDto.setCa04( previsionDetail_.getCa04() );
        previsionDetailLignePrevisionDto.setCa05( previsionDetail_.getCa05() );
        previsionDetailLignePrevisionDto.setCa06( previsionDetail_.getCa06() );
        previsionDetailLignePrevisionDto.setCa07( previsionDetail_.getCa07() );
        previsionDetailLignePrevisionDto.setCa08( previsionDetail_.getCa08() );
        previsionDetailLignePrevisionDto.setCa09( previsionDetail_.getCa09() );
        previsionDetailLignePrevisionDto.setCa10( previsionDetail_.getCa10() );
        previsionDetailLignePrevisionDto.setCa11( previsionDetail_.getCa11() );
        previsionDetailLignePrevisionDto.setCa12( previsionDetail_.getCa12() );
        // The yearly value is taken as stored and is not summed here from the twelve monthly
        // values. If the stored figures disagree, the DTO disagrees in the same way.
        previsionDetailLignePrevisionDto.setCaAnnee( previsionDetail_.getCaAnnee() );
        // Cumulative values are copied as they stand and not rebuilt from the monthly ones. For
        // example, CaCumul03 is whatever the line holds, even if that differs from Ca01 + Ca02 +
        // Ca03.
        previsionDetailLignePrevisionDto.setCaCumul01( previsionDetail_.getCaCumul01() );
        previsionDetailLignePrevisionDto.setCaCumul02( previsionDetail_.getCaCumul02() );
        previsionDetailLignePrevisionDto.setCaCumul03( previsionDetail_.getCaCumul03() );
        previsionDetailLignePrevisionDto.setCaCumul04( previsionDetail_.getCaCumul04() );
        previsionDetailLignePrevisionDto.setCaCumul05( previsionDetail_.getCaCumul05() );
        previsionDetailLignePrevisionDto.setCaCumul06( previsionDetail_.getCaCumul06() );
        previsionDetailLignePrevisionDto.setCaCumul07( previsionDetail_.getCaCumul07() );
        previsionDetailLignePrevisionDto.setCaCumul08( previsionDetail_.getCaCumul08() );
        previsionDetailLignePrevisionDto.setCaCumul09( previsionDetail_.getCaCumul09() );
        previsionDetailLignePrevisionDto.setCaCumul10( previsionDetail_.getCaCumul10() );
        previsionDetailLignePrevisionDto.setCaCumul11( previsionDetail_.getCaCumul11() );
        previsionDetailLignePrevisionDto.setCaCumul12( previsionDetail_.getCaCumul12() );
        previsionDetailLignePrevisionDto.setCaCumulAnnee( previsionDetail_.getCaCumulAnnee() );
        // Only the Ca, Mb and Mn groups carry this second cumulative series. The other groups have
        // no such getters to call.
        previsionDetailLignePrevisionDto.setCaCumulPourResultat01( previsionDetail_.getCaCumulPourResultat01() );
        previsionDetailLignePrevisionDto.setCaCumulPourResultat02( previsionDetail_.getCaCumulPourResultat02() );
        previsionDetailLignePrevisionDto.setCaCumulPourResultat03( previsionDetail_.getCaCumulPourResultat03() );
        previsionDetailLignePrevisionDto.setCaCumulPourResultat04( previsionDetail_.getCaCumulPourResultat04() );
        previsionDetailLignePrevisionDto.setCaCumulPourResultat05( previsionDetail_.getCaCumulPourResultat05() );
        previsionDetailLignePrevisionDto.setCaCumulPourResultat06( previsionDetail_.getCaCumulPourResultat06() );
        previsionDetailLignePrevisionDto.setCaCumulPourResultat07( previsionDetail_.getCaCumulPourResultat07() );
        previsionDetailLignePrevisionDto.setCaCumulPourResultat08( previsionDetail_.getCaCumulPourResultat08() );
        previsionDetailLignePrevisionDto.setCaCumulPourResultat09( previsionDetail_.getCaCumulPourResultat09() );
        previsionDetailLignePrevisionDto.setCaCumulPourResultat10( previsionDetail_.getCaCumulPourResultat10() );
        previsionDetailLignePrevisionDto.setCaCumulPourResultat11( previsionDetail_.getCaCumulPourResultat11() );
        previsionDetailLignePrevisionDto.setCaCumulPourResultat12( previsionDetail_.getCaCumulPourResultat12() );
        previsionDetailLignePrevisionDto.setCaCumulPourResultatAnnee( previsionDetail_.getCaCumulPourResultatAnnee() );
        // Debours has monthly, yearly and cumulative values but no CumulPourResultat series.
        previsionDetailLignePrevisionDto.setDebours01( previsionDetail_.getDebours01() );
        previsionDetailLignePrevisionDto.setDebours02( previsionDetail_.getDebours02() );
        previsionDetailLignePrevisionDto.setDebours03( previsionDetail_.getDebours03() );
        previsionDetailLignePrevisionDto.setDebours04( previsionDetail_.getDebours04() );
        previsionDetailLignePrevisionDto.setDebours05( previsionDetail_.getDebours05() );
        previsionDetailLignePrevisionDto.setDebours06( previsionDetail_.getDebours06() );
        previsionDetailLignePrevisionDto.setDebours07( previsionDetail_.getDebours07() );
        previsionDetailLignePrevisionDto.setDebours08( previsionDetail_.getDebours08() );
        previsionDetailLignePrevisionDto.setDebours09( previsionDetail_.getDebours09() );
        previsionDetailLignePrevisionDto.setDebours10( previsionDetail_.getDebours10() );
        previsionDetailLignePrevisionDto.setDebours11( previsionDetail_.getDebours11() );
        previsionDetailLignePrevisionDto.setDebours12( previsionDetail_.getDebours12() );
        previsionDetailLignePrevisionDto.setDeboursAnnee( previsionDetail_.getDeboursAnnee() );
        previsionDetailLignePrevisionDto.setDeboursCumul01( previsionDetail_.getDeboursCumul01() );
        previsionDetailLignePrevisionDto.setDeboursCumul02( previsionDetail_.getDeboursCumul02() );
        previsionDetailLignePrevisionDto.setDeboursCumul03( previsionDetail_.getDeboursCumul03() );
        previsionDetailLignePrevisionDto.setDeboursCumul04( previsionDetail_.getDeboursCumul04() );
        previsionDetailLignePrevisionDto.setDeboursCumul05( previsionDetail_.getDeboursCumul05() );
        previsionDetailLignePrevisionDto.setDeboursCumul06( previsionDetail_.getDeboursCumul06() );
        previsionDetailLignePrevisionDto.setDeboursCumul07( previsionDetail_.getDeboursCumul07() );
        previsionDetailLignePrevisionDto.setDeboursCumul08( previsionDetail_.getDeboursCumul08() );
        previsionDetailLignePrevisionDto.setDeboursCumul09( previsionDetail_.getDeboursCumul09() );
        previsionDetailLignePrevisionDto.setDeboursCumul10( previsionDetail_.getDeboursCumul10() );
        previsionDetailLignePrevisionDto.setDeboursCumul11( previsionDetail_.getDeboursCumul11() );
        previsionDetailLignePrevisionDto.setDeboursCumul12( previsionDetail_.getDeboursCumul12() );
        previsionDetailLignePrevisionDto.setDeboursCumulAnnee( previsionDetail_.getDeboursCumulAnnee() );
        // Mb has all three series: monthly, cumulative and CumulPourResultat.
        previsionDetailLignePrevisionDto.setMb01( previsionDetail_.getMb01() );
        previsionDetailLignePrevisionDto.setMb02( previsionDetail_.getMb02() );
        previsionDetailLignePrevisionDto.setMb03( previsionDetail_.getMb03() );
        previsionDetailLignePrevisionDto.setMb04( previsionDetail_.getMb04() );
        previsionDetailLignePrevisionDto.setMb05( previsionDetail_.getMb05() );
        previsionDetailLignePrevisionDto.setMb06( previsionDetail_.getMb06() );
        previsionDetailLignePrevisionDto.setMb07( previsionDetail_.getMb07() );
        previsionDetailLignePrevisionDto.setMb08( previsionDetail_.getMb08() );
        previsionDetailLignePrevisionDto.setMb09( previsionDetail_.getMb09() );
        previsionDetailLignePrevisionDto.setMb10( previsionDetail_.getMb10() );
        previsionDetailLignePrevisionDto.setMb11( previsionDetail_.getMb11() );
        previsionDetailLignePrevisionDto.setMb12( previsionDetail_.getMb12() );
        previsionDetailLignePrevisionDto.setMbAnnee( previsionDetail_.getMbAnnee() );
        previsionDetailLignePrevisionDto.setMbCumul01( previsionDetail_.getMbCumul01() );
        previsionDetailLignePrevisionDto.setMbCumul02( previsionDetail_.getMbCumul02() );
        previsionDetailLignePrevisionDto.setMbCumul03( previsionDetail_.getMbCumul03() );
        previsionDetailLignePrevisionDto.setMbCumul04( previsionDetail_.getMbCumul04() );
        previsionDetailLignePrevisionDto.setMbCumul05( previsionDetail_.getMbCumul05() );
        previsionDetailLignePrevisionDto.setMbCumul06( previsionDetail_.getMbCumul06() );
        previsionDetailLignePrevisionDto.setMbCumul07( previsionDetail_.getMbCumul07() );
        previsionDetailLignePrevisionDto.setMbCumul08( previsionDetail_.getMbCumul08() );
        previsionDetailLignePrevisionDto.setMbCumul09( previsionDetail_.getMbCumul09() );
        previsionDetailLignePrevisionDto.setMbCumul10( previsionDetail_.getMbCumul10() );
        previsionDetailLignePrevisionDto.setMbCumul11( previsionDetail_.getMbCumul11() );
        previsionDetailLignePrevisionDto.setMbCumul12( previsionDetail_.getMbCumul12() );
        previsionDetailLignePrevisionDto.setMbCumulAnnee( previsionDetail_.getMbCumulAnnee() );
        previsionDetailLignePrevisionDto.setMbCumulPourResultat01( previsionDetail_.getMbCumulPourResultat01() );
        previsionDetailLignePrevisionDto.setMbCumulPourResultat02( previsionDetail_.getMbCumulPourResultat02() );
        previsionDetailLignePrevisionDto.setMbCumulPourResultat03( previsionDetail_.getMbCumulPourResultat03() );
        previsionDetailLignePrevisionDto.setMbCumulPourResultat04( previsionDetail_.getMbCumulPourResultat04() );
        previsionDetailLignePrevisionDto.setMbCumulPourResultat05( previsionDetail_.getMbCumulPourResultat05() );
        previsionDetailLignePrevisionDto.setMbCumulPourResultat06( previsionDetail_.getMbCumulPourResultat06() );
        previsionDetailLignePrevisionDto.setMbCumulPourResultat07( previsionDetail_.getMbCumulPourResultat07() );
        previsionDetailLignePrevisionDto.setMbCumulPourResultat08( previsionDetail_.getMbCumulPourResultat08() );
        previsionDetailLignePrevisionDto.setMbCumulPourResultat09( previsionDetail_.getMbCumulPourResultat09() );
        previsionDetailLignePrevisionDto.setMbCumulPourResultat10( previsionDetail_.getMbCumulPourResultat10() );
        previsionDetailLignePrevisionDto.setMbCumulPourResultat11( previsionDetail_.getMbCumulPourResultat11() );
        previsionDetailLignePrevisionDto.setMbCumulPourResultat12( previsionDetail_.getMbCumulPourResultat12() );
        previsionDetailLignePrevisionDto.setMbCumulPourResultatAnnee( previsionDetail_.getMbCumulPourResultatAnnee() );
        // The rate fields are passed through as stored and are not recalculated from the amounts.
        // A rate therefore stays unchanged here even if the amounts it came from were edited.
        previsionDetailLignePrevisionDto.setTauxMb01( previsionDetail_.getTauxMb01() );
        previsionDetailLignePrevisionDto.setTauxMb02( previsionDetail_.getTauxMb02() );
        previsionDetailLignePrevisionDto.setTauxMb03( previsionDetail_.getTauxMb03() );
        previsionDetailLignePrevisionDto.setTauxMb04( previsionDetail_.getTauxMb04() );
        previsionDetailLignePrevisionDto.setTauxMb05( previsionDetail_.getTauxMb05() );
        previsionDetailLignePrevisionDto.setTauxMb06( previsionDetail_.getTauxMb06() );
        previsionDetailLignePrevisionDto.setTauxMb07( previsionDetail_.getTauxMb07() );
        previsionDetailLignePrevisionDto.setTauxMb08( previsionDetail_.getTauxMb08() );
        previsionDetailLignePrevisionDto.setTauxMb09( previsionDetail_.getTauxMb09() );
        previsionDetailLignePrevisionDto.setTauxMb10( previsionDetail_.getTauxMb10() );
        previsionDetailLignePrevisionDto.setTauxMb11( previsionDetail_.getTauxMb11() );
        previsionDetailLignePrevisionDto.setTauxMb12( previsionDetail_.getTauxMb12() );
        previsionDetailLignePrevisionDto.setTauxMbAnnee( previsionDetail_.getTauxMbAnnee() );
        // TauxMb and TauxMn have cumulative rates, while TauxFraisSiege and TauxFraisAgence do
        // not.
        previsionDetailLignePrevisionDto.setTauxMbCumul01( previsionDetail_.getTauxMbCumul01() );
        previsionDetailLignePrevisionDto.setTauxMbCumul02( previsionDetail_.getTauxMbCumul02() );
        previsionDetailLignePrevisionDto.setTauxMbCumul03( previsionDetail_.getTauxMbCumul03() );
        previsionDetailLignePrevisionDto.setTauxMbCumul04( previsionDetail_.getTauxMbCumul04() );
        previsionDetailLignePrevisionDto.setTauxMbCumul05( previsionDetail_.getTauxMbCumul05() );
        previsionDetailLignePrevisionDto.setTauxMbCumul06( previsionDetail_.getTauxMbCumul06() );
        previsionDetailLignePrevisionDto.setTauxMbCumul07( previsionDetail_.getTauxMbCumul07() );
        previsionDetailLignePrevisionDto.setTauxMbCumul08( previsionDetail_.getTauxMbCumul08() );
        previsionDetailLignePrevisionDto.setTauxMbCumul09( previsionDetail_.getTauxMbCumul09() );
        previsionDetailLignePrevisionDto.setTauxMbCumul10( previsionDetail_.getTauxMbCumul10() );
        previsionDetailLignePrevisionDto.setTauxMbCumul11( previsionDetail_.getTauxMbCumul11() );
        previsionDetailLignePrevisionDto.setTauxMbCumul12( previsionDetail_.getTauxMbCumul12() );
        previsionDetailLignePrevisionDto.setTauxMbCumulAnnee( previsionDetail_.getTauxMbCumulAnnee() );
        // MajoSeche maps only its monthly and yearly values, with no cumulative fields.
        previsionDetailLignePrevisionDto.setMajoSeche01( previsionDetail_.getMajoSeche01() );
        previsionDetailLignePrevisionDto.setMajoSeche02( previsionDetail_.getMajoSeche02() );
        previsionDetailLignePrevisionDto.setMajoSeche03( previsionDetail_.getMajoSeche03() );
        previsionDetailLignePrevisionDto.setMajoSeche04( previsionDetail_.getMajoSeche04() );
        previsionDetailLignePrevisionDto.setMajoSeche05( previsionDetail_.getMajoSeche05() );
        previsionDetailLignePrevisionDto.setMajoSeche06( previsionDetail_.getMajoSeche06() );
        previsionDetailLignePrevisionDto.setMajoSeche07( previsionDetail_.getMajoSeche07() );
        previsionDetailLignePrevisionDto.setMajoSeche08( previsionDetail_.getMajoSeche08() );
        previsionDetailLignePrevisionDto.setMajoSeche09( previsionDetail_.getMajoSeche09() );
        previsionDetailLignePrevisionDto.setMajoSeche10( previsionDetail_.getMajoSeche10() );
        previsionDetailLignePrevisionDto.setMajoSeche11( previsionDetail_.getMajoSeche11() );
        previsionDetailLignePrevisionDto.setMajoSeche12( previsionDetail_.getMajoSeche12() );
        previsionDetailLignePrevisionDto.setMajoSecheAnnee( previsionDetail_.getMajoSecheAnnee() );
        // MajoOrigine also maps only its monthly and yearly values, with no cumulative fields.
        previsionDetailLignePrevisionDto.setMajoOrigine01( previsionDetail_.getMajoOrigine01() );
        previsionDetailLignePrevisionDto.setMajoOrigine02( previsionDetail_.getMajoOrigine02() );
        previsionDetailLignePrevisionDto.setMajoOrigine03( previsionDetail_.getMajoOrigine03() );
        previsionDetailLignePrevisionDto.setMajoOrigine04( previsionDetail_.getMajoOrigine04() );
        previsionDetailLignePrevisionDto.setMajoOrigine05( previsionDetail_.getMajoOrigine05() );
        previsionDetailLignePrevisionDto.setMajoOrigine06( previsionDetail_.getMajoOrigine06() );
        previsionDetailLignePrevisionDto.setMajoOrigine07( previsionDetail_.getMajoOrigine07() );
        previsionDetailLignePrevisionDto.setMajoOrigine08( previsionDetail_.getMajoOrigine08() );
        previsionDetailLignePrevisionDto.setMajoOrigine09( previsionDetail_.getMajoOrigine09() );
        previsionDetailLignePrevisionDto.setMajoOrigine10( previsionDetail_.getMajoOrigine10() );
        previsionDetailLignePrevisionDto.setMajoOrigine11( previsionDetail_.getMajoOrigine11() );
        previsionDetailLignePrevisionDto.setMajoOrigine12( previsionDetail_.getMajoOrigine12() );
        previsionDetailLignePrevisionDto.setMajoOrigineAnnee( previsionDetail_.getMajoOrigineAnnee() );
        // Encadrement has monthly, yearly and cumulative values but no CumulPourResultat series.
        previsionDetailLignePrevisionDto.setEncadrement01( previsionDetail_.getEncadrement01() );
        previsionDetailLignePrevisionDto.setEncadrement02( previsionDetail_.getEncadrement02() );
        previsionDetailLignePrevisionDto.setEncadrement03( previsionDetail_.getEncadrement03() );
        previsionDetailLignePrevisionDto.setEncadrement04( previsionDetail_.getEncadrement04() );
        previsionDetailLignePrevisionDto.setEncadrement05( previsionDetail_.getEncadrement05() );
        previsionDetailLignePrevisionDto.setEncadrement06( previsionDetail_.getEncadrement06() );
        previsionDetailLignePrevisionDto.setEncadrement07( previsionDetail_.getEncadrement07() );
        previsionDetailLignePrevisionDto.setEncadrement08( previsionDetail_.getEncadrement08() );
        previsionDetailLignePrevisionDto.setEncadrement09( previsionDetail_.getEncadrement09() );
        previsionDetailLignePrevisionDto.setEncadrement10( previsionDetail_.getEncadrement10() );
        previsionDetailLignePrevisionDto.setEncadrement11( previsionDetail_.getEncadrement11() );
        previsionDetailLignePrevisionDto.setEncadrement12( previsionDetail_.getEncadrement12() );
        previsionDetailLignePrevisionDto.setEncadrementAnnee( previsionDetail_.getEncadrementAnnee() );
        previsionDetailLignePrevisionDto.setEncadrementCumul01( previsionDetail_.getEncadrementCumul01() );
        previsionDetailLignePrevisionDto.setEncadrementCumul02( previsionDetail_.getEncadrementCumul02() );
        previsionDetailLignePrevisionDto.setEncadrementCumul03( previsionDetail_.getEncadrementCumul03() );
        previsionDetailLignePrevisionDto.setEncadrementCumul04( previsionDetail_.getEncadrementCumul04() );
        previsionDetailLignePrevisionDto.setEncadrementCumul05( previsionDetail_.getEncadrementCumul05() );
        previsionDetailLignePrevisionDto.setEncadrementCumul06( previsionDetail_.getEncadrementCumul06() );
        previsionDetailLignePrevisionDto.setEncadrementCumul07( previsionDetail_.getEncadrementCumul07() );
        previsionDetailLignePrevisionDto.setEncadrementCumul08( previsionDetail_.getEncadrementCumul08() );
        previsionDetailLignePrevisionDto.setEncadrementCumul09( previsionDetail_.getEncadrementCumul09() );
        previsionDetailLignePrevisionDto.setEncadrementCumul10( previsionDetail_.getEncadrementCumul10() );
        previsionDetailLignePrevisionDto.setEncadrementCumul11( previsionDetail_.getEncadrementCumul11() );
        previsionDetailLignePrevisionDto.setEncadrementCumul12( previsionDetail_.getEncadrementCumul12() );
        previsionDetailLignePrevisionDto.setEncadrementCumulAnnee( previsionDetail_.getEncadrementCumulAnnee() );
        // Mc has monthly, yearly and cumulative values but no CumulPourResultat series.
        previsionDetailLignePrevisionDto.setMc01( previsionDetail_.getMc01() );
        previsionDetailLignePrevisionDto.setMc02( previsionDetail_.getMc02() );
        previsionDetailLignePrevisionDto.setMc03( previsionDetail_.getMc03() );
        previsionDetailLignePrevisionDto.setMc04( previsionDetail_.getMc04() );
        previsionDetailLignePrevisionDto.setMc05( previsionDetail_.getMc05() );
        previsionDetailLignePrevisionDto.setMc06( previsionDetail_.getMc06() );
        previsionDetailLignePrevisionDto.setMc07( previsionDetail_.getMc07() );
        previsionDetailLignePrevisionDto.setMc08( previsionDetail_.getMc08() );
        previsionDetailLignePrevisionDto.setMc09( previsionDetail_.getMc09() );
        previsionDetailLignePrevisionDto.setMc10( previsionDetail_.getMc10() );
        previsionDetailLignePrevisionDto.setMc11( previsionDetail_.getMc11() );
        previsionDetailLignePrevisionDto.setMc12( previsionDetail_.getMc12() );
        previsionDetailLignePrevisionDto.setMcAnnee( previsionDetail_.getMcAnnee() );
        previsionDetailLignePrevisionDto.setMcCumul01( previsionDetail_.getMcCumul01() );
        previsionDetailLignePrevisionDto.setMcCumul02( previsionDetail_.getMcCumul02() );
        previsionDetailLignePrevisionDto.setMcCumul03( previsionDetail_.getMcCumul03() );
        previsionDetailLignePrevisionDto.setMcCumul04( previsionDetail_.getMcCumul04() );
        previsionDetailLignePrevisionDto.setMcCumul05( previsionDetail_.getMcCumul05() );
        previsionDetailLignePrevisionDto.setMcCumul06( previsionDetail_.getMcCumul06() );
        previsionDetailLignePrevisionDto.setMcCumul07( previsionDetail_.getMcCumul07() );
        previsionDetailLignePrevisionDto.setMcCumul08( previsionDetail_.getMcCumul08() );
        previsionDetailLignePrevisionDto.setMcCumul09( previsionDetail_.getMcCumul09() );
        previsionDetailLignePrevisionDto.setMcCumul10( previsionDetail_.getMcCumul10() );
        previsionDetailLignePrevisionDto.setMcCumul11( previsionDetail_.getMcCumul11() );
        previsionDetailLignePrevisionDto.setMcCumul12( previsionDetail_.getMcCumul12() );
        previsionDetailLignePrevisionDto.setMcCumulAnnee( previsionDetail_.getMcCumulAnnee() );
        // FraisSiege has monthly, yearly and cumulative values.
        previsionDetailLignePrevisionDto.setFraisSiege01( previsionDetail_.getFraisSiege01() );
        previsionDetailLignePrevisionDto.setFraisSiege02( previsionDetail_.getFraisSiege02() );
        previsionDetailLignePrevisionDto.setFraisSiege03( previsionDetail_.getFraisSiege03() );
        previsionDetailLignePrevisionDto.setFraisSiege04( previsionDetail_.getFraisSiege04() );
        previsionDetailLignePrevisionDto.setFraisSiege05( previsionDetail_.getFraisSiege05() );
        previsionDetailLignePrevisionDto.setFraisSiege06( previsionDetail_.getFraisSiege06() );
        previsionDetailLignePrevisionDto.setFraisSiege07( previsionDetail_.getFraisSiege07() );
        previsionDetailLignePrevisionDto.setFraisSiege08( previsionDetail_.getFraisSiege08() );
        previsionDetailLignePrevisionDto.setFraisSiege09( previsionDetail_.getFraisSiege09() );
        previsionDetailLignePrevisionDto.setFraisSiege10( previsionDetail_.getFraisSiege10() );
        previsionDetailLignePrevisionDto.setFraisSiege11( previsionDetail_.getFraisSiege11() );
        previsionDetailLignePrevisionDto.setFraisSiege12( previsionDetail_.getFraisSiege12() );
        previsionDetailLignePrevisionDto.setFraisSiegeAnnee( previsionDetail_.getFraisSiegeAnnee() );
        previsionDetailLignePrevisionDto.setFraisSiegeCumul01( previsionDetail_.getFraisSiegeCumul01() );
        previsionDetailLignePrevisionDto.setFraisSiegeCumul02( previsionDetail_.getFraisSiegeCumul02() );
        previsionDetailLignePrevisionDto.setFraisSiegeCumul03( previsionDetail_.getFraisSiegeCumul03() );
        previsionDetailLignePrevisionDto.setFraisSiegeCumul04( previsionDetail_.getFraisSiegeCumul04() );
        previsionDetailLignePrevisionDto.setFraisSiegeCumul05( previsionDetail_.getFraisSiegeCumul05() );
        previsionDetailLignePrevisionDto.setFraisSiegeCumul06( previsionDetail_.getFraisSiegeCumul06() );
        previsionDetailLignePrevisionDto.setFraisSiegeCumul07( previsionDetail_.getFraisSiegeCumul07() );
        previsionDetailLignePrevisionDto.setFraisSiegeCumul08( previsionDetail_.getFraisSiegeCumul08() );
        previsionDetailLignePrevisionDto.setFraisSiegeCumul09( previsionDetail_.getFraisSiegeCumul09() );
        previsionDetailLignePrevisionDto.setFraisSiegeCumul10( previsionDetail_.getFraisSiegeCumul10() );
        previsionDetailLignePrevisionDto.setFraisSiegeCumul11( previsionDetail_.getFraisSiegeCumul11() );
        previsionDetailLignePrevisionDto.setFraisSiegeCumul12( previsionDetail_.getFraisSiegeCumul12() );
        previsionDetailLignePrevisionDto.setFraisSiegeCumulAnnee( previsionDetail_.getFraisSiegeCumulAnnee() );
        // TauxFraisSiege has only monthly and yearly rates.
        previsionDetailLignePrevisionDto.setTauxFraisSiege01( previsionDetail_.getTauxFraisSiege01() );
        previsionDetailLignePrevisionDto.setTauxFraisSiege02( previsionDetail_.getTauxFraisSiege02() );
        previsionDetailLignePrevisionDto.setTauxFraisSiege03( previsionDetail_.getTauxFraisSiege03() );
        previsionDetailLignePrevisionDto.setTauxFraisSiege04( previsionDetail_.getTauxFraisSiege04() );
        previsionDetailLignePrevisionDto.setTauxFraisSiege05( previsionDetail_.getTauxFraisSiege05() );
        previsionDetailLignePrevisionDto.setTauxFraisSiege06( previsionDetail_.getTauxFraisSiege06() );
        previsionDetailLignePrevisionDto.setTauxFraisSiege07( previsionDetail_.getTauxFraisSiege07() );
        previsionDetailLignePrevisionDto.setTauxFraisSiege08( previsionDetail_.getTauxFraisSiege08() );
        previsionDetailLignePrevisionDto.setTauxFraisSiege09( previsionDetail_.getTauxFraisSiege09() );
        previsionDetailLignePrevisionDto.setTauxFraisSiege10( previsionDetail_.getTauxFraisSiege10() );
        previsionDetailLignePrevisionDto.setTauxFraisSiege11( previsionDetail_.getTauxFraisSiege11() );
        previsionDetailLignePrevisionDto.setTauxFraisSiege12( previsionDetail_.getTauxFraisSiege12() );
        previsionDetailLignePrevisionDto.setTauxFraisSiegeAnnee( previsionDetail_.getTauxFraisSiegeAnnee() );
        // FraisAgence has monthly, yearly and cumulative values.
        previsionDetailLignePrevisionDto.setFraisAgence01( previsionDetail_.getFraisAgence01() );
        previsionDetailLignePrevisionDto.setFraisAgence02( previsionDetail_.getFraisAgence02() );
        previsionDetailLignePrevisionDto.setFraisAgence03( previsionDetail_.getFraisAgence03() );
        previsionDetailLignePrevisionDto.setFraisAgence04( previsionDetail_.getFraisAgence04() );
        previsionDetailLignePrevisionDto.setFraisAgence05( previsionDetail_.getFraisAgence05() );
        previsionDetailLignePrevisionDto.setFraisAgence06( previsionDetail_.getFraisAgence06() );
        previsionDetailLignePrevisionDto.setFraisAgence07( previsionDetail_.getFraisAgence07() );
        previsionDetailLignePrevisionDto.setFraisAgence08( previsionDetail_.getFraisAgence08() );
        previsionDetailLignePrevisionDto.setFraisAgence09( previsionDetail_.getFraisAgence09() );
        previsionDetailLignePrevisionDto.setFraisAgence10( previsionDetail_.getFraisAgence10() );
        previsionDetailLignePrevisionDto.setFraisAgence11( previsionDetail_.getFraisAgence11() );
        previsionDetailLignePrevisionDto.setFraisAgence12( previsionDetail_.getFraisAgence12() );
        previsionDetailLignePrevisionDto.setFraisAgenceAnnee( previsionDetail_.getFraisAgenceAnnee() );
        previsionDetailLignePrevisionDto.setFraisAgenceCumul01( previsionDetail_.getFraisAgenceCumul01() );
        previsionDetailLignePrevisionDto.setFraisAgenceCumul02( previsionDetail_.getFraisAgenceCumul02() );
        previsionDetailLignePrevisionDto.setFraisAgenceCumul03( previsionDetail_.getFraisAgenceCumul03() );
        previsionDetailLignePrevisionDto.setFraisAgenceCumul04( previsionDetail_.getFraisAgenceCumul04() );
        previsionDetailLignePrevisionDto.setFraisAgenceCumul05( previsionDetail_.getFraisAgenceCumul05() );
        previsionDetailLignePrevisionDto.setFraisAgenceCumul06( previsionDetail_.getFraisAgenceCumul06() );
        previsionDetailLignePrevisionDto.setFraisAgenceCumul07( previsionDetail_.getFraisAgenceCumul07() );
        previsionDetailLignePrevisionDto.setFraisAgenceCumul08( previsionDetail_.getFraisAgenceCumul08() );
        previsionDetailLignePrevisionDto.setFraisAgenceCumul09( previsionDetail_.getFraisAgenceCumul09() );
        previsionDetailLignePrevisionDto.setFraisAgenceCumul10( previsionDetail_.getFraisAgenceCumul10() );
        previsionDetailLignePrevisionDto.setFraisAgenceCumul11( previsionDetail_.getFraisAgenceCumul11() );
        previsionDetailLignePrevisionDto.setFraisAgenceCumul12( previsionDetail_.getFraisAgenceCumul12() );
        previsionDetailLignePrevisionDto.setFraisAgenceCumulAnnee( previsionDetail_.getFraisAgenceCumulAnnee() );
        // TauxFraisAgence has only monthly and yearly rates.
        previsionDetailLignePrevisionDto.setTauxFraisAgence01( previsionDetail_.getTauxFraisAgence01() );
        previsionDetailLignePrevisionDto.setTauxFraisAgence02( previsionDetail_.getTauxFraisAgence02() );
        previsionDetailLignePrevisionDto.setTauxFraisAgence03( previsionDetail_.getTauxFraisAgence03() );
        previsionDetailLignePrevisionDto.setTauxFraisAgence04( previsionDetail_.getTauxFraisAgence04() );
        previsionDetailLignePrevisionDto.setTauxFraisAgence05( previsionDetail_.getTauxFraisAgence05() );
        previsionDetailLignePrevisionDto.setTauxFraisAgence06( previsionDetail_.getTauxFraisAgence06() );
        previsionDetailLignePrevisionDto.setTauxFraisAgence07( previsionDetail_.getTauxFraisAgence07() );
        previsionDetailLignePrevisionDto.setTauxFraisAgence08( previsionDetail_.getTauxFraisAgence08() );
        previsionDetailLignePrevisionDto.setTauxFraisAgence09( previsionDetail_.getTauxFraisAgence09() );
        previsionDetailLignePrevisionDto.setTauxFraisAgence10( previsionDetail_.getTauxFraisAgence10() );
        previsionDetailLignePrevisionDto.setTauxFraisAgence11( previsionDetail_.getTauxFraisAgence11() );
        previsionDetailLignePrevisionDto.setTauxFraisAgence12( previsionDetail_.getTauxFraisAgence12() );
        previsionDetailLignePrevisionDto.setTauxFraisAgenceAnnee( previsionDetail_.getTauxFraisAgenceAnnee() );
        // Mn has all three series: monthly, cumulative and CumulPourResultat.
        previsionDetailLignePrevisionDto.setMn01( previsionDetail_.getMn01() );
        previsionDetailLignePrevisionDto.setMn02( previsionDetail_.getMn02() );
        previsionDetailLignePrevisionDto.setMn03( previsionDetail_.getMn03() );
        previsionDetailLignePrevisionDto.setMn04( previsionDetail_.getMn04() );
        previsionDetailLignePrevisionDto.setMn05( previsionDetail_.getMn05() );
        previsionDetailLignePrevisionDto.setMn06( previsionDetail_.getMn06() );
        previsionDetailLignePrevisionDto.setMn07( previsionDetail_.getMn07() );
        previsionDetailLignePrevisionDto.setMn08( previsionDetail_.getMn08() );
        previsionDetailLignePrevisionDto.setMn09( previsionDetail_.getMn09() );
        previsionDetailLignePrevisionDto.setMn10( previsionDetail_.getMn10() );
        previsionDetailLignePrevisionDto.setMn11( previsionDetail_.getMn11() );
        previsionDetailLignePrevisionDto.setMn12( previsionDetail_.getMn12() );
        previsionDetailLignePrevisionDto.setMnAnnee( previsionDetail_.getMnAnnee() );
        previsionDetailLignePrevisionDto.setMnCumul01( previsionDetail_.getMnCumul01() );
        previsionDetailLignePrevisionDto.setMnCumul02( previsionDetail_.getMnCumul02() );
        previsionDetailLignePrevisionDto.setMnCumul03( previsionDetail_.getMnCumul03() );
        previsionDetailLignePrevisionDto.setMnCumul04( previsionDetail_.getMnCumul04() );
        previsionDetailLignePrevisionDto.setMnCumul05( previsionDetail_.getMnCumul05() );
        previsionDetailLignePrevisionDto.setMnCumul06( previsionDetail_.getMnCumul06() );
        previsionDetailLignePrevisionDto.setMnCumul07( previsionDetail_.getMnCumul07() );
        previsionDetailLignePrevisionDto.setMnCumul08( previsionDetail_.getMnCumul08() );
        previsionDetailLignePrevisionDto.setMnCumul09( previsionDetail_.getMnCumul09() );
        previsionDetailLignePrevisionDto.setMnCumul10( previsionDetail_.getMnCumul10() );
        previsionDetailLignePrevisionDto.setMnCumul11( previsionDetail_.getMnCumul11() );
        previsionDetailLignePrevisionDto.setMnCumul12( previsionDetail_.getMnCumul12() );
        previsionDetailLignePrevisionDto.setMnCumulAnnee( previsionDetail_.getMnCumulAnnee() );
        previsionDetailLignePrevisionDto.setMnCumulPourResultat01( previsionDetail_.getMnCumulPourResultat01() );
        previsionDetailLignePrevisionDto.setMnCumulPourResultat02( previsionDetail_.getMnCumulPourResultat02() );
        previsionDetailLignePrevisionDto.setMnCumulPourResultat03( previsionDetail_.getMnCumulPourResultat03() );
        previsionDetailLignePrevisionDto.setMnCumulPourResultat04( previsionDetail_.getMnCumulPourResultat04() );
        previsionDetailLignePrevisionDto.setMnCumulPourResultat05( previsionDetail_.getMnCumulPourResultat05() );
        previsionDetailLignePrevisionDto.setMnCumulPourResultat06( previsionDetail_.getMnCumulPourResultat06() );
        previsionDetailLignePrevisionDto.setMnCumulPourResultat07( previsionDetail_.getMnCumulPourResultat07() );
        previsionDetailLignePrevisionDto.setMnCumulPourResultat08( previsionDetail_.getMnCumulPourResultat08() );
        previsionDetailLignePrevisionDto.setMnCumulPourResultat09( previsionDetail_.getMnCumulPourResultat09() );
        previsionDetailLignePrevisionDto.setMnCumulPourResultat10( previsionDetail_.getMnCumulPourResultat10() );
        previsionDetailLignePrevisionDto.setMnCumulPourResultat11( previsionDetail_.getMnCumulPourResultat11() );
        previsionDetailLignePrevisionDto.setMnCumulPourResultat12( previsionDetail_.getMnCumulPourResultat12() );
        previsionDetailLignePrevisionDto.setMnCumulPourResultatAnnee( previsionDetail_.getMnCumulPourResultatAnnee() );
        // TauxMn has monthly, yearly and cumulative rates.
        previsionDetailLignePrevisionDto.setTauxMn01( previsionDetail_.getTauxMn01() );
        previsionDetailLignePrevisionDto.setTauxMn02( previsionDetail_.getTauxMn02() );
        previsionDetailLignePrevisionDto.setTauxMn03( previsionDetail_.getTauxMn03() );
        previsionDetailLignePrevisionDto.setTauxMn04( previsionDetail_.getTauxMn04() );
        previsionDetailLignePrevisionDto.setTauxMn05( previsionDetail_.getTauxMn05() );
        previsionDetailLignePrevisionDto.setTauxMn06( previsionDetail_.getTauxMn06() );
        previsionDetailLignePrevisionDto.setTauxMn07( previsionDetail_.getTauxMn07() );
        previsionDetailLignePrevisionDto.setTauxMn08( previsionDetail_.getTauxMn08() );
        previsionDetailLignePrevisionDto.setTauxMn09( previsionDetail_.getTauxMn09() );
        previsionDetailLignePrevisionDto.setTauxMn10( previsionDetail_.getTauxMn10() );
        previsionDetailLignePrevisionDto.setTauxMn11( previsionDetail_.getTauxMn11() );
        previsionDetailLignePrevisionDto.setTauxMn12( previsionDetail_.getTauxMn12() );
        previsionDetailLignePrevisionDto.setTauxMnAnnee( previsionDetail_.getTauxMnAnnee() );
        previsionDetailLignePrevisionDto.setTauxMnCumul01( previsionDetail_.getTauxMnCumul01() );
        previsionDetailLignePrevisionDto.setTauxMnCumul02( previsionDetail_.getTauxMnCumul02() );
        previsionDetailLignePrevisionDto.setTauxMnCumul03( previsionDetail_.getTauxMnCumul03() );
        previsionDetailLignePrevisionDto.setTauxMnCumul04( previsionDetail_.getTauxMnCumul04() );
        previsionDetailLignePrevisionDto.setTauxMnCumul05( previsionDetail_.getTauxMnCumul05() );
        previsionDetailLignePrevisionDto.setTauxMnCumul06( previsionDetail_.getTauxMnCumul06() );
        previsionDetailLignePrevisionDto.setTauxMnCumul07( previsionDetail_.getTauxMnCumul07() );
        previsionDetailLignePrevisionDto.setTauxMnCumul08( previsionDetail_.getTauxMnCumul08() );
        previsionDetailLignePrevisionDto.setTauxMnCumul09( previsionDetail_.getTauxMnCumul09() );
        previsionDetailLignePrevisionDto.setTauxMnCumul10( previsionDetail_.getTauxMnCumul10() );
        previsionDetailLignePrevisionDto.setTauxMnCumul11( previsionDetail_.getTauxMnCumul11() );
        previsionDetailLignePrevisionDto.setTauxMnCumul12( previsionDetail_.getTauxMnCumul12() );
        previsionDetailLignePrevisionDto.setTauxMnCumulAnnee( previsionDetail_.getTauxMnCumulAnnee() );

        // The returned DTO is fully populated from the fields listed above and is not linked to
        // any other shared object.
        return previsionDetailLignePrevisionDto;
    }

}
