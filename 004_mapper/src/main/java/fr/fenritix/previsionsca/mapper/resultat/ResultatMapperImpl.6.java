package fr.fenritix.previsionsca.mapper.resultat;

import fr.fenritix.previsionsca.dto.PrevisionDetailLignePrevisionDto;
import fr.fenritix.previsionsca.entity.prevision.PrevisionDetailLignePrevision;

import org.springframework.stereotype.Component;

@Component
public class ResultatMapperImpl implements ResultatMapper {

    /**
     * Maps a forecast detail line entity to its DTO by copying each of its values across.
     */
    @Override
    public PrevisionDetailLignePrevisionDto to(PrevisionDetailLignePrevision previsionDetail) {
        // A null entity gives a null DTO rather than an exception. Callers that map optional
        // lookups can pass the result straight through, but they must handle null themselves
        // before reading any field.
        if ( previsionDetail == null ) {
            return null;
        }

        // Each call builds a new DTO, so two calls never return the same object. Later changes to
        // one result do not affect another. If a getter below throws, the exception propagates and
        // the partly filled DTO is discarded, so the caller never sees a half-mapped result.
        PrevisionDetailLignePrevisionDto previsionDetailLignePrevisionDto = new PrevisionDetailLignePrevisionDto();

        // The identifier and the header identifier are copied unchanged, so the DTO points at the
        // same line and the same forecast header as the entity. Changing either one here would
        // break any link between the DTO and its stored row.
        previsionDetailLignePrevisionDto.setId( previsionDetail.getId() );
        previsionDetailLignePrevisionDto.setIdEntetePrevision( previsionDetail.getIdEntetePrevision() );
        // The year is copied unchanged. The monthly suffixes 01 to 12 below are positions within
        // this one year, not dates of their own.
        previsionDetailLignePrevisionDto.setAnnee( previsionDetail.getAnnee() );
        // Each measure follows the same layout: twelve monthly values suffixed 01 to 12, then an
        // Annee value. Most measures then repeat that layout for their Cumul series. A field added
        // to the entity and the DTO but not listed here keeps the DTO's default value, and the
        // compiler does not flag it. Check new months or measures against this list.
        previsionDetailLignePrevisionDto.setCa01( previsionDetail.getCa01() );
        previsionDetailLignePrevisionDto.setCa02( previsionDetail.getCa02() );
        previsionDetailLignePrevisionDto.setCa03( previsionDetail.getCa03() );
        previsionDetailLignePrevisionDto.setCa04( previsionDetail.getCa04() );
        previsionDetailLignePrevisionDto.setCa05( previsionDetail.getCa05() );
        previsionDetailLignePrevisionDto.setCa06( previsionDetail.getCa06() );
        previsionDetailLignePrevisionDto.setCa07( previsionDetail.getCa07() );
        previsionDetailLignePrevisionDto.setCa08( previsionDetail.getCa08() );
        previsionDetailLignePrevisionDto.setCa09( previsionDetail.getCa09() );
        previsionDetailLignePrevisionDto.setCa10( previsionDetail.getCa10() );
        previsionDetailLignePrevisionDto.setCa11( previsionDetail.getCa11() );
        previsionDetailLignePrevisionDto.setCa12( previsionDetail.getCa12() );
        // The year value for this series is copied as its own field, not summed from the twelve
        // months above. If the entity's months and year value disagree, the DTO disagrees the same
        // way.
        previsionDetailLignePrevisionDto.setCaAnnee( previsionDetail.getCaAnnee() );
        // Cumulative values are copied as stored, never rebuilt from the monthly ones. Nothing
        // here checks that caCumul02 equals ca01 plus ca02. An entity holding ca01 = 10, ca02 = 20
        // and caCumul02 = 25 maps to a DTO with exactly those three numbers. Any recalculation has
        // to happen before this call, or the DTO repeats whatever the entity held.
        previsionDetailLignePrevisionDto.setCaCumul01( previsionDetail.getCaCumul01() );
        previsionDetailLignePrevisionDto.setCaCumul02( previsionDetail.getCaCumul02() );
        previsionDetailLignePrevisionDto.setCaCumul03( previsionDetail.getCaCumul03() );
        previsionDetailLignePrevisionDto.setCaCumul04( previsionDetail.getCaCumul04() );
        previsionDetailLignePrevisionDto.setCaCumul05( previsionDetail.getCaCumul05() );
        previsionDetailLignePrevisionDto.setCaCumul06( previsionDetail.getCaCumul06() );
        previsionDetailLignePrevisionDto.setCaCumul07( previsionDetail.getCaCumul07() );
        previsionDetailLignePrevisionDto.setCaCumul08( previsionDetail.getCaCumul08() );
        previsionDetailLignePrevisionDto.setCaCumul09( previsionDetail.getCaCumul09() );
        previsionDetailLignePrevisionDto.setCaCumul10( previsionDetail.getCaCumul10() );
        previsionDetailLignePrevisionDto.setCaCumul11( previsionDetail.getCaCumul11() );
        previsionDetailLignePrevisionDto.setCaCumul12( previsionDetail.getCaCumul12() );
        previsionDetailLignePrevisionDto.setCaCumulAnnee( previsionDetail.getCaCumulAnnee() );
        // The CumulPourResultat series is a separate set of twelve months plus a year value,
        // distinct from the Cumul series above. The two are copied independently, so the DTO keeps
        // any difference between them. Only the ca, mb and mn measures carry this extra series in
        // this mapping. A new measure that needs it must add thirteen more setter calls here.
        previsionDetailLignePrevisionDto.setCaCumulPourResultat01( previsionDetail.getCaCumulPourResultat01() );
        previsionDetailLignePrevisionDto.setCaCumulPourResultat02( previsionDetail.getCaCumulPourResultat02() );
        previsionDetailLignePrevisionDto.setCaCumulPourResultat03( previsionDetail.getCaCumulPourResultat03() );
        previsionDetailLignePrevisionDto.setCaCumulPourResultat04( previsionDetail.getCaCumulPourResultat04() );
        previsionDetailLignePrevisionDto.setCaCumulPourResultat05( previsionDetail.getCaCumulPourResultat05() );
        previsionDetailLignePrevisionDto.setCaCumulPourResultat06( previsionDetail.getCaCumulPourResultat06() );
        previsionDetailLignePrevisionDto.setCaCumulPourResultat07( previsionDetail.getCaCumulPourResultat07() );
        previsionDetailLignePrevisionDto.setCaCumulPourResultat08( previsionDetail.getCaCumulPourResultat08() );
        previsionDetailLignePrevisionDto.setCaCumulPourResultat09( previsionDetail.getCaCumulPourResultat09() );
        previsionDetailLignePrevisionDto.setCaCumulPourResultat10( previsionDetail.getCaCumulPourResultat10() );
        previsionDetailLignePrevisionDto.setCaCumulPourResultat11( previsionDetail.getCaCumulPourResultat11() );
        previsionDetailLignePrevisionDto.setCaCumulPourResultat12( previsionDetail.getCaCumulPourResultat12() );
        previsionDetailLignePrevisionDto.setCaCumulPourResultatAnnee( previsionDetail.getCaCumulPourResultatAnnee() );
        // Debours has monthly, year and Cumul values but no CumulPourResultat series and no rate
        // series here.
        previsionDetailLignePrevisionDto.setDebours01( previsionDetail.getDebours01() );
        previsionDetailLignePrevisionDto.setDebours02( previsionDetail.getDebours02() );
        previsionDetailLignePrevisionDto.setDebours03( previsionDetail.getDebours03() );
        previsionDetailLignePrevisionDto.setDebours04( previsionDetail.getDebours04() );
        previsionDetailLignePrevisionDto.setDebours05( previsionDetail.getDebours05() );
        previsionDetailLignePrevisionDto.setDebours06( previsionDetail.getDebours06() );
        previsionDetailLignePrevisionDto.setDebours07( previsionDetail.getDebours07() );
        previsionDetailLignePrevisionDto.setDebours08( previsionDetail.getDebours08() );
        previsionDetailLignePrevisionDto.setDebours09( previsionDetail.getDebours09() );
        previsionDetailLignePrevisionDto.setDebours10( previsionDetail.getDebours10() );
        previsionDetailLignePrevisionDto.setDebours11( previsionDetail.getDebours11() );
        previsionDetailLignePrevisionDto.setDebours12( previsionDetail.getDebours12() );
        previsionDetailLignePrevisionDto.setDeboursAnnee( previsionDetail.getDeboursAnnee() );
        previsionDetailLignePrevisionDto.setDeboursCumul01( previsionDetail.getDeboursCumul01() );
        previsionDetailLignePrevisionDto.setDeboursCumul02( previsionDetail.getDeboursCumul02() );
        previsionDetailLignePrevisionDto.setDeboursCumul03( previsionDetail.getDeboursCumul03() );
        previsionDetailLignePrevisionDto.setDeboursCumul04( previsionDetail.getDeboursCumul04() );
        previsionDetailLignePrevisionDto.setDeboursCumul05( previsionDetail.getDeboursCumul05() );
        previsionDetailLignePrevisionDto.setDeboursCumul06( previsionDetail.getDeboursCumul06() );
        previsionDetailLignePrevisionDto.setDeboursCumul07( previsionDetail.getDeboursCumul07() );
        previsionDetailLignePrevisionDto.setDeboursCumul08( previsionDetail.getDeboursCumul08() );
        previsionDetailLignePrevisionDto.setDeboursCumul09( previsionDetail.getDeboursCumul09() );
        previsionDetailLignePrevisionDto.setDeboursCumul10( previsionDetail.getDeboursCumul10() );
        previsionDetailLignePrevisionDto.setDeboursCumul11( previsionDetail.getDeboursCumul11() );
        previsionDetailLignePrevisionDto.setDeboursCumul12( previsionDetail.getDeboursCumul12() );
        previsionDetailLignePrevisionDto.setDeboursCumulAnnee( previsionDetail.getDeboursCumulAnnee() );
        // The mb measure repeats the full ca layout: monthly, year, Cumul and CumulPourResultat
        // values. It then adds rate series that ca does not have.
        previsionDetailLignePrevisionDto.setMb01( previsionDetail.getMb01() );
        previsionDetailLignePrevisionDto.setMb02( previsionDetail.getMb02() );
        previsionDetailLignePrevisionDto.setMb03( previsionDetail.getMb03() );
        previsionDetailLignePrevisionDto.setMb04( previsionDetail.getMb04() );
        previsionDetailLignePrevisionDto.setMb05( previsionDetail.getMb05() );
        previsionDetailLignePrevisionDto.setMb06( previsionDetail.getMb06() );
        previsionDetailLignePrevisionDto.setMb07( previsionDetail.getMb07() );
        previsionDetailLignePrevisionDto.setMb08( previsionDetail.getMb08() );
        previsionDetailLignePrevisionDto.setMb09( previsionDetail.getMb09() );
        previsionDetailLignePrevisionDto.setMb10( previsionDetail.getMb10() );
        previsionDetailLignePrevisionDto.setMb11( previsionDetail.getMb11() );
        previsionDetailLignePrevisionDto.setMb12( previsionDetail.getMb12() );
        previsionDetailLignePrevisionDto.setMbAnnee( previsionDetail.getMbAnnee() );
        previsionDetailLignePrevisionDto.setMbCumul01( previsionDetail.getMbCumul01() );
        previsionDetailLignePrevisionDto.setMbCumul02( previsionDetail.getMbCumul02() );
        previsionDetailLignePrevisionDto.setMbCumul03( previsionDetail.getMbCumul03() );
        previsionDetailLignePrevisionDto.setMbCumul04( previsionDetail.getMbCumul04() );
        previsionDetailLignePrevisionDto.setMbCumul05( previsionDetail.getMbCumul05() );
        previsionDetailLignePrevisionDto.setMbCumul06( previsionDetail.getMbCumul06() );
        previsionDetailLignePrevisionDto.setMbCumul07( previsionDetail.getMbCumul07() );
        previsionDetailLignePrevisionDto.setMbCumul08( previsionDetail.getMbCumul08() );
        previsionDetailLignePrevisionDto.setMbCumul09( previsionDetail.getMbCumul09() );
        previsionDetailLignePrevisionDto.setMbCumul10( previsionDetail.getMbCumul10() );
        previsionDetailLignePrevisionDto.setMbCumul11( previsionDetail.getMbCumul11() );
        previsionDetailLignePrevisionDto.setMbCumul12( previsionDetail.getMbCumul12() );
        previsionDetailLignePrevisionDto.setMbCumulAnnee( previsionDetail.getMbCumulAnnee() );
        previsionDetailLignePrevisionDto.setMbCumulPourResultat01( previsionDetail.getMbCumulPourResultat01() );
        previsionDetailLignePrevisionDto.setMbCumulPourResultat02( previsionDetail.getMbCumulPourResultat02() );
        previsionDetailLignePrevisionDto.setMbCumulPourResultat03( previsionDetail.getMbCumulPourResultat03() );
        previsionDetailLignePrevisionDto.setMbCumulPourResultat04( previsionDetail.getMbCumulPourResultat04() );
        previsionDetailLignePrevisionDto.setMbCumulPourResultat05( previsionDetail.getMbCumulPourResultat05() );
        previsionDetailLignePrevisionDto.setMbCumulPourResultat06( previsionDetail.getMbCumulPourResultat06() );
        previsionDetailLignePrevisionDto.setMbCumulPourResultat07( previsionDetail.getMbCumulPourResultat07() );
        previsionDetailLignePrevisionDto.setMbCumulPourResultat08( previsionDetail.getMbCumulPourResultat08() );
        previsionDetailLignePrevisionDto.setMbCumulPourResultat09( previsionDetail.getMbCumulPourResultat09() );
        previsionDetailLignePrevisionDto.setMbCumulPourResultat10( previsionDetail.getMbCumulPourResultat10() );
        previsionDetailLignePrevisionDto.setMbCumulPourResultat11( previsionDetail.getMbCumulPourResultat11() );
        previsionDetailLignePrevisionDto.setMbCumulPourResultat12( previsionDetail.getMbCumulPourResultat12() );
        previsionDetailLignePrevisionDto.setMbCumulPourResultatAnnee( previsionDetail.getMbCumulPourResultatAnnee() );
        // Rate values are copied as stored; no division or rounding happens here. A zero or
        // missing denominator in the source cannot make this method fail. The DTO rate is simply
        // whatever the entity rate was, with no check against the matching mb and ca values.
        previsionDetailLignePrevisionDto.setTauxMb01( previsionDetail.getTauxMb01() );
        previsionDetailLignePrevisionDto.setTauxMb02( previsionDetail.getTauxMb02() );
        previsionDetailLignePrevisionDto.setTauxMb03( previsionDetail.getTauxMb03() );
        previsionDetailLignePrevisionDto.setTauxMb04( previsionDetail.getTauxMb04() );
        previsionDetailLignePrevisionDto.setTauxMb05( previsionDetail.getTauxMb05() );
        previsionDetailLignePrevisionDto.setTauxMb06( previsionDetail.getTauxMb06() );
        previsionDetailLignePrevisionDto.setTauxMb07( previsionDetail.getTauxMb07() );
        previsionDetailLignePrevisionDto.setTauxMb08( previsionDetail.getTauxMb08() );
        previsionDetailLignePrevisionDto.setTauxMb09( previsionDetail.getTauxMb09() );
        previsionDetailLignePrevisionDto.setTauxMb10( previsionDetail.getTauxMb10() );
        previsionDetailLignePrevisionDto.setTauxMb11( previsionDetail.getTauxMb11() );
        previsionDetailLignePrevisionDto.setTauxMb12( previsionDetail.getTauxMb12() );
        previsionDetailLignePrevisionDto.setTauxMbAnnee( previsionDetail.getTauxMbAnnee() );
        // The cumulative rates are copied like the monthly rates: stored values, not recomputed
        // from the cumulative mb and ca figures.
        previsionDetailLignePrevisionDto.setTauxMbCumul01( previsionDetail.getTauxMbCumul01() );
        previsionDetailLignePrevisionDto.setTauxMbCumul02( previsionDetail.getTauxMbCumul02() );
        previsionDetailLignePrevisionDto.setTauxMbCumul03( previsionDetail.getTauxMbCumul03() );
        previsionDetailLignePrevisionDto.setTauxMbCumul04( previsionDetail.getTauxMbCumul04() );
        previsionDetailLignePrevisionDto.setTauxMbCumul05( previsionDetail.getTauxMbCumul05() );
        previsionDetailLignePrevisionDto.setTauxMbCumul06( previsionDetail.getTauxMbCumul06() );
        previsionDetailLignePrevisionDto.setTauxMbCumul07( previsionDetail.getTauxMbCumul07() );
        previsionDetailLignePrevisionDto.setTauxMbCumul08( previsionDetail.getTauxMbCumul08() );
        previsionDetailLignePrevisionDto.setTauxMbCumul09( previsionDetail.getTauxMbCumul09() );
        previsionDetailLignePrevisionDto.setTauxMbCumul10( previsionDetail.getTauxMbCumul10() );
        previsionDetailLignePrevisionDto.setTauxMbCumul11( previsionDetail.getTauxMbCumul11() );
        previsionDetailLignePrevisionDto.setTauxMbCumul12( previsionDetail.getTauxMbCumul12() );
        previsionDetailLignePrevisionDto.setTauxMbCumulAnnee( previsionDetail.getTauxMbCumulAnnee() );
        // MajoSeche has monthly values and a year value but no Cumul series in this mapping. The
        // same holds for MajoOrigine below. Only the thirteen fields listed here reach the DTO for
        // these two measures.
        previsionDetailLignePrevisionDto.setMajoSeche01( previsionDetail.getMajoSeche01() );
        previsionDetailLignePrevisionDto.setMajoSeche02( previsionDetail.getMajoSeche02() );
        previsionDetailLignePrevisionDto.setMajoSeche03( previsionDetail.getMajoSeche03() );
        previsionDetailLignePrevisionDto.setMajoSeche04( previsionDetail.getMajoSeche04() );
        previsionDetailLignePrevisionDto.setMajoSeche05( previsionDetail.getMajoSeche05() );
        previsionDetailLignePrevisionDto.setMajoSeche06( previsionDetail.getMajoSeche06() );
        previsionDetailLignePrevisionDto.setMajoSeche07( previsionDetail.getMajoSeche07() );
        previsionDetailLignePrevisionDto.setMajoSeche08( previsionDetail.getMajoSeche08() );
        previsionDetailLignePrevisionDto.setMajoSeche09( previsionDetail.getMajoSeche09() );
        previsionDetailLignePrevisionDto.setMajoSeche10( previsionDetail.getMajoSeche10() );
        previsionDetailLignePrevisionDto.setMajoSeche11( previsionDetail.getMajoSeche11() );
        previsionDetailLignePrevisionDto.setMajoSeche12( previsionDetail.getMajoSeche12() );
        previsionDetailLignePrevisionDto.setMajoSecheAnnee( previsionDetail.getMajoSecheAnnee() );
        previsionDetailLignePrevisionDto.setMajoOrigine01( previsionDetail.getMajoOrigine01() );
        previsionDetailLignePrevisionDto.setMajoOrigine02( previsionDetail.getMajoOrigine02() );
        previsionDetailLignePrevisionDto.setMajoOrigine03( previsionDetail.getMajoOrigine03() );
        previsionDetailLignePrevisionDto.setMajoOrigine04( previsionDetail.getMajoOrigine04() );
        previsionDetailLignePrevisionDto.setMajoOrigine05( previsionDetail.getMajoOrigine05() );
        previsionDetailLignePrevisionDto.setMajoOrigine06( previsionDetail.getMajoOrigine06() );
        previsionDetailLignePrevisionDto.setMajoOrigine07( previsionDetail.getMajoOrigine07() );
        previsionDetailLignePrevisionDto.setMajoOrigine08( previsionDetail.getMajoOrigine08() );
        previsionDetailLignePrevisionDto.setMajoOrigine09( previsionDetail.getMajoOrigine09() );
        previsionDetailLignePrevisionDto.setMajoOrigine10( previsionDetail.getMajoOrigine10() );
        previsionDetailLignePrevisionDto.setMajoOrigine11( previsionDetail.getMajoOrigine11() );
        previsionDetailLignePrevisionDto.setMajoOrigine12( previsionDetail.getMajoOrigine12() );
        previsionDetailLignePrevisionDto.setMajoOrigineAnnee( previsionDetail.getMajoOrigineAnnee() );
        // Encadrement follows the full layout: monthly values, a year value, then the Cumul series
        // with its own year value. Each is copied without change.
        previsionDetailLignePrevisionDto.setEncadrement01( previsionDetail.getEncadrement01() );
        previsionDetailLignePrevisionDto.setEncadrement02( previsionDetail.getEncadrement02() );
        previsionDetailLignePrevisionDto.setEncadrement03( previsionDetail.getEncadrement03() );
        previsionDetailLignePrevisionDto.setEncadrement04( previsionDetail.getEncadrement04() );
        previsionDetailLignePrevisionDto.setEncadrement05( previsionDetail.getEncadrement05() );
        previsionDetailLignePrevisionDto.setEncadrement06( previsionDetail.getEncadrement06() );
        previsionDetailLignePrevisionDto.setEncadrement07( previsionDetail.getEncadrement07() );
        previsionDetailLignePrevisionDto.setEncadrement08( previsionDetail.getEncadrement08() );
        previsionDetailLignePrevisionDto.setEncadrement09( previsionDetail.getEncadrement09() );
        previsionDetailLignePrevisionDto.setEncadrement10( previsionDetail.getEncadrement10() );
        previsionDetailLignePrevisionDto.setEncadrement11( previsionDetail.getEncadrement11() );
        previsionDetailLignePrevisionDto.setEncadrement12( previsionDetail.getEncadrement12() );
        previsionDetailLignePrevisionDto.setEncadrementAnnee( previsionDetail.getEncadrementAnnee() );
        previsionDetailLignePrevisionDto.setEncadrementCumul01( previsionDetail.getEncadrementCumul01() );
        previsionDetailLignePrevisionDto.setEncadrementCumul02( previsionDetail.getEncadrementCumul02() );
        previsionDetailLignePrevisionDto.setEncadrementCumul03( previsionDetail.getEncadrementCumul03() );
        previsionDetailLignePrevisionDto.setEncadrementCumul04( previsionDetail.getEncadrementCumul04() );
        previsionDetailLignePrevisionDto.setEncadrementCumul05( previsionDetail.getEncadrementCumul05() );
        previsionDetailLignePrevisionDto.setEncadrementCumul06( previsionDetail.getEncadrementCumul06() );
        previsionDetailLignePrevisionDto.setEncadrementCumul07( previsionDetail.getEncadrementCumul07() );
        previsionDetailLignePrevisionDto.setEncadrementCumul08( previsionDetail.getEncadrementCumul08() );
        previsionDetailLignePrevisionDto.setEncadrementCumul09( previsionDetail.getEncadrementCumul09() );
        previsionDetailLignePrevisionDto.setEncadrementCumul10( previsionDetail.getEncadrementCumul10() );
        previsionDetailLignePrevisionDto.setEncadrementCumul11( previsionDetail.getEncadrementCumul11() );
        previsionDetailLignePrevisionDto.setEncadrementCumul12( previsionDetail.getEncadrementCumul12() );
        previsionDetailLignePrevisionDto.setEncadrementCumulAnnee( previsionDetail.getEncadrementCumulAnnee() );
        // The mc measure has monthly, year and Cumul values but no rate series in this mapping,
        // unlike mb and mn.
        previsionDetailLignePrevisionDto.setMc01( previsionDetail.getMc01() );
        previsionDetailLignePrevisionDto.setMc02( previsionDetail.getMc02() );
        previsionDetailLignePrevisionDto.setMc03( previsionDetail.getMc03() );
        previsionDetailLignePrevisionDto.setMc04( previsionDetail.getMc04() );
        previsionDetailLignePrevisionDto.setMc05( previsionDetail.getMc05() );
        previsionDetailLignePrevisionDto.setMc06( previsionDetail.getMc06() );
        previsionDetailLignePrevisionDto.setMc07( previsionDetail.getMc07() );
        previsionDetailLignePrevisionDto.setMc08( previsionDetail.getMc08() );
        previsionDetailLignePrevisionDto.setMc09( previsionDetail.getMc09() );
        previsionDetailLignePrevisionDto.setMc10( previsionDetail.getMc10() );
        previsionDetailLignePrevisionDto.setMc11( previsionDetail.getMc11() );
        previsionDetailLignePrevisionDto.setMc12( previsionDetail.getMc12() );
        previsionDetailLignePrevisionDto.setMcAnnee( previsionDetail.getMcAnnee() );
        previsionDetailLignePrevisionDto.setMcCumul01( previsionDetail.getMcCumul01() );
        previsionDetailLignePrevisionDto.setMcCumul02( previsionDetail.getMcCumul02() );
        previsionDetailLignePrevisionDto.setMcCumul03( previsionDetail.getMcCumul03() );
        previsionDetailLignePrevisionDto.setMcCumul04( previsionDetail.getMcCumul04() );
        previsionDetailLignePrevisionDto.setMcCumul05( previsionDetail.getMcCumul05() );
        previsionDetailLignePrevisionDto.setMcCumul06( previsionDetail.getMcCumul06() );
        previsionDetailLignePrevisionDto.setMcCumul07( previsionDetail.getMcCumul07() );
        previsionDetailLignePrevisionDto.setMcCumul08( previsionDetail.getMcCumul08() );
        previsionDetailLignePrevisionDto.setMcCumul09( previsionDetail.getMcCumul09() );
        previsionDetailLignePrevisionDto.setMcCumul10( previsionDetail.getMcCumul10() );
        previsionDetailLignePrevisionDto.setMcCumul11( previsionDetail.getMcCumul11() );
        previsionDetailLignePrevisionDto.setMcCumul12( previsionDetail.getMcCumul12() );
        previsionDetailLignePrevisionDto.setMcCumulAnnee( previsionDetail.getMcCumulAnnee() );
        // FraisSiege has a Cumul series, but its rate series below has none. Only the monthly and
        // year rates reach the DTO for it.
        previsionDetailLignePrevisionDto.setFraisSiege01( previsionDetail.getFraisSiege01() );
        previsionDetailLignePrevisionDto.setFraisSiege02( previsionDetail.getFraisSiege02() );
        previsionDetailLignePrevisionDto.setFraisSiege03( previsionDetail.getFraisSiege03() );
        previsionDetailLignePrevisionDto.setFraisSiege04( previsionDetail.getFraisSiege04() );
        previsionDetailLignePrevisionDto.setFraisSiege05( previsionDetail.getFraisSiege05() );
        previsionDetailLignePrevisionDto.setFraisSiege06( previsionDetail.getFraisSiege06() );
        previsionDetailLignePrevisionDto.setFraisSiege07( previsionDetail.getFraisSiege07() );
        previsionDetailLignePrevisionDto.setFraisSiege08( previsionDetail.getFraisSiege08() );
        previsionDetailLignePrevisionDto.setFraisSiege09( previsionDetail.getFraisSiege09() );
        previsionDetailLignePrevisionDto.setFraisSiege10( previsionDetail.getFraisSiege10() );
        previsionDetailLignePrevisionDto.setFraisSiege11( previsionDetail.getFraisSiege11() );
        previsionDetailLignePrevisionDto.setFraisSiege12( previsionDetail.getFraisSiege12() );
        previsionDetailLignePrevisionDto.setFraisSiegeAnnee( previsionDetail.getFraisSiegeAnnee() );
        previsionDetailLignePrevisionDto.setFraisSiegeCumul01( previsionDetail.getFraisSiegeCumul01() );
        previsionDetailLignePrevisionDto.setFraisSiegeCumul02( previsionDetail.getFraisSiegeCumul02() );
        previsionDetailLignePrevisionDto.setFraisSiegeCumul03( previsionDetail.getFraisSiegeCumul03() );
        previsionDetailLignePrevisionDto.setFraisSiegeCumul04( previsionDetail.getFraisSiegeCumul04() );
        previsionDetailLignePrevisionDto.setFraisSiegeCumul05( previsionDetail.getFraisSiegeCumul05() );
        previsionDetailLignePrevisionDto.setFraisSiegeCumul06( previsionDetail.getFraisSiegeCumul06() );
        previsionDetailLignePrevisionDto.setFraisSiegeCumul07( previsionDetail.getFraisSiegeCumul07() );
        previsionDetailLignePrevisionDto.setFraisSiegeCumul08( previsionDetail.getFraisSiegeCumul08() );
        previsionDetailLignePrevisionDto.setFraisSiegeCumul09( previsionDetail.getFraisSiegeCumul09() );
        previsionDetailLignePrevisionDto.setFraisSiegeCumul10( previsionDetail.getFraisSiegeCumul10() );
        previsionDetailLignePrevisionDto.setFraisSiegeCumul11( previsionDetail.getFraisSiegeCumul11() );
        previsionDetailLignePrevisionDto.setFraisSiegeCumul12( previsionDetail.getFraisSiegeCumul12() );
        previsionDetailLignePrevisionDto.setFraisSiegeCumulAnnee( previsionDetail.getFraisSiegeCumulAnnee() );
        // The rates here are monthly and yearly only; there is no TauxFraisSiegeCumul in this
        // mapping. The same applies to TauxFraisAgence further down.
        previsionDetailLignePrevisionDto.setTauxFraisSiege01( previsionDetail.getTauxFraisSiege01() );
        previsionDetailLignePrevisionDto.setTauxFraisSiege02( previsionDetail.getTauxFraisSiege02() );
        previsionDetailLignePrevisionDto.setTauxFraisSiege03( previsionDetail.getTauxFraisSiege03() );
        previsionDetailLignePrevisionDto.setTauxFraisSiege04( previsionDetail.getTauxFraisSiege04() );
        previsionDetailLignePrevisionDto.setTauxFraisSiege05( previsionDetail.getTauxFraisSiege05() );
        previsionDetailLignePrevisionDto.setTauxFraisSiege06( previsionDetail.getTauxFraisSiege06() );
        previsionDetailLignePrevisionDto.setTauxFraisSiege07( previsionDetail.getTauxFraisSiege07() );
        previsionDetailLignePrevisionDto.setTauxFraisSiege08( previsionDetail.getTauxFraisSiege08() );
        previsionDetailLignePrevisionDto.setTauxFraisSiege09( previsionDetail.getTauxFraisSiege09() );
        previsionDetailLignePrevisionDto.setTauxFraisSiege10( previsionDetail.getTauxFraisSiege10() );
        previsionDetailLignePrevisionDto.setTauxFraisSiege11( previsionDetail.getTauxFraisSiege11() );
        previsionDetailLignePrevisionDto.setTauxFraisSiege12( previsionDetail.getTauxFraisSiege12() );
        previsionDetailLignePrevisionDto.setTauxFraisSiegeAnnee( previsionDetail.getTauxFraisSiegeAnnee() );
        // FraisAgence mirrors FraisSiege: monthly, year and Cumul values, then a rate series with
        // no cumulative part.
        previsionDetailLignePrevisionDto.setFraisAgence01( previsionDetail.getFraisAgence01() );
        previsionDetailLignePrevisionDto.setFraisAgence02( previsionDetail.getFraisAgence02() );
        previsionDetailLignePrevisionDto.setFraisAgence03( previsionDetail.getFraisAgence03() );
        previsionDetailLignePrevisionDto.setFraisAgence04( previsionDetail.getFraisAgence04() );
        previsionDetailLignePrevisionDto.setFraisAgence05( previsionDetail.getFraisAgence05() );
        previsionDetailLignePrevisionDto.setFraisAgence06( previsionDetail.getFraisAgence06() );
        previsionDetailLignePrevisionDto.setFraisAgence07( previsionDetail.getFraisAgence07() );
        previsionDetailLignePrevisionDto.setFraisAgence08( previsionDetail.getFraisAgence08() );
        previsionDetailLignePrevisionDto.setFraisAgence09( previsionDetail.getFraisAgence09() );
        previsionDetailLignePrevisionDto.setFraisAgence10( previsionDetail.getFraisAgence10() );
        previsionDetailLignePrevisionDto.setFraisAgence11( previsionDetail.getFraisAgence11() );
        previsionDetailLignePrevisionDto.setFraisAgence12( previsionDetail.getFraisAgence12() );
        previsionDetailLignePrevisionDto.setFraisAgenceAnnee( previsionDetail.getFraisAgenceAnnee() );
        previsionDetailLignePrevisionDto.setFraisAgenceCumul01( previsionDetail.getFraisAgenceCumul01() );
        previsionDetailLignePrevisionDto.setFraisAgenceCumul02( previsionDetail.getFraisAgenceCumul02() );
        previsionDetailLignePrevisionDto.setFraisAgenceCumul03( previsionDetail.getFraisAgenceCumul03() );
        previsionDetailLignePrevisionDto.setFraisAgenceCumul04( previsionDetail.getFraisAgenceCumul04() );
        previsionDetailLignePrevisionDto.setFraisAgenceCumul05( previsionDetail.getFraisAgenceCumul05() );
        previsionDetailLignePrevisionDto.setFraisAgenceCumul06( previsionDetail.getFraisAgenceCumul06() );
        previsionDetailLignePrevisionDto.setFraisAgenceCumul07( previsionDetail.getFraisAgenceCumul07() );
        previsionDetailLignePrevisionDto.setFraisAgenceCumul08( previsionDetail.getFraisAgenceCumul08() );
        previsionDetailLignePrevisionDto.setFraisAgenceCumul09( previsionDetail.getFraisAgenceCumul09() );
        previsionDetailLignePrevisionDto.setFraisAgenceCumul10( previsionDetail.getFraisAgenceCumul10() );
        previsionDetailLignePrevisionDto.setFraisAgenceCumul11( previsionDetail.getFraisAgenceCumul11() );
        previsionDetailLignePrevisionDto.setFraisAgenceCumul12( previsionDetail.getFraisAgenceCumul12() );
        previsionDetailLignePrevisionDto.setFraisAgenceCumulAnnee( previsionDetail.getFraisAgenceCumulAnnee() );
        previsionDetailLignePrevisionDto.setTauxFraisAgence01( previsionDetail.getTauxFraisAgence01() );
        previsionDetailLignePrevisionDto.setTauxFraisAgence02( previsionDetail.getTauxFraisAgence02() );
        previsionDetailLignePrevisionDto.setTauxFraisAgence03( previsionDetail.getTauxFraisAgence03() );
        previsionDetailLignePrevisionDto.setTauxFraisAgence04( previsionDetail.getTauxFraisAgence04() );
        previsionDetailLignePrevisionDto.setTauxFraisAgence05( previsionDetail.getTauxFraisAgence05() );
        previsionDetailLignePrevisionDto.setTauxFraisAgence06( previsionDetail.getTauxFraisAgence06() );
        previsionDetailLignePrevisionDto.setTauxFraisAgence07( previsionDetail.getTauxFraisAgence07() );
        previsionDetailLignePrevisionDto.setTauxFraisAgence08( previsionDetail.getTauxFraisAgence08() );
        previsionDetailLignePrevisionDto.setTauxFraisAgence09( previsionDetail.getTauxFraisAgence09() );
        previsionDetailLignePrevisionDto.setTauxFraisAgence10( previsionDetail.getTauxFraisAgence10() );
        previsionDetailLignePrevisionDto.setTauxFraisAgence11( previsionDetail.getTauxFraisAgence11() );
        previsionDetailLignePrevisionDto.setTauxFraisAgence12( previsionDetail.getTauxFraisAgence12() );
        previsionDetailLignePrevisionDto.setTauxFraisAgenceAnnee( previsionDetail.getTauxFraisAgenceAnnee() );
        // The mn measure has the widest layout here. It has monthly, year, Cumul and
        // CumulPourResultat values, followed by both a monthly and a cumulative rate series.
        previsionDetailLignePrevisionDto.setMn01( previsionDetail.getMn01() );
        previsionDetailLignePrevisionDto.setMn02( previsionDetail.getMn02() );
        previsionDetailLignePrevisionDto.setMn03( previsionDetail.getMn03() );
        previsionDetailLignePrevisionDto.setMn04( previsionDetail.getMn04() );
        previsionDetailLignePrevisionDto.setMn05( previsionDetail.getMn05() );
        previsionDetailLignePrevisionDto.setMn06( previsionDetail.getMn06() );
        previsionDetailLignePrevisionDto.setMn07( previsionDetail.getMn07() );
        previsionDetailLignePrevisionDto.setMn08( previsionDetail.getMn08() );
        previsionDetailLignePrevisionDto.setMn09( previsionDetail.getMn09() );
        previsionDetailLignePrevisionDto.setMn10( previsionDetail.getMn10() );
        previsionDetailLignePrevisionDto.setMn11( previsionDetail.getMn11() );
        previsionDetailLignePrevisionDto.setMn12( previsionDetail.getMn12() );
        previsionDetailLignePrevisionDto.setMnAnnee( previsionDetail.getMnAnnee() );
        previsionDetailLignePrevisionDto.setMnCumul01( previsionDetail.getMnCumul01() );
        previsionDetailLignePrevisionDto.setMnCumul02( previsionDetail.getMnCumul02() );
        previsionDetailLignePrevisionDto.setMnCumul03( previsionDetail.getMnCumul03() );
        previsionDetailLignePrevisionDto.setMnCumul04( previsionDetail.getMnCumul04() );
        previsionDetailLignePrevisionDto.setMnCumul05( previsionDetail.getMnCumul05() );
        previsionDetailLignePrevisionDto.setMnCumul06( previsionDetail.getMnCumul06() );
        previsionDetailLignePrevisionDto.setMnCumul07( previsionDetail.getMnCumul07() );
        previsionDetailLignePrevisionDto.setMnCumul08( previsionDetail.getMnCumul08() );
        previsionDetailLignePrevisionDto.setMnCumul09( previsionDetail.getMnCumul09() );
        previsionDetailLignePrevisionDto.setMnCumul10( previsionDetail.getMnCumul10() );
        previsionDetailLignePrevisionDto.setMnCumul11( previsionDetail.getMnCumul11() );
        previsionDetailLignePrevisionDto.setMnCumul12( previsionDetail.getMnCumul12() );
        previsionDetailLignePrevisionDto.setMnCumulAnnee( previsionDetail.getMnCumulAnnee() );
        // This is the second independent CumulPourResultat series for this measure, kept apart
        // from the Cumul series above in the same way as for ca and mb.
        previsionDetailLignePrevisionDto.setMnCumulPourResultat01( previsionDetail.getMnCumulPourResultat01() );
        previsionDetailLignePrevisionDto.setMnCumulPourResultat02( previsionDetail.getMnCumulPourResultat02() );
        previsionDetailLignePrevisionDto.setMnCumulPourResultat03( previsionDetail.getMnCumulPourResultat03() );
        previsionDetailLignePrevisionDto.setMnCumulPourResultat04( previsionDetail.getMnCumulPourResultat04() );
        previsionDetailLignePrevisionDto.setMnCumulPourResultat05( previsionDetail.getMnCumulPourResultat05() );
        previsionDetailLignePrevisionDto.setMnCumulPourResultat06( previsionDetail.getMnCumulPourResultat06() );
        previsionDetailLignePrevisionDto.setMnCumulPourResultat07( previsionDetail.getMnCumulPourResultat07() );
        previsionDetailLignePrevisionDto.setMnCumulPourResultat08( previsionDetail.getMnCumulPourResultat08() );
        previsionDetailLignePrevisionDto.setMnCumulPourResultat09( previsionDetail.getMnCumulPourResultat09() );
        previsionDetailLignePrevisionDto.setMnCumulPourResultat10( previsionDetail.getMnCumulPourResultat10() );
        previsionDetailLignePrevisionDto.setMnCumulPourResultat11( previsionDetail.getMnCumulPourResultat11() );
        previsionDetailLignePrevisionDto.setMnCumulPourResultat12( previsionDetail.getMnCumulPourResultat12() );
        previsionDetailLignePrevisionDto.setMnCumulPourResultatAnnee( previsionDetail.getMnCumulPourResultatAnnee() );
        // The mn rates are copied as stored, like the mb rates, with no division done in this
        // method.
        previsionDetailLignePrevisionDto.setTauxMn01( previsionDetail.getTauxMn01() );
        previsionDetailLignePrevisionDto.setTauxMn02( previsionDetail.getTauxMn02() );
        previsionDetailLignePrevisionDto.setTauxMn03( previsionDetail.getTauxMn03() );
        previsionDetailLignePrevisionDto.setTauxMn04( previsionDetail.getTauxMn04() );
        previsionDetailLignePrevisionDto.setTauxMn05( previsionDetail.getTauxMn05() );
        previsionDetailLignePrevisionDto.setTauxMn06( previsionDetail.getTauxMn06() );
        previsionDetailLignePrevisionDto.setTauxMn07( previsionDetail.getTauxMn07() );
        previsionDetailLignePrevisionDto.setTauxMn08( previsionDetail.getTauxMn08() );
        previsionDetailLignePrevisionDto.setTauxMn09( previsionDetail.getTauxMn09() );
        previsionDetailLignePrevisionDto.setTauxMn10( previsionDetail.getTauxMn10() );
        previsionDetailLignePrevisionDto.setTauxMn11( previsionDetail.getTauxMn11() );
        previsionDetailLignePrevisionDto.setTauxMn12( previsionDetail.getTauxMn12() );
        previsionDetailLignePrevisionDto.setTauxMnAnnee( previsionDetail.getTauxMnAnnee() );
        // The cumulative mn rates are stored values. Nothing here checks them against the
        // cumulative mn and ca figures.
        previsionDetailLignePrevisionDto.setTauxMnCumul01( previsionDetail.getTauxMnCumul01() );
        previsionDetailLignePrevisionDto.setTauxMnCumul02( previsionDetail.getTauxMnCumul02() );
        previsionDetailLignePrevisionDto.setTauxMnCumul03( previsionDetail.getTauxMnCumul03() );
        previsionDetailLignePrevisionDto.setTauxMnCumul04( previsionDetail.getTauxMnCumul04() );
        previsionDetailLignePrevisionDto.setTauxMnCumul05( previsionDetail.getTauxMnCumul05() );
        previsionDetailLignePrevisionDto.setTauxMnCumul06( previsionDetail.getTauxMnCumul06() );
        previsionDetailLignePrevisionDto.setTauxMnCumul07( previsionDetail.getTauxMnCumul07() );
        previsionDetailLignePrevisionDto.setTauxMnCumul08( previsionDetail.getTauxMnCumul08() );
        previsionDetailLignePrevisionDto.setTauxMnCumul09( previsionDetail.getTauxMnCumul09() );
        previsionDetailLignePrevisionDto.setTauxMnCumul10( previsionDetail.getTauxMnCumul10() );
        previsionDetailLignePrevisionDto.setTauxMnCumul11( previsionDetail.getTauxMnCumul11() );
        previsionDetailLignePrevisionDto.setTauxMnCumul12( previsionDetail.getTauxMnCumul12() );
        previsionDetailLignePrevisionDto.setTauxMnCumulAnnee( previsionDetail.getTauxMnCumulAnnee() );

        // When the input is not null, the returned DTO is never null. Every listed field has been
        // set from the entity's getter by this point.
        return previsionDetailLignePrevisionDto;
    }

}
