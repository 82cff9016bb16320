package fr.fenritix.previsionsca.mapper.resultat;

import fr.fenritix.previsionsca.dto.Affaire;
import fr.fenritix.previsionsca.dto.AffaireDa;
import fr.fenritix.previsionsca.dto.BilanAffaireDto;
import fr.fenritix.previsionsca.dto.LignePrevisionDto;
import fr.fenritix.previsionsca.dto.Periode;
import fr.fenritix.previsionsca.dto.PrevisionDetailDtoOld;
import fr.fenritix.previsionsca.dto.PrevisionDto;
import fr.fenritix.previsionsca.dto.VersionPeriode;
import fr.fenritix.previsionsca.entity.T107Affaire;
import fr.fenritix.previsionsca.entity.T108AffaireDa;
import fr.fenritix.previsionsca.entity.T111Periode;
import fr.fenritix.previsionsca.entity.T120VersionPeriode;
import fr.fenritix.previsionsca.entity.T122Prevision;
import fr.fenritix.previsionsca.entity.T123LignePrevision;
import fr.fenritix.previsionsca.entity.T126Marche;
import fr.fenritix.previsionsca.entity.T129BilanAffDaHistorique;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Spring bean that converts between the T1xx entities and their DTOs, mostly in both directions.
 * Every method returns null for a null argument instead of throwing. All overloads share the name
 * to, so each call picks its target from the static type of its argument. Changing a getter's
 * declared type can silently pick a different overload.
 */
@Component
public class ResultatMapperImpl implements ResultatMapper {

    @Override
    public BilanAffaireDto to(T129BilanAffDaHistorique bilanAffaire) {
        if ( bilanAffaire == null ) {
            return null;
        }

        BilanAffaireDto bilanAffaireDto = new BilanAffaireDto();

        bilanAffaireDto.setId( bilanAffaire.getId() );
        bilanAffaireDto.setEntite( to( bilanAffaire.getEntite() ) );
        bilanAffaireDto.setAffaireDa( to( bilanAffaire.getAffaireDa() ) );
        bilanAffaireDto.setPeriode( to( bilanAffaire.getPeriode() ) );
        bilanAffaireDto.setCodeType( bilanAffaire.getCodeType() );
        bilanAffaireDto.setDer( bilanAffaire.getDer() );
        bilanAffaireDto.setNreeBilCumori( bilanAffaire.getNreeBilCumori() );
        bilanAffaireDto.setNreeBilMois01( bilanAffaire.getNreeBilMois01() );
        bilanAffaireDto.setNreeBilMois02( bilanAffaire.getNreeBilMois02() );
        bilanAffaireDto.setNreeBilMois03( bilanAffaire.getNreeBilMois03() );
        bilanAffaireDto.setNreeBilMois04( bilanAffaire.getNreeBilMois04() );
        bilanAffaireDto.setNreeBilMois05( bilanAffaire.getNreeBilMois05() );
        bilanAffaireDto.setNreeBilMois06( bilanAffaire.getNreeBilMois06() );
        bilanAffaireDto.setNreeBilMois07( bilanAffaire.getNreeBilMois07() );
        bilanAffaireDto.setNreeBilMois08( bilanAffaire.getNreeBilMois08() );
        bilanAffaireDto.setNreeBilMois09( bilanAffaire.getNreeBilMois09() );
        bilanAffaireDto.setNreeBilMois10( bilanAffaire.getNreeBilMois10() );
        bilanAffaireDto.setNreeBilMois11( bilanAffaire.getNreeBilMois11() );
        bilanAffaireDto.setNreeBilMois12( bilanAffaire.getNreeBilMois12() );
        bilanAffaireDto.setNreeBilMois13( bilanAffaire.getNreeBilMois13() );
        bilanAffaireDto.setNreeBilMois14( bilanAffaire.getNreeBilMois14() );
        bilanAffaireDto.setNreeBilMois15( bilanAffaire.getNreeBilMois15() );
        bilanAffaireDto.setNreeBilMois16( bilanAffaire.getNreeBilMois16() );
        bilanAffaireDto.setNreeBilAnnee( bilanAffaire.getNreeBilAnnee() );
        bilanAffaireDto.setNreeBilCumoriAnnee( bilanAffaire.getNreeBilCumoriAnnee() );

        return bilanAffaireDto;
    }

    /**
     * The periode conversion copies the same nine fields in each direction, so a round trip keeps
     * them all. A field added to one side must be added to both methods.
     */
    @Override
    public T111Periode to(Periode periode) {
        if ( periode == null ) {
            return null;
        }

        T111Periode t111Periode = new T111Periode();

        t111Periode.setId( periode.getId() );
        t111Periode.setCode( periode.getCode() );
        t111Periode.setLibelle( periode.getLibelle() );
        t111Periode.setDateDebut( periode.getDateDebut() );
        t111Periode.setAnnee( periode.getAnnee() );
        t111Periode.setActif( periode.isActif() );
        t111Periode.setDateFin( periode.getDateFin() );
        t111Periode.setTermine( periode.isTermine() );
        t111Periode.setChangementPeriode( periode.isChangementPeriode() );

        return t111Periode;
    }

    @Override
    public Periode to(T111Periode periode) {
        if ( periode == null ) {
            return null;
        }

        Periode periode1 = new Periode();

        periode1.setId( periode.getId() );
        periode1.setCode( periode.getCode() );
        periode1.setLibelle( periode.getLibelle() );
        periode1.setDateDebut( periode.getDateDebut() );
        periode1.setAnnee( periode.getAnnee() );
        periode1.setActif( periode.isActif() );
        periode1.setDateFin( periode.getDateFin() );
        periode1.setTermine( periode.isTermine() );
        periode1.setChangementPeriode( periode.isChangementPeriode() );

        return periode1;
    }

    /**
     * Only the version's own fields and its previsions are copied. The periode, entite, personne
     * and statut links are left unset on the new entity.
     */
    @Override
    public T120VersionPeriode to(VersionPeriode versionPeriode) {
        if ( versionPeriode == null ) {
            return null;
        }

        T120VersionPeriode t120VersionPeriode = new T120VersionPeriode();

        t120VersionPeriode.setId( versionPeriode.getId() );
        t120VersionPeriode.setCode( versionPeriode.getCode() );
        t120VersionPeriode.setLibelle( versionPeriode.getLibelle() );
        t120VersionPeriode.setDateCreation( versionPeriode.getDateCreation() );
        t120VersionPeriode.setDateModification( versionPeriode.getDateModification() );
        t120VersionPeriode.setBEtalementLong( versionPeriode.isBEtalementLong() );
        t120VersionPeriode.setBBloqueGestionnaire( versionPeriode.isBBloqueGestionnaire() );
        t120VersionPeriode.setDesignationCopieDe( versionPeriode.getDesignationCopieDe() );
        List<T122Prevision> list = previsionDtoListToT122PrevisionList( versionPeriode.getPrevisions() );
        // A null source list leaves the entity's own initial list in place rather than overwriting
        // it with null. The same rule holds for every list copied in this class.
        if ( list != null ) {
            t120VersionPeriode.setPrevisions( list );
        }

        return t120VersionPeriode;
    }

    /**
     * The reverse of to(VersionPeriode) adds flattened periode, entite, personne and statut
     * fields. These have no counterpart on the way back and are dropped when a DTO is turned into
     * an entity.
     */
    @Override
    public VersionPeriode to(T120VersionPeriode versionPeriode) {
        if ( versionPeriode == null ) {
            return null;
        }

        VersionPeriode versionPeriode1 = new VersionPeriode();

        versionPeriode1.setIdPeriode( versionPeriodePeriodeId( versionPeriode ) );
        versionPeriode1.setIdEntite( versionPeriodeEntiteId( versionPeriode ) );
        versionPeriode1.setPrenomPersonne( versionPeriodePersonnePrenom( versionPeriode ) );
        versionPeriode1.setDateBilan( versionPeriodePeriodeDateFin( versionPeriode ) );
        versionPeriode1.setNomEntite( versionPeriodeEntiteNom( versionPeriode ) );
        versionPeriode1.setCodeStatut( versionPeriodeStatutVersionCode( versionPeriode ) );
        versionPeriode1.setIdStatut( versionPeriodeStatutVersionId( versionPeriode ) );
        versionPeriode1.setLibelleStatut( versionPeriodeStatutVersionLibelle( versionPeriode ) );
        versionPeriode1.setIdPersonne( versionPeriodePersonneId( versionPeriode ) );
        versionPeriode1.setNomPersonne( versionPeriodePersonneNom( versionPeriode ) );
        versionPeriode1.setCodeEntite( versionPeriodeEntiteCode( versionPeriode ) );
        Integer periode = versionPeriodePeriodeAnnee( versionPeriode );
        // The year is set only when present, widened from Integer to long, so 5 becomes 5L. A
        // missing year leaves the DTO default untouched instead of unboxing null.
        if ( periode != null ) {
            versionPeriode1.setAnneePeriode( periode.longValue() );
        }
        versionPeriode1.setId( versionPeriode.getId() );
        versionPeriode1.setCode( versionPeriode.getCode() );
        versionPeriode1.setLibelle( versionPeriode.getLibelle() );
        versionPeriode1.setDateCreation( versionPeriode.getDateCreation() );
        versionPeriode1.setDateModification( versionPeriode.getDateModification() );
        versionPeriode1.setBEtalementLong( versionPeriode.isBEtalementLong() );
        versionPeriode1.setBBloqueGestionnaire( versionPeriode.isBBloqueGestionnaire() );
        versionPeriode1.setDesignationCopieDe( versionPeriode.getDesignationCopieDe() );
        List<PrevisionDto> list = t122PrevisionListToPrevisionDtoList( versionPeriode.getPrevisions() );
        if ( list != null ) {
            versionPeriode1.setPrevisions( list );
        }

        return versionPeriode1;
    }

    /**
     * The flattened entite, chantier and type affaire fields of the DTO are not read back, so
     * those links stay unset on the entity.
     */
    @Override
    public T107Affaire to(Affaire affaire) {
        if ( affaire == null ) {
            return null;
        }

        T107Affaire t107Affaire = new T107Affaire();

        t107Affaire.setId( affaire.getId() );
        t107Affaire.setCode( affaire.getCode() );
        t107Affaire.setLibelle( affaire.getLibelle() );
        List<T108AffaireDa> list = affaireDaListToT108AffaireDaList( affaire.getAffaireDa() );
        if ( list != null ) {
            t107Affaire.setAffaireDa( list );
        }
        t107Affaire.setDateTract( affaire.getDateTract() );
        t107Affaire.setQpcc( affaire.isQpcc() );
        t107Affaire.setGroup( affaire.isGroup() );
        t107Affaire.setActif( affaire.isActif() );
        t107Affaire.setCodeAffaireOpera( affaire.getCodeAffaireOpera() );

        return t107Affaire;
    }

    /**
     * Affaire ids for chantier, entite and type affaire are exposed as strings. Each one is
     * converted only when present.
     */
    @Override
    public Affaire to(T107Affaire affaire) {
        if ( affaire == null ) {
            return null;
        }

        Affaire affaire1 = new Affaire();

        Long chantier = affaireChantierId( affaire );
        // The check keeps the field unset when there is no id. Without it, String.valueOf on a
        // null Long would store the text "null". A present id 42 becomes "42".
        if ( chantier != null ) {
            affaire1.setIdChantier( String.valueOf( chantier ) );
        }
        affaire1.setCodeTypeAffaire( affaireTypeAffaireCode( affaire ) );
        Long entite = affaireEntiteId( affaire );
        if ( entite != null ) {
            affaire1.setIdEntite( String.valueOf( entite ) );
        }
        affaire1.setLibelleTypeAffaire( affaireTypeAffaireLibelle( affaire ) );
        affaire1.setCodeEntite( affaireEntiteCode( affaire ) );
        Long typeAffaire = affaireTypeAffaireId( affaire );
        if ( typeAffaire != null ) {
            affaire1.setIdTypeAffaire( String.valueOf( typeAffaire ) );
        }
        affaire1.setNomEntite( affaireEntiteNom( affaire ) );
        affaire1.setId( affaire.getId() );
        affaire1.setCode( affaire.getCode() );
        affaire1.setLibelle( affaire.getLibelle() );
        affaire1.setCodeAffaireOpera( affaire.getCodeAffaireOpera() );
        affaire1.setDateTract( affaire.getDateTract() );
        affaire1.setQpcc( affaire.isQpcc() );
        affaire1.setGroup( affaire.isGroup() );
        affaire1.setActif( affaire.isActif() );
        List<AffaireDa> list = t108AffaireDaListToAffaireDaList( affaire.getAffaireDa() );
        if ( list != null ) {
            affaire1.setAffaireDa( list );
        }

        return affaire1;
    }

    /**
     * Only the id is carried over; every other field of the new entity keeps its default. This is
     * enough to reference an existing row by key, but not to describe a new one.
     */
    @Override
    public T108AffaireDa to(AffaireDa affaireDa) {
        if ( affaireDa == null ) {
            return null;
        }

        T108AffaireDa t108AffaireDa = new T108AffaireDa();

        t108AffaireDa.setId( affaireDa.getId() );

        return t108AffaireDa;
    }

    /**
     * The DTO is flattened from the linked affaire and domaine activite. The type affaire id is
     * the only value turned into a string.
     */
    @Override
    public AffaireDa to(T108AffaireDa affaireDa) {
        if ( affaireDa == null ) {
            return null;
        }

        AffaireDa affaireDa1 = new AffaireDa();

        affaireDa1.setCodeOperaAffaire( affaireDaAffaireCodeAffaireOpera( affaireDa ) );
        affaireDa1.setCodeAffaire( affaireDaAffaireCode( affaireDa ) );
        affaireDa1.setIdChantierAffaire( affaireDaAffaireChantierId( affaireDa ) );
        affaireDa1.setActifAffaire( affaireDaAffaireActif( affaireDa ) );
        affaireDa1.setIdAffaire( affaireDaAffaireId( affaireDa ) );
        affaireDa1.setLibelleDomaineActivite( affaireDaDomaineActiviteLibelle( affaireDa ) );
        affaireDa1.setCodeTypeAffaire( affaireDaAffaireTypeAffaireCode( affaireDa ) );
        affaireDa1.setIdDomaineActivite( affaireDaDomaineActiviteId( affaireDa ) );
        affaireDa1.setCodeDomaineActivite( affaireDaDomaineActiviteCode( affaireDa ) );
        affaireDa1.setLibelleTypeAffaire( affaireDaAffaireTypeAffaireLibelle( affaireDa ) );
        affaireDa1.setLibelleAffaire( affaireDaAffaireLibelle( affaireDa ) );
        // Same null guard as for the affaire ids, so a missing type gives no "null" text.
        Long typeAffaireId = affaireDaAffaireTypeAffaireId( affaireDa );
        if ( typeAffaireId != null ) {
            affaireDa1.setIdTypeAffaire( String.valueOf( typeAffaireId ) );
        }
        affaireDa1.setId( affaireDa.getId() );

        return affaireDa1;
    }

    /**
     * Only scalar amounts, typeAffaireRegroupe and lines are copied. versionPeriode and affaireDa
     * are not set here, so callers must attach them before persisting if they are required.
     */
    @Override
    public T122Prevision to(PrevisionDto prevision) {
        if ( prevision == null ) {
            return null;
        }

        T122Prevision t122Prevision = new T122Prevision();

        t122Prevision.setId( prevision.getId() );
        t122Prevision.setTypeAffaireRegroupe( to( prevision.getTypeAffaireRegroupe() ) );
        t122Prevision.setMajoFDC( prevision.getMajoFDC() );
        t122Prevision.setMontantCaFDC( prevision.getMontantCaFDC() );
        t122Prevision.setMontantCaReste( prevision.getMontantCaReste() );
        t122Prevision.setMontantMargeBruteFDC( prevision.getMontantMargeBruteFDC() );
        t122Prevision.setTauxMargeBruteFDC( prevision.getTauxMargeBruteFDC() );
        t122Prevision.setMontantMargeBruteReste( prevision.getMontantMargeBruteReste() );
        t122Prevision.setMontantEncadrementFDC( prevision.getMontantEncadrementFDC() );
        t122Prevision.setMontantEncadrementBilanOrigine( prevision.getMontantEncadrementBilanOrigine() );
        t122Prevision.setMontantEncadrementReste( prevision.getMontantEncadrementReste() );
        t122Prevision.setActif( prevision.isActif() );
        t122Prevision.setMemo( prevision.getMemo() );
        List<T123LignePrevision> list = lignePrevisionDtoListToT123LignePrevisionList( prevision.getLignesPrevisions() );
        if ( list != null ) {
            t122Prevision.setLignesPrevisions( list );
        }

        return t122Prevision;
    }

    /**
     * Most identifying fields are flattened from the linked affaireDa and versionPeriode. The
     * stored amounts are then copied as they are, and the derived flags are computed last.
     */
    @Override
    public PrevisionDto to(T122Prevision prevision) {
        if ( prevision == null ) {
            return null;
        }

        PrevisionDto previsionDto = new PrevisionDto();

        previsionDto.setOrdreTriTypeAffaire( previsionAffaireDaAffaireTypeAffaireOrdre( prevision ) );
        previsionDto.setIdPeriode( previsionVersionPeriodePeriodeId( prevision ) );
        previsionDto.setCodeVersion( previsionVersionPeriodeCode( prevision ) );
        previsionDto.setCodeOperaAffaire( previsionAffaireDaAffaireCodeAffaireOpera( prevision ) );
        previsionDto.setCodeAffaire( previsionAffaireDaAffaireCode( prevision ) );
        previsionDto.setIdEntite( previsionVersionPeriodeEntiteId( prevision ) );
        previsionDto.setIdVersion( previsionVersionPeriodeId( prevision ) );
        previsionDto.setIdAffaireDA( previsionAffaireDaId( prevision ) );
        previsionDto.setIdChantierAffaire( previsionAffaireDaAffaireChantierId( prevision ) );
        previsionDto.setActifAffaire( previsionAffaireDaAffaireActif( prevision ) );
        previsionDto.setIdAffaire( previsionAffaireDaAffaireId( prevision ) );
        previsionDto.setLibelleDomaineActivite( previsionAffaireDaDomaineActiviteLibelle( prevision ) );
        previsionDto.setCodeTypeAffaire( previsionAffaireDaAffaireTypeAffaireLibelleCours( prevision ) );
        previsionDto.setIdDomaineActivite( previsionAffaireDaDomaineActiviteId( prevision ) );
        previsionDto.setCodeDomaineActivite( previsionAffaireDaDomaineActiviteCode( prevision ) );
        previsionDto.setAffaireTraiteeTypeAffaire( previsionAffaireDaAffaireTypeAffaireLibelleComplementaire1( prevision ) );
        previsionDto.setLibelleTypeAffaire( previsionAffaireDaAffaireTypeAffaireLibelle( prevision ) );
        previsionDto.setCategChantierAffaire( previsionAffaireDaAffaireChantierCodeCat( prevision ) );
        previsionDto.setLibelleAffaire( previsionAffaireDaAffaireLibelle( prevision ) );
        // The id is copied as a string only when present, for the same reason as in
        // to(T107Affaire).
        Long typeAffaireId = previsionAffaireDaAffaireTypeAffaireId( prevision );
        if ( typeAffaireId != null ) {
            previsionDto.setIdTypeAffaire( String.valueOf( typeAffaireId ) );
        }
        previsionDto.setId( prevision.getId() );
        previsionDto.setMontantCaFDC( prevision.getMontantCaFDC() );
        previsionDto.setMontantCaReste( prevision.getMontantCaReste() );
        previsionDto.setMontantMargeBruteFDC( prevision.getMontantMargeBruteFDC() );
        previsionDto.setTauxMargeBruteFDC( prevision.getTauxMargeBruteFDC() );
        previsionDto.setMontantMargeBruteReste( prevision.getMontantMargeBruteReste() );
        previsionDto.setMajoFDC( prevision.getMajoFDC() );
        previsionDto.setActif( prevision.isActif() );
        previsionDto.setMemo( prevision.getMemo() );
        previsionDto.setMontantEncadrementBilanOrigine( prevision.getMontantEncadrementBilanOrigine() );
        previsionDto.setMontantEncadrementFDC( prevision.getMontantEncadrementFDC() );
        previsionDto.setMontantEncadrementReste( prevision.getMontantEncadrementReste() );
        previsionDto.setTypeAffaireRegroupe( to( prevision.getTypeAffaireRegroupe() ) );
        List<LignePrevisionDto> list = t123LignePrevisionListToLignePrevisionDtoList( prevision.getLignesPrevisions() );
        if ( list != null ) {
            previsionDto.setLignesPrevisions( list );
        }

        // These flags read values already copied into the DTO above, so they must stay after those
        // setters. Moving them earlier would read unset fields.
        previsionDto.setDigactif( previsionDto.isActifAffaire() ? 1 : 0 );
        // Needs montantEncadrementFDC to be set, since doubleValue is called on it directly. The
        // flag is 0 only for an exact zero: 0.0 gives 0, 12.5 or -3 give 1.
        previsionDto.setDigEncadrement( previsionDto.getMontantEncadrementFDC().doubleValue() == 0 ? 0 : 1 );
        // Digraz is 1 when the affaire has no chantier id and 0 when it has one. It is the reverse
        // sense of digactif.
        previsionDto.setDigraz( previsionDto.getIdChantierAffaire() == null ? 1 : 0 );

        return previsionDto;
    }

    /**
     * Unlike to(PrevisionDto), this also links versionPeriode, affaireDa and marches. It does not
     * copy montantCaReste, montantMargeBruteReste or any encadrement amount, so those keep the
     * entity's defaults.
     */
    @Override
    public T122Prevision toDetail(PrevisionDetailDtoOld prevision) {
        if ( prevision == null ) {
            return null;
        }

        T122Prevision t122Prevision = new T122Prevision();

        t122Prevision.setId( prevision.getId() );
        t122Prevision.setVersionPeriode( to( prevision.getVersionPeriode() ) );
        t122Prevision.setAffaireDa( to( prevision.getAffaireDa() ) );
        t122Prevision.setTypeAffaireRegroupe( to( prevision.getTypeAffaireRegroupe() ) );
        t122Prevision.setMajoFDC( prevision.getMajoFDC() );
        t122Prevision.setMontantCaFDC( prevision.getMontantCaFDC() );
        t122Prevision.setMontantMargeBruteFDC( prevision.getMontantMargeBruteFDC() );
        t122Prevision.setTauxMargeBruteFDC( prevision.getTauxMargeBruteFDC() );
        t122Prevision.setActif( prevision.isActif() );
        t122Prevision.setMemo( prevision.getMemo() );
        List<T123LignePrevision> list = lignePrevisionDtoListToT123LignePrevisionList( prevision.getLignesPrevisions() );
        if ( list != null ) {
            t122Prevision.setLignesPrevisions( list );
        }
        List<T126Marche> marches = marcheDtoListToT126MarcheList( prevision.getMarches() );
        if ( marches != null ) {
            t122Prevision.setMarches( marches );
        }

        return t122Prevision;
    }

}
