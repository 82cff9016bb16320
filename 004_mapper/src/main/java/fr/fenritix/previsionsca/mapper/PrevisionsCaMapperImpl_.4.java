package fr.fenritix.previsionsca.mapper;

import fr.fenritix.previsionsca.dto.LignePrevisionDto;
import fr.fenritix.previsionsca.dto.PrevisionDetailDto;
import fr.fenritix.previsionsca.entity.T107Affaire;
import fr.fenritix.previsionsca.entity.T108AffaireDa;
import fr.fenritix.previsionsca.entity.T122Prevision;
import fr.fenritix.previsionsca.entity.T123LignePrevision;
import fr.fenritix.previsionsca.entity.prevision.PrevisionDetail;
import fr.fenritix.previsionsca.entity.prevision.PrevisionDetailLignePrevision;
import fr.fenritix.referentiel.entity.T000Parametre;
import fr.fenritix.referentiel.entity.T007Chantier;
import java.util.List;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * Registered under the "delegate" qualifier, so only injection points that ask for that qualifier
 * get this implementation.
 */
@Component
@Qualifier("delegate")
public class PrevisionsCaMapperImpl_ implements PrevisionsCaMapper {

    /**
     * Copies one forecast line into its DTO field by field. The twelve monthly values and the
     * annual total of each series (Ca, Mb, TauxMb, Encadrement) keep the same month number on both
     * sides. A new series or month must be added here too, or it silently stays unset in the DTO.
     */
    @Override
    public LignePrevisionDto to(T123LignePrevision lignesPrevisions) {
        // A null line maps to null rather than to an empty DTO, so callers must handle a null
        // result.
        if ( lignesPrevisions == null ) {
            return null;
        }

        LignePrevisionDto lignePrevisionDto = new LignePrevisionDto();

        // The header id is read through a helper that goes via the related header, not through a
        // direct getter on the line.
        lignePrevisionDto.setIdEntetePrevision( lignesPrevisionsEntetePrevisionId( lignesPrevisions ) );
        lignePrevisionDto.setId( lignesPrevisions.getId() );
        lignePrevisionDto.setAnnee( lignesPrevisions.getAnnee() );
        lignePrevisionDto.setCa01( lignesPrevisions.getCa01() );
        lignePrevisionDto.setCa02( lignesPrevisions.getCa02() );
        lignePrevisionDto.setCa03( lignesPrevisions.getCa03() );
        lignePrevisionDto.setCa04( lignesPrevisions.getCa04() );
        lignePrevisionDto.setCa05( lignesPrevisions.getCa05() );
        lignePrevisionDto.setCa06( lignesPrevisions.getCa06() );
        lignePrevisionDto.setCa07( lignesPrevisions.getCa07() );
        lignePrevisionDto.setCa08( lignesPrevisions.getCa08() );
        lignePrevisionDto.setCa09( lignesPrevisions.getCa09() );
        lignePrevisionDto.setCa10( lignesPrevisions.getCa10() );
        lignePrevisionDto.setCa11( lignesPrevisions.getCa11() );
        lignePrevisionDto.setCa12( lignesPrevisions.getCa12() );
        lignePrevisionDto.setCaAnnee( lignesPrevisions.getCaAnnee() );
        lignePrevisionDto.setMb01( lignesPrevisions.getMb01() );
        lignePrevisionDto.setMb02( lignesPrevisions.getMb02() );
        lignePrevisionDto.setMb03( lignesPrevisions.getMb03() );
        lignePrevisionDto.setMb04( lignesPrevisions.getMb04() );
        lignePrevisionDto.setMb05( lignesPrevisions.getMb05() );
        lignePrevisionDto.setMb06( lignesPrevisions.getMb06() );
        lignePrevisionDto.setMb07( lignesPrevisions.getMb07() );
        lignePrevisionDto.setMb08( lignesPrevisions.getMb08() );
        lignePrevisionDto.setMb09( lignesPrevisions.getMb09() );
        lignePrevisionDto.setMb10( lignesPrevisions.getMb10() );
        lignePrevisionDto.setMb11( lignesPrevisions.getMb11() );
        lignePrevisionDto.setMb12( lignesPrevisions.getMb12() );
        lignePrevisionDto.setMbAnnee( lignesPrevisions.getMbAnnee() );
        lignePrevisionDto.setTauxMb01( lignesPrevisions.getTauxMb01() );
        lignePrevisionDto.setTauxMb02( lignesPrevisions.getTauxMb02() );
        lignePrevisionDto.setTauxMb03( lignesPrevisions.getTauxMb03() );
        lignePrevisionDto.setTauxMb04( lignesPrevisions.getTauxMb04() );
        lignePrevisionDto.setTauxMb05( lignesPrevisions.getTauxMb05() );
        lignePrevisionDto.setTauxMb06( lignesPrevisions.getTauxMb06() );
        lignePrevisionDto.setTauxMb07( lignesPrevisions.getTauxMb07() );
        lignePrevisionDto.setTauxMb08( lignesPrevisions.getTauxMb08() );
        lignePrevisionDto.setTauxMb09( lignesPrevisions.getTauxMb09() );
        lignePrevisionDto.setTauxMb10( lignesPrevisions.getTauxMb10() );
        lignePrevisionDto.setTauxMb11( lignesPrevisions.getTauxMb11() );
        lignePrevisionDto.setTauxMb12( lignesPrevisions.getTauxMb12() );
        lignePrevisionDto.setTauxMbAnnee( lignesPrevisions.getTauxMbAnnee() );
        lignePrevisionDto.setEncadrement01( lignesPrevisions.getEncadrement01() );
        lignePrevisionDto.setEncadrement02( lignesPrevisions.getEncadrement02() );
        lignePrevisionDto.setEncadrement03( lignesPrevisions.getEncadrement03() );
        lignePrevisionDto.setEncadrement04( lignesPrevisions.getEncadrement04() );
        lignePrevisionDto.setEncadrement05( lignesPrevisions.getEncadrement05() );
        lignePrevisionDto.setEncadrement06( lignesPrevisions.getEncadrement06() );
        lignePrevisionDto.setEncadrement07( lignesPrevisions.getEncadrement07() );
        lignePrevisionDto.setEncadrement08( lignesPrevisions.getEncadrement08() );
        lignePrevisionDto.setEncadrement09( lignesPrevisions.getEncadrement09() );
        lignePrevisionDto.setEncadrement10( lignesPrevisions.getEncadrement10() );
        lignePrevisionDto.setEncadrement11( lignesPrevisions.getEncadrement11() );
        lignePrevisionDto.setEncadrement12( lignesPrevisions.getEncadrement12() );
        lignePrevisionDto.setEncadrementAnnee( lignesPrevisions.getEncadrementAnnee() );

        return lignePrevisionDto;
    }

    /**
     * Builds a PrevisionDetail from the DTO. The DTO is flat, so most of this method rebuilds the
     * nested object graph from prefixed fields.
     */
    @Override
    public PrevisionDetail to(PrevisionDetailDto prevision) {
        // A null DTO maps to null. Otherwise the result always has every nested object below, even
        // when all matching DTO fields are null.
        if ( prevision == null ) {
            return null;
        }

        PrevisionDetail previsionDetail = new PrevisionDetail();

        // These are fresh instances, not loaded entities. Only the fields set below are filled,
        // and every other field keeps its default.
        T007Chantier chantier = new T007Chantier();
        T000Parametre domaineActivite = new T000Parametre();
        T108AffaireDa affaireDaOrigine = new T108AffaireDa();
        T000Parametre typeAffaire = new T000Parametre();
        T122Prevision previsionOrigine = new T122Prevision();
        T107Affaire affaire = new T107Affaire();

        // Links the graph. previsionDetail holds previsionOrigine and affaireDaOrigine.
        // affaireDaOrigine holds affaire and domaineActivite. affaire holds typeAffaire and
        // chantier.
        affaireDaOrigine.setAffaire( affaire );
        previsionDetail.setPrevisionOrigine( previsionOrigine );
        affaire.setTypeAffaire( typeAffaire );
        affaireDaOrigine.setDomaineActivite( domaineActivite );
        affaire.setChantier( chantier );
        previsionDetail.setAffaireDaOrigine( affaireDaOrigine );

        affaire.setCodeAffaireOpera( prevision.getCodeOperaAffaire() );
        // The DTO's own id becomes the id of previsionOrigine, not of previsionDetail, which gets
        // no id here.
        previsionOrigine.setId( prevision.getId() );
        affaire.setId( prevision.getIdAffaire() );
        typeAffaire.setLibelle( prevision.getLibelleTypeAffaire() );
        // The flag for a handled affaire type is stored in the parameter's first complementary
        // label.
        typeAffaire.setLibelleComplementaire1( prevision.getAffaireTraiteeTypeAffaire() );
        // idTypeAffaire is a String in the DTO but a long on the parameter. The guard only skips
        // null. An empty or non-numeric value such as "" or "A1" throws NumberFormatException and
        // aborts the whole mapping. "12" becomes 12L.
        if ( prevision.getIdTypeAffaire() != null ) {
            typeAffaire.setId( Long.parseLong( prevision.getIdTypeAffaire() ) );
        }
        domaineActivite.setCode( prevision.getCodeDomaineActivite() );
        chantier.setCodeCat( prevision.getCategChantierAffaire() );
        // The type's sort order goes to ordre, and its code goes to libelleCours, not to a code
        // field.
        typeAffaire.setOrdre( prevision.getOrdreTriTypeAffaire() );
        typeAffaire.setLibelleCours( prevision.getCodeTypeAffaire() );
        chantier.setId( prevision.getIdChantierAffaire() );
        affaire.setLibelle( prevision.getLibelleAffaire() );
        affaire.setActif( prevision.isActifAffaire() );
        domaineActivite.setLibelle( prevision.getLibelleDomaineActivite() );
        domaineActivite.setId( prevision.getIdDomaineActivite() );
        // idAffaireDA identifies the affaire/domain link itself, separate from the affaire id and
        // the domain id set above.
        affaireDaOrigine.setId( prevision.getIdAffaireDA() );
        affaire.setCode( prevision.getCodeAffaire() );
        previsionDetail.setMemo( prevision.getMemo() );
        previsionDetail.setDigraz( prevision.getDigraz() );
        previsionDetail.setDigactif( prevision.getDigactif() );
        previsionDetail.setDigImportBilan( prevision.getDigImportBilan() );
        previsionDetail.setCaBilanOrigine( prevision.getCaBilanOrigine() );
        previsionDetail.setDeboursBilanOrigine( prevision.getDeboursBilanOrigine() );
        previsionDetail.setMargeBruteBilanOrigine( prevision.getMargeBruteBilanOrigine() );
        previsionDetail.setTxMargeBruteBilanOrigine( prevision.getTxMargeBruteBilanOrigine() );
        previsionDetail.setMajoBilanOrigine( prevision.getMajoBilanOrigine() );
        previsionDetail.setMontantEncadrementBilanOrigine( prevision.getMontantEncadrementBilanOrigine() );
        previsionDetail.setMontantMargeChantierBilanOrigine( prevision.getMontantMargeChantierBilanOrigine() );
        previsionDetail.setMontantFraisSiegeBilanOrigineCalcul( prevision.getMontantFraisSiegeBilanOrigineCalcul() );
        previsionDetail.setMontantFraisSiegeBilanOrigine( prevision.getMontantFraisSiegeBilanOrigine() );
        previsionDetail.setTauxFraisSiegeBilanOrigine( prevision.getTauxFraisSiegeBilanOrigine() );
        previsionDetail.setMontantFraisAgenceBilanOrigine( prevision.getMontantFraisAgenceBilanOrigine() );
        previsionDetail.setTauxFraisAgenceBilanOrigine( prevision.getTauxFraisAgenceBilanOrigine() );
        previsionDetail.setMontantMargeNetteBilanOrigine( prevision.getMontantMargeNetteBilanOrigine() );
        previsionDetail.setTauxMargeNetteBilanOrigine( prevision.getTauxMargeNetteBilanOrigine() );
        previsionDetail.setMontantCaAstade( prevision.getMontantCaAstade() );
        previsionDetail.setMontantDeboursAstade( prevision.getMontantDeboursAstade() );
        previsionDetail.setMontantMargeBruteAstade( prevision.getMontantMargeBruteAstade() );
        previsionDetail.setTauxMargeBruteAstade( prevision.getTauxMargeBruteAstade() );
        previsionDetail.setMajoAstade( prevision.getMajoAstade() );
        previsionDetail.setMontantEncadrementAstade( prevision.getMontantEncadrementAstade() );
        previsionDetail.setMontantMargeChantierAstade( prevision.getMontantMargeChantierAstade() );
        previsionDetail.setMontantFraisSiegeAstade( prevision.getMontantFraisSiegeAstade() );
        previsionDetail.setMontantFraisAgenceAstade( prevision.getMontantFraisAgenceAstade() );
        previsionDetail.setMontantMargeNetteAstade( prevision.getMontantMargeNetteAstade() );
        previsionDetail.setTauxMargeNetteAstade( prevision.getTauxMargeNetteAstade() );
        previsionDetail.setMontantCaRAF( prevision.getMontantCaRAF() );
        previsionDetail.setMontantDeboursRAF( prevision.getMontantDeboursRAF() );
        previsionDetail.setMontantMargeBruteRAF( prevision.getMontantMargeBruteRAF() );
        previsionDetail.setTauxMargeBruteRAF( prevision.getTauxMargeBruteRAF() );
        previsionDetail.setMajoRAF( prevision.getMajoRAF() );
        previsionDetail.setMontantEncadrementRAF( prevision.getMontantEncadrementRAF() );
        previsionDetail.setMontantMargeChantierRAF( prevision.getMontantMargeChantierRAF() );
        previsionDetail.setMontantFraisSiegeRAF( prevision.getMontantFraisSiegeRAF() );
        previsionDetail.setMontantFraisAgenceRAF( prevision.getMontantFraisAgenceRAF() );
        previsionDetail.setMontantMargeNetteRAF( prevision.getMontantMargeNetteRAF() );
        previsionDetail.setTauxMargeNetteRAF( prevision.getTauxMargeNetteRAF() );
        previsionDetail.setMontantCaFDC( prevision.getMontantCaFDC() );
        previsionDetail.setMontantDeboursFDC( prevision.getMontantDeboursFDC() );
        previsionDetail.setMontantMargeBruteFDC( prevision.getMontantMargeBruteFDC() );
        previsionDetail.setTauxMargeBruteFDC( prevision.getTauxMargeBruteFDC() );
        previsionDetail.setMajoFDC( prevision.getMajoFDC() );
        previsionDetail.setMontantEncadrementFDC( prevision.getMontantEncadrementFDC() );
        previsionDetail.setMontantMargeChantierFDC( prevision.getMontantMargeChantierFDC() );
        previsionDetail.setMontantFraisSiegeFDC( prevision.getMontantFraisSiegeFDC() );
        previsionDetail.setMontantFraisAgenceFDC( prevision.getMontantFraisAgenceFDC() );
        previsionDetail.setMontantMargeNetteFDC( prevision.getMontantMargeNetteFDC() );
        previsionDetail.setTauxMargeNetteFDC( prevision.getTauxMargeNetteFDC() );
        previsionDetail.setCumulCaAnnee( prevision.getCumulCaAnnee() );
        previsionDetail.setCumulDeboursAnnee( prevision.getCumulDeboursAnnee() );
        previsionDetail.setCumulMBAnnee( prevision.getCumulMBAnnee() );
        previsionDetail.setCumulFraisSiegeAnnee( prevision.getCumulFraisSiegeAnnee() );
        previsionDetail.setCumulEncadrementAnnee( prevision.getCumulEncadrementAnnee() );
        previsionDetail.setCumulMargeChantierAnnee( prevision.getCumulMargeChantierAnnee() );
        previsionDetail.setCumulFraisAgenceAnnee( prevision.getCumulFraisAgenceAnnee() );
        previsionDetail.setCumulMargeNetteAnnee( prevision.getCumulMargeNetteAnnee() );
        previsionDetail.setMontantCaReste( prevision.getMontantCaReste() );
        previsionDetail.setMontantMargeBruteReste( prevision.getMontantMargeBruteReste() );
        previsionDetail.setMontantDeboursReste( prevision.getMontantDeboursReste() );
        previsionDetail.setMontantEncadrementReste( prevision.getMontantEncadrementReste() );
        previsionDetail.setTitreBilan( prevision.getTitreBilan() );
        previsionDetail.setTitreExercice( prevision.getTitreExercice() );
        previsionDetail.setTitreRAF( prevision.getTitreRAF() );
        previsionDetail.setMoisDebRAF( prevision.getMoisDebRAF() );
        previsionDetail.setAnneeDebRAF( prevision.getAnneeDebRAF() );
        previsionDetail.setTitreCumulFinMois( prevision.getTitreCumulFinMois() );
        previsionDetail.setCaMarcheCumulFinMois( prevision.getCaMarcheCumulFinMois() );
        previsionDetail.setDeboursCumulFinMois( prevision.getDeboursCumulFinMois() );
        previsionDetail.setMargeBruteCumulFinMois( prevision.getMargeBruteCumulFinMois() );
        previsionDetail.setPourcMargeBruteCumulFinMois( prevision.getPourcMargeBruteCumulFinMois() );
        previsionDetail.setEncadrementCumulFinMois( prevision.getEncadrementCumulFinMois() );
        previsionDetail.setMargeChantierCumulFinMois( prevision.getMargeChantierCumulFinMois() );
        previsionDetail.setFraisSiegeCumulFinMois( prevision.getFraisSiegeCumulFinMois() );
        previsionDetail.setFraisAgenceCumulFinMois( prevision.getFraisAgenceCumulFinMois() );
        previsionDetail.setMnCumulFinMois( prevision.getMnCumulFinMois() );
        previsionDetail.setTauxMnCumulFinMois( prevision.getTauxMnCumulFinMois() );
        previsionDetail.setAnneeN0( prevision.getAnneeN0() );
        previsionDetail.setAnneeN1( prevision.getAnneeN1() );
        previsionDetail.setAnneeN2( prevision.getAnneeN2() );
        previsionDetail.setAnneeN3( prevision.getAnneeN3() );
        // When the helper returns null, the setter is skipped, so the detail keeps whatever list
        // it was constructed with instead of being set to null.
        List<PrevisionDetailLignePrevision> list = previsionDetailLignePrevisionDtoListToPrevisionDetailLignePrevisionList( prevision.getLignesPrevisions() );
        if ( list != null ) {
            previsionDetail.setLignesPrevisions( list );
        }

        return previsionDetail;
    }
}
