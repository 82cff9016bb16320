/*
 * Converts in both directions between the T-prefixed entity classes and the DTO classes for
 * parameters, companies, agencies, sites, people, photos, applications, role assignments,
 * forecasts, forecast lines and forecast versions. The overloaded `to` methods are picked by the
 * static type of the argument, and nested objects are converted by calling the overload that
 * matches their type. Lists go through protected helpers that loop over those overloads. Flattened
 * DTO fields are read through private helpers that walk an entity chain and stop at the first
 * null. Every public method returns null for a null argument, and no state is kept between calls:
 * each call builds new result objects.
 */
package fr.fenritix.previsionsca.mapper;

import fr.fenritix.previsionsca.dto.LignePrevisionDto;
import fr.fenritix.previsionsca.dto.PrevisionDto;
import fr.fenritix.previsionsca.dto.VersionPeriode;
import fr.fenritix.previsionsca.entity.T107Affaire;
import fr.fenritix.previsionsca.entity.T108AffaireDa;
import fr.fenritix.previsionsca.entity.T111Periode;
import fr.fenritix.previsionsca.entity.T120VersionPeriode;
import fr.fenritix.previsionsca.entity.T122Prevision;
import fr.fenritix.previsionsca.entity.T123LignePrevision;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component, so callers obtain this PrevisionsCaMapperLight implementation
 * by injection. The class has no fields. Each method reads only its argument and returns objects
 * it creates. A nested value is handed to whichever method matches its static type: `to`,
 * `toTrombi`, `toBTP`, `toFull` or `toLink`.
 */
@Component
public class PrevisionsCaMapperLightImpl implements PrevisionsCaMapperLight {

    /**
     * Copies every listed field of a parameter row one to one into a new Parametre. The reverse
     * method below sets exactly the same fields, so a round trip through both keeps all of them. A
     * field added to either class has to be added to both methods, or it is dropped without any
     * error.
     */
    @Override
    public Parametre to(T000Parametre source) {
        if ( source == null ) {
            return null;
        }

        Parametre parametre = new Parametre();

        parametre.setId( source.getId() );
        parametre.setCodeSousTable( source.getCodeSousTable() );
        parametre.setCode( source.getCode() );
        parametre.setLibelle( source.getLibelle() );
        parametre.setLibelleCours( source.getLibelleCours() );
        parametre.setLibelleComplementaire1( source.getLibelleComplementaire1() );
        parametre.setLibelleComplementaire2( source.getLibelleComplementaire2() );
        parametre.setLibelleComplementaire3( source.getLibelleComplementaire3() );
        parametre.setLibelleComplementaire4( source.getLibelleComplementaire4() );
        parametre.setLibelleComplementaire5( source.getLibelleComplementaire5() );
        parametre.setLibelleComplementaire6( source.getLibelleComplementaire6() );
        parametre.setMemo1( source.getMemo1() );
        parametre.setMemo2( source.getMemo2() );
        parametre.setOrdre( source.getOrdre() );
        parametre.setNree1( source.getNree1() );
        parametre.setNree2( source.getNree2() );
        parametre.setNree3( source.getNree3() );
        parametre.setNree4( source.getNree4() );
        parametre.setDate1( source.getDate1() );
        parametre.setDate2( source.getDate2() );
        parametre.setDate3( source.getDate3() );
        parametre.setDate4( source.getDate4() );
        parametre.setIdLien1( source.getIdLien1() );
        parametre.setIdLien2( source.getIdLien2() );
        parametre.setIdLien3( source.getIdLien3() );
        parametre.setIdLien4( source.getIdLien4() );
        parametre.setActif( source.isActif() );

        return parametre;
    }

    /**
     * Inverse of the method above with the same field list. Only the order of the setter calls
     * differs, and that has no effect because each setter writes a distinct field.
     */
    @Override
    public T000Parametre to(Parametre source) {
        if ( source == null ) {
            return null;
        }

        T000Parametre t000Parametre = new T000Parametre();

        t000Parametre.setId( source.getId() );
        t000Parametre.setCodeSousTable( source.getCodeSousTable() );
        t000Parametre.setCode( source.getCode() );
        t000Parametre.setLibelle( source.getLibelle() );
        t000Parametre.setLibelleCours( source.getLibelleCours() );
        t000Parametre.setLibelleComplementaire1( source.getLibelleComplementaire1() );
        t000Parametre.setLibelleComplementaire2( source.getLibelleComplementaire2() );
        t000Parametre.setLibelleComplementaire3( source.getLibelleComplementaire3() );
        t000Parametre.setLibelleComplementaire4( source.getLibelleComplementaire4() );
        t000Parametre.setLibelleComplementaire5( source.getLibelleComplementaire5() );
        t000Parametre.setLibelleComplementaire6( source.getLibelleComplementaire6() );
        t000Parametre.setMemo1( source.getMemo1() );
        t000Parametre.setMemo2( source.getMemo2() );
        t000Parametre.setOrdre( source.getOrdre() );
        t000Parametre.setNree1( source.getNree1() );
        t000Parametre.setNree2( source.getNree2() );
        t000Parametre.setNree3( source.getNree3() );
        t000Parametre.setNree4( source.getNree4() );
        t000Parametre.setActif( source.isActif() );
        t000Parametre.setDate1( source.getDate1() );
        t000Parametre.setDate2( source.getDate2() );
        t000Parametre.setDate3( source.getDate3() );
        t000Parametre.setDate4( source.getDate4() );
        t000Parametre.setIdLien1( source.getIdLien1() );
        t000Parametre.setIdLien2( source.getIdLien2() );
        t000Parametre.setIdLien3( source.getIdLien3() );
        t000Parametre.setIdLien4( source.getIdLien4() );

        return t000Parametre;
    }

    /**
     * Builds a company entity from its DTO. The type goes through the overload matching its static
     * type, and because every overload returns null for null, a DTO without a type gives an entity
     * without a type.
     */
    @Override
    public T003Societe to(Societe source) {
        if ( source == null ) {
            return null;
        }

        T003Societe t003Societe = new T003Societe();

        t003Societe.setId( source.getId() );
        t003Societe.setCode( source.getCode() );
        t003Societe.setNom( source.getNom() );
        // The DTO's active flag can be null. It is copied only when present, so a null leaves the
        // flag the new entity starts with instead of passing null on.
        if ( source.getActif() != null ) {
            t003Societe.setActif( source.getActif() );
        }
        t003Societe.setType( to( source.getType() ) );

        return t003Societe;
    }

    /**
     * Reverse company mapping. The entity's `isActif` value is always copied, and the type is
     * converted by its overload.
     */
    @Override
    public Societe to(T003Societe source) {
        if ( source == null ) {
            return null;
        }

        Societe societe = new Societe();

        societe.setId( source.getId() );
        societe.setCode( source.getCode() );
        societe.setNom( source.getNom() );
        societe.setActif( source.isActif() );
        societe.setType( to( source.getType() ) );

        return societe;
    }

    /**
     * Builds an agency entity from an Entite DTO. Scalars are copied directly. The type and the
     * three classification references are each converted by their own overload, so any of them
     * that is null on the DTO stays null on the entity.
     */
    @Override
    public T005Agence to(Entite source) {
        if ( source == null ) {
            return null;
        }

        T005Agence t005Agence = new T005Agence();

        t005Agence.setId( source.getId() );
        t005Agence.setCode( source.getCode() );
        t005Agence.setType( to( source.getType() ) );
        t005Agence.setBilanManuel( source.isBilanManuel() );
        t005Agence.setMemoChangement( source.getMemoChangement() );
        t005Agence.setDateCreation( source.getDateCreation() );
        t005Agence.setDateModification( source.getDateModification() );
        t005Agence.setClassificationConseilSurveillance( to( source.getClassificationConseilSurveillance() ) );
        t005Agence.setClassificationPartielle( to( source.getClassificationPartielle() ) );
        t005Agence.setAutresTypePrevisionsCA( to( source.getAutresTypePrevisionsCA() ) );
        // Companies are not assigned with a setter. They are appended to the list the new entity
        // already exposes, and only when that list is non-null. If the entity starts with a null
        // list, or the DTO list is null, the agency comes back without the DTO's companies.
        if ( t005Agence.getSocietes() != null ) {
            List<T003Societe> list = societeListToT003SocieteList( source.getSocietes() );
            if ( list != null ) {
                t005Agence.getSocietes().addAll( list );
            }
        }

        return t005Agence;
    }

    /**
     * Builds an Entite DTO from an agency entity. In this direction the company list is assigned
     * as a new list, not appended to an existing one.
     */
    @Override
    public Entite to(T005Agence source) {
        if ( source == null ) {
            return null;
        }

        Entite entite = new Entite();

        entite.setId( source.getId() );
        entite.setCode( source.getCode() );
        // The helper returns null for a null entity list, and then the DTO's own list is left as
        // it was. An empty entity list gives an empty DTO list.
        List<Societe> list = t003SocieteListToSocieteList( source.getSocietes() );
        if ( list != null ) {
            entite.setSocietes( list );
        }
        // The entity's bilanManuel is boxed. Only a non-null value is copied, so a null keeps the
        // DTO's initial flag.
        if ( source.getBilanManuel() != null ) {
            entite.setBilanManuel( source.getBilanManuel() );
        }
        entite.setMemoChangement( source.getMemoChangement() );
        // Both dates are rebuilt as `java.sql.Date` from the millisecond value of the source date.
        // The DTO therefore holds a new object of that type with the same instant, not the
        // entity's instance. A null date leaves the DTO field unset.
        if ( source.getDateCreation() != null ) {
            entite.setDateCreation( new java.sql.Date( source.getDateCreation().getTime() ) );
        }
        if ( source.getDateModification() != null ) {
            entite.setDateModification( new java.sql.Date( source.getDateModification().getTime() ) );
        }
        // The type and the three classifications are converted back through the same overloads
        // that the other direction uses.
        entite.setType( to( source.getType() ) );
        entite.setClassificationConseilSurveillance( to( source.getClassificationConseilSurveillance() ) );
        entite.setClassificationPartielle( to( source.getClassificationPartielle() ) );
        entite.setAutresTypePrevisionsCA( to( source.getAutresTypePrevisionsCA() ) );

        return entite;
    }

    /**
     * Site mapping in both directions copies only id, code and nom. Other site fields, such as the
     * codeCat used by the forecast mappers further down, are not carried by these two methods.
     */
    @Override
    public T007Chantier to(Chantier source) {
        if ( source == null ) {
            return null;
        }

        T007Chantier t007Chantier = new T007Chantier();

        t007Chantier.setId( source.getId() );
        t007Chantier.setCode( source.getCode() );
        t007Chantier.setNom( source.getNom() );

        return t007Chantier;
    }

    @Override
    public Chantier to(T007Chantier source) {
        if ( source == null ) {
            return null;
        }

        Chantier chantier = new Chantier();

        chantier.setId( source.getId() );
        chantier.setCode( source.getCode() );
        chantier.setNom( source.getNom() );

        return chantier;
    }

    /**
     * Builds a person entity. The two photos go through `toTrombi` and `toBTP`, which turn the
     * same Photo DTO type into two distinct photo entity classes and copy the image bytes. The
     * remaining fields are copied directly.
     */
    @Override
    public T011Personne to(Personne source) {
        if ( source == null ) {
            return null;
        }

        T011Personne t011Personne = new T011Personne();

        t011Personne.setPhotoTrombinoscope( toTrombi( source.getPhotoTrombinoscope() ) );
        t011Personne.setPhotoCarteBTP( toBTP( source.getPhotoCarteBTP() ) );
        t011Personne.setId( source.getId() );
        t011Personne.setNom( source.getNom() );
        t011Personne.setPrenom( source.getPrenom() );
        t011Personne.setMail( source.getMail() );
        t011Personne.setSamAccountName( source.getSamAccountName() );
        t011Personne.setInitiale( source.getInitiale() );

        return t011Personne;
    }

    /**
     * Reverse person mapping. Both photo entities go to the single `to(T01xPhoto)` overload, so
     * the DTO photos carry identifiers and status but no image bytes.
     */
    @Override
    public Personne to(T011Personne source) {
        if ( source == null ) {
            return null;
        }

        Personne personne = new Personne();

        personne.setId( source.getId() );
        personne.setInitiale( source.getInitiale() );
        personne.setNom( source.getNom() );
        personne.setPrenom( source.getPrenom() );
        personne.setSamAccountName( source.getSamAccountName() );
        personne.setMail( source.getMail() );
        personne.setPhotoTrombinoscope( to( source.getPhotoTrombinoscope() ) );
        personne.setPhotoCarteBTP( to( source.getPhotoCarteBTP() ) );

        return personne;
    }

    /**
     * Flattens a photo entity into the DTO. The person id and status id come from helpers that
     * return null when the person, the status or the id is missing. The image bytes are not copied
     * in this direction.
     */
    @Override
    public Photo to(T01xPhoto source) {
        if ( source == null ) {
            return null;
        }

        Photo photo = new Photo();

        photo.setIdPersonne( photoPersonneId( source ) );
        photo.setIdStatut( photoStatutId( source ) );
        // When there is no status or no status code, the DTO gets the fixed value "SANS_PHOTO", so
        // `statut` is never null on the result. The helper is called twice, once to test and once
        // to read, and both calls walk the same chain to the same code.
        if ( photoStatutCode( source ) != null ) {
            photo.setStatut( photoStatutCode( source ) );
        }
        else {
            photo.setStatut( "SANS_PHOTO" );
        }
        photo.setId( source.getId() );

        return photo;
    }

    /**
     * Creates a trombinoscope photo entity with the id and a copy of the image bytes.
     * `Arrays.copyOf` over the full length gives an array with equal content that is a different
     * array from the DTO's, so later changes to one do not reach the other. A null data array
     * leaves the entity's data unset.
     */
    @Override
    public T018PhotoTrombinoscope toTrombi(Photo source) {
        if ( source == null ) {
            return null;
        }

        T018PhotoTrombinoscope t018PhotoTrombinoscope = new T018PhotoTrombinoscope();

        t018PhotoTrombinoscope.setId( source.getId() );
        if ( source.getData() != null ) {
            byte[] data = source.getData();
            t018PhotoTrombinoscope.setData( Arrays.copyOf( data, data.length ) );
        }

        return t018PhotoTrombinoscope;
    }

    /**
     * Same steps as `toTrombi`, producing the BTP-card photo entity instead. The two methods must
     * stay in step whenever the photo fields change.
     */
    @Override
    public T019PhotoCarteBTP toBTP(Photo source) {
        if ( source == null ) {
            return null;
        }

        T019PhotoCarteBTP t019PhotoCarteBTP = new T019PhotoCarteBTP();

        t019PhotoCarteBTP.setId( source.getId() );
        if ( source.getData() != null ) {
            byte[] data = source.getData();
            t019PhotoCarteBTP.setData( Arrays.copyOf( data, data.length ) );
        }

        return t019PhotoCarteBTP;
    }

    /**
     * Builds the short application DTO with id, code and libelle only. Flags, link, type and
     * profiles are handled by `toFull`, and the link alone by `toLink`.
     */
    @Override
    public Application to(T911Application source) {
        if ( source == null ) {
            return null;
        }

        Application application = new Application();

        // The id is copied only when non-null, so an entity without an id keeps the DTO's initial
        // id value.
        if ( source.getId() != null ) {
            application.setId( source.getId() );
        }
        application.setCode( source.getCode() );
        application.setLibelle( source.getLibelle() );

        return application;
    }

    /**
     * Reverse of the short application mapping. Id, code and libelle are copied as they are,
     * including a null id.
     */
    @Override
    public T911Application to(Application source) {
        if ( source == null ) {
            return null;
        }

        T911Application t911Application = new T911Application();

        t911Application.setId( source.getId() );
        t911Application.setCode( source.getCode() );
        t911Application.setLibelle( source.getLibelle() );

        return t911Application;
    }

    /**
     * Produces a navigation entry holding only the application's label and link target; its id and
     * code are not carried.
     */
    @Override
    public Link toLink(T911Application source) {
        if ( source == null ) {
            return null;
        }

        Link link = new Link();

        link.setLibelle( source.getLibelle() );
        link.setLink( source.getLink() );

        return link;
    }

    /**
     * Full application DTO. Scalars and flags are copied, the type goes through its overload, and
     * each profile is converted with `to(T916ProfilApplication)`.
     */
    @Override
    public ApplicationFull toFull(T911Application source) {
        if ( source == null ) {
            return null;
        }

        ApplicationFull applicationFull = new ApplicationFull();

        if ( source.getId() != null ) {
            applicationFull.setId( source.getId() );
        }
        applicationFull.setCode( source.getCode() );
        applicationFull.setLibelle( source.getLibelle() );
        applicationFull.setCommun( source.getCommun() );
        applicationFull.setNonDiffuser( source.getNonDiffuser() );
        applicationFull.setInitialesObligatoire( source.isInitialesObligatoire() );
        applicationFull.setLink( source.getLink() );
        applicationFull.setType( to( source.getType() ) );
        // Each profile maps its application back with the short `to(T911Application)`, which
        // carries no profiles. Converting a profile that points back to this application therefore
        // does not recurse. A null profile list leaves the DTO's list as initialised.
        List<ApplicationProfil> list = t916ProfilApplicationListToApplicationProfilList( source.getProfils() );
        if ( list != null ) {
            applicationFull.setProfils( list );
        }

        return applicationFull;
    }

    /**
     * Converts a profile entity, including its groupeldap value and its owning application in
     * short form.
     */
    @Override
    public ApplicationProfil to(T916ProfilApplication source) {
        if ( source == null ) {
            return null;
        }

        ApplicationProfil applicationProfil = new ApplicationProfil();

        applicationProfil.setId( source.getId() );
        applicationProfil.setCode( source.getCode() );
        applicationProfil.setLibelle( source.getLibelle() );
        applicationProfil.setGroupeldap( source.getGroupeldap() );
        applicationProfil.setApplication( to( source.getApplication() ) );

        return applicationProfil;
    }

    /**
     * Reverse profile mapping. The application goes through `to(Application)`, which yields a new
     * application entity holding only id, code and libelle.
     */
    @Override
    public T916ProfilApplication to(ApplicationProfil source) {
        if ( source == null ) {
            return null;
        }

        T916ProfilApplication t916ProfilApplication = new T916ProfilApplication();

        t916ProfilApplication.setId( source.getId() );
        t916ProfilApplication.setCode( source.getCode() );
        t916ProfilApplication.setApplication( to( source.getApplication() ) );
        t916ProfilApplication.setLibelle( source.getLibelle() );
        t916ProfilApplication.setGroupeldap( source.getGroupeldap() );

        return t916ProfilApplication;
    }

    /**
     * Role assignments are reduced to their id in both directions. These two methods drop every
     * other field of the DTO and of the entity.
     */
    @Override
    public T925AppliRole to(PersonneRoleApplicationDto source) {
        if ( source == null ) {
            return null;
        }

        T925AppliRole t925AppliRole = new T925AppliRole();

        t925AppliRole.setId( source.getId() );

        return t925AppliRole;
    }

    @Override
    public PersonneRoleApplication to(T925AppliRole source) {
        if ( source == null ) {
            return null;
        }

        PersonneRoleApplication personneRoleApplication = new PersonneRoleApplication();

        personneRoleApplication.setId( source.getId() );

        return personneRoleApplication;
    }

    /**
     * Rebuilds a forecast entity from the flat DTO. The DTO holds only ids, codes and labels of
     * related rows, so the method first creates a full graph of new, empty related entities and
     * then fills them from the DTO fields. As a result, every reference on the result is non-null
     * even when the matching DTO values are null.
     */
    @Override
    public T122Prevision to(PrevisionDto prevision) {
        if ( prevision == null ) {
            return null;
        }

        T122Prevision t122Prevision = new T122Prevision();

        // The eight objects form two chains. The first runs from the forecast to affaireDa, which
        // holds domaineActivite and affaire, and affaire holds typeAffaire and chantier. The
        // second runs from the forecast to versionPeriode, which holds entite and periode. They
        // are new on every call, so two DTOs with the same idAffaire produce two distinct affaire
        // objects that carry the same id.
        T007Chantier chantier = new T007Chantier();
        T000Parametre domaineActivite = new T000Parametre();
        T108AffaireDa affaireDa = new T108AffaireDa();
        T000Parametre typeAffaire = new T000Parametre();
        T107Affaire affaire = new T107Affaire();
        T120VersionPeriode versionPeriode = new T120VersionPeriode();
        T111Periode periode = new T111Periode();
        T005Agence entite = new T005Agence();

        // Wires the objects into the two chains above. The assignments that follow write into
        // these same local objects.
        t122Prevision.setAffaireDa( affaireDa );
        t122Prevision.setVersionPeriode( versionPeriode );
        affaireDa.setDomaineActivite( domaineActivite );
        affaire.setTypeAffaire( typeAffaire );
        affaireDa.setAffaire( affaire );
        affaire.setChantier( chantier );
        versionPeriode.setEntite( entite );
        versionPeriode.setPeriode( periode );

        // Several DTO fields land on entity fields with different names: affaireTraiteeTypeAffaire
        // goes to the type's libelleComplementaire1, codeTypeAffaire to its libelleCours,
        // ordreTriTypeAffaire to its ordre and categChantierAffaire to the site's codeCat.
        // `to(T122Prevision)` reads the same fields back, so both methods must change together.
        domaineActivite.setId( prevision.getIdDomaineActivite() );
        affaire.setId( prevision.getIdAffaire() );
        domaineActivite.setLibelle( prevision.getLibelleDomaineActivite() );
        typeAffaire.setLibelleComplementaire1( prevision.getAffaireTraiteeTypeAffaire() );
        entite.setId( prevision.getIdEntite() );
        versionPeriode.setId( prevision.getIdVersion() );
        chantier.setCodeCat( prevision.getCategChantierAffaire() );
        periode.setId( prevision.getIdPeriode() );
        affaire.setCode( prevision.getCodeAffaire() );
        affaire.setLibelle( prevision.getLibelleAffaire() );
        affaire.setActif( prevision.isActifAffaire() );
        typeAffaire.setLibelle( prevision.getLibelleTypeAffaire() );
        versionPeriode.setCode( prevision.getCodeVersion() );
        // The type id travels as a String on the DTO and is parsed into a Long here. For example,
        // "42" becomes 42L, and a null leaves the type's id unset. A non-numeric string such as
        // "4a" makes `Long.parseLong` throw NumberFormatException out of this method.
        if ( prevision.getIdTypeAffaire() != null ) {
            typeAffaire.setId( Long.parseLong( prevision.getIdTypeAffaire() ) );
        }
        affaire.setCodeAffaireOpera( prevision.getCodeOperaAffaire() );
        typeAffaire.setOrdre( prevision.getOrdreTriTypeAffaire() );
        affaireDa.setId( prevision.getIdAffaireDA() );
        domaineActivite.setCode( prevision.getCodeDomaineActivite() );
        chantier.setId( prevision.getIdChantierAffaire() );
        typeAffaire.setLibelleCours( prevision.getCodeTypeAffaire() );
        // The amounts, rates, flag and memo below belong to the forecast itself and are copied one
        // to one. typeAffaireRegroupe is a separate reference and is converted by its own
        // overload.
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
        // Each DTO line becomes a T123LignePrevision through `to(LignePrevisionDto)`, which does
        // not set the line's header link, so this mapper gives the lines no entetePrevision. A
        // null DTO list leaves the entity's list untouched.
        List<T123LignePrevision> list = lignePrevisionDtoListToT123LignePrevisionList( prevision.getLignesPrevisions() );
        if ( list != null ) {
            t122Prevision.setLignesPrevisions( list );
        }

        return t122Prevision;
    }

    /**
     * Flattens a forecast entity into the DTO. Every value taken from a related row goes through a
     * private helper that walks the chain and returns null at the first missing link. For example,
     * a forecast without a versionPeriode yields null idPeriode, codeVersion, idEntite and
     * idVersion instead of failing.
     */
    @Override
    public PrevisionDto to(T122Prevision prevision) {
        if ( prevision == null ) {
            return null;
        }

        PrevisionDto previsionDto = new PrevisionDto();

        // None of these calls depends on another, since each helper reads its own chain from the
        // forecast, so their order can change freely.
        previsionDto.setOrdreTriTypeAffaire( previsionAffaireDaAffaireTypeAffaireOrdre( prevision ) );
        previsionDto.setIdPeriode( previsionVersionPeriodePeriodeId( prevision ) );
        previsionDto.setCodeVersion( previsionVersionPeriodeCode( prevision ) );
        previsionDto.setCodeOperaAffaire( previsionAffaireDaAffaireCodeAffaireOpera( prevision ) );
        previsionDto.setCodeAffaire( previsionAffaireDaAffaireCode( prevision ) );
        previsionDto.setIdEntite( previsionVersionPeriodeEntiteId( prevision ) );
        previsionDto.setIdVersion( previsionVersionPeriodeId( prevision ) );
        previsionDto.setIdAffaireDA( previsionAffaireDaId( prevision ) );
        previsionDto.setIdChantierAffaire( previsionAffaireDaAffaireChantierId( prevision ) );
        // This helper returns a primitive false rather than null when the chain is broken.
        // actifAffaire is therefore false both for an inactive affaire and for a missing one.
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
        // Reverse of the parse in `to(PrevisionDto)`. A type id of 42L becomes the String "42",
        // and a missing type or id leaves idTypeAffaire unset.
        Long affaireDa = previsionAffaireDaAffaireTypeAffaireId( prevision );
        if ( affaireDa != null ) {
            previsionDto.setIdTypeAffaire( String.valueOf( affaireDa ) );
        }
        // The forecast's own amounts, rates, flag and memo are copied back one to one, matching
        // the list in `to(PrevisionDto)`.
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
        // Each DTO line keeps the id of its header through `lignesPrevisionsEntetePrevisionId`, so
        // the lines carry idEntetePrevision even though the header object itself is not copied.
        List<LignePrevisionDto> list = t123LignePrevisionListToLignePrevisionDtoList( prevision.getLignesPrevisions() );
        if ( list != null ) {
            previsionDto.setLignesPrevisions( list );
        }
        // These two digit flags read affaireDa and affaire directly, without the chain helpers, so
        // this method requires a forecast that has both. digactif is 1 for an active affaire and 0
        // otherwise. digraz is 0 when the affaire has a site and 1 when it has none.
        previsionDto.setDigactif( !prevision.getAffaireDa().getAffaire().isActif() ? 0 : 1 );
        previsionDto.setDigraz( prevision.getAffaireDa().getAffaire().getChantier() != null ? 0 : 1 );

        return previsionDto;
    }

    /**
     * Copies one forecast line field by field in 54 setter calls: id, annee, and, for each of the
     * four measures ca, mb, tauxMb and encadrement, the twelve monthly values 01 to 12 plus the
     * yearly value. The line's header link is not set.
     */
    @Override
    public T123LignePrevision to(LignePrevisionDto lignesPrevisions) {
        if ( lignesPrevisions == null ) {
            return null;
        }

        T123LignePrevision t123LignePrevision = new T123LignePrevision();

        t123LignePrevision.setId( lignesPrevisions.getId() );
        t123LignePrevision.setAnnee( lignesPrevisions.getAnnee() );
        t123LignePrevision.setCa01( lignesPrevisions.getCa01() );
        t123LignePrevision.setCa02( lignesPrevisions.getCa02() );
        t123LignePrevision.setCa03( lignesPrevisions.getCa03() );
        t123LignePrevision.setCa04( lignesPrevisions.getCa04() );
        t123LignePrevision.setCa05( lignesPrevisions.getCa05() );
        t123LignePrevision.setCa06( lignesPrevisions.getCa06() );
        t123LignePrevision.setCa07( lignesPrevisions.getCa07() );
        t123LignePrevision.setCa08( lignesPrevisions.getCa08() );
        t123LignePrevision.setCa09( lignesPrevisions.getCa09() );
        t123LignePrevision.setCa10( lignesPrevisions.getCa10() );
        t123LignePrevision.setCa11( lignesPrevisions.getCa11() );
        t123LignePrevision.setCa12( lignesPrevisions.getCa12() );
        t123LignePrevision.setCaAnnee( lignesPrevisions.getCaAnnee() );
        t123LignePrevision.setMb01( lignesPrevisions.getMb01() );
        t123LignePrevision.setMb02( lignesPrevisions.getMb02() );
        t123LignePrevision.setMb03( lignesPrevisions.getMb03() );
        t123LignePrevision.setMb04( lignesPrevisions.getMb04() );
        t123LignePrevision.setMb05( lignesPrevisions.getMb05() );
        t123LignePrevision.setMb06( lignesPrevisions.getMb06() );
        t123LignePrevision.setMb07( lignesPrevisions.getMb07() );
        t123LignePrevision.setMb08( lignesPrevisions.getMb08() );
        t123LignePrevision.setMb09( lignesPrevisions.getMb09() );
        t123LignePrevision.setMb10( lignesPrevisions.getMb10() );
        t123LignePrevision.setMb11( lignesPrevisions.getMb11() );
        t123LignePrevision.setMb12( lignesPrevisions.getMb12() );
        t123LignePrevision.setMbAnnee( lignesPrevisions.getMbAnnee() );
        t123LignePrevision.setTauxMb01( lignesPrevisions.getTauxMb01() );
        t123LignePrevision.setTauxMb02( lignesPrevisions.getTauxMb02() );
        t123LignePrevision.setTauxMb03( lignesPrevisions.getTauxMb03() );
        t123LignePrevision.setTauxMb04( lignesPrevisions.getTauxMb04() );
        t123LignePrevision.setTauxMb05( lignesPrevisions.getTauxMb05() );
        t123LignePrevision.setTauxMb06( lignesPrevisions.getTauxMb06() );
        t123LignePrevision.setTauxMb07( lignesPrevisions.getTauxMb07() );
        t123LignePrevision.setTauxMb08( lignesPrevisions.getTauxMb08() );
        t123LignePrevision.setTauxMb09( lignesPrevisions.getTauxMb09() );
        t123LignePrevision.setTauxMb10( lignesPrevisions.getTauxMb10() );
        t123LignePrevision.setTauxMb11( lignesPrevisions.getTauxMb11() );
        t123LignePrevision.setTauxMb12( lignesPrevisions.getTauxMb12() );
        t123LignePrevision.setTauxMbAnnee( lignesPrevisions.getTauxMbAnnee() );
        t123LignePrevision.setEncadrement01( lignesPrevisions.getEncadrement01() );
        t123LignePrevision.setEncadrement02( lignesPrevisions.getEncadrement02() );
        t123LignePrevision.setEncadrement03( lignesPrevisions.getEncadrement03() );
        t123LignePrevision.setEncadrement04( lignesPrevisions.getEncadrement04() );
        t123LignePrevision.setEncadrement05( lignesPrevisions.getEncadrement05() );
        t123LignePrevision.setEncadrement06( lignesPrevisions.getEncadrement06() );
        t123LignePrevision.setEncadrement07( lignesPrevisions.getEncadrement07() );
        t123LignePrevision.setEncadrement08( lignesPrevisions.getEncadrement08() );
        t123LignePrevision.setEncadrement09( lignesPrevisions.getEncadrement09() );
        t123LignePrevision.setEncadrement10( lignesPrevisions.getEncadrement10() );
        t123LignePrevision.setEncadrement11( lignesPrevisions.getEncadrement11() );
        t123LignePrevision.setEncadrement12( lignesPrevisions.getEncadrement12() );
        t123LignePrevision.setEncadrementAnnee( lignesPrevisions.getEncadrementAnnee() );

        return t123LignePrevision;
    }

    /**
     * Reverse line mapping with the same 54 values plus idEntetePrevision. That id is read from
     * the header through a helper, so a line without a header gives a null id.
     */
    @Override
    public LignePrevisionDto to(T123LignePrevision lignesPrevisions) {
        if ( lignesPrevisions == null ) {
            return null;
        }

        LignePrevisionDto lignePrevisionDto = new LignePrevisionDto();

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
     * Builds a version entity from the DTO with its own scalar fields and its forecasts. The
     * flattened period, entity, person and status values that the DTO carries, such as idPeriode,
     * nomEntite or codeStatut, are not turned back into references here. The resulting entity
     * therefore has none of those four set by this method.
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
        // Each forecast is converted with `to(PrevisionDto)`, which gives it its own new
        // T120VersionPeriode object built from idVersion and codeVersion. It is not a reference to
        // the version being built in this method.
        List<T122Prevision> list = previsionDtoListToT122PrevisionList( versionPeriode.getPrevisions() );
        if ( list != null ) {
            t120VersionPeriode.setPrevisions( list );
        }

        return t120VersionPeriode;
    }

    /**
     * Flattens a version entity. Period, entity, person and status fields come from chain helpers
     * that return null when a link is missing, and then the version's own fields are copied. The
     * forecasts of the version are not copied into the DTO.
     */
    @Override
    public VersionPeriode to(T120VersionPeriode versionPeriode) {
        if ( versionPeriode == null ) {
            return null;
        }

        VersionPeriode versionPeriodeDto = new VersionPeriode();

        versionPeriodeDto.setIdPeriode( versionPeriodePeriodeId( versionPeriode ) );
        versionPeriodeDto.setIdEntite( versionPeriodeEntiteId( versionPeriode ) );
        versionPeriodeDto.setPrenomPersonne( versionPeriodePersonnePrenom( versionPeriode ) );
        // The DTO's dateBilan is the period's end date, passed on without conversion.
        versionPeriodeDto.setDateBilan( versionPeriodePeriodeDateFin( versionPeriode ) );
        versionPeriodeDto.setNomEntite( versionPeriodeEntiteNom( versionPeriode ) );
        versionPeriodeDto.setCodeStatut( versionPeriodeStatutVersionCode( versionPeriode ) );
        versionPeriodeDto.setIdStatut( versionPeriodeStatutVersionId( versionPeriode ) );
        versionPeriodeDto.setLibelleStatut( versionPeriodeStatutVersionLibelle( versionPeriode ) );
        versionPeriodeDto.setIdPersonne( versionPeriodePersonneId( versionPeriode ) );
        versionPeriodeDto.setNomPersonne( versionPeriodePersonneNom( versionPeriode ) );
        versionPeriodeDto.setCodeEntite( versionPeriodeEntiteCode( versionPeriode ) );
        // The year is an Integer on the period and is widened to a Long for the DTO with
        // `longValue`, so 7 becomes 7L. A missing period or year leaves anneePeriode unset.
        Integer periode = versionPeriodePeriodeAnnee( versionPeriode );
        if ( periode != null ) {
            versionPeriodeDto.setAnneePeriode( periode.longValue() );
        }
        versionPeriodeDto.setId( versionPeriode.getId() );
        versionPeriodeDto.setCode( versionPeriode.getCode() );
        versionPeriodeDto.setLibelle( versionPeriode.getLibelle() );
        versionPeriodeDto.setDateCreation( versionPeriode.getDateCreation() );
        versionPeriodeDto.setDateModification( versionPeriode.getDateModification() );
        versionPeriodeDto.setBEtalementLong( versionPeriode.isBEtalementLong() );
        versionPeriodeDto.setBBloqueGestionnaire( versionPeriode.isBBloqueGestionnaire() );
        versionPeriodeDto.setDesignationCopieDe( versionPeriode.getDesignationCopieDe() );

        return versionPeriodeDto;
    }

    /**
     * Converts a list element by element into a new ArrayList in the same order. A null list gives
     * null and an empty list gives an empty list. A null element maps to null because each
     * overload returns null for null, and duplicates are kept. The other list helpers below follow
     * the same rules.
     */
    protected List<T003Societe> societeListToT003SocieteList(List<Societe> list) {
        if ( list == null ) {
            return null;
        }

        List<T003Societe> list1 = new ArrayList<T003Societe>();
        for ( Societe societe : list ) {
            list1.add( to( societe ) );
        }

        return list1;
    }

    /**
     * Used by `to(T005Agence)`. Each company goes through `to(T003Societe)`, so its active flag
     * and type are converted along with the scalars.
     */
    protected List<Societe> t003SocieteListToSocieteList(List<T003Societe> list) {
        if ( list == null ) {
            return null;
        }

        List<Societe> list1 = new ArrayList<Societe>();
        for ( T003Societe t003Societe : list ) {
            list1.add( to( t003Societe ) );
        }

        return list1;
    }

    /**
     * Reads the id of the person a photo belongs to, returning null when the photo, its person or
     * the id is absent. The photo mapper stores the result as idPersonne.
     */
    private Long photoPersonneId(T01xPhoto t01xPhoto) {
        if ( t01xPhoto == null ) {
            return null;
        }
        T011Personne personne = t01xPhoto.getPersonne();
        if ( personne == null ) {
            return null;
        }
        Long id = personne.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Status id of a photo, or null when the photo has no status parameter or the parameter has no
     * id.
     */
    private Long photoStatutId(T01xPhoto t01xPhoto) {
        if ( t01xPhoto == null ) {
            return null;
        }
        T000Parametre statut = t01xPhoto.getStatut();
        if ( statut == null ) {
            return null;
        }
        Long id = statut.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Status code of a photo, or null. `to(T01xPhoto)` replaces a null result with "SANS_PHOTO".
     */
    private String photoStatutCode(T01xPhoto t01xPhoto) {
        if ( t01xPhoto == null ) {
            return null;
        }
        T000Parametre statut = t01xPhoto.getStatut();
        if ( statut == null ) {
            return null;
        }
        String code = statut.getCode();
        if ( code == null ) {
            return null;
        }
        return code;
    }

    /**
     * Profile list conversion for `toFull`. Each element becomes an ApplicationProfil whose
     * application is in short form.
     */
    protected List<ApplicationProfil> t916ProfilApplicationListToApplicationProfilList(List<T916ProfilApplication> list) {
        if ( list == null ) {
            return null;
        }

        List<ApplicationProfil> list1 = new ArrayList<ApplicationProfil>();
        for ( T916ProfilApplication t916ProfilApplication : list ) {
            list1.add( to( t916ProfilApplication ) );
        }

        return list1;
    }

    /**
     * Line list conversion for the forecast entity. Lines produced here have no header link set.
     */
    protected List<T123LignePrevision> lignePrevisionDtoListToT123LignePrevisionList(List<LignePrevisionDto> list) {
        if ( list == null ) {
            return null;
        }

        List<T123LignePrevision> list1 = new ArrayList<T123LignePrevision>();
        for ( LignePrevisionDto lignePrevisionDto : list ) {
            list1.add( to( lignePrevisionDto ) );
        }

        return list1;
    }

    /**
     * Sort order of the affaire's type, four links down: forecast, affaireDa, affaire,
     * typeAffaire. A null at any step, including a null ordre, gives null, which the DTO receives
     * as ordreTriTypeAffaire.
     */
    private Long previsionAffaireDaAffaireTypeAffaireOrdre(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if ( affaireDa == null ) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if ( affaire == null ) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if ( typeAffaire == null ) {
            return null;
        }
        Long ordre = typeAffaire.getOrdre();
        if ( ordre == null ) {
            return null;
        }
        return ordre;
    }

    /**
     * Period id reached through the version. Null when the version, its period or the id is
     * absent.
     */
    private Long previsionVersionPeriodePeriodeId(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T120VersionPeriode versionPeriode = t122Prevision.getVersionPeriode();
        if ( versionPeriode == null ) {
            return null;
        }
        T111Periode periode = versionPeriode.getPeriode();
        if ( periode == null ) {
            return null;
        }
        Long id = periode.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Version code reached through the forecast, exposed on the DTO as codeVersion.
     */
    private String previsionVersionPeriodeCode(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T120VersionPeriode versionPeriode = t122Prevision.getVersionPeriode();
        if ( versionPeriode == null ) {
            return null;
        }
        String code = versionPeriode.getCode();
        if ( code == null ) {
            return null;
        }
        return code;
    }

    /**
     * The affaire's codeAffaireOpera, exposed on the DTO as codeOperaAffaire. Null when affaireDa
     * or affaire is missing.
     */
    private String previsionAffaireDaAffaireCodeAffaireOpera(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if ( affaireDa == null ) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if ( affaire == null ) {
            return null;
        }
        String codeAffaireOpera = affaire.getCodeAffaireOpera();
        if ( codeAffaireOpera == null ) {
            return null;
        }
        return codeAffaireOpera;
    }

    private String previsionAffaireDaAffaireCode(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if ( affaireDa == null ) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if ( affaire == null ) {
            return null;
        }
        String code = affaire.getCode();
        if ( code == null ) {
            return null;
        }
        return code;
    }

    /**
     * Id of the version's entity, which on this path is a T005Agence. Null when the version or its
     * entity is missing.
     */
    private Long previsionVersionPeriodeEntiteId(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T120VersionPeriode versionPeriode = t122Prevision.getVersionPeriode();
        if ( versionPeriode == null ) {
            return null;
        }
        T005Agence entite = versionPeriode.getEntite();
        if ( entite == null ) {
            return null;
        }
        Long id = entite.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    private Long previsionVersionPeriodeId(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T120VersionPeriode versionPeriode = t122Prevision.getVersionPeriode();
        if ( versionPeriode == null ) {
            return null;
        }
        Long id = versionPeriode.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Id of the affaireDa link row itself, exposed as idAffaireDA.
     */
    private Long previsionAffaireDaId(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if ( affaireDa == null ) {
            return null;
        }
        Long id = affaireDa.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Site id of the affaire. Null when the affaire has no site, which is also the case in which
     * `to(T122Prevision)` sets digraz to 1.
     */
    private Long previsionAffaireDaAffaireChantierId(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if ( affaireDa == null ) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if ( affaire == null ) {
            return null;
        }
        T007Chantier chantier = affaire.getChantier();
        if ( chantier == null ) {
            return null;
        }
        Long id = chantier.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Once the chain is complete, the affaire's own active flag is returned unchanged. Only a
     * missing forecast, affaireDa or affaire turns into the fallback false.
     */
    private boolean previsionAffaireDaAffaireActif(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return false;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if ( affaireDa == null ) {
            return false;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if ( affaire == null ) {
            return false;
        }
        boolean actif = affaire.isActif();
        return actif;
    }

    private Long previsionAffaireDaAffaireId(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if ( affaireDa == null ) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if ( affaire == null ) {
            return null;
        }
        Long id = affaire.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Label of the activity domain attached to affaireDa, exposed on the DTO as
     * libelleDomaineActivite.
     */
    private String previsionAffaireDaDomaineActiviteLibelle(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if ( affaireDa == null ) {
            return null;
        }
        T000Parametre domaineActivite = affaireDa.getDomaineActivite();
        if ( domaineActivite == null ) {
            return null;
        }
        String libelle = domaineActivite.getLibelle();
        if ( libelle == null ) {
            return null;
        }
        return libelle;
    }

    /**
     * libelleCours of the affaire's type, exposed on the DTO as codeTypeAffaire. It mirrors the
     * assignment in `to(PrevisionDto)`.
     */
    private String previsionAffaireDaAffaireTypeAffaireLibelleCours(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if ( affaireDa == null ) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if ( affaire == null ) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if ( typeAffaire == null ) {
            return null;
        }
        String libelleCours = typeAffaire.getLibelleCours();
        if ( libelleCours == null ) {
            return null;
        }
        return libelleCours;
    }

    /**
     * Activity domain id and, in the next helper, its code. Each repeats the forecast-to-affaireDa
     * null checks on its own.
     */
    private Long previsionAffaireDaDomaineActiviteId(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if ( affaireDa == null ) {
            return null;
        }
        T000Parametre domaineActivite = affaireDa.getDomaineActivite();
        if ( domaineActivite == null ) {
            return null;
        }
        Long id = domaineActivite.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    private String previsionAffaireDaDomaineActiviteCode(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if ( affaireDa == null ) {
            return null;
        }
        T000Parametre domaineActivite = affaireDa.getDomaineActivite();
        if ( domaineActivite == null ) {
            return null;
        }
        String code = domaineActivite.getCode();
        if ( code == null ) {
            return null;
        }
        return code;
    }

    /**
     * libelleComplementaire1 of the affaire's type, exposed on the DTO as
     * affaireTraiteeTypeAffaire.
     */
    private String previsionAffaireDaAffaireTypeAffaireLibelleComplementaire1(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if ( affaireDa == null ) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if ( affaire == null ) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if ( typeAffaire == null ) {
            return null;
        }
        String libelleComplementaire1 = typeAffaire.getLibelleComplementaire1();
        if ( libelleComplementaire1 == null ) {
            return null;
        }
        return libelleComplementaire1;
    }

    private String previsionAffaireDaAffaireTypeAffaireLibelle(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if ( affaireDa == null ) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if ( affaire == null ) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if ( typeAffaire == null ) {
            return null;
        }
        String libelle = typeAffaire.getLibelle();
        if ( libelle == null ) {
            return null;
        }
        return libelle;
    }

    /**
     * The site's codeCat, exposed on the DTO as categChantierAffaire. Null when the affaire has no
     * site.
     */
    private String previsionAffaireDaAffaireChantierCodeCat(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if ( affaireDa == null ) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if ( affaire == null ) {
            return null;
        }
        T007Chantier chantier = affaire.getChantier();
        if ( chantier == null ) {
            return null;
        }
        String codeCat = chantier.getCodeCat();
        if ( codeCat == null ) {
            return null;
        }
        return codeCat;
    }

    private String previsionAffaireDaAffaireLibelle(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if ( affaireDa == null ) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if ( affaire == null ) {
            return null;
        }
        String libelle = affaire.getLibelle();
        if ( libelle == null ) {
            return null;
        }
        return libelle;
    }

    /**
     * Type id as a Long. The caller turns it into a String, so 42L reaches the DTO as "42".
     */
    private Long previsionAffaireDaAffaireTypeAffaireId(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if ( affaireDa == null ) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if ( affaire == null ) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if ( typeAffaire == null ) {
            return null;
        }
        Long id = typeAffaire.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Line list conversion for the forecast DTO. Each resulting line keeps its header id.
     */
    protected List<LignePrevisionDto> t123LignePrevisionListToLignePrevisionDtoList(List<T123LignePrevision> list) {
        if ( list == null ) {
            return null;
        }

        List<LignePrevisionDto> list1 = new ArrayList<LignePrevisionDto>();
        for ( T123LignePrevision t123LignePrevision : list ) {
            list1.add( to( t123LignePrevision ) );
        }

        return list1;
    }

    /**
     * Header id of a line. Null when the line has no header or the header has no id.
     */
    private Long lignesPrevisionsEntetePrevisionId(T123LignePrevision t123LignePrevision) {
        if ( t123LignePrevision == null ) {
            return null;
        }
        T122Prevision entetePrevision = t123LignePrevision.getEntetePrevision();
        if ( entetePrevision == null ) {
            return null;
        }
        Long id = entetePrevision.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Forecast list conversion for the version entity. Each element gets its own object graph from
     * `to(PrevisionDto)`, so a list of three DTOs produces three independent version objects, one
     * per forecast.
     */
    protected List<T122Prevision> previsionDtoListToT122PrevisionList(List<PrevisionDto> list) {
        if ( list == null ) {
            return null;
        }

        List<T122Prevision> list1 = new ArrayList<T122Prevision>();
        for ( PrevisionDto previsionDto : list ) {
            list1.add( to( previsionDto ) );
        }

        return list1;
    }

    /**
     * Period id of a version. Null when the version has no period.
     */
    private Long versionPeriodePeriodeId(T120VersionPeriode t120VersionPeriode) {
        if ( t120VersionPeriode == null ) {
            return null;
        }
        T111Periode periode = t120VersionPeriode.getPeriode();
        if ( periode == null ) {
            return null;
        }
        Long id = periode.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    private Long versionPeriodeEntiteId(T120VersionPeriode t120VersionPeriode) {
        if ( t120VersionPeriode == null ) {
            return null;
        }
        T005Agence entite = t120VersionPeriode.getEntite();
        if ( entite == null ) {
            return null;
        }
        Long id = entite.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * First name of the version's person. The person's id and nom come from two helpers further
     * down, each with the same null checks.
     */
    private String versionPeriodePersonnePrenom(T120VersionPeriode t120VersionPeriode) {
        if ( t120VersionPeriode == null ) {
            return null;
        }
        T011Personne personne = t120VersionPeriode.getPersonne();
        if ( personne == null ) {
            return null;
        }
        String prenom = personne.getPrenom();
        if ( prenom == null ) {
            return null;
        }
        return prenom;
    }

    /**
     * End date of the version's period. The version mapper exposes it as dateBilan.
     */
    private java.util.Date versionPeriodePeriodeDateFin(T120VersionPeriode t120VersionPeriode) {
        if ( t120VersionPeriode == null ) {
            return null;
        }
        T111Periode periode = t120VersionPeriode.getPeriode();
        if ( periode == null ) {
            return null;
        }
        java.util.Date dateFin = periode.getDateFin();
        if ( dateFin == null ) {
            return null;
        }
        return dateFin;
    }

    /**
     * Name of the version's entity, exposed as nomEntite. Null when the version has no entity.
     */
    private String versionPeriodeEntiteNom(T120VersionPeriode t120VersionPeriode) {
        if ( t120VersionPeriode == null ) {
            return null;
        }
        T005Agence entite = t120VersionPeriode.getEntite();
        if ( entite == null ) {
            return null;
        }
        String nom = entite.getNom();
        if ( nom == null ) {
            return null;
        }
        return nom;
    }

    /**
     * Code of the version's status parameter. Its id and libelle come from the next two helpers,
     * each repeating the null checks.
     */
    private String versionPeriodeStatutVersionCode(T120VersionPeriode t120VersionPeriode) {
        if ( t120VersionPeriode == null ) {
            return null;
        }
        T000Parametre statutVersion = t120VersionPeriode.getStatutVersion();
        if ( statutVersion == null ) {
            return null;
        }
        String code = statutVersion.getCode();
        if ( code == null ) {
            return null;
        }
        return code;
    }

    private Long versionPeriodeStatutVersionId(T120VersionPeriode t120VersionPeriode) {
        if ( t120VersionPeriode == null ) {
            return null;
        }
        T000Parametre statutVersion = t120VersionPeriode.getStatutVersion();
        if ( statutVersion == null ) {
            return null;
        }
        Long id = statutVersion.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    private String versionPeriodeStatutVersionLibelle(T120VersionPeriode t120VersionPeriode) {
        if ( t120VersionPeriode == null ) {
            return null;
        }
        T000Parametre statutVersion = t120VersionPeriode.getStatutVersion();
        if ( statutVersion == null ) {
            return null;
        }
        String libelle = statutVersion.getLibelle();
        if ( libelle == null ) {
            return null;
        }
        return libelle;
    }

    private Long versionPeriodePersonneId(T120VersionPeriode t120VersionPeriode) {
        if ( t120VersionPeriode == null ) {
            return null;
        }
        T011Personne personne = t120VersionPeriode.getPersonne();
        if ( personne == null ) {
            return null;
        }
        Long id = personne.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    private String versionPeriodePersonneNom(T120VersionPeriode t120VersionPeriode) {
        if ( t120VersionPeriode == null ) {
            return null;
        }
        T011Personne personne = t120VersionPeriode.getPersonne();
        if ( personne == null ) {
            return null;
        }
        String nom = personne.getNom();
        if ( nom == null ) {
            return null;
        }
        return nom;
    }

    /**
     * Code of the version's entity, exposed as codeEntite.
     */
    private String versionPeriodeEntiteCode(T120VersionPeriode t120VersionPeriode) {
        if ( t120VersionPeriode == null ) {
            return null;
        }
        T005Agence entite = t120VersionPeriode.getEntite();
        if ( entite == null ) {
            return null;
        }
        String code = entite.getCode();
        if ( code == null ) {
            return null;
        }
        return code;
    }

    /**
     * Year of the version's period as an Integer. The caller widens it to Long.
     */
    private Integer versionPeriodePeriodeAnnee(T120VersionPeriode t120VersionPeriode) {
        if ( t120VersionPeriode == null ) {
            return null;
        }
        T111Periode periode = t120VersionPeriode.getPeriode();
        if ( periode == null ) {
            return null;
        }
        Integer annee = periode.getAnnee();
        if ( annee == null ) {
            return null;
        }
        return annee;
    }
}
