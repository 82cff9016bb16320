package fr.fenritix.previsionsca.mapper;

import fr.fenritix.previsionsca.dto.BilanAffaireDto;
import fr.fenritix.previsionsca.entity.T129BilanAffDaHistorique;
import fr.fenritix.referentiel.dto.Application;
import fr.fenritix.referentiel.dto.ApplicationFull;
import fr.fenritix.referentiel.dto.ApplicationProfil;
import fr.fenritix.referentiel.dto.Chantier;
import fr.fenritix.referentiel.dto.Entite;
import fr.fenritix.referentiel.dto.Link;
import fr.fenritix.referentiel.dto.Parametre;
import fr.fenritix.referentiel.dto.Personne;
import fr.fenritix.referentiel.dto.Photo;
import fr.fenritix.referentiel.dto.Societe;
import fr.fenritix.referentiel.dto.droitpersonne.PersonneRoleApplicationDto;
import fr.fenritix.referentiel.entity.T000Parametre;
import fr.fenritix.referentiel.entity.T003Societe;
import fr.fenritix.referentiel.entity.T005Agence;
import fr.fenritix.referentiel.entity.T007Chantier;
import fr.fenritix.referentiel.entity.T011Personne;
import fr.fenritix.referentiel.entity.T018PhotoTrombinoscope;
import fr.fenritix.referentiel.entity.T019PhotoCarteBTP;
import fr.fenritix.referentiel.entity.T01xPhoto;
import fr.fenritix.referentiel.entity.T911Application;
import fr.fenritix.referentiel.entity.T916ProfilApplication;
import fr.fenritix.referentiel.entity.T925AppliRole;
import fr.fenritix.referentiel.entity.droitpersonne.PersonneRoleApplication;

import java.sql.Date;
import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

// Maps entities to DTOs and back.
@Component
@Qualifier("delegate")
public class PrevisionsCaMapperImpl_ implements PrevisionsCaMapper {

    /**
     * Every mapping in this class returns null for null input and otherwise builds a new target,
     * so callers never get back the object they passed in.
     */
    @Override
    public Parametre to(T000Parametre t000Parametre) {
        if ( t000Parametre == null ) {
            return null;
        }

        Parametre parametre = new Parametre();

        parametre.setId( t000Parametre.getId() );
        parametre.setCodeSousTable( t000Parametre.getCodeSousTable() );
        parametre.setCode( t000Parametre.getCode() );
        parametre.setLibelle( t000Parametre.getLibelle() );
        parametre.setLibelleCours( t000Parametre.getLibelleCours() );
        parametre.setLibelleComplementaire1( t000Parametre.getLibelleComplementaire1() );
        parametre.setLibelleComplementaire2( t000Parametre.getLibelleComplementaire2() );
        parametre.setLibelleComplementaire3( t000Parametre.getLibelleComplementaire3() );
        parametre.setLibelleComplementaire4( t000Parametre.getLibelleComplementaire4() );
        parametre.setLibelleComplementaire5( t000Parametre.getLibelleComplementaire5() );
        parametre.setLibelleComplementaire6( t000Parametre.getLibelleComplementaire6() );
        parametre.setMemo1( t000Parametre.getMemo1() );
        parametre.setMemo2( t000Parametre.getMemo2() );
        parametre.setOrdre( t000Parametre.getOrdre() );
        parametre.setNree1( t000Parametre.getNree1() );
        parametre.setNree2( t000Parametre.getNree2() );
        parametre.setNree3( t000Parametre.getNree3() );
        parametre.setNree4( t000Parametre.getNree4() );
        parametre.setDate1( t000Parametre.getDate1() );
        parametre.setDate2( t000Parametre.getDate2() );
        parametre.setDate3( t000Parametre.getDate3() );
        parametre.setDate4( t000Parametre.getDate4() );
        parametre.setIdLien1( t000Parametre.getIdLien1() );
        parametre.setIdLien2( t000Parametre.getIdLien2() );
        parametre.setIdLien3( t000Parametre.getIdLien3() );
        parametre.setIdLien4( t000Parametre.getIdLien4() );
        parametre.setActif( t000Parametre.isActif() );

        return parametre;
    }

    @Override
    public T000Parametre to(Parametre parametre) {
        if ( parametre == null ) {
            return null;
        }

        T000Parametre t000Parametre = new T000Parametre();

        t000Parametre.setId( parametre.getId() );
        t000Parametre.setCodeSousTable( parametre.getCodeSousTable() );
        t000Parametre.setCode( parametre.getCode() );
        t000Parametre.setLibelle( parametre.getLibelle() );
        t000Parametre.setLibelleCours( parametre.getLibelleCours() );
        t000Parametre.setLibelleComplementaire1( parametre.getLibelleComplementaire1() );
        t000Parametre.setLibelleComplementaire2( parametre.getLibelleComplementaire2() );
        t000Parametre.setLibelleComplementaire3( parametre.getLibelleComplementaire3() );
        t000Parametre.setLibelleComplementaire4( parametre.getLibelleComplementaire4() );
        t000Parametre.setLibelleComplementaire5( parametre.getLibelleComplementaire5() );
        t000Parametre.setLibelleComplementaire6( parametre.getLibelleComplementaire6() );
        t000Parametre.setMemo1( parametre.getMemo1() );
        t000Parametre.setMemo2( parametre.getMemo2() );
        t000Parametre.setOrdre( parametre.getOrdre() );
        t000Parametre.setNree1( parametre.getNree1() );
        t000Parametre.setNree2( parametre.getNree2() );
        t000Parametre.setNree3( parametre.getNree3() );
        t000Parametre.setNree4( parametre.getNree4() );
        t000Parametre.setActif( parametre.isActif() );
        t000Parametre.setDate1( parametre.getDate1() );
        t000Parametre.setDate2( parametre.getDate2() );
        t000Parametre.setDate3( parametre.getDate3() );
        t000Parametre.setDate4( parametre.getDate4() );
        t000Parametre.setIdLien1( parametre.getIdLien1() );
        t000Parametre.setIdLien2( parametre.getIdLien2() );
        t000Parametre.setIdLien3( parametre.getIdLien3() );
        t000Parametre.setIdLien4( parametre.getIdLien4() );

        return t000Parametre;
    }

    @Override
    public T003Societe to(Societe societe) {
        if ( societe == null ) {
            return null;
        }

        T003Societe t003Societe = new T003Societe();

        t003Societe.setId( societe.getId() );
        t003Societe.setCode( societe.getCode() );
        t003Societe.setNom( societe.getNom() );
        // A null actif is skipped, so the entity keeps its own default instead of receiving null.
        if ( societe.getActif() != null ) {
            t003Societe.setActif( societe.getActif() );
        }
        // The type is itself a parameter row and goes through the Parametre overload. A null type
        // stays null.
        t003Societe.setType( to( societe.getType() ) );

        return t003Societe;
    }

    @Override
    public Societe to(T003Societe t003Societe) {
        if ( t003Societe == null ) {
            return null;
        }

        Societe societe = new Societe();

        societe.setId( t003Societe.getId() );
        societe.setCode( t003Societe.getCode() );
        societe.setNom( t003Societe.getNom() );
        societe.setActif( t003Societe.isActif() );
        societe.setType( to( t003Societe.getType() ) );

        return societe;
    }

    @Override
    public T005Agence to(Entite entite) {
        if ( entite == null ) {
            return null;
        }

        T005Agence t005Agence = new T005Agence();

        t005Agence.setId( entite.getId() );
        t005Agence.setCode( entite.getCode() );
        t005Agence.setType( to( entite.getType() ) );
        t005Agence.setBilanManuel( entite.isBilanManuel() );
        t005Agence.setMemoChangement( entite.getMemoChangement() );
        t005Agence.setDateCreation( entite.getDateCreation() );
        t005Agence.setDateModification( entite.getDateModification() );
        t005Agence.setClassificationConseilSurveillance( to( entite.getClassificationConseilSurveillance() ) );
        t005Agence.setClassificationPartielle( to( entite.getClassificationPartielle() ) );
        t005Agence.setAutresTypePrevisionsCA( to( entite.getAutresTypePrevisionsCA() ) );
        // Companies are appended only when the new agency already holds a collection. If
        // getSocietes() returns null here, the source companies are dropped rather than a new list
        // being assigned.
        if ( t005Agence.getSocietes() != null ) {
            List<T003Societe> list = societeListToT003SocieteList( entite.getSocietes() );
            // A null converted list leaves the agency's collection as it was.
            if ( list != null ) {
                t005Agence.getSocietes().addAll( list );
            }
        }

        return t005Agence;
    }

    @Override
    public Entite to(T005Agence t005Agence) {
        if ( t005Agence == null ) {
            return null;
        }

        Entite entite = new Entite();

        entite.setId( t005Agence.getId() );
        entite.setCode( t005Agence.getCode() );
        List<Societe> list = t003SocieteListToSocieteList( t005Agence.getSocietes() );
        // A null converted list leaves the DTO's societes as the DTO set them up.
        if ( list != null ) {
            entite.setSocietes( list );
        }
        // A null bilanManuel is skipped, so the DTO keeps its default value.
        if ( t005Agence.getBilanManuel() != null ) {
            entite.setBilanManuel( t005Agence.getBilanManuel() );
        }
        entite.setMemoChangement( t005Agence.getMemoChangement() );
        if ( t005Agence.getDateCreation() != null ) {
            // The date is rebuilt from its epoch milliseconds, so the DTO gets its own
            // java.sql.Date instance with the full time value, not the entity's object.
            entite.setDateCreation( new Date( t005Agence.getDateCreation().getTime() ) );
        }
        if ( t005Agence.getDateModification() != null ) {
            entite.setDateModification( new Date( t005Agence.getDateModification().getTime() ) );
        }
        entite.setType( to( t005Agence.getType() ) );
        entite.setClassificationConseilSurveillance( to( t005Agence.getClassificationConseilSurveillance() ) );
        entite.setClassificationPartielle( to( t005Agence.getClassificationPartielle() ) );
        entite.setAutresTypePrevisionsCA( to( t005Agence.getAutresTypePrevisionsCA() ) );

        return entite;
    }

    @Override
    public T007Chantier to(Chantier chantier) {
        if ( chantier == null ) {
            return null;
        }

        T007Chantier t007Chantier = new T007Chantier();

        t007Chantier.setId( chantier.getId() );
        t007Chantier.setCode( chantier.getCode() );
        t007Chantier.setNom( chantier.getNom() );

        return t007Chantier;
    }

    @Override
    public Chantier to(T007Chantier t007Chantier) {
        if ( t007Chantier == null ) {
            return null;
        }

        Chantier chantier = new Chantier();

        chantier.setId( t007Chantier.getId() );
        chantier.setCode( t007Chantier.getCode() );
        chantier.setNom( t007Chantier.getNom() );

        return chantier;
    }

    @Override
    public T011Personne to(Personne personne) {
        if ( personne == null ) {
            return null;
        }

        T011Personne t011Personne = new T011Personne();

        // Each photo slot goes through toTrombi or toBTP so it gets its own entity subtype. The
        // reverse mapping sends both slots through the common T01xPhoto overload.
        t011Personne.setPhotoTrombinoscope( toTrombi( personne.getPhotoTrombinoscope() ) );
        t011Personne.setPhotoCarteBTP( toBTP( personne.getPhotoCarteBTP() ) );
        t011Personne.setId( personne.getId() );
        t011Personne.setNom( personne.getNom() );
        t011Personne.setPrenom( personne.getPrenom() );
        t011Personne.setMail( personne.getMail() );
        t011Personne.setSamAccountName( personne.getSamAccountName() );
        t011Personne.setInitiale( personne.getInitiale() );

        return t011Personne;
    }

    @Override
    public Personne to(T011Personne t011Personne) {
        if ( t011Personne == null ) {
            return null;
        }

        Personne personne = new Personne();

        personne.setId( t011Personne.getId() );
        personne.setInitiale( t011Personne.getInitiale() );
        personne.setNom( t011Personne.getNom() );
        personne.setPrenom( t011Personne.getPrenom() );
        personne.setSamAccountName( t011Personne.getSamAccountName() );
        personne.setMail( t011Personne.getMail() );
        personne.setPhotoTrombinoscope( to( t011Personne.getPhotoTrombinoscope() ) );
        personne.setPhotoCarteBTP( to( t011Personne.getPhotoCarteBTP() ) );

        return personne;
    }

    @Override
    public Photo to(T01xPhoto t01xPhoto) {
        if ( t01xPhoto == null ) {
            return null;
        }

        Photo photo__ = new Photo();

        photo__.setIdPersonne( arg0PersonneId( t01xPhoto ) );
        photo__.setIdStatut( arg0StatutId( t01xPhoto ) );
        // A missing status code becomes "SANS_PHOTO", so the statut of a mapped Photo is never
        // null. The helper runs twice, once to test and once to read.
        if ( arg0StatutCode( t01xPhoto ) != null ) {
            photo__.setStatut( arg0StatutCode( t01xPhoto ) );
        }
        else {
            photo__.setStatut( "SANS_PHOTO" );
        }
        // The image bytes are not carried into the Photo; only the ids and the status are.
        photo__.setId( t01xPhoto.getId() );

        return photo__;
    }

    @Override
    public T018PhotoTrombinoscope toTrombi(Photo photo__) {
        if ( photo__ == null ) {
            return null;
        }

        T018PhotoTrombinoscope t018PhotoTrombinoscope_ = new T018PhotoTrombinoscope();

        t018PhotoTrombinoscope_.setId( photo__.getId() );
        // The bytes go into a new array, so later changes to the DTO's array do not reach the
        // entity. Null data leaves the entity's data unset.
        if ( photo__.getData() != null ) {
            byte[] data = photo__.getData();
            t018PhotoTrombinoscope_.setData( Arrays.copyOf( data, data.length ) );
        }

        return t018PhotoTrombinoscope_;
    }

    @Override
    public T019PhotoCarteBTP toBTP(Photo photo__) {
        if ( photo__ == null ) {
            return null;
        }

        T019PhotoCarteBTP t019PhotoCarteBTP_ = new T019PhotoCarteBTP();

        t019PhotoCarteBTP_.setId( photo__.getId() );
        if ( photo__.getData() != null ) {
            byte[] data = photo__.getData();
            t019PhotoCarteBTP_.setData( Arrays.copyOf( data, data.length ) );
        }

        return t019PhotoCarteBTP_;
    }

    @Override
    public Application to(T911Application t911Application) {
        if ( t911Application == null ) {
            return null;
        }

        Application application = new Application();

        // A null entity id is skipped, leaving the DTO's default id. The reverse mapping copies
        // the id unconditionally.
        if ( t911Application.getId() != null ) {
            application.setId( t911Application.getId() );
        }
        application.setCode( t911Application.getCode() );
        application.setLibelle( t911Application.getLibelle() );

        return application;
    }

    @Override
    public T911Application to(Application application) {
        if ( application == null ) {
            return null;
        }

        T911Application t911Application = new T911Application();

        t911Application.setId( application.getId() );
        t911Application.setCode( application.getCode() );
        t911Application.setLibelle( application.getLibelle() );

        return t911Application;
    }

    /**
     * Only the label and the link are carried; id and code stay unset.
     */
    @Override
    public Link toLink(T911Application t911Application) {
        if ( t911Application == null ) {
            return null;
        }

        Link link = new Link();

        link.setLibelle( t911Application.getLibelle() );
        link.setLink( t911Application.getLink() );

        return link;
    }

    @Override
    public ApplicationFull toFull(T911Application t911Application) {
        if ( t911Application == null ) {
            return null;
        }

        ApplicationFull applicationFull = new ApplicationFull();

        // Same null-id rule as the plain Application mapping.
        if ( t911Application.getId() != null ) {
            applicationFull.setId( t911Application.getId() );
        }
        applicationFull.setCode( t911Application.getCode() );
        applicationFull.setLibelle( t911Application.getLibelle() );
        applicationFull.setCommun( t911Application.getCommun() );
        applicationFull.setNonDiffuser( t911Application.getNonDiffuser() );
        applicationFull.setInitialesObligatoire( t911Application.isInitialesObligatoire() );
        applicationFull.setLink( t911Application.getLink() );
        applicationFull.setType( to( t911Application.getType() ) );
        // A null converted list leaves the DTO's profils as the DTO set them up.
        List<ApplicationProfil> list = t916ProfilApplicationListToApplicationProfilList( t911Application.getProfils() );
        if ( list != null ) {
            applicationFull.setProfils( list );
        }

        return applicationFull;
    }

    @Override
    public ApplicationProfil to(T916ProfilApplication t916ProfilApplication) {
        if ( t916ProfilApplication == null ) {
            return null;
        }

        ApplicationProfil applicationProfil_ = new ApplicationProfil();

        applicationProfil_.setId( t916ProfilApplication.getId() );
        applicationProfil_.setCode( t916ProfilApplication.getCode() );
        applicationProfil_.setLibelle( t916ProfilApplication.getLibelle() );
        applicationProfil_.setGroupeldap( t916ProfilApplication.getGroupeldap() );
        // The profile's application uses the short Application form, which carries no profiles, so
        // mapping an ApplicationFull never loops back through its own profiles.
        applicationProfil_.setApplication( to( t916ProfilApplication.getApplication() ) );

        return applicationProfil_;
    }

    @Override
    public T916ProfilApplication to(ApplicationProfil applicationProfil) {
        if ( applicationProfil == null ) {
            return null;
        }

        T916ProfilApplication t916ProfilApplication = new T916ProfilApplication();

        t916ProfilApplication.setId( applicationProfil.getId() );
        t916ProfilApplication.setCode( applicationProfil.getCode() );
        t916ProfilApplication.setApplication( to( applicationProfil.getApplication() ) );
        t916ProfilApplication.setLibelle( applicationProfil.getLibelle() );
        t916ProfilApplication.setGroupeldap( applicationProfil.getGroupeldap() );

        return t916ProfilApplication;
    }

    @Override
    public T925AppliRole to(PersonneRoleApplicationDto personneRoleApplicationDto) {
        if ( personneRoleApplicationDto == null ) {
            return null;
        }

        T925AppliRole t925AppliRole = new T925AppliRole();

        // Only the id crosses over; every other field of the role keeps its default.
        t925AppliRole.setId( personneRoleApplicationDto.getId() );

        return t925AppliRole;
    }

    @Override
    public PersonneRoleApplication to(T925AppliRole t925AppliRole) {
        if ( t925AppliRole == null ) {
            return null;
        }

        PersonneRoleApplication personneRoleApplication = new PersonneRoleApplication();

        // The id is the only value mapped in this direction as well.
        personneRoleApplication.setId( t925AppliRole.getId() );

        return personneRoleApplication;
    }

    @Override
    public T129BilanAffDaHistorique to(BilanAffaireDto bilanAffaireDto) {
        if ( bilanAffaireDto == null ) {
            return null;
        }

        T129BilanAffDaHistorique t129BilanAffDaHistorique = new T129BilanAffDaHistorique();

        // Nested references go through the matching to overloads, and a null reference stays null.
        t129BilanAffDaHistorique.setId( bilanAffaireDto.getId() );
        t129BilanAffDaHistorique.setEntite( to( bilanAffaireDto.getEntite() ) );
        t129BilanAffDaHistorique.setAffaireDa( to( bilanAffaireDto.getAffaireDa() ) );
        t129BilanAffDaHistorique.setPeriode( to( bilanAffaireDto.getPeriode() ) );
        t129BilanAffDaHistorique.setCodeType( bilanAffaireDto.getCodeType() );
        t129BilanAffDaHistorique.setDer( bilanAffaireDto.getDer() );
        t129BilanAffDaHistorique.setNreeBilCumori( bilanAffaireDto.getNreeBilCumori() );
        // The sixteen monthly slots and the yearly and cumulative totals are copied as given;
        // nothing here recomputes a total from the months.
        t129BilanAffDaHistorique.setNreeBilMois01( bilanAffaireDto.getNreeBilMois01() );
        t129BilanAffDaHistorique.setNreeBilMois02( bilanAffaireDto.getNreeBilMois02() );
        t129BilanAffDaHistorique.setNreeBilMois03( bilanAffaireDto.getNreeBilMois03() );
        t129BilanAffDaHistorique.setNreeBilMois04( bilanAffaireDto.getNreeBilMois04() );
        t129BilanAffDaHistorique.setNreeBilMois05( bilanAffaireDto.getNreeBilMois05() );
        t129BilanAffDaHistorique.setNreeBilMois06( bilanAffaireDto.getNreeBilMois06() );
        t129BilanAffDaHistorique.setNreeBilMois07( bilanAffaireDto.getNreeBilMois07() );
        t129BilanAffDaHistorique.setNreeBilMois08( bilanAffaireDto.getNreeBilMois08() );
        t129BilanAffDaHistorique.setNreeBilMois09( bilanAffaireDto.getNreeBilMois09() );
        t129BilanAffDaHistorique.setNreeBilMois10( bilanAffaireDto.getNreeBilMois10() );
        t129BilanAffDaHistorique.setNreeBilMois11( bilanAffaireDto.getNreeBilMois11() );
        t129BilanAffDaHistorique.setNreeBilMois12( bilanAffaireDto.getNreeBilMois12() );
        t129BilanAffDaHistorique.setNreeBilMois13( bilanAffaireDto.getNreeBilMois13() );
        t129BilanAffDaHistorique.setNreeBilMois14( bilanAffaireDto.getNreeBilMois14() );
        t129BilanAffDaHistorique.setNreeBilMois15( bilanAffaireDto.getNreeBilMois15() );
        t129BilanAffDaHistorique.setNreeBilMois16( bilanAffaireDto.getNreeBilMois16() );
        t129BilanAffDaHistorique.setNreeBilAnnee( bilanAffaireDto.getNreeBilAnnee() );
        t129BilanAffDaHistorique.setNreeBilCumoriAnnee( bilanAffaireDto.getNreeBilCumoriAnnee() );

        return t129BilanAffDaHistorique;
    }

}
