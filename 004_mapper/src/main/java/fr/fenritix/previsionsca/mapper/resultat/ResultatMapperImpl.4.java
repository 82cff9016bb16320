package fr.fenritix.previsionsca.mapper.resultat;

import fr.fenritix.previsionsca.dto.PrevisionDetailDto;
import fr.fenritix.previsionsca.dto.PrevisionDetailLignePrevisionDto;
import fr.fenritix.previsionsca.entity.prevision.PrevisionDetail;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Maps a PrevisionDetail entity to a PrevisionDetailDto, reading the affaire-related fields
 * through null-safe helper methods.
 */
@Component
public class ResultatMapperImpl implements ResultatMapper {

    /**
     * Builds a new DTO from the entity. The entity is only read; no field of it is modified.
     */
    @Override
    public PrevisionDetailDto to(PrevisionDetail previsionDetail) {
        // A null entity maps to a null DTO rather than an empty one, so callers must handle a null
        // result.
        if (previsionDetail == null) {
            return null;
        }

        PrevisionDetailDto previsionDetailDto = new PrevisionDetailDto();

        // The affaire-related fields go through the helper methods rather than chained getters on
        // previsionDetail. Several DTO names differ from the source path, so a rename on either
        // side must keep these pairs aligned.
        previsionDetailDto.setOrdreTriTypeAffaire( previsionDetailAffaireDaOrigineAffaireTypeAffaireOrdre( previsionDetail ) );
        previsionDetailDto.setCodeOperaAffaire( previsionDetailAffaireDaOrigineAffaireCodeAffaireOpera( previsionDetail ) );
        previsionDetailDto.setCodeAffaire( previsionDetailAffaireDaOrigineAffaireCode( previsionDetail ) );
        previsionDetailDto.setIdAffaireDA( previsionDetailAffaireDaOrigineId( previsionDetail ) );
        previsionDetailDto.setIdChantierAffaire( previsionDetailAffaireDaOrigineAffaireChantierId( previsionDetail ) );
        previsionDetailDto.setActifAffaire( previsionDetailAffaireDaOrigineAffaireActif( previsionDetail ) );
        previsionDetailDto.setIdAffaire( previsionDetailAffaireDaOrigineAffaireId( previsionDetail ) );
        previsionDetailDto.setLibelleDomaineActivite( previsionDetailAffaireDaOrigineDomaineActiviteLibelle( previsionDetail ) );
        // codeTypeAffaire is filled from the type affaire's libelleCours, not from a code field.
        previsionDetailDto.setCodeTypeAffaire( previsionDetailAffaireDaOrigineAffaireTypeAffaireLibelleCours( previsionDetail ) );
        previsionDetailDto.setIdDomaineActivite( previsionDetailAffaireDaOrigineDomaineActiviteId( previsionDetail ) );
        previsionDetailDto.setCodeDomaineActivite( previsionDetailAffaireDaOrigineDomaineActiviteCode( previsionDetail ) );
        // affaireTraiteeTypeAffaire is filled from libelleComplementaire1 of the type affaire.
        previsionDetailDto.setAffaireTraiteeTypeAffaire( previsionDetailAffaireDaOrigineAffaireTypeAffaireLibelleComplementaire1( previsionDetail ) );
        previsionDetailDto.setLibelleTypeAffaire( previsionDetailAffaireDaOrigineAffaireTypeAffaireLibelle( previsionDetail ) );
        previsionDetailDto.setCategChantierAffaire( previsionDetailAffaireDaOrigineAffaireChantierCodeCat( previsionDetail ) );
        // The DTO id comes from the helper for the origin prevision, not from an id getter on
        // previsionDetail itself. Code that keys on the DTO id gets that value.
        previsionDetailDto.setId( previsionDetailPrevisionOrigineId( previsionDetail ) );
        previsionDetailDto.setLibelleAffaire( previsionDetailAffaireDaOrigineAffaireLibelle( previsionDetail ) );
        // The entity holds this id as a Long but the DTO takes a String, so 42L becomes "42".
        Long tmpIdTypeAffaire = previsionDetailAffaireDaOrigineAffaireTypeAffaireId( previsionDetail );
        // When the id is null the setter is skipped, so the DTO keeps its own initial value
        // instead of receiving the string "null", which is what String.valueOf would give for a
        // null object.
        if ( tmpIdTypeAffaire != null ) {
            previsionDetailDto.setIdTypeAffaire( String.valueOf( tmpIdTypeAffaire ) );
        }
        // From here the scalar fields are passed straight across with no conversion or null check,
        // so a null on the entity reaches the DTO as null.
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
        previsionDetailDto.setMoisDebRAF( previsionDetail.getMoisDebRAF() );
        previsionDetailDto.setAnneeDebRAF( previsionDetail.getAnneeDebRAF() );
        previsionDetailDto.setTitreCumulFinMois( previsionDetail.getTitreCumulFinMois() );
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

        // When the entity has no list, the setter is not called and the DTO keeps whatever its
        // constructor set. Each element goes through the element mapper, not the entity list
        // itself.
        List<PrevisionDetailLignePrevisionDto> list = previsionDetailLignePrevisionListToPrevisionDetailLignePrevisionDtoList( previsionDetail.getLignesPrevisions() );
        if ( list != null ) {
            previsionDetailDto.setLignesPrevisions( list );
        }

        // 1 only when affaireDaOrigine is set and its affaire is active. A missing
        // affaireDaOrigine gives 0. This reads getAffaire() with no null check, so every non-null
        // affaireDaOrigine is expected to carry an affaire.
        previsionDetailDto.setDigactif( previsionDetail.getAffaireDaOrigine() != null && previsionDetail.getAffaireDaOrigine().getAffaire().isActif() ? 1 : 0 );
        // 1 when affaireDaOrigine is set and its affaire has no chantier. A missing
        // affaireDaOrigine gives 0, not 1, even though no chantier can be reached then. Like the
        // line above, this expects an affaire on every non-null affaireDaOrigine.
        previsionDetailDto.setDigraz( previsionDetail.getAffaireDaOrigine() != null && previsionDetail.getAffaireDaOrigine().getAffaire().getChantier() == null ? 1 : 0 );

        return previsionDetailDto;
    }
}
