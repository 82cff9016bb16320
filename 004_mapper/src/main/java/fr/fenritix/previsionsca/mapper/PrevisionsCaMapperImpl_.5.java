package fr.fenritix.previsionsca.mapper;
import fr.fenritix.previsionsca.dto.PrevisionDetailDto;
import fr.fenritix.previsionsca.dto.PrevisionDetailLignePrevisionDto;
import fr.fenritix.previsionsca.entity.prevision.PrevisionDetail;
import java.util.List;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean under the qualifier "delegate", so only injection points that ask
 * for that qualifier get this implementation of PrevisionsCaMapper.
 */
@Component
@Qualifier("delegate")
public class PrevisionsCaMapperImpl_ implements PrevisionsCaMapper {

    @Override
    public PrevisionDetailDto to(PrevisionDetail previsionDetail) {
        // A null source maps to a null DTO, not an empty one, so callers must handle null.
        if ( previsionDetail == null ) {
            return null;
        }

        PrevisionDetailDto previsionDetailDto = new PrevisionDetailDto();

        // The fields from here to the id come from previsionDetail's related objects through
        // helper methods rather than direct getters.
        previsionDetailDto.setOrdreTriTypeAffaire( previsionDetailAffaireDaOrigineAffaireTypeAffaireOrdre( previsionDetail ) );
        previsionDetailDto.setCodeOperaAffaire( previsionDetailAffaireDaOrigineAffaireCodeAffaireOpera( previsionDetail ) );
        previsionDetailDto.setCodeAffaire( previsionDetailAffaireDaOrigineAffaireCode( previsionDetail ) );
        previsionDetailDto.setIdAffaireDA( previsionDetailAffaireDaOrigineId( previsionDetail ) );
        previsionDetailDto.setIdChantierAffaire( previsionDetailAffaireDaOrigineAffaireChantierId( previsionDetail ) );
        previsionDetailDto.setActifAffaire( previsionDetailAffaireDaOrigineAffaireActif( previsionDetail ) );
        previsionDetailDto.setIdAffaire( previsionDetailAffaireDaOrigineAffaireId( previsionDetail ) );
        previsionDetailDto.setLibelleDomaineActivite( previsionDetailAffaireDaOrigineDomaineActiviteLibelle( previsionDetail ) );
        previsionDetailDto.setCodeTypeAffaire( previsionDetailAffaireDaOrigineAffaireTypeAffaireLibelleCours( previsionDetail ) );
        previsionDetailDto.setIdDomaineActivite( previsionDetailAffaireDaOrigineDomaineActiviteId( previsionDetail ) );
        previsionDetailDto.setCodeDomaineActivite( previsionDetailAffaireDaOrigineDomaineActiviteCode( previsionDetail ) );
        previsionDetailDto.setAffaireTraiteeTypeAffaire( previsionDetailAffaireDaOrigineAffaireTypeAffaireLibelleComplementaire1( previsionDetail ) );
        previsionDetailDto.setLibelleTypeAffaire( previsionDetailAffaireDaOrigineAffaireTypeAffaireLibelle( previsionDetail ) );
        previsionDetailDto.setCategChantierAffaire( previsionDetailAffaireDaOrigineAffaireChantierCodeCat( previsionDetail ) );
        // The DTO id is filled from previsionDetailPrevisionOrigineId, not from a getter on the
        // detail itself.
        previsionDetailDto.setId( previsionDetailPrevisionOrigineId( previsionDetail ) );
        previsionDetailDto.setLibelleAffaire( previsionDetailAffaireDaOrigineAffaireLibelle( previsionDetail ) );
        // The type affaire id is a Long on the entity side but a String on the DTO. For example,
        // 42L becomes "42".
        Long idTypeAffaire = previsionDetailAffaireDaOrigineAffaireTypeAffaireId( previsionDetail );
        // Without this check, String.valueOf on a null Long would store the text "null". Here a
        // missing id leaves the DTO field untouched instead.
        if ( idTypeAffaire != null ) {
            previsionDetailDto.setIdTypeAffaire( String.valueOf( idTypeAffaire ) );
        }
        // From here on, values pass straight from getter to setter with no conversion or
        // defaulting, so a null on the entity stays null on the DTO.
        previsionDetailDto.setMemo( previsionDetail.getMemo() );
        previsionDetailDto.setMontantCaReste( previsionDetail.getMontantCaReste() );
        previsionDetailDto.setMontantMargeBruteReste( previsionDetail.getMontantMargeBruteReste() );
        previsionDetailDto.setMontantDeboursReste( previsionDetail.getMontantDeboursReste() );
        previsionDetailDto.setMontantEncadrementReste( previsionDetail.getMontantEncadrementReste() );
        previsionDetailDto.setCaBilanOrigine( previsionDetail.getCaBilanOrigine() );
        previsionDetailDto.setDeboursBilanOrigine( previsionDetail.getDeboursBilanOrigine() );
        previsionDetailDto.setMargeBruteBilanOrigine( previsionDetail.getMargeBruteBilanOrigine() );
        previsionDetailDto.setTxMargeBruteBilanOrigine( previsionDetail.getTxMargeBruteBilanOrigine() );
        previsionDetailDto.setMajoBilanOrigine( previsionDetail.getMajoBilanOrigine() );
        previsionDetailDto.setMontantEncadrementBilanOrigine( previsionDetail.getMontantEncadrementBilanOrigine() );
        previsionDetailDto.setMontantMargeChantierBilanOrigine( previsionDetail.getMontantMargeChantierBilanOrigine() );
        previsionDetailDto.setMontantFraisSiegeBilanOrigineCalcul( previsionDetail.getMontantFraisSiegeBilanOrigineCalcul() );
        previsionDetailDto.setMontantFraisSiegeBilanOrigine( previsionDetail.getMontantFraisSiegeBilanOrigine() );
        previsionDetailDto.setTauxFraisSiegeBilanOrigine( previsionDetail.getTauxFraisSiegeBilanOrigine() );
        previsionDetailDto.setMontantFraisAgenceBilanOrigine( previsionDetail.getMontantFraisAgenceBilanOrigine() );
        previsionDetailDto.setTauxFraisAgenceBilanOrigine( previsionDetail.getTauxFraisAgenceBilanOrigine() );
        previsionDetailDto.setMontantMargeNetteBilanOrigine( previsionDetail.getMontantMargeNetteBilanOrigine() );
        previsionDetailDto.setTauxMargeNetteBilanOrigine( previsionDetail.getTauxMargeNetteBilanOrigine() );
        previsionDetailDto.setMontantCaAstade( previsionDetail.getMontantCaAstade() );
        previsionDetailDto.setMontantDeboursAstade( previsionDetail.getMontantDeboursAstade() );
        previsionDetailDto.setMontantMargeBruteAstade( previsionDetail.getMontantMargeBruteAstade() );
        previsionDetailDto.setTauxMargeBruteAstade( previsionDetail.getTauxMargeBruteAstade() );
        previsionDetailDto.setMajoAstade( previsionDetail.getMajoAstade() );
        previsionDetailDto.setMontantEncadrementAstade( previsionDetail.getMontantEncadrementAstade() );
        previsionDetailDto.setMontantMargeChantierAstade( previsionDetail.getMontantMargeChantierAstade() );
        previsionDetailDto.setMontantFraisSiegeAstade( previsionDetail.getMontantFraisSiegeAstade() );
        previsionDetailDto.setMontantFraisAgenceAstade( previsionDetail.getMontantFraisAgenceAstade() );
        previsionDetailDto.setMontantMargeNetteAstade( previsionDetail.getMontantMargeNetteAstade() );
        previsionDetailDto.setTauxMargeNetteAstade( previsionDetail.getTauxMargeNetteAstade() );
        previsionDetailDto.setMontantCaRAF( previsionDetail.getMontantCaRAF() );
        previsionDetailDto.setMontantDeboursRAF( previsionDetail.getMontantDeboursRAF() );
        previsionDetailDto.setMontantMargeBruteRAF( previsionDetail.getMontantMargeBruteRAF() );
        previsionDetailDto.setTauxMargeBruteRAF( previsionDetail.getTauxMargeBruteRAF() );
        previsionDetailDto.setMajoRAF( previsionDetail.getMajoRAF() );
        previsionDetailDto.setMontantEncadrementRAF( previsionDetail.getMontantEncadrementRAF() );
        previsionDetailDto.setMontantMargeChantierRAF( previsionDetail.getMontantMargeChantierRAF() );
        previsionDetailDto.setMontantFraisSiegeRAF( previsionDetail.getMontantFraisSiegeRAF() );
        previsionDetailDto.setMontantFraisAgenceRAF( previsionDetail.getMontantFraisAgenceRAF() );
        previsionDetailDto.setMontantMargeNetteRAF( previsionDetail.getMontantMargeNetteRAF() );
        previsionDetailDto.setTauxMargeNetteRAF( previsionDetail.getTauxMargeNetteRAF() );
        previsionDetailDto.setMontantCaFDC( previsionDetail.getMontantCaFDC() );
        previsionDetailDto.setMontantDeboursFDC( previsionDetail.getMontantDeboursFDC() );
        previsionDetailDto.setMontantMargeBruteFDC( previsionDetail.getMontantMargeBruteFDC() );
        previsionDetailDto.setTauxMargeBruteFDC( previsionDetail.getTauxMargeBruteFDC() );
        previsionDetailDto.setMajoFDC( previsionDetail.getMajoFDC() );
        previsionDetailDto.setMontantEncadrementFDC( previsionDetail.getMontantEncadrementFDC() );
        previsionDetailDto.setMontantMargeChantierFDC( previsionDetail.getMontantMargeChantierFDC() );
        previsionDetailDto.setMontantFraisSiegeFDC( previsionDetail.getMontantFraisSiegeFDC() );
        previsionDetailDto.setMontantFraisAgenceFDC( previsionDetail.getMontantFraisAgenceFDC() );
        previsionDetailDto.setMontantMargeNetteFDC( previsionDetail.getMontantMargeNetteFDC() );
        previsionDetailDto.setTauxMargeNetteFDC( previsionDetail.getTauxMargeNetteFDC() );
        previsionDetailDto.setDigImportBilan( previsionDetail.getDigImportBilan() );
        previsionDetailDto.setTitreBilan( previsionDetail.getTitreBilan() );
        previsionDetailDto.setTitreExercice( previsionDetail.getTitreExercice() );
        previsionDetailDto.setTitreRAF( previsionDetail.getTitreRAF() );
        // The month and the year at which RAF starts are kept as two separate fields.
        previsionDetailDto.setMoisDebRAF( previsionDetail.getMoisDebRAF() );
        previsionDetailDto.setAnneeDebRAF( previsionDetail.getAnneeDebRAF() );
        previsionDetailDto.setTitreCumulFinMois( previsionDetail.getTitreCumulFinMois() );
        // The years N0 to N3 are copied one by one, each as its own field.
        previsionDetailDto.setAnneeN0( previsionDetail.getAnneeN0() );
        previsionDetailDto.setAnneeN1( previsionDetail.getAnneeN1() );
        previsionDetailDto.setAnneeN2( previsionDetail.getAnneeN2() );
        previsionDetailDto.setAnneeN3( previsionDetail.getAnneeN3() );
        previsionDetailDto.setCumulCaAnnee( previsionDetail.getCumulCaAnnee() );
        previsionDetailDto.setCumulDeboursAnnee( previsionDetail.getCumulDeboursAnnee() );
        previsionDetailDto.setCumulMBAnnee( previsionDetail.getCumulMBAnnee() );
        previsionDetailDto.setCumulFraisSiegeAnnee( previsionDetail.getCumulFraisSiegeAnnee() );
        previsionDetailDto.setCumulEncadrementAnnee( previsionDetail.getCumulEncadrementAnnee() );
        previsionDetailDto.setCumulMargeChantierAnnee( previsionDetail.getCumulMargeChantierAnnee() );
        previsionDetailDto.setCumulFraisAgenceAnnee( previsionDetail.getCumulFraisAgenceAnnee() );
        previsionDetailDto.setCumulMargeNetteAnnee( previsionDetail.getCumulMargeNetteAnnee() );
        previsionDetailDto.setCaMarcheCumulFinMois( previsionDetail.getCaMarcheCumulFinMois() );
        previsionDetailDto.setDeboursCumulFinMois( previsionDetail.getDeboursCumulFinMois() );
        previsionDetailDto.setMargeBruteCumulFinMois( previsionDetail.getMargeBruteCumulFinMois() );
        previsionDetailDto.setPourcMargeBruteCumulFinMois( previsionDetail.getPourcMargeBruteCumulFinMois() );
        previsionDetailDto.setEncadrementCumulFinMois( previsionDetail.getEncadrementCumulFinMois() );
        previsionDetailDto.setMargeChantierCumulFinMois( previsionDetail.getMargeChantierCumulFinMois() );
        previsionDetailDto.setFraisSiegeCumulFinMois( previsionDetail.getFraisSiegeCumulFinMois() );
        previsionDetailDto.setFraisAgenceCumulFinMois( previsionDetail.getFraisAgenceCumulFinMois() );
        previsionDetailDto.setMnCumulFinMois( previsionDetail.getMnCumulFinMois() );
        previsionDetailDto.setTauxMnCumulFinMois( previsionDetail.getTauxMnCumulFinMois() );
        // The forecast lines are mapped as a whole list through a dedicated helper.
        List<PrevisionDetailLignePrevisionDto> list = previsionDetailLignePrevisionListToPrevisionDetailLignePrevisionDtoList( previsionDetail.getLignesPrevisions() );
        // When the helper returns null, the DTO's lignesPrevisions is not set, so it keeps
        // whatever the new DTO started with.
        if ( list != null ) {
            previsionDetailDto.setLignesPrevisions( list );
        }
        // Flags as 0/1: affaire active, and affaire without chantier
        previsionDetailDto.setDigactif( previsionDetail.getAffaireDaOrigine() != null && previsionDetail.getAffaireDaOrigine().getAffaire().isActif() ? 1 : 0 );
        // Like digactif, this flag is 0 whenever affaireDaOrigine is null. It is 1 only when an
        // affaireDaOrigine exists and its affaire's chantier is null.
        previsionDetailDto.setDigraz( previsionDetail.getAffaireDaOrigine() != null && previsionDetail.getAffaireDaOrigine().getAffaire().getChantier() == null ? 1 : 0 );

        return previsionDetailDto;
    }
}
