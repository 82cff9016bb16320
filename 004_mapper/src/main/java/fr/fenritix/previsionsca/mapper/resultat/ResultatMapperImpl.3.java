package fr.fenritix.previsionsca.mapper.resultat;
import fr.fenritix.previsionsca.dto.LignePrevisionDto;
import fr.fenritix.previsionsca.dto.MarcheDto;
import fr.fenritix.previsionsca.dto.PrevisionDetailDtoOld;
import fr.fenritix.previsionsca.entity.T122Prevision;
import fr.fenritix.previsionsca.entity.T123LignePrevision;
import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Spring bean that maps between the forecast entities and PrevisionDetailDtoOld. Each public
 * method returns null for a null argument instead of throwing, so callers must handle a null
 * result.
 */
@Component
public class ResultatMapperImpl implements ResultatMapper {

    /**
     * Builds the detail DTO from a T122Prevision. It flattens the fields reached through affaireDa
     * (affaire, chantier, type affaire, domaine activité) into top-level DTO fields, and also
     * keeps the nested objects converted through the `to` overloads.
     */
    @Override
    public PrevisionDetailDtoOld toDetail(T122Prevision prevision) {
        if ( prevision == null ) {
            return null;
        }

        PrevisionDetailDtoOld previsionDetailDtoOld = new PrevisionDetailDtoOld();

        // Each flattened value comes from its own helper, so these setters are independent and
        // their order does not matter.
        previsionDetailDtoOld.setOrdreTriTypeAffaire( previsionAffaireDaAffaireTypeAffaireOrdre_( prevision ) );
        previsionDetailDtoOld.setCodeOperaAffaire( previsionAffaireDaAffaireCodeAffaireOpera_( prevision ) );
        previsionDetailDtoOld.setCodeAffaire( previsionAffaireDaAffaireCode_( prevision ) );
        previsionDetailDtoOld.setIdAffaireDA( previsionAffaireDaId_( prevision ) );
        // The période is read from versionPeriode, then converted by the `to` overload for its
        // type. The same versionPeriode is also mapped whole further down.
        previsionDetailDtoOld.setPeriode( to( previsionVersionPeriodePeriode( prevision ) ) );
        previsionDetailDtoOld.setIdChantierAffaire( previsionAffaireDaAffaireChantierId_( prevision ) );
        previsionDetailDtoOld.setActifAffaire( previsionAffaireDaAffaireActif_( prevision ) );
        previsionDetailDtoOld.setIdAffaire( previsionAffaireDaAffaireId_( prevision ) );
        previsionDetailDtoOld.setLibelleDomaineActivite( previsionAffaireDaDomaineActiviteLibelle_( prevision ) );
        previsionDetailDtoOld.setCodeTypeAffaire( previsionAffaireDaAffaireTypeAffaireLibelleCours_( prevision ) );
        previsionDetailDtoOld.setIdDomaineActivite( previsionAffaireDaDomaineActiviteId_( prevision ) );
        previsionDetailDtoOld.setCodeDomaineActivite( previsionAffaireDaDomaineActiviteCode_( prevision ) );
        previsionDetailDtoOld.setAffaireTraiteeTypeAffaire( previsionAffaireDaAffaireTypeAffaireLibelleComplementaire1_( prevision ) );
        previsionDetailDtoOld.setLibelleTypeAffaire( previsionAffaireDaAffaireTypeAffaireLibelle_( prevision ) );
        previsionDetailDtoOld.setCategChantierAffaire( previsionAffaireDaAffaireChantierCodeCat_( prevision ) );
        previsionDetailDtoOld.setLibelleAffaire( previsionAffaireDaAffaireLibelle_( prevision ) );

        // The type affaire id is a Long but the DTO holds it as a String, for example 42L becomes
        // "42". The null check matters because String.valueOf on a null object reference gives the
        // text "null". When the id is null, the field keeps the DTO's default.
        Long affaireDa = previsionAffaireDaAffaireTypeAffaireId_(prevision);
        if ( affaireDa != null ) {
            previsionDetailDtoOld.setIdTypeAffaire( String.valueOf( affaireDa ) );
        }
        // From the entity, only these scalar fields and the FDC amounts are copied. The Astade,
        // RAF, bilan origine and cumul fields are never set here and keep the DTO defaults.
        previsionDetailDtoOld.setId( prevision.getId() );
        previsionDetailDtoOld.setActif( prevision.isActif() );
        previsionDetailDtoOld.setMemo( prevision.getMemo() );
        previsionDetailDtoOld.setTypeAffaireRegroupe( to( prevision.getTypeAffaireRegroupe() ) );
        previsionDetailDtoOld.setVersionPeriode( to( prevision.getVersionPeriode() ) );
        previsionDetailDtoOld.setAffaireDa( to( prevision.getAffaireDa() ) );
        previsionDetailDtoOld.setMontantCaFDC( prevision.getMontantCaFDC() );
        previsionDetailDtoOld.setMontantMargeBruteFDC( prevision.getMontantMargeBruteFDC() );
        previsionDetailDtoOld.setTauxMargeBruteFDC( prevision.getTauxMargeBruteFDC() );
        previsionDetailDtoOld.setMajoFDC( prevision.getMajoFDC() );

        // The list is only set when the conversion returns non-null. Otherwise the DTO keeps the
        // list it was constructed with, so a caller may see that default and not null.
        List<LignePrevisionDto> lignesPrevisionsDtos = t123LignePrevisionListToLignePrevisionDtoList( prevision.getLignesPrevisions() );
        if ( lignesPrevisionsDtos != null ) {
            previsionDetailDtoOld.setLignesPrevisions( lignesPrevisionsDtos );
        }
        // Same rule as the lines above: a null result leaves the DTO's own marches value
        // untouched.
        List<MarcheDto> marcheDtos = t126MarcheListToMarcheDtoList( prevision.getMarches() );
        if ( marcheDtos != null ) {
            previsionDetailDtoOld.setMarches( marcheDtos );
        }

        return previsionDetailDtoOld;
    }

    /**
     * Copies a DTO field by field into a new instance. Unlike toDetail, this includes the Astade,
     * RAF, FDC reste, bilan origine, year and cumul fields. A field added to the DTO must be added
     * here too, or it is dropped.
     */
    @Override
    public PrevisionDetailDtoOld toSave(PrevisionDetailDtoOld previsionSave) {
        if ( previsionSave == null ) {
            return null;
        }

        PrevisionDetailDtoOld previsionDetailDtoOld = new PrevisionDetailDtoOld();

        previsionDetailDtoOld.setId( previsionSave.getId() );
        previsionDetailDtoOld.setActif( previsionSave.isActif() );
        previsionDetailDtoOld.setMemo( previsionSave.getMemo() );
        previsionDetailDtoOld.setIdAffaire( previsionSave.getIdAffaire() );
        previsionDetailDtoOld.setCodeAffaire( previsionSave.getCodeAffaire() );
        previsionDetailDtoOld.setLibelleAffaire( previsionSave.getLibelleAffaire() );
        previsionDetailDtoOld.setCodeOperaAffaire( previsionSave.getCodeOperaAffaire() );
        previsionDetailDtoOld.setIdChantierAffaire( previsionSave.getIdChantierAffaire() );
        previsionDetailDtoOld.setCategChantierAffaire( previsionSave.getCategChantierAffaire() );
        previsionDetailDtoOld.setIdAffaireDA( previsionSave.getIdAffaireDA() );
        previsionDetailDtoOld.setActifAffaire( previsionSave.isActifAffaire() );
        previsionDetailDtoOld.setIdTypeAffaire( previsionSave.getIdTypeAffaire() );
        previsionDetailDtoOld.setCodeTypeAffaire( previsionSave.getCodeTypeAffaire() );
        previsionDetailDtoOld.setLibelleTypeAffaire( previsionSave.getLibelleTypeAffaire() );
        previsionDetailDtoOld.setOrdreTriTypeAffaire( previsionSave.getOrdreTriTypeAffaire() );
        previsionDetailDtoOld.setAffaireTraiteeTypeAffaire( previsionSave.getAffaireTraiteeTypeAffaire() );
        previsionDetailDtoOld.setIdDomaineActivite( previsionSave.getIdDomaineActivite() );
        previsionDetailDtoOld.setCodeDomaineActivite( previsionSave.getCodeDomaineActivite() );
        previsionDetailDtoOld.setLibelleDomaineActivite( previsionSave.getLibelleDomaineActivite() );
        // Nested objects are passed to the setter as the same references held by the source DTO.
        previsionDetailDtoOld.setTypeAffaireRegroupe( previsionSave.getTypeAffaireRegroupe() );
        previsionDetailDtoOld.setPeriode( previsionSave.getPeriode() );
        previsionDetailDtoOld.setVersionPeriode( previsionSave.getVersionPeriode() );
        previsionDetailDtoOld.setAffaireDa( previsionSave.getAffaireDa() );
        previsionDetailDtoOld.setDigraz( previsionSave.getDigraz() );
        previsionDetailDtoOld.setDigactif( previsionSave.getDigactif() );
        previsionDetailDtoOld.setCaBilanOrigine( previsionSave.getCaBilanOrigine() );
        previsionDetailDtoOld.setDeboursBilanOrigine( previsionSave.getDeboursBilanOrigine() );
        previsionDetailDtoOld.setMargeBruteBilanOrigine( previsionSave.getMargeBruteBilanOrigine() );
        previsionDetailDtoOld.setTxMargeBruteBilanOrigine( previsionSave.getTxMargeBruteBilanOrigine() );
        previsionDetailDtoOld.setMajoBilanOrigine( previsionSave.getMajoBilanOrigine() );
        previsionDetailDtoOld.setMontantCaAstade( previsionSave.getMontantCaAstade() );
        previsionDetailDtoOld.setMontantMargeBruteAstade( previsionSave.getMontantMargeBruteAstade() );
        previsionDetailDtoOld.setTauxMargeBruteAstade( previsionSave.getTauxMargeBruteAstade() );
        previsionDetailDtoOld.setMajoAstade( previsionSave.getMajoAstade() );
        previsionDetailDtoOld.setMontantCaRAF( previsionSave.getMontantCaRAF() );
        previsionDetailDtoOld.setMontantMargeBruteRAF( previsionSave.getMontantMargeBruteRAF() );
        previsionDetailDtoOld.setTauxMargeBruteRAF( previsionSave.getTauxMargeBruteRAF() );
        previsionDetailDtoOld.setMajoRAF( previsionSave.getMajoRAF() );
        previsionDetailDtoOld.setMontantCaFDC( previsionSave.getMontantCaFDC() );
        previsionDetailDtoOld.setMontantMargeBruteFDC( previsionSave.getMontantMargeBruteFDC() );
        previsionDetailDtoOld.setTauxMargeBruteFDC( previsionSave.getTauxMargeBruteFDC() );
        previsionDetailDtoOld.setMajoFDC( previsionSave.getMajoFDC() );
        previsionDetailDtoOld.setMontantCaFDCReste( previsionSave.getMontantCaFDCReste() );
        previsionDetailDtoOld.setMontantMargeBruteFDCReste( previsionSave.getMontantMargeBruteFDCReste() );
        previsionDetailDtoOld.setTitreExercice( previsionSave.getTitreExercice() );
        previsionDetailDtoOld.setTitreRAF( previsionSave.getTitreRAF() );
        previsionDetailDtoOld.setMoisDebRAF( previsionSave.getMoisDebRAF() );
        previsionDetailDtoOld.setAnneeDebRAF( previsionSave.getAnneeDebRAF() );
        previsionDetailDtoOld.setAnneeN0( previsionSave.getAnneeN0() );
        previsionDetailDtoOld.setAnneeN1( previsionSave.getAnneeN1() );
        previsionDetailDtoOld.setAnneeN2( previsionSave.getAnneeN2() );
        previsionDetailDtoOld.setAnneeN3( previsionSave.getAnneeN3() );
        previsionDetailDtoOld.setCumulCaAnnee( previsionSave.getCumulCaAnnee() );
        previsionDetailDtoOld.setCumulMBAnnee( previsionSave.getCumulMBAnnee() );

        // The list is wrapped in a new ArrayList, so adding or removing entries on the copy does
        // not change the source's list. The LignePrevisionDto elements themselves are the same
        // instances in both. A null list is left unset, not turned into an empty list.
        List<LignePrevisionDto> lignesPrevisionsDtos = previsionSave.getLignesPrevisions();
        if ( lignesPrevisionsDtos != null ) {
            previsionDetailDtoOld.setLignesPrevisions( new ArrayList<LignePrevisionDto>( lignesPrevisionsDtos ) );
        }
        // Same shallow copy for marches: new list, shared MarcheDto elements.
        List<MarcheDto> marcheDtos = previsionSave.getMarches();
        if ( marcheDtos != null ) {
            previsionDetailDtoOld.setMarches( new ArrayList<MarcheDto>( marcheDtos ) );
        }

        return previsionDetailDtoOld;
    }

    /**
     * Converts one forecast line DTO into a T123LignePrevision. It copies the id, the year, and
     * four monthly series (ca, mb, tauxMb, encadrement). Each series has twelve monthly values
     * plus an annual value.
     */
    @Override
    public T123LignePrevision to(LignePrevisionDto lignesPrevisions) {
        if ( lignesPrevisions == null ) {
            return null;
        }

        T123LignePrevision t123LignePrevision__ = new T123LignePrevision();

        // The id is copied as given, so a null id in the DTO stays null on the entity.
        t123LignePrevision__.setId( lignesPrevisions.getId() );
        t123LignePrevision__.setAnnee( lignesPrevisions.getAnnee() );
        t123LignePrevision__.setCa01( lignesPrevisions.getCa01() );
        t123LignePrevision__.setCa02( lignesPrevisions.getCa02() );
        t123LignePrevision__.setCa03( lignesPrevisions.getCa03() );
        t123LignePrevision__.setCa04( lignesPrevisions.getCa04() );
        t123LignePrevision__.setCa05( lignesPrevisions.getCa05() );
        t123LignePrevision__.setCa06( lignesPrevisions.getCa06() );
        t123LignePrevision__.setCa07( lignesPrevisions.getCa07() );
        t123LignePrevision__.setCa08( lignesPrevisions.getCa08() );
        t123LignePrevision__.setCa09( lignesPrevisions.getCa09() );
        t123LignePrevision__.setCa10( lignesPrevisions.getCa10() );
        t123LignePrevision__.setCa11( lignesPrevisions.getCa11() );
        t123LignePrevision__.setCa12( lignesPrevisions.getCa12() );
        // The annual values are taken from the DTO, not summed or recomputed from the twelve
        // months. If caAnnee disagrees with ca01 to ca12, that mismatch passes through unchanged.
        t123LignePrevision__.setCaAnnee( lignesPrevisions.getCaAnnee() );
        t123LignePrevision__.setMb01( lignesPrevisions.getMb01() );
        t123LignePrevision__.setMb02( lignesPrevisions.getMb02() );
        t123LignePrevision__.setMb03( lignesPrevisions.getMb03() );
        t123LignePrevision__.setMb04( lignesPrevisions.getMb04() );
        t123LignePrevision__.setMb05( lignesPrevisions.getMb05() );
        t123LignePrevision__.setMb06( lignesPrevisions.getMb06() );
        t123LignePrevision__.setMb07( lignesPrevisions.getMb07() );
        t123LignePrevision__.setMb08( lignesPrevisions.getMb08() );
        t123LignePrevision__.setMb09( lignesPrevisions.getMb09() );
        t123LignePrevision__.setMb10( lignesPrevisions.getMb10() );
        t123LignePrevision__.setMb11( lignesPrevisions.getMb11() );
        t123LignePrevision__.setMb12( lignesPrevisions.getMb12() );
        t123LignePrevision__.setMbAnnee( lignesPrevisions.getMbAnnee() );
        t123LignePrevision__.setTauxMb01( lignesPrevisions.getTauxMb01() );
        t123LignePrevision__.setTauxMb02( lignesPrevisions.getTauxMb02() );
        t123LignePrevision__.setTauxMb03( lignesPrevisions.getTauxMb03() );
        t123LignePrevision__.setTauxMb04( lignesPrevisions.getTauxMb04() );
        t123LignePrevision__.setTauxMb05( lignesPrevisions.getTauxMb05() );
        t123LignePrevision__.setTauxMb06( lignesPrevisions.getTauxMb06() );
        t123LignePrevision__.setTauxMb07( lignesPrevisions.getTauxMb07() );
        t123LignePrevision__.setTauxMb08( lignesPrevisions.getTauxMb08() );
        t123LignePrevision__.setTauxMb09( lignesPrevisions.getTauxMb09() );
        t123LignePrevision__.setTauxMb10( lignesPrevisions.getTauxMb10() );
        t123LignePrevision__.setTauxMb11( lignesPrevisions.getTauxMb11() );
        t123LignePrevision__.setTauxMb12( lignesPrevisions.getTauxMb12() );
        // tauxMbAnnee is likewise copied, not derived from mbAnnee and caAnnee.
        t123LignePrevision__.setTauxMbAnnee( lignesPrevisions.getTauxMbAnnee() );
        t123LignePrevision__.setEncadrement01( lignesPrevisions.getEncadrement01() );
        t123LignePrevision__.setEncadrement02( lignesPrevisions.getEncadrement02() );
        t123LignePrevision__.setEncadrement03( lignesPrevisions.getEncadrement03() );
        t123LignePrevision__.setEncadrement04( lignesPrevisions.getEncadrement04() );
        t123LignePrevision__.setEncadrement05( lignesPrevisions.getEncadrement05() );
        t123LignePrevision__.setEncadrement06( lignesPrevisions.getEncadrement06() );
        t123LignePrevision__.setEncadrement07( lignesPrevisions.getEncadrement07() );
        t123LignePrevision__.setEncadrement08( lignesPrevisions.getEncadrement08() );
        t123LignePrevision__.setEncadrement09( lignesPrevisions.getEncadrement09() );
        t123LignePrevision__.setEncadrement10( lignesPrevisions.getEncadrement10() );
        t123LignePrevision__.setEncadrement11( lignesPrevisions.getEncadrement11() );
        t123LignePrevision__.setEncadrement12( lignesPrevisions.getEncadrement12() );
        t123LignePrevision__.setEncadrementAnnee( lignesPrevisions.getEncadrementAnnee() );

        return t123LignePrevision__;
    }

}
