package fr.fenritix.previsionsca.mapper;

import fr.fenritix.previsionsca.dto.Affaire;
import fr.fenritix.previsionsca.dto.AffaireDa;
import fr.fenritix.previsionsca.dto.BilanAffaireDto;
import fr.fenritix.previsionsca.dto.LignePrevisionDto;
import fr.fenritix.previsionsca.dto.Periode;
import fr.fenritix.previsionsca.dto.PrevisionDto;
import fr.fenritix.previsionsca.dto.VersionPeriode;
import fr.fenritix.previsionsca.entity.T107Affaire;
import fr.fenritix.previsionsca.entity.T108AffaireDa;
import fr.fenritix.previsionsca.entity.T111Periode;
import fr.fenritix.previsionsca.entity.T120VersionPeriode;
import fr.fenritix.previsionsca.entity.T122Prevision;
import fr.fenritix.previsionsca.entity.T123LignePrevision;
import fr.fenritix.previsionsca.entity.T129BilanAffDaHistorique;
import java.util.List;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * Spring bean under the qualifier "delegate" that copies fields between the T1xx entities and the
 * DTOs. Every to() overload returns null for a null argument, so nested calls pass absent links
 * through as null fields instead of throwing.
 */
@Component
@Qualifier("delegate")
public class PrevisionsCaMapperImpl_ implements PrevisionsCaMapper {
	
	  @Override
	    public BilanAffaireDto to( T129BilanAffDaHistorique bilanAffaire ) {
	        if ( bilanAffaire == null ) {
	            return null;
	        }

	        BilanAffaireDto bilanAffaireDto = new BilanAffaireDto();

	        bilanAffaireDto.setId( bilanAffaire.getId() );
	        // Nested links reuse the matching overloads, so a bilan with no affaireDa or periode
	        // gets null there.
	        bilanAffaireDto.setEntite( to( bilanAffaire.getEntite() ) );
	        bilanAffaireDto.setAffaireDa( to( bilanAffaire.getAffaireDa() ) );
	        bilanAffaireDto.setPeriode( to( bilanAffaire.getPeriode() ) );
	        bilanAffaireDto.setCodeType( bilanAffaire.getCodeType() );
	        bilanAffaireDto.setDer( bilanAffaire.getDer() );
	        bilanAffaireDto.setNreeBilCumori( bilanAffaire.getNreeBilCumori() );
	        // The sixteen monthly values are copied one by one. Adding a month to the entity needs
	        // a matching line here, or the DTO keeps its default for it.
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

	    @Override
	    public T111Periode to( Periode periode ) {
	        if ( periode == null ) {
	            return null;
	        }

	        T111Periode t111Periode_ = new T111Periode();

	        t111Periode_.setId( periode.getId() );
	        t111Periode_.setCode( periode.getCode() );
	        t111Periode_.setLibelle( periode.getLibelle() );
	        t111Periode_.setDateDebut( periode.getDateDebut() );
	        t111Periode_.setAnnee( periode.getAnnee() );
	        t111Periode_.setActif( periode.isActif() );
	        t111Periode_.setDateFin( periode.getDateFin() );
	        t111Periode_.setTermine( periode.isTermine() );
	        t111Periode_.setChangementPeriode( periode.isChangementPeriode() );

	        return t111Periode_;
	    }

	    @Override
	    public Periode to( T111Periode periode ) {
	        if ( periode == null ) {
	            return null;
	        }

	        Periode periode_ = new Periode();

	        periode_.setId( periode.getId() );
	        periode_.setCode( periode.getCode() );
	        periode_.setLibelle( periode.getLibelle() );
	        periode_.setDateDebut( periode.getDateDebut() );
	        periode_.setAnnee( periode.getAnnee() );
	        periode_.setActif( periode.isActif() );
	        periode_.setDateFin( periode.getDateFin() );
	        periode_.setTermine( periode.isTermine() );
	        periode_.setChangementPeriode( periode.isChangementPeriode() );

	        return periode_;
	    }

	    @Override
	    public T120VersionPeriode to( VersionPeriode versionPeriode ) {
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
	        // The list is assigned only when the helper returns non-null. Otherwise the entity
	        // keeps whatever its constructor put in previsions.
	        List<T122Prevision> list = previsionDtoListToT122PrevisionList( versionPeriode.getPrevisions() );
	        if ( list != null ) {
	            t120VersionPeriode.setPrevisions( list );
	        }

	        return t120VersionPeriode;
	    }

	    @Override
	    public VersionPeriode to( T120VersionPeriode versionPeriode ) {
	        if ( versionPeriode == null ) {
	            return null;
	        }

	        VersionPeriode versionPeriode_ = new VersionPeriode();

	        // The id, name, person and status values come from the entity's nested periode,
	        // entite, personne and statutVersion. dateBilan is the periode's dateFin.
	        // to(VersionPeriode) does not restore any of them.
	        versionPeriode_.setIdPeriode( versionPeriodePeriodeId( versionPeriode ) );
	        versionPeriode_.setIdEntite( versionPeriodeEntiteId( versionPeriode ) );
	        versionPeriode_.setPrenomPersonne( versionPeriodePersonnePrenom( versionPeriode ) );
	        versionPeriode_.setDateBilan( versionPeriodePeriodeDateFin( versionPeriode ) );
	        versionPeriode_.setNomEntite( versionPeriodeEntiteNom( versionPeriode ) );
	        versionPeriode_.setCodeStatut( versionPeriodeStatutVersionCode( versionPeriode ) );
	        versionPeriode_.setIdStatut( versionPeriodeStatutVersionId( versionPeriode ) );
	        versionPeriode_.setLibelleStatut( versionPeriodeStatutVersionLibelle( versionPeriode ) );
	        versionPeriode_.setIdPersonne( versionPeriodePersonneId( versionPeriode ) );
	        versionPeriode_.setNomPersonne( versionPeriodePersonneNom( versionPeriode ) );
	        versionPeriode_.setCodeEntite( versionPeriodeEntiteCode( versionPeriode ) );
	        // The Integer year is widened to long, so 7 becomes 7L. A null year leaves
	        // anneePeriode untouched, because unboxing a null would throw.
	        Integer periode = versionPeriodePeriodeAnnee( versionPeriode );
	        if ( periode != null ) {
	            versionPeriode_.setAnneePeriode( periode.longValue() );
	        }
	        versionPeriode_.setId( versionPeriode.getId() );
	        versionPeriode_.setCode( versionPeriode.getCode() );
	        versionPeriode_.setLibelle( versionPeriode.getLibelle() );
	        versionPeriode_.setDateCreation( versionPeriode.getDateCreation() );
	        versionPeriode_.setDateModification( versionPeriode.getDateModification() );
	        versionPeriode_.setBEtalementLong( versionPeriode.isBEtalementLong() );
	        versionPeriode_.setBBloqueGestionnaire( versionPeriode.isBBloqueGestionnaire() );
	        versionPeriode_.setDesignationCopieDe( versionPeriode.getDesignationCopieDe() );
	        // The same non-null rule applies here: a null result keeps the DTO's own initial
	        // previsions value.
	        List<PrevisionDto> list = t122PrevisionListToPrevisionDtoList( versionPeriode.getPrevisions() );
	        if ( list != null ) {
	            versionPeriode_.setPrevisions( list );
	        }

	        return versionPeriode_;
	    }

	    @Override
	    public T107Affaire to( Affaire affaire ) {
	        if ( affaire == null ) {
	            return null;
	        }

	        T107Affaire t107Affaire = new T107Affaire();

	        t107Affaire.setId( affaire.getId() );
	        t107Affaire.setCode( affaire.getCode() );
	        t107Affaire.setLibelle( affaire.getLibelle() );
	        // The affaireDa list is set only when the converted list is non-null. Each element
	        // goes through to(AffaireDa), which copies only the id.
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

	    @Override
	    public Affaire to( T107Affaire affaire ) {
	        if ( affaire == null ) {
	            return null;
	        }

	        Affaire affaire_ = new Affaire();

	        // The guard matters because String.valueOf on a null Long resolves to
	        // String.valueOf(Object) and would store the text "null". With it, 42L becomes "42"
	        // and a missing chantier leaves idChantier unset.
	        Long chantier = affaireChantierId( affaire );
	        if ( chantier != null ) {
	            affaire_.setIdChantier( String.valueOf( chantier ) );
	        }
	        affaire_.setCodeTypeAffaire( affaireTypeAffaireCode( affaire ) );
	        Long entite = affaireEntiteId( affaire );
	        if ( entite != null ) {
	            affaire_.setIdEntite( String.valueOf( entite ) );
	        }
	        affaire_.setLibelleTypeAffaire( affaireTypeAffaireLibelle( affaire ) );
	        affaire_.setCodeEntite( affaireEntiteCode( affaire ) );
	        Long typeAffaire = affaireTypeAffaireId( affaire );
	        if ( typeAffaire != null ) {
	            affaire_.setIdTypeAffaire( String.valueOf( typeAffaire ) );
	        }
	        affaire_.setNomEntite( affaireEntiteNom( affaire ) );
	        affaire_.setId( affaire.getId() );
	        affaire_.setCode( affaire.getCode() );
	        affaire_.setLibelle( affaire.getLibelle() );
	        affaire_.setCodeAffaireOpera( affaire.getCodeAffaireOpera() );
	        affaire_.setDateTract( affaire.getDateTract() );
	        affaire_.setQpcc( affaire.isQpcc() );
	        affaire_.setGroup( affaire.isGroup() );
	        affaire_.setActif( affaire.isActif() );
	        List<AffaireDa> list = t108AffaireDaListToAffaireDaList( affaire.getAffaireDa() );
	        if ( list != null ) {
	            affaire_.setAffaireDa( list );
	        }

	        return affaire_;
	    }

	    @Override
	    public T108AffaireDa to( AffaireDa affaireDa ) {
	        if ( affaireDa == null ) {
	            return null;
	        }

	        // Only the id is carried over. The entity's affaire and domaineActivite links stay
	        // unset, so this result identifies a row without describing it.
	        T108AffaireDa t108AffaireDa_ = new T108AffaireDa();

	        t108AffaireDa_.setId( affaireDa.getId() );

	        return t108AffaireDa_;
	    }

	    @Override
	    public AffaireDa to( T108AffaireDa affaireDa ) {
	        if ( affaireDa == null ) {
	            return null;
	        }

	        AffaireDa affaireDa_ = new AffaireDa();

	        // Every field except id is flattened from the linked affaire, its type and the
	        // domaineActivite. None of them exist on T108AffaireDa itself.
	        affaireDa_.setCodeOperaAffaire( affaireDaAffaireCodeAffaireOpera( affaireDa ) );
	        affaireDa_.setCodeAffaire( affaireDaAffaireCode( affaireDa ) );
	        affaireDa_.setIdChantierAffaire( affaireDaAffaireChantierId( affaireDa ) );
	        affaireDa_.setActifAffaire( affaireDaAffaireActif( affaireDa ) );
	        affaireDa_.setIdAffaire( affaireDaAffaireId( affaireDa ) );
	        affaireDa_.setLibelleDomaineActivite( affaireDaDomaineActiviteLibelle( affaireDa ) );
	        affaireDa_.setCodeTypeAffaire( affaireDaAffaireTypeAffaireCode( affaireDa ) );
	        affaireDa_.setIdDomaineActivite( affaireDaDomaineActiviteId( affaireDa ) );
	        affaireDa_.setCodeDomaineActivite( affaireDaDomaineActiviteCode( affaireDa ) );
	        affaireDa_.setLibelleTypeAffaire( affaireDaAffaireTypeAffaireLibelle( affaireDa ) );
	        affaireDa_.setLibelleAffaire( affaireDaAffaireLibelle( affaireDa ) );
	        // The type id is turned into text only when present. A null leaves idTypeAffaire at
	        // the DTO's initial value.
	        Long affaire = affaireDaAffaireTypeAffaireId( affaireDa );
	        if ( affaire != null ) {
	            affaireDa_.setIdTypeAffaire( String.valueOf( affaire ) );
	        }
	        affaireDa_.setId( affaireDa.getId() );

	        return affaireDa_;
	    }

	    @Override
	    public T122Prevision to( PrevisionDto prevision ) {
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
	        // Lines are converted as a whole list and attached only when the result is non-null.
	        // The versionPeriode and affaireDa links are not set by this method.
	        List<T123LignePrevision> list = lignePrevisionDtoListToT123LignePrevisionList( prevision.getLignesPrevisions() );
	        if ( list != null ) {
	            t122Prevision.setLignesPrevisions( list );
	        }

	        return t122Prevision;
	    }

	    @Override
	    public PrevisionDto to( T122Prevision prevision ) {
	        if ( prevision == null ) {
	            return null;
	        }

	        PrevisionDto previsionDto = new PrevisionDto();

	        // These flattened fields are read from the prevision's affaireDa and versionPeriode
	        // links. to(PrevisionDto) never writes those links back, so a DTO-to-entity-to-DTO
	        // round trip loses them.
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
	        // codeTypeAffaire is filled from the type's libelleCours, not its code. Callers
	        // reading it get that value.
	        previsionDto.setCodeTypeAffaire( previsionAffaireDaAffaireTypeAffaireLibelleCours( prevision ) );
	        previsionDto.setIdDomaineActivite( previsionAffaireDaDomaineActiviteId( prevision ) );
	        previsionDto.setCodeDomaineActivite( previsionAffaireDaDomaineActiviteCode( prevision ) );
	        // affaireTraiteeTypeAffaire takes the type's libelleComplementaire1.
	        previsionDto.setAffaireTraiteeTypeAffaire( previsionAffaireDaAffaireTypeAffaireLibelleComplementaire1( prevision ) );
	        previsionDto.setLibelleTypeAffaire( previsionAffaireDaAffaireTypeAffaireLibelle( prevision ) );
	        previsionDto.setCategChantierAffaire( previsionAffaireDaAffaireChantierCodeCat( prevision ) );
	        previsionDto.setLibelleAffaire( previsionAffaireDaAffaireLibelle( prevision ) );
	        Long affaireDa = previsionAffaireDaAffaireTypeAffaireId( prevision );
	        if ( affaireDa != null ) {
	            previsionDto.setIdTypeAffaire( String.valueOf( affaireDa ) );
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

	        // 0/1 indicator flags derived from the mapped values
	        previsionDto.setDigactif( previsionDto.isActifAffaire() ? 1 : 0 );
	        // digEncadrement is 1 for any non-zero amount, negatives included: 0.0 gives 0, -12.5
	        // gives 1. The three flags read values already set on the DTO, so they must stay after
	        // the setters above.
	        previsionDto.setDigEncadrement( previsionDto.getMontantEncadrementFDC().doubleValue() == 0 ? 0 : 1 );
	        // This flag runs the other way from the other two: it is 1 when the DTO has no
	        // chantier id.
	        previsionDto.setDigraz( previsionDto.getIdChantierAffaire() == null ? 1 : 0 );

	        return previsionDto;
	    }
}
