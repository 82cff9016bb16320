/*
 * Converts the forecast and reference-table entities into their DTOs and back. Each source type
 * has its own overloaded to(), and there are also toDetail, toFull, toLink, toTrombi, toBTP and
 * toSave. Every public method returns null for a null source. Otherwise it builds a fresh target,
 * copies fields one by one and hands each nested object to the matching overload, so a whole
 * object graph is converted by these methods calling one another. Collection fields pass through
 * protected list helpers that loop over the matching to(). Flattened DTO fields are read by
 * private helpers that walk a getter chain and give null, or false for flags, at the first missing
 * link. The class declares no fields, so calls share no state and may run in any order.
 */
package fr.fenritix.previsionsca.mapper;

import fr.fenritix.previsionsca.dto.Affaire;
import fr.fenritix.previsionsca.dto.AffaireDa;
import fr.fenritix.previsionsca.dto.AnneeHistoPcaDto;
import fr.fenritix.previsionsca.dto.BilanAffaireDto;
import fr.fenritix.previsionsca.dto.FraisComplementaireVersionDto;
import fr.fenritix.previsionsca.dto.FraisRegulDto;
import fr.fenritix.previsionsca.dto.FraisSiegeDto;
import fr.fenritix.previsionsca.dto.HistoPcaDto;
import fr.fenritix.previsionsca.dto.LignePrevisionDto;
import fr.fenritix.previsionsca.dto.MarcheDto;
import fr.fenritix.previsionsca.dto.Periode;
import fr.fenritix.previsionsca.dto.PeriodeHistoPcaDto;
import fr.fenritix.previsionsca.dto.PrevisionDetailDto;
import fr.fenritix.previsionsca.dto.PrevisionDetailDtoOld;
import fr.fenritix.previsionsca.dto.PrevisionDetailLignePrevisionDto;
import fr.fenritix.previsionsca.dto.PrevisionDto;
import fr.fenritix.previsionsca.dto.VersionPeriode;
import fr.fenritix.previsionsca.entity.T107Affaire;
import fr.fenritix.previsionsca.entity.T108AffaireDa;
import fr.fenritix.previsionsca.entity.T110AnneeHistoPca;
import fr.fenritix.previsionsca.entity.T111Periode;
import fr.fenritix.previsionsca.entity.T112PeriodeHistoPca;
import fr.fenritix.previsionsca.entity.T115FraisRegAg;
import fr.fenritix.previsionsca.entity.T116FraisComplementaireVersion;
import fr.fenritix.previsionsca.entity.T119HistoPca;
import fr.fenritix.previsionsca.entity.T119TauxFraisSiege;
import fr.fenritix.previsionsca.entity.T120VersionPeriode;
import fr.fenritix.previsionsca.entity.T122Prevision;
import fr.fenritix.previsionsca.entity.T123LignePrevision;
import fr.fenritix.previsionsca.entity.T126Marche;
import fr.fenritix.previsionsca.entity.T129BilanAffDaHistorique;
import fr.fenritix.previsionsca.entity.prevision.PrevisionDetail;
import fr.fenritix.previsionsca.entity.prevision.PrevisionDetailLignePrevision;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

// Maps entities to DTOs and back.
// Helpers that convert lists of entities and DTOs, and read nested values (such as codes, ids and labels)
// from periods, versions, affairs, DA links and forecasts, returning null when a link is missing.
/**
 * Spring bean under the qualifier "delegate" that copies fields between the T1xx entities and the
 * DTOs. Every to() overload returns null for a null argument, so nested calls pass absent links
 * through as null fields instead of throwing.
 * <p>
 * Registered under the "delegate" qualifier, so only injection points that ask for that qualifier
 * receive this bean rather than another PrevisionsCaMapper.
 * <p>
 * Registered under the "delegate" qualifier, so only injection points that ask for that qualifier
 * get this implementation.
 * <p>
 * Registered as a Spring bean under the qualifier "delegate", so only injection points that ask
 * for that qualifier get this implementation of PrevisionsCaMapper.
 * <p>
 * Mapper implementation; among others, converts a detail line of a forecast
 * into its DTO by copying each of its values across, field by field.
 */
@Component
@Qualifier("delegate")
public class PrevisionsCaMapperImpl_ implements PrevisionsCaMapper {

    /**
     * Copies every column of the generic parameter row into a Parametre DTO, value for value, so
     * nulls stay null. The same T000Parametre type carries the affair types, activity domains,
     * statuses and market types that the other mappers here read, so any field added to it must be
     * added here and in the reverse overload for those nested conversions to keep it.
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

    /**
     * Writes back the same set of columns that to(T000Parametre) reads, so an
     * entity-to-DTO-to-entity round trip carries every column through. The order of the setter
     * calls differs from the forward method, but each setter here touches a separate property.
     */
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

    /**
     * Builds a company entity from its DTO. The nested type parameter goes through to(Parametre),
     * which gives null when the DTO has no type. The company's links beyond its type are not
     * rebuilt here.
     */
    @Override
    public T003Societe to(Societe societe) {
        if ( societe == null ) {
            return null;
        }

        T003Societe t003Societe = new T003Societe();

        t003Societe.setId( societe.getId() );
        t003Societe.setCode( societe.getCode() );
        t003Societe.setNom( societe.getNom() );
        // actif is written only when the DTO holds a value, so a null leaves the new entity's own
        // default in place rather than passing null to the setter.
        if ( societe.getActif() != null ) {
            t003Societe.setActif( societe.getActif() );
        }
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
        // The entity side exposes actif through isActif and the DTO side through getActif, so this
        // direction copies it without a guard.
        societe.setActif( t003Societe.isActif() );
        societe.setType( to( t003Societe.getType() ) );

        return societe;
    }

    /**
     * Builds an agency entity from an Entite DTO. The type and the three classification fields are
     * each converted by to(Parametre), and the companies are converted one by one with
     * to(Societe).
     */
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
        // The companies are appended to the list the new entity already holds instead of being
        // set. They are copied only when a freshly constructed T005Agence exposes a non-null
        // societes list, and only when the DTO list itself is non-null; for example, two DTO
        // companies become two T003Societe entries added to that list.
        if ( t005Agence.getSocietes() != null ) {
            List<T003Societe> list = societeListToT003SocieteList( entite.getSocietes() );
            if ( list != null ) {
                t005Agence.getSocietes().addAll( list );
            }
        }

        return t005Agence;
    }

    /**
     * Builds the Entite DTO from an agency. The companies go through t003SocieteListToSocieteList,
     * the nullable flag and dates are guarded, and the type and classification parameters each
     * pass through to(T000Parametre).
     */
    @Override
    public Entite to(T005Agence t005Agence) {
        if ( t005Agence == null ) {
            return null;
        }

        Entite entite = new Entite();

        entite.setId( t005Agence.getId() );
        entite.setCode( t005Agence.getCode() );
        // A null company list on the entity leaves the DTO's list untouched. An empty list
        // replaces it with a new empty list.
        List<Societe> list = t003SocieteListToSocieteList( t005Agence.getSocietes() );
        if ( list != null ) {
            entite.setSocietes( list );
        }
        // bilanManuel is read through getBilanManuel here and copied only when present, so a null
        // leaves the DTO's default in place.
        if ( t005Agence.getBilanManuel() != null ) {
            entite.setBilanManuel( t005Agence.getBilanManuel() );
        }
        entite.setMemoChangement( t005Agence.getMemoChangement() );
        // Each date is rebuilt as a java.sql.Date from its millisecond value, so the DTO gets its
        // own date object on the same instant, not the entity's instance. A null date leaves the
        // DTO field unset.
        if ( t005Agence.getDateCreation() != null ) {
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

    /**
     * Copies only id, code and nom into a new construction-site entity. Any other column of
     * T007Chantier, such as the category code read elsewhere, stays at its default.
     */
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

    /**
     * Copies the same three fields, id, code and nom, back into a Chantier DTO.
     */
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

    /**
     * Builds a person entity. The two photos are converted by toTrombi and toBTP, which copy the
     * image bytes, while the identity fields are copied as they are.
     */
    @Override
    public T011Personne to(Personne personne) {
        if ( personne == null ) {
            return null;
        }

        T011Personne t011Personne = new T011Personne();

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

    /**
     * Builds a Personne DTO. Both photo kinds go through the same to(T01xPhoto), which carries ids
     * and a status code but no image bytes, so photo data does not travel in this direction.
     */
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

    /**
     * Builds a light Photo DTO from either kind of photo entity. The person id and the status id
     * and code are read through the null-safe arg0 helpers, so a photo without a person or status
     * still converts.
     */
    @Override
    public Photo to(T01xPhoto t01xPhoto) {
        if ( t01xPhoto == null ) {
            return null;
        }

        Photo photo__ = new Photo();

        photo__.setIdPersonne( arg0PersonneId( t01xPhoto ) );
        photo__.setIdStatut( arg0StatutId( t01xPhoto ) );
        // The status code falls back to the literal "SANS_PHOTO" when the photo has no status or
        // its status has no code. For example, a photo whose getStatut() returns null gets statut
        // "SANS_PHOTO". arg0StatutCode is called twice: once to test and once to copy.
        if ( arg0StatutCode( t01xPhoto ) != null ) {
            photo__.setStatut( arg0StatutCode( t01xPhoto ) );
        }
        else {
            photo__.setStatut( "SANS_PHOTO" );
        }
        photo__.setId( t01xPhoto.getId() );

        return photo__;
    }

    /**
     * Builds a trombinoscope photo entity from a DTO. Only the id and the image bytes are copied.
     */
    @Override
    public T018PhotoTrombinoscope toTrombi(Photo photo__) {
        if ( photo__ == null ) {
            return null;
        }

        T018PhotoTrombinoscope t018PhotoTrombinoscope_ = new T018PhotoTrombinoscope();

        t018PhotoTrombinoscope_.setId( photo__.getId() );
        // The byte array is copied with Arrays.copyOf, so later writes to the DTO's array do not
        // reach the entity. A null array leaves the entity's data unset instead of failing on
        // data.length.
        if ( photo__.getData() != null ) {
            byte[] data = photo__.getData();
            t018PhotoTrombinoscope_.setData( Arrays.copyOf( data, data.length ) );
        }

        return t018PhotoTrombinoscope_;
    }

    /**
     * Same as toTrombi but targets the BTP card photo entity. The id is copied and the bytes are
     * duplicated with Arrays.copyOf, which is done only when the DTO holds data.
     */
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

    /**
     * Short application DTO with only id, code and libelle. This is the form nested inside
     * ApplicationProfil, so converting a profile never recurses back into the application's
     * profile list.
     */
    @Override
    public Application to(T911Application t911Application) {
        if ( t911Application == null ) {
            return null;
        }

        Application application = new Application();

        // The id is copied only when the entity has one, so a null id leaves the DTO's id at its
        // default.
        if ( t911Application.getId() != null ) {
            application.setId( t911Application.getId() );
        }
        application.setCode( t911Application.getCode() );
        application.setLibelle( t911Application.getLibelle() );

        return application;
    }

    /**
     * Copies id, code and libelle back to a T911Application. The profiles and the other flags that
     * toFull reads are left unset.
     */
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
     * Produces a Link holding only the application's libelle and link.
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

    /**
     * Full application DTO. It carries the flags, link, type and profiles on top of the short
     * fields. Each profile's own application is converted back by the short to(T911Application),
     * which keeps the nesting one level deep.
     */
    @Override
    public ApplicationFull toFull(T911Application t911Application) {
        if ( t911Application == null ) {
            return null;
        }

        ApplicationFull applicationFull = new ApplicationFull();

        // Same id guard as the short form: a null id leaves the ApplicationFull id at its default.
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
        // Profiles are converted one by one through to(T916ProfilApplication). A null profile list
        // on the entity leaves the DTO's list unset.
        List<ApplicationProfil> list = t916ProfilApplicationListToApplicationProfilList( t911Application.getProfils() );
        if ( list != null ) {
            applicationFull.setProfils( list );
        }

        return applicationFull;
    }

    /**
     * Copies a profile, including its LDAP group name, and converts its application with the short
     * to(T911Application).
     */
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
        applicationProfil_.setApplication( to( t916ProfilApplication.getApplication() ) );

        return applicationProfil_;
    }

    /**
     * Reverse of the profile mapping. The nested application is rebuilt with to(Application), so
     * it carries only id, code and libelle.
     */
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

    /**
     * Only the id reaches the role entity. The other contents of the DTO are not mapped here.
     */
    @Override
    public T925AppliRole to(PersonneRoleApplicationDto personneRoleApplicationDto) {
        if ( personneRoleApplicationDto == null ) {
            return null;
        }

        T925AppliRole t925AppliRole = new T925AppliRole();

        t925AppliRole.setId( personneRoleApplicationDto.getId() );

        return t925AppliRole;
    }

    /**
     * Returns the PersonneRoleApplication type from the entity package, not the DTO type that the
     * reverse method accepts, and fills in only its id.
     */
    @Override
    public PersonneRoleApplication to(T925AppliRole t925AppliRole) {
        if ( t925AppliRole == null ) {
            return null;
        }

        PersonneRoleApplication personneRoleApplication = new PersonneRoleApplication();

        personneRoleApplication.setId( t925AppliRole.getId() );

        return personneRoleApplication;
    }

    /**
     * Builds the affair balance history row. entite goes through to(Entite), periode through
     * to(Periode), and affaireDa through to(AffaireDa), which keeps only the id. The amounts are
     * copied as they are: the origin cumulative, sixteen numbered monthly slots, the year total
     * and the yearly origin cumulative.
     */
    @Override
    public T129BilanAffDaHistorique to(BilanAffaireDto bilanAffaireDto) {
        if ( bilanAffaireDto == null ) {
            return null;
        }

        T129BilanAffDaHistorique t129BilanAffDaHistorique = new T129BilanAffDaHistorique();

        t129BilanAffDaHistorique.setId( bilanAffaireDto.getId() );
        t129BilanAffDaHistorique.setEntite( to( bilanAffaireDto.getEntite() ) );
        t129BilanAffDaHistorique.setAffaireDa( to( bilanAffaireDto.getAffaireDa() ) );
        t129BilanAffDaHistorique.setPeriode( to( bilanAffaireDto.getPeriode() ) );
        t129BilanAffDaHistorique.setCodeType( bilanAffaireDto.getCodeType() );
        t129BilanAffDaHistorique.setDer( bilanAffaireDto.getDer() );
        t129BilanAffDaHistorique.setNreeBilCumori( bilanAffaireDto.getNreeBilCumori() );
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
	
	  /**
	   * Reverse of the balance history mapping. Here affaireDa goes through to(T108AffaireDa), so
	   * the DTO also gets the affair's flattened code, label, type and domain fields, not just the
	   * id.
	   */
	  @Override
	    public BilanAffaireDto to( T129BilanAffDaHistorique bilanAffaire ) {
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
	     * Copies the nine period fields into a T111Periode. The boolean flags are read through
	     * is-getters on both sides.
	     */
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

	    /**
	     * Copies the same nine period fields back into a Periode DTO.
	     */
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

	    /**
	     * Builds a version entity from its own columns and its previsions, each converted by
	     * to(PrevisionDto). The flattened ids and names the DTO carries for period, agency, person
	     * and status are not read, so this method leaves those links on the entity unset.
	     */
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
	        // A null previsions list on the DTO leaves the entity's list untouched. Otherwise the
	        // entity gets a new list with one converted prevision per DTO entry, in the same
	        // order.
	        List<T122Prevision> list = previsionDtoListToT122PrevisionList( versionPeriode.getPrevisions() );
	        if ( list != null ) {
	            t120VersionPeriode.setPrevisions( list );
	        }

	        return t120VersionPeriode;
	    }

	    /**
	     * Builds the VersionPeriode DTO. The period, agency, person and status links are flattened
	     * into scalar fields through the versionPeriode helpers, each of which gives null when its
	     * link is missing; the version's own columns and previsions are then copied.
	     */
	    @Override
	    public VersionPeriode to( T120VersionPeriode versionPeriode ) {
	        if ( versionPeriode == null ) {
	            return null;
	        }

	        VersionPeriode versionPeriode_ = new VersionPeriode();

	        versionPeriode_.setIdPeriode( versionPeriodePeriodeId( versionPeriode ) );
	        versionPeriode_.setIdEntite( versionPeriodeEntiteId( versionPeriode ) );
	        versionPeriode_.setPrenomPersonne( versionPeriodePersonnePrenom( versionPeriode ) );
	        // dateBilan takes the linked period's dateFin, so a version without a period gets a
	        // null dateBilan.
	        versionPeriode_.setDateBilan( versionPeriodePeriodeDateFin( versionPeriode ) );
	        versionPeriode_.setNomEntite( versionPeriodeEntiteNom( versionPeriode ) );
	        versionPeriode_.setCodeStatut( versionPeriodeStatutVersionCode( versionPeriode ) );
	        versionPeriode_.setIdStatut( versionPeriodeStatutVersionId( versionPeriode ) );
	        versionPeriode_.setLibelleStatut( versionPeriodeStatutVersionLibelle( versionPeriode ) );
	        versionPeriode_.setIdPersonne( versionPeriodePersonneId( versionPeriode ) );
	        versionPeriode_.setNomPersonne( versionPeriodePersonneNom( versionPeriode ) );
	        versionPeriode_.setCodeEntite( versionPeriodeEntiteCode( versionPeriode ) );
	        // The period year comes back as an Integer and is widened with longValue() for the
	        // DTO. When there is no period or no year, anneePeriode is left unset.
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
	        // Each prevision goes through to(T122Prevision), which fills its own idVersion,
	        // idPeriode and idEntite from that prevision's versionPeriode link, not from this
	        // version.
	        List<PrevisionDto> list = t122PrevisionListToPrevisionDtoList( versionPeriode.getPrevisions() );
	        if ( list != null ) {
	            versionPeriode_.setPrevisions( list );
	        }

	        return versionPeriode_;
	    }

	    /**
	     * Builds an affair entity from its own columns and its affaireDa entries, converted with
	     * to(AffaireDa), which keeps only ids. The DTO's flattened chantier, agency and type
	     * fields are not read, so those links stay unset.
	     */
	    @Override
	    public T107Affaire to( Affaire affaire ) {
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
	     * Builds the Affaire DTO. The chantier, type and agency links are flattened into string
	     * and label fields before the affair's own columns and its affaireDa list are copied.
	     */
	    @Override
	    public Affaire to( T107Affaire affaire ) {
	        if ( affaire == null ) {
	            return null;
	        }

	        Affaire affaire_ = new Affaire();

	        // Numeric ids are stored on this DTO as strings. For example, a chantier id of 42
	        // becomes "42", and a missing chantier leaves idChantier unset rather than setting the
	        // string "null".
	        Long chantier = affaireChantierId( affaire );
	        if ( chantier != null ) {
	            affaire_.setIdChantier( String.valueOf( chantier ) );
	        }
	        // Here codeTypeAffaire takes the type parameter's code. The prevision mappers further
	        // down fill their codeTypeAffaire from the type's libelleCours instead.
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
	        // Each T108AffaireDa becomes an AffaireDa through to(T108AffaireDa), which walks back
	        // up to this same affair's fields through its own getAffaire link.
	        List<AffaireDa> list = t108AffaireDaListToAffaireDaList( affaire.getAffaireDa() );
	        if ( list != null ) {
	            affaire_.setAffaireDa( list );
	        }

	        return affaire_;
	    }

	    /**
	     * Only the id reaches the entity, so the affair and domain links of the new T108AffaireDa
	     * stay unset. Every mapper that converts an AffaireDa DTO into an entity inherits this.
	     */
	    @Override
	    public T108AffaireDa to( AffaireDa affaireDa ) {
	        if ( affaireDa == null ) {
	            return null;
	        }

	        T108AffaireDa t108AffaireDa_ = new T108AffaireDa();

	        t108AffaireDa_.setId( affaireDa.getId() );

	        return t108AffaireDa_;
	    }

	    /**
	     * Builds a flat AffaireDa DTO. It combines fields from the link's affair, the affair's
	     * type and chantier, and the activity domain, each read through a helper that gives null
	     * at the first missing link.
	     */
	    @Override
	    public AffaireDa to( T108AffaireDa affaireDa ) {
	        if ( affaireDa == null ) {
	            return null;
	        }

	        AffaireDa affaireDa_ = new AffaireDa();

	        affaireDa_.setCodeOperaAffaire( affaireDaAffaireCodeAffaireOpera( affaireDa ) );
	        affaireDa_.setCodeAffaire( affaireDaAffaireCode( affaireDa ) );
	        affaireDa_.setIdChantierAffaire( affaireDaAffaireChantierId( affaireDa ) );
	        // actifAffaire is a plain boolean, so a link without an affair yields false rather
	        // than null.
	        affaireDa_.setActifAffaire( affaireDaAffaireActif( affaireDa ) );
	        affaireDa_.setIdAffaire( affaireDaAffaireId( affaireDa ) );
	        affaireDa_.setLibelleDomaineActivite( affaireDaDomaineActiviteLibelle( affaireDa ) );
	        affaireDa_.setCodeTypeAffaire( affaireDaAffaireTypeAffaireCode( affaireDa ) );
	        affaireDa_.setIdDomaineActivite( affaireDaDomaineActiviteId( affaireDa ) );
	        affaireDa_.setCodeDomaineActivite( affaireDaDomaineActiviteCode( affaireDa ) );
	        affaireDa_.setLibelleTypeAffaire( affaireDaAffaireTypeAffaireLibelle( affaireDa ) );
	        affaireDa_.setLibelleAffaire( affaireDaAffaireLibelle( affaireDa ) );
	        // The type id is turned into a string the same way as in the Affaire mapping. For
	        // example, 3 becomes "3", and a missing type leaves idTypeAffaire unset.
	        Long affaire = affaireDaAffaireTypeAffaireId( affaireDa );
	        if ( affaire != null ) {
	            affaireDa_.setIdTypeAffaire( String.valueOf( affaire ) );
	        }
	        affaireDa_.setId( affaireDa.getId() );

	        return affaireDa_;
	    }

	    /**
	     * Builds a prevision entity from the DTO's own amounts and memo, its grouped affair type
	     * (through to(Parametre)) and its lines. The version and affaireDa links are not set by
	     * this overload; toDetail(PrevisionDetailDtoOld) is the one that sets them.
	     */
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
	        // Lines go through to(LignePrevisionDto), which gives each T123LignePrevision no
	        // entetePrevision link. A null DTO list leaves the entity's list untouched.
	        List<T123LignePrevision> list = lignePrevisionDtoListToT123LignePrevisionList( prevision.getLignesPrevisions() );
	        if ( list != null ) {
	            t122Prevision.setLignesPrevisions( list );
	        }

	        return t122Prevision;
	    }

	    /**
	     * Builds the PrevisionDto. It flattens the version (period, agency, code, id) and the
	     * affaireDa chain (affair, type, chantier, domain) through helpers, copies the amounts,
	     * converts the lines, and finally derives three 0/1 flags from values already copied.
	     */
	    @Override
	    public PrevisionDto to( T122Prevision prevision ) {
	        if ( prevision == null ) {
	            return null;
	        }

	        PrevisionDto previsionDto = new PrevisionDto();

	        // ordre is the sort rank of the affair type parameter. It is null when any link from
	        // affaireDa down to the type is missing.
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
	        // codeTypeAffaire is filled from the type parameter's libelleCours, not from its code.
	        // to(PrevisionDetailDto) writes it back into libelleCours the same way.
	        previsionDto.setCodeTypeAffaire( previsionAffaireDaAffaireTypeAffaireLibelleCours( prevision ) );
	        previsionDto.setIdDomaineActivite( previsionAffaireDaDomaineActiviteId( prevision ) );
	        previsionDto.setCodeDomaineActivite( previsionAffaireDaDomaineActiviteCode( prevision ) );
	        // affaireTraiteeTypeAffaire comes from the type parameter's first complementary label.
	        previsionDto.setAffaireTraiteeTypeAffaire( previsionAffaireDaAffaireTypeAffaireLibelleComplementaire1( prevision ) );
	        previsionDto.setLibelleTypeAffaire( previsionAffaireDaAffaireTypeAffaireLibelle( prevision ) );
	        previsionDto.setCategChantierAffaire( previsionAffaireDaAffaireChantierCodeCat( prevision ) );
	        previsionDto.setLibelleAffaire( previsionAffaireDaAffaireLibelle( prevision ) );
	        // The affair type id is stored as a string. For example, 12 becomes "12", and a
	        // missing link leaves idTypeAffaire unset.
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
	        // Lines are converted with to(T123LignePrevision), which sets each line's
	        // idEntetePrevision from its own parent link.
	        List<LignePrevisionDto> list = t123LignePrevisionListToLignePrevisionDtoList( prevision.getLignesPrevisions() );
	        if ( list != null ) {
	            previsionDto.setLignesPrevisions( list );
	        }

	        // 0/1 indicator flags derived from the mapped values
	        previsionDto.setDigactif( previsionDto.isActifAffaire() ? 1 : 0 );
	        // This flag reads the encadrement amount after it has been copied, so it must stay
	        // after that copy. doubleValue() is called on it, so the amount must be set. An amount
	        // of 0 gives digEncadrement 0, and any other amount, for example 1500, gives 1.
	        previsionDto.setDigEncadrement( previsionDto.getMontantEncadrementFDC().doubleValue() == 0 ? 0 : 1 );
	        // digraz is 1 whenever no chantier id could be read, which also covers a prevision
	        // with no affaireDa or no affair, because the helper stops with null at the first gap.
	        // A chantier with id 7 gives 0.
	        previsionDto.setDigraz( previsionDto.getIdChantierAffaire() == null ? 1 : 0 );

	        return previsionDto;
	    }

	/**
	 * Builds a prevision entity for the detail screen from the older detail DTO. Unlike
	 * to(PrevisionDto), it also rebuilds the version link, the affaireDa link and the market
	 * lines, but it copies only the FDC amounts, not the reste or encadrement amounts.
	 */
	@Override
	public T122Prevision toDetail(PrevisionDetailDtoOld prevision) {
		if (prevision == null) {
			return null;
		}

		T122Prevision t122Prevision = new T122Prevision();

		t122Prevision.setId(prevision.getId());
		// The version goes through to(VersionPeriode), which also converts that version's whole
		// previsions list. Whatever list the DTO's version carries therefore comes along with it.
		t122Prevision.setVersionPeriode(to(prevision.getVersionPeriode()));
		// affaireDa goes through to(AffaireDa), so the entity gets a link object that holds only
		// the id.
		t122Prevision.setAffaireDa(to(prevision.getAffaireDa()));
		t122Prevision.setTypeAffaireRegroupe(to(prevision.getTypeAffaireRegroupe()));
		t122Prevision.setMajoFDC(prevision.getMajoFDC());
		t122Prevision.setMontantCaFDC(prevision.getMontantCaFDC());
		t122Prevision.setMontantMargeBruteFDC(prevision.getMontantMargeBruteFDC());
		t122Prevision.setTauxMargeBruteFDC(prevision.getTauxMargeBruteFDC());
		t122Prevision.setActif(prevision.isActif());
		t122Prevision.setMemo(prevision.getMemo());
		List<T123LignePrevision> lignes = lignePrevisionDtoListToT123LignePrevisionList(prevision.getLignesPrevisions());
		if (lignes != null) {
			t122Prevision.setLignesPrevisions(lignes);
		}
		// Each market goes through to(MarcheDto), which attaches a new prevision stub carrying the
		// DTO's idEntetePrevision, not this t122Prevision instance.
		List<T126Marche> marches = marcheDtoListToT126MarcheList(prevision.getMarches());
		if (marches != null) {
			t122Prevision.setMarches(marches);
		}

		return t122Prevision;
	}

	/**
	 * Builds the older detail DTO. The affair, type, chantier and domain fields are flattened
	 * through the underscore-suffixed helpers, then the period, version and affaireDa are
	 * converted in full along with the lines and markets. No 0/1 flags are derived here, unlike
	 * to(T122Prevision).
	 */
	@Override
	public PrevisionDetailDtoOld toDetail(T122Prevision prevision) {
		if (prevision == null) {
			return null;
		}

		PrevisionDetailDtoOld previsionDetailDtoOld = new PrevisionDetailDtoOld();

		previsionDetailDtoOld.setOrdreTriTypeAffaire(previsionAffaireDaAffaireTypeAffaireOrdre_(prevision));
		previsionDetailDtoOld.setCodeOperaAffaire(previsionAffaireDaAffaireCodeAffaireOpera_(prevision));
		previsionDetailDtoOld.setCodeAffaire(previsionAffaireDaAffaireCode_(prevision));
		previsionDetailDtoOld.setIdAffaireDA(previsionAffaireDaId_(prevision));
		// The period is reached through the version. The helper returns the T111Periode itself, or
		// null, and to(T111Periode) turns a null into a null period.
		previsionDetailDtoOld.setPeriode(to(previsionVersionPeriodePeriode(prevision)));
		previsionDetailDtoOld.setIdChantierAffaire(previsionAffaireDaAffaireChantierId_(prevision));
		previsionDetailDtoOld.setActifAffaire(previsionAffaireDaAffaireActif_(prevision));
		previsionDetailDtoOld.setIdAffaire(previsionAffaireDaAffaireId_(prevision));
		previsionDetailDtoOld.setLibelleDomaineActivite(previsionAffaireDaDomaineActiviteLibelle_(prevision));
		previsionDetailDtoOld.setCodeTypeAffaire(previsionAffaireDaAffaireTypeAffaireLibelleCours_(prevision));
		previsionDetailDtoOld.setIdDomaineActivite(previsionAffaireDaDomaineActiviteId_(prevision));
		previsionDetailDtoOld.setCodeDomaineActivite(previsionAffaireDaDomaineActiviteCode_(prevision));
		previsionDetailDtoOld.setAffaireTraiteeTypeAffaire(previsionAffaireDaAffaireTypeAffaireLibelleComplementaire1_(prevision));
		previsionDetailDtoOld.setLibelleTypeAffaire(previsionAffaireDaAffaireTypeAffaireLibelle_(prevision));
		previsionDetailDtoOld.setCategChantierAffaire(previsionAffaireDaAffaireChantierCodeCat_(prevision));
		previsionDetailDtoOld.setLibelleAffaire(previsionAffaireDaAffaireLibelle_(prevision));
		Long affaireDa = previsionAffaireDaAffaireTypeAffaireId_(prevision);
		if (affaireDa != null) {
			previsionDetailDtoOld.setIdTypeAffaire(String.valueOf(affaireDa));
		}
		previsionDetailDtoOld.setId(prevision.getId());
		previsionDetailDtoOld.setActif(prevision.isActif());
		previsionDetailDtoOld.setMemo(prevision.getMemo());
		previsionDetailDtoOld.setTypeAffaireRegroupe(to(prevision.getTypeAffaireRegroupe()));
		// The version is converted with to(T120VersionPeriode), which converts all of that
		// version's previsions as well. So this detail DTO carries every prevision of its version,
		// each mapped by to(T122Prevision).
		previsionDetailDtoOld.setVersionPeriode(to(prevision.getVersionPeriode()));
		previsionDetailDtoOld.setAffaireDa(to(prevision.getAffaireDa()));
		previsionDetailDtoOld.setMontantCaFDC(prevision.getMontantCaFDC());
		previsionDetailDtoOld.setMontantMargeBruteFDC(prevision.getMontantMargeBruteFDC());
		previsionDetailDtoOld.setTauxMargeBruteFDC(prevision.getTauxMargeBruteFDC());
		previsionDetailDtoOld.setMajoFDC(prevision.getMajoFDC());
		List<LignePrevisionDto> lignes = t123LignePrevisionListToLignePrevisionDtoList(prevision.getLignesPrevisions());
		if (lignes != null) {
			previsionDetailDtoOld.setLignesPrevisions(lignes);
		}
		// Markets are converted with to(T126Marche), which flattens each market's type parameter
		// and parent id into the MarcheDto.
		List<MarcheDto> marches = t126MarcheListToMarcheDtoList(prevision.getMarches());
		if (marches != null) {
			previsionDetailDtoOld.setMarches(marches);
		}

		return previsionDetailDtoOld;
	}

	/**
	 * Returns a field-by-field copy of the older detail DTO, covering every property the method
	 * lists, including the flags and the year headers. Nested objects such as the period, version
	 * and affaireDa are shared with the source, not copied.
	 */
	@Override
	public PrevisionDetailDtoOld toSave(PrevisionDetailDtoOld previsionSave) {
		if (previsionSave == null) {
			return null;
		}

		PrevisionDetailDtoOld previsionDetailDtoOld = new PrevisionDetailDtoOld();

		previsionDetailDtoOld.setId(previsionSave.getId());
		previsionDetailDtoOld.setActif(previsionSave.isActif());
		previsionDetailDtoOld.setMemo(previsionSave.getMemo());
		previsionDetailDtoOld.setIdAffaire(previsionSave.getIdAffaire());
		previsionDetailDtoOld.setCodeAffaire(previsionSave.getCodeAffaire());
		previsionDetailDtoOld.setLibelleAffaire(previsionSave.getLibelleAffaire());
		previsionDetailDtoOld.setCodeOperaAffaire(previsionSave.getCodeOperaAffaire());
		previsionDetailDtoOld.setIdChantierAffaire(previsionSave.getIdChantierAffaire());
		previsionDetailDtoOld.setCategChantierAffaire(previsionSave.getCategChantierAffaire());
		previsionDetailDtoOld.setIdAffaireDA(previsionSave.getIdAffaireDA());
		previsionDetailDtoOld.setActifAffaire(previsionSave.isActifAffaire());
		previsionDetailDtoOld.setIdTypeAffaire(previsionSave.getIdTypeAffaire());
		previsionDetailDtoOld.setCodeTypeAffaire(previsionSave.getCodeTypeAffaire());
		previsionDetailDtoOld.setLibelleTypeAffaire(previsionSave.getLibelleTypeAffaire());
		previsionDetailDtoOld.setOrdreTriTypeAffaire(previsionSave.getOrdreTriTypeAffaire());
		previsionDetailDtoOld.setAffaireTraiteeTypeAffaire(previsionSave.getAffaireTraiteeTypeAffaire());
		previsionDetailDtoOld.setIdDomaineActivite(previsionSave.getIdDomaineActivite());
		previsionDetailDtoOld.setCodeDomaineActivite(previsionSave.getCodeDomaineActivite());
		previsionDetailDtoOld.setLibelleDomaineActivite(previsionSave.getLibelleDomaineActivite());
		previsionDetailDtoOld.setTypeAffaireRegroupe(previsionSave.getTypeAffaireRegroupe());
		previsionDetailDtoOld.setPeriode(previsionSave.getPeriode());
		previsionDetailDtoOld.setVersionPeriode(previsionSave.getVersionPeriode());
		previsionDetailDtoOld.setAffaireDa(previsionSave.getAffaireDa());
		previsionDetailDtoOld.setDigraz(previsionSave.getDigraz());
		previsionDetailDtoOld.setDigactif(previsionSave.getDigactif());
		previsionDetailDtoOld.setCaBilanOrigine(previsionSave.getCaBilanOrigine());
		previsionDetailDtoOld.setDeboursBilanOrigine(previsionSave.getDeboursBilanOrigine());
		previsionDetailDtoOld.setMargeBruteBilanOrigine(previsionSave.getMargeBruteBilanOrigine());
		previsionDetailDtoOld.setTxMargeBruteBilanOrigine(previsionSave.getTxMargeBruteBilanOrigine());
		previsionDetailDtoOld.setMajoBilanOrigine(previsionSave.getMajoBilanOrigine());
		previsionDetailDtoOld.setMontantCaAstade(previsionSave.getMontantCaAstade());
		previsionDetailDtoOld.setMontantMargeBruteAstade(previsionSave.getMontantMargeBruteAstade());
		previsionDetailDtoOld.setTauxMargeBruteAstade(previsionSave.getTauxMargeBruteAstade());
		previsionDetailDtoOld.setMajoAstade(previsionSave.getMajoAstade());
		previsionDetailDtoOld.setMontantCaRAF(previsionSave.getMontantCaRAF());
		previsionDetailDtoOld.setMontantMargeBruteRAF(previsionSave.getMontantMargeBruteRAF());
		previsionDetailDtoOld.setTauxMargeBruteRAF(previsionSave.getTauxMargeBruteRAF());
		previsionDetailDtoOld.setMajoRAF(previsionSave.getMajoRAF());
		previsionDetailDtoOld.setMontantCaFDC(previsionSave.getMontantCaFDC());
		previsionDetailDtoOld.setMontantMargeBruteFDC(previsionSave.getMontantMargeBruteFDC());
		previsionDetailDtoOld.setTauxMargeBruteFDC(previsionSave.getTauxMargeBruteFDC());
		previsionDetailDtoOld.setMajoFDC(previsionSave.getMajoFDC());
		previsionDetailDtoOld.setMontantCaFDCReste(previsionSave.getMontantCaFDCReste());
		previsionDetailDtoOld.setMontantMargeBruteFDCReste(previsionSave.getMontantMargeBruteFDCReste());
		previsionDetailDtoOld.setTitreExercice(previsionSave.getTitreExercice());
		previsionDetailDtoOld.setTitreRAF(previsionSave.getTitreRAF());
		previsionDetailDtoOld.setMoisDebRAF(previsionSave.getMoisDebRAF());
		previsionDetailDtoOld.setAnneeDebRAF(previsionSave.getAnneeDebRAF());
		previsionDetailDtoOld.setAnneeN0(previsionSave.getAnneeN0());
		previsionDetailDtoOld.setAnneeN1(previsionSave.getAnneeN1());
		previsionDetailDtoOld.setAnneeN2(previsionSave.getAnneeN2());
		previsionDetailDtoOld.setAnneeN3(previsionSave.getAnneeN3());
		previsionDetailDtoOld.setCumulCaAnnee(previsionSave.getCumulCaAnnee());
		previsionDetailDtoOld.setCumulMBAnnee(previsionSave.getCumulMBAnnee());
		// The lines and markets are copied into new ArrayLists, so adding or removing entries on
		// the copy leaves the source list alone. The elements themselves are the same objects in
		// both lists.
		List<LignePrevisionDto> lignes = previsionSave.getLignesPrevisions();
		if (lignes != null) {
			previsionDetailDtoOld.setLignesPrevisions(new ArrayList<LignePrevisionDto>(lignes));
		}
		List<MarcheDto> marches = previsionSave.getMarches();
		if (marches != null) {
			previsionDetailDtoOld.setMarches(new ArrayList<MarcheDto>(marches));
		}

		return previsionDetailDtoOld;
	}

	/**
	 * Copies a forecast line into a T123LignePrevision: id, year, then four families of thirteen
	 * values (ca, mb, tauxMb and encadrement, each numbered 01 to 12 plus an Annee total). The
	 * DTO's idEntetePrevision is not read, so the line gets no parent link from this method.
	 */
	@Override
	public T123LignePrevision to(LignePrevisionDto lignesPrevisions) {
		if (lignesPrevisions == null) {
			return null;
		}

		T123LignePrevision t123LignePrevision = new T123LignePrevision();

		t123LignePrevision.setId(lignesPrevisions.getId());
		t123LignePrevision.setAnnee(lignesPrevisions.getAnnee());
		// Each family is thirteen matching getter and setter pairs. Adding or removing a slot has
		// to be done here and in to(T123LignePrevision) alike, so a line still makes the full
		// round trip.
		t123LignePrevision.setCa01(lignesPrevisions.getCa01());
		t123LignePrevision.setCa02(lignesPrevisions.getCa02());
		t123LignePrevision.setCa03(lignesPrevisions.getCa03());
		t123LignePrevision.setCa04(lignesPrevisions.getCa04());
		t123LignePrevision.setCa05(lignesPrevisions.getCa05());
		t123LignePrevision.setCa06(lignesPrevisions.getCa06());
		t123LignePrevision.setCa07(lignesPrevisions.getCa07());
		t123LignePrevision.setCa08(lignesPrevisions.getCa08());
		t123LignePrevision.setCa09(lignesPrevisions.getCa09());
		t123LignePrevision.setCa10(lignesPrevisions.getCa10());
		t123LignePrevision.setCa11(lignesPrevisions.getCa11());
		t123LignePrevision.setCa12(lignesPrevisions.getCa12());
		t123LignePrevision.setCaAnnee(lignesPrevisions.getCaAnnee());
		t123LignePrevision.setMb01(lignesPrevisions.getMb01());
		t123LignePrevision.setMb02(lignesPrevisions.getMb02());
		t123LignePrevision.setMb03(lignesPrevisions.getMb03());
		t123LignePrevision.setMb04(lignesPrevisions.getMb04());
		t123LignePrevision.setMb05(lignesPrevisions.getMb05());
		t123LignePrevision.setMb06(lignesPrevisions.getMb06());
		t123LignePrevision.setMb07(lignesPrevisions.getMb07());
		t123LignePrevision.setMb08(lignesPrevisions.getMb08());
		t123LignePrevision.setMb09(lignesPrevisions.getMb09());
		t123LignePrevision.setMb10(lignesPrevisions.getMb10());
		t123LignePrevision.setMb11(lignesPrevisions.getMb11());
		t123LignePrevision.setMb12(lignesPrevisions.getMb12());
		t123LignePrevision.setMbAnnee(lignesPrevisions.getMbAnnee());
		t123LignePrevision.setTauxMb01(lignesPrevisions.getTauxMb01());
		t123LignePrevision.setTauxMb02(lignesPrevisions.getTauxMb02());
		t123LignePrevision.setTauxMb03(lignesPrevisions.getTauxMb03());
		t123LignePrevision.setTauxMb04(lignesPrevisions.getTauxMb04());
		t123LignePrevision.setTauxMb05(lignesPrevisions.getTauxMb05());
		t123LignePrevision.setTauxMb06(lignesPrevisions.getTauxMb06());
		t123LignePrevision.setTauxMb07(lignesPrevisions.getTauxMb07());
		t123LignePrevision.setTauxMb08(lignesPrevisions.getTauxMb08());
		t123LignePrevision.setTauxMb09(lignesPrevisions.getTauxMb09());
		t123LignePrevision.setTauxMb10(lignesPrevisions.getTauxMb10());
		t123LignePrevision.setTauxMb11(lignesPrevisions.getTauxMb11());
		t123LignePrevision.setTauxMb12(lignesPrevisions.getTauxMb12());
		t123LignePrevision.setTauxMbAnnee(lignesPrevisions.getTauxMbAnnee());
		t123LignePrevision.setEncadrement01(lignesPrevisions.getEncadrement01());
		t123LignePrevision.setEncadrement02(lignesPrevisions.getEncadrement02());
		t123LignePrevision.setEncadrement03(lignesPrevisions.getEncadrement03());
		t123LignePrevision.setEncadrement04(lignesPrevisions.getEncadrement04());
		t123LignePrevision.setEncadrement05(lignesPrevisions.getEncadrement05());
		t123LignePrevision.setEncadrement06(lignesPrevisions.getEncadrement06());
		t123LignePrevision.setEncadrement07(lignesPrevisions.getEncadrement07());
		t123LignePrevision.setEncadrement08(lignesPrevisions.getEncadrement08());
		t123LignePrevision.setEncadrement09(lignesPrevisions.getEncadrement09());
		t123LignePrevision.setEncadrement10(lignesPrevisions.getEncadrement10());
		t123LignePrevision.setEncadrement11(lignesPrevisions.getEncadrement11());
		t123LignePrevision.setEncadrement12(lignesPrevisions.getEncadrement12());
		t123LignePrevision.setEncadrementAnnee(lignesPrevisions.getEncadrementAnnee());

		return t123LignePrevision;
	}

    /**
     * Copies a T123LignePrevision back into its DTO with the same four families of thirteen
     * values. In addition, idEntetePrevision is filled from the line's parent prevision through
     * lignesPrevisionsEntetePrevisionId.
     */
    @Override
    public LignePrevisionDto to(T123LignePrevision lignesPrevisions) {
        if ( lignesPrevisions == null ) {
            return null;
        }

        LignePrevisionDto lignePrevisionDto = new LignePrevisionDto();

        // idEntetePrevision is null when the line has no parent or the parent has no id yet. This
        // is the only value here that is not a direct copy.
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
     * Builds a PrevisionDetail from its flat DTO. It first assembles a complete graph of stub
     * entities, then spreads the DTO's flattened affair, type, domain and chantier fields over
     * that graph, and finally copies the many amount, title and year fields directly onto the
     * detail.
     */
    @Override
    public PrevisionDetail to(PrevisionDetailDto prevision) {
        if ( prevision == null ) {
            return null;
        }

        PrevisionDetail previsionDetail = new PrevisionDetail();

        // All six stub objects are always created. The result therefore always holds a
        // previsionOrigine, and an affaireDaOrigine with an affair, a type, a domain and a
        // chantier, even when every flattened field in the DTO is null.
        T007Chantier chantier = new T007Chantier();
        T000Parametre domaineActivite = new T000Parametre();
        T108AffaireDa affaireDaOrigine = new T108AffaireDa();
        T000Parametre typeAffaire = new T000Parametre();
        T122Prevision previsionOrigine = new T122Prevision();
        T107Affaire affaire = new T107Affaire();

        // The links are wired before any value is set. The locals keep referring to the same
        // objects, so the values written afterwards end up in the linked graph whatever the order
        // of these calls.
        affaireDaOrigine.setAffaire( affaire );
        previsionDetail.setPrevisionOrigine( previsionOrigine );
        affaire.setTypeAffaire( typeAffaire );
        affaireDaOrigine.setDomaineActivite( domaineActivite );
        affaire.setChantier( chantier );
        previsionDetail.setAffaireDaOrigine( affaireDaOrigine );

        affaire.setCodeAffaireOpera( prevision.getCodeOperaAffaire() );
        // The DTO id becomes the id of the previsionOrigine stub, not an id on the
        // PrevisionDetail. to(PrevisionDetail) reads it back from the same place.
        previsionOrigine.setId( prevision.getId() );
        affaire.setId( prevision.getIdAffaire() );
        typeAffaire.setLibelle( prevision.getLibelleTypeAffaire() );
        typeAffaire.setLibelleComplementaire1( prevision.getAffaireTraiteeTypeAffaire() );
        // The type id is a string on the DTO and is parsed with Long.parseLong. For example, "12"
        // becomes 12. A non-numeric string throws NumberFormatException, and a null skips the id.
        if ( prevision.getIdTypeAffaire() != null ) {
            typeAffaire.setId( Long.parseLong( prevision.getIdTypeAffaire() ) );
        }
        domaineActivite.setCode( prevision.getCodeDomaineActivite() );
        // The category code goes onto the chantier stub, where
        // previsionDetailAffaireDaOrigineAffaireChantierCodeCat reads it back.
        chantier.setCodeCat( prevision.getCategChantierAffaire() );
        typeAffaire.setOrdre( prevision.getOrdreTriTypeAffaire() );
        // codeTypeAffaire lands in the type's libelleCours, the same field that the
        // prevision-to-DTO mappings read it from.
        typeAffaire.setLibelleCours( prevision.getCodeTypeAffaire() );
        chantier.setId( prevision.getIdChantierAffaire() );
        affaire.setLibelle( prevision.getLibelleAffaire() );
        affaire.setActif( prevision.isActifAffaire() );
        domaineActivite.setLibelle( prevision.getLibelleDomaineActivite() );
        domaineActivite.setId( prevision.getIdDomaineActivite() );
        affaireDaOrigine.setId( prevision.getIdAffaireDA() );
        affaire.setCode( prevision.getCodeAffaire() );
        previsionDetail.setMemo( prevision.getMemo() );
        // digraz and digactif are taken from the DTO as they are here. The reverse overload does
        // not copy them back but recomputes both from the affair graph.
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
        // Each detail line goes through to(PrevisionDetailLignePrevisionDto). A null DTO list
        // leaves the detail's list untouched.
        List<PrevisionDetailLignePrevision> list = previsionDetailLignePrevisionDtoListToPrevisionDetailLignePrevisionList( prevision.getLignesPrevisions() );
        if ( list != null ) {
            previsionDetail.setLignesPrevisions( list );
        }

        return previsionDetail;
    }

    /**
     * Builds the flat detail DTO. It reads the affair, type, domain and chantier fields back out
     * of affaireDaOrigine and the id out of previsionOrigine, copies the amount, title and year
     * fields, converts the lines, then computes digactif and digraz.
     */
    @Override
    public PrevisionDetailDto to(PrevisionDetail previsionDetail) {
        if ( previsionDetail == null ) {
            return null;
        }

        PrevisionDetailDto previsionDetailDto = new PrevisionDetailDto();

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
        // The DTO id is the id of previsionOrigine, the reverse of the placement in
        // to(PrevisionDetailDto). A detail without a previsionOrigine gets a null id.
        previsionDetailDto.setId( previsionDetailPrevisionOrigineId( previsionDetail ) );
        previsionDetailDto.setLibelleAffaire( previsionDetailAffaireDaOrigineAffaireLibelle( previsionDetail ) );
        // The type id is turned back into a string. For example, 12 becomes "12", matching the
        // Long.parseLong in the reverse method.
        Long idTypeAffaire = previsionDetailAffaireDaOrigineAffaireTypeAffaireId( previsionDetail );
        if ( idTypeAffaire != null ) {
            previsionDetailDto.setIdTypeAffaire( String.valueOf( idTypeAffaire ) );
        }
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
        // Lines are converted by to(PrevisionDetailLignePrevision), which copies all twenty-seven
        // value families of each line.
        List<PrevisionDetailLignePrevisionDto> list = previsionDetailLignePrevisionListToPrevisionDetailLignePrevisionDtoList( previsionDetail.getLignesPrevisions() );
        if ( list != null ) {
            previsionDetailDto.setLignesPrevisions( list );
        }
        // Flags as 0/1: affaire active, and affaire without chantier
        previsionDetailDto.setDigactif( previsionDetail.getAffaireDaOrigine() != null && previsionDetail.getAffaireDaOrigine().getAffaire().isActif() ? 1 : 0 );
        // Both flags assume that a present affaireDaOrigine has an affair, since getAffaire() is
        // dereferenced directly. digraz is 1 only when the affair has no chantier. Without an
        // affaireDaOrigine it is 0, the opposite of to(T122Prevision). A detail built by
        // to(PrevisionDetailDto) always has a chantier stub, so it gives 0.
        previsionDetailDto.setDigraz( previsionDetail.getAffaireDaOrigine() != null && previsionDetail.getAffaireDaOrigine().getAffaire().getChantier() == null ? 1 : 0 );

        return previsionDetailDto;
    }

    /**
     * Copies a detail line into its DTO: id, parent id and year, then twenty-seven value families
     * of thirteen entries each (slots 01 to 12 plus Annee). These cover ca, debours, mb, majo,
     * encadrement, mc, frais siège, frais agence and mn, with their cumulative,
     * cumul-pour-résultat and rate variants. No value is computed here.
     */
    @Override
    public PrevisionDetailLignePrevisionDto to(PrevisionDetailLignePrevision previsionDetail_) {
        if ( previsionDetail_ == null ) {
            return null;
        }

        PrevisionDetailLignePrevisionDto previsionDetailLignePrevisionDto = new PrevisionDetailLignePrevisionDto();

        previsionDetailLignePrevisionDto.setId( previsionDetail_.getId() );
        previsionDetailLignePrevisionDto.setIdEntetePrevision( previsionDetail_.getIdEntetePrevision() );
        previsionDetailLignePrevisionDto.setAnnee( previsionDetail_.getAnnee() );
        // A family occupies thirteen consecutive calls. Adding a family or a slot has to be
        // mirrored in to(PrevisionDetailLignePrevisionDto), or values will be lost on the way back
        // to the entity.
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
        previsionDetailLignePrevisionDto.setCaAnnee( previsionDetail_.getCaAnnee() );
        // The cumulative and cumul-pour-résultat families are copied like the rest. Any cumulation
        // is already in the source object; this mapper does not recompute it.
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
        // The debours families follow, in the same monthly-then-annual order as the ca families
        // above.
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
        // The rate families, tauxMb and tauxMbCumul, are copied like amounts. No rate is derived
        // from the matching amounts in this method.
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
        // The two majo families (seche and origine) have no cumulative variant; each is just
        // thirteen values.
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
        // The mc and mcCumul families carry the margin values next to the encadrement families
        // just above.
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
        // The frais siège amounts, cumulatives and rates come in three families of thirteen,
        // followed by the same three for frais agence.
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
        // The mn families close the line, with amounts, cumulatives, cumul-pour-résultat and two
        // rate families. tauxMnCumul is the last family copied.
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

        return previsionDetailLignePrevisionDto;
    }


    /**
     * Builds a market entity. Its type parameter and its parent prevision are always new stubs
     * filled from the DTO's flattened fields, so the entity never refers to an already loaded
     * prevision or parameter.
     */
    @Override
    public T126Marche to(MarcheDto marcheDto) {
        if ( marcheDto == null ) {
            return null;
        }

        T126Marche t126Marche_ = new T126Marche();
        // Both stubs are created and linked even when the DTO carries no type or parent id. The
        // entity therefore always has a non-null typeMarche and entetePrevision.
        T000Parametre typeMarche = new T000Parametre();
        T122Prevision entetePrevision = new T122Prevision();

        t126Marche_.setEntetePrevision( entetePrevision );
        t126Marche_.setTypeMarche( typeMarche );

        // Only the parent prevision's id is set. The stub holds none of that prevision's other
        // fields.
        entetePrevision.setId( marcheDto.getIdEntetePrevision() );
        // The market type code goes into the parameter's libelleCours and the initial line marker
        // into libelleComplementaire2. The reverse overload reads both back from the same fields.
        typeMarche.setLibelleCours( marcheDto.getCodeTypeMarche() );
        typeMarche.setLibelleComplementaire2( marcheDto.getLigneMarcheInital() );
        // The type id is parsed from its string form. For example, "5" becomes 5. A non-numeric
        // value throws NumberFormatException, and a null skips the id.
        if ( marcheDto.getIdTypeMarche() != null ) {
            typeMarche.setId( Long.parseLong( marcheDto.getIdTypeMarche() ) );
        }
        typeMarche.setLibelle( marcheDto.getLibelleTypeMarche() );

        t126Marche_.setId( marcheDto.getId() );
        t126Marche_.setMontantMarche( marcheDto.getMontantMarche() );
        t126Marche_.setDesignation( marcheDto.getDesignation() );
        t126Marche_.setDateMarche( marcheDto.getDateMarche() );
        t126Marche_.setNumeroLigne( marcheDto.getNumeroLigne() );

        return t126Marche_;
    }

    /**
     * Builds the market DTO. Its type fields and parent id are flattened through the entity
     * helpers, which give null when the type or parent link is missing.
     */
    @Override
    public MarcheDto to(T126Marche entity) {
        if ( entity == null ) {
            return null;
        }

        MarcheDto marcheDto_ = new MarcheDto();

        marcheDto_.setLigneMarcheInital( entityTypeMarcheLibelleComplementaire2( entity ) );
        // The type id is stored as a string. For example, 5 becomes "5", and a missing type leaves
        // idTypeMarche unset.
        Long typeMarche = entityTypeMarcheId( entity );
        if ( typeMarche != null ) {
            marcheDto_.setIdTypeMarche( String.valueOf( typeMarche ) );
        }
        marcheDto_.setLibelleTypeMarche( entityTypeMarcheLibelle( entity ) );
        marcheDto_.setIdEntetePrevision( entityEntetePrevisionId( entity ) );
        marcheDto_.setCodeTypeMarche( entityTypeMarcheLibelleCours( entity ) );
        marcheDto_.setId( entity.getId() );
        marcheDto_.setDesignation( entity.getDesignation() );
        marcheDto_.setMontantMarche( entity.getMontantMarche() );
        marcheDto_.setDateMarche( entity.getDateMarche() );
        marcheDto_.setNumeroLigne( entity.getNumeroLigne() );

        return marcheDto_;
    }

    /**
     * Builds an agency adjustment-cost row. The agency, period, adjustment type, version and
     * chantier each go through the matching to() overload, and the twelve monthly amounts are
     * copied as they are.
     */
    @Override
    public T115FraisRegAg to(FraisRegulDto frais) {
        if ( frais == null ) {
            return null;
        }

        T115FraisRegAg t115FraisRegAg = new T115FraisRegAg();

        t115FraisRegAg.setId( frais.getId() );
        // annee is written only when the DTO has one, so a null leaves the entity's default in
        // place.
        if ( frais.getAnnee() != null ) {
            t115FraisRegAg.setAnnee( frais.getAnnee() );
        }
        t115FraisRegAg.setEntite( to( frais.getEntite() ) );
        t115FraisRegAg.setPeriode( to( frais.getPeriode() ) );
        t115FraisRegAg.setTypeFraisRegul( to( frais.getTypeFraisRegul() ) );
        // The version goes through to(VersionPeriode), which also converts the version's
        // previsions list, so whatever that list holds in the DTO is carried over too.
        t115FraisRegAg.setVersionPeriode( to( frais.getVersionPeriode() ) );
        t115FraisRegAg.setChantier( to( frais.getChantier() ) );
        t115FraisRegAg.setMontantM01( frais.getMontantM01() );
        t115FraisRegAg.setMontantM02( frais.getMontantM02() );
        t115FraisRegAg.setMontantM03( frais.getMontantM03() );
        t115FraisRegAg.setMontantM04( frais.getMontantM04() );
        t115FraisRegAg.setMontantM05( frais.getMontantM05() );
        t115FraisRegAg.setMontantM06( frais.getMontantM06() );
        t115FraisRegAg.setMontantM07( frais.getMontantM07() );
        t115FraisRegAg.setMontantM08( frais.getMontantM08() );
        t115FraisRegAg.setMontantM09( frais.getMontantM09() );
        t115FraisRegAg.setMontantM10( frais.getMontantM10() );
        t115FraisRegAg.setMontantM11( frais.getMontantM11() );
        t115FraisRegAg.setMontantM12( frais.getMontantM12() );

        return t115FraisRegAg;
    }

    /**
     * Builds the adjustment-cost DTO. libelle is taken from the adjustment type's label, and the
     * type is also converted in full. montantAnnee is read from the entity here, although the
     * reverse overload does not write it.
     */
    @Override
    public FraisRegulDto to(T115FraisRegAg frais) {
        if ( frais == null ) {
            return null;
        }

        FraisRegulDto fraisRegulDto = new FraisRegulDto();

        // The label is null when the row has no adjustment type or the type has no libelle.
        fraisRegulDto.setLibelle( fraisTypeFraisRegulLibelle( frais ) );
        fraisRegulDto.setId( frais.getId() );
        fraisRegulDto.setAnnee( frais.getAnnee() );
        fraisRegulDto.setMontantAnnee( frais.getMontantAnnee() );
        fraisRegulDto.setMontantM01( frais.getMontantM01() );
        fraisRegulDto.setMontantM02( frais.getMontantM02() );
        fraisRegulDto.setMontantM03( frais.getMontantM03() );
        fraisRegulDto.setMontantM04( frais.getMontantM04() );
        fraisRegulDto.setMontantM05( frais.getMontantM05() );
        fraisRegulDto.setMontantM06( frais.getMontantM06() );
        fraisRegulDto.setMontantM07( frais.getMontantM07() );
        fraisRegulDto.setMontantM08( frais.getMontantM08() );
        fraisRegulDto.setMontantM09( frais.getMontantM09() );
        fraisRegulDto.setMontantM10( frais.getMontantM10() );
        fraisRegulDto.setMontantM11( frais.getMontantM11() );
        fraisRegulDto.setMontantM12( frais.getMontantM12() );
        fraisRegulDto.setEntite( to( frais.getEntite() ) );
        fraisRegulDto.setPeriode( to( frais.getPeriode() ) );
        fraisRegulDto.setTypeFraisRegul( to( frais.getTypeFraisRegul() ) );
        fraisRegulDto.setVersionPeriode( to( frais.getVersionPeriode() ) );
        fraisRegulDto.setChantier( to( frais.getChantier() ) );

        return fraisRegulDto;
    }

    /**
     * Builds the complementary-cost version link from its DTO. The two draft references are
     * converted by whichever to() overloads match their static types, so each may come out null.
     */
    @Override
    public T116FraisComplementaireVersion to(FraisComplementaireVersionDto fraisComplementaireVersionDto) {
        if ( fraisComplementaireVersionDto == null ) {
            return null;
        }

        T116FraisComplementaireVersion t116FraisComplementaireVersion = new T116FraisComplementaireVersion();

        t116FraisComplementaireVersion.setId( fraisComplementaireVersionDto.getId() );
        t116FraisComplementaireVersion.setFraisComplementaireBrouillon( to( fraisComplementaireVersionDto.getFraisComplementaireBrouillon() ) );
        t116FraisComplementaireVersion.setVersionPeriodeBrouillon( to( fraisComplementaireVersionDto.getVersionPeriodeBrouillon() ) );

        return t116FraisComplementaireVersion;
    }

    /**
     * Reverse of the complementary-cost link mapping, with the same id and the two draft
     * references converted by their own overloads.
     */
    @Override
    public FraisComplementaireVersionDto to(T116FraisComplementaireVersion fraisComplementaireVersion) {
        if ( fraisComplementaireVersion == null ) {
            return null;
        }

        FraisComplementaireVersionDto fraisComplementaireVersionDto = new FraisComplementaireVersionDto();

        fraisComplementaireVersionDto.setId( fraisComplementaireVersion.getId() );
        fraisComplementaireVersionDto.setFraisComplementaireBrouillon( to( fraisComplementaireVersion.getFraisComplementaireBrouillon() ) );
        fraisComplementaireVersionDto.setVersionPeriodeBrouillon( to( fraisComplementaireVersion.getVersionPeriodeBrouillon() ) );

        return fraisComplementaireVersionDto;
    }

    /**
     * Builds the head-office rate DTO. It carries both the raw ids (affaireDa, company, agency)
     * and the fully converted linked objects, so either form may be present.
     */
    @Override
    public FraisSiegeDto to(T119TauxFraisSiege tauxFraisSiege) {
        if ( tauxFraisSiege == null ) {
            return null;
        }

        FraisSiegeDto fraisSiegeDto = new FraisSiegeDto();

        // The id is copied only when present. The three raw link ids below are guarded the same
        // way, so nulls leave the DTO defaults in place.
        if ( tauxFraisSiege.getId() != null ) {
            fraisSiegeDto.setId( tauxFraisSiege.getId() );
        }
        fraisSiegeDto.setPeriode( tauxFraisSiege.getPeriode() );
        fraisSiegeDto.setTauxFraisSiege( tauxFraisSiege.getTauxFraisSiege() );
        fraisSiegeDto.setDateDebut( tauxFraisSiege.getDateDebut() );
        fraisSiegeDto.setAffaireDa( to( tauxFraisSiege.getAffaireDa() ) );
        fraisSiegeDto.setSociete( to( tauxFraisSiege.getSociete() ) );
        fraisSiegeDto.setEntite( to( tauxFraisSiege.getEntite() ) );
        if ( tauxFraisSiege.getIdAffaireDa() != null ) {
            fraisSiegeDto.setIdAffaireDa( tauxFraisSiege.getIdAffaireDa() );
        }
        if ( tauxFraisSiege.getIdSociete() != null ) {
            fraisSiegeDto.setIdSociete( tauxFraisSiege.getIdSociete() );
        }
        if ( tauxFraisSiege.getIdEntite() != null ) {
            fraisSiegeDto.setIdEntite( tauxFraisSiege.getIdEntite() );
        }

        return fraisSiegeDto;
    }

    /**
     * Reverse of the rate mapping. The raw ids are copied without guards, next to the converted
     * affaireDa (id only), company and agency objects.
     */
    @Override
    public T119TauxFraisSiege to(FraisSiegeDto fraisSiegeDto) {
        if ( fraisSiegeDto == null ) {
            return null;
        }

        T119TauxFraisSiege t119TauxFraisSiege = new T119TauxFraisSiege();

        t119TauxFraisSiege.setId( fraisSiegeDto.getId() );
        t119TauxFraisSiege.setIdAffaireDa( fraisSiegeDto.getIdAffaireDa() );
        t119TauxFraisSiege.setIdSociete( fraisSiegeDto.getIdSociete() );
        t119TauxFraisSiege.setIdEntite( fraisSiegeDto.getIdEntite() );
        t119TauxFraisSiege.setAffaireDa( to( fraisSiegeDto.getAffaireDa() ) );
        t119TauxFraisSiege.setSociete( to( fraisSiegeDto.getSociete() ) );
        t119TauxFraisSiege.setEntite( to( fraisSiegeDto.getEntite() ) );
        t119TauxFraisSiege.setDateDebut( fraisSiegeDto.getDateDebut() );
        t119TauxFraisSiege.setPeriode( fraisSiegeDto.getPeriode() );
        t119TauxFraisSiege.setTauxFraisSiege( fraisSiegeDto.getTauxFraisSiege() );

        return t119TauxFraisSiege;
    }

    /**
     * Copies the three history-year fields (id, annee, libelle) into a T110AnneeHistoPca.
     */
    @Override
    public T110AnneeHistoPca to(AnneeHistoPcaDto anneeHistoPca) {
        if ( anneeHistoPca == null ) {
            return null;
        }

        T110AnneeHistoPca t110AnneeHistoPca = new T110AnneeHistoPca();

        t110AnneeHistoPca.setId( anneeHistoPca.getId() );
        t110AnneeHistoPca.setAnnee( anneeHistoPca.getAnnee() );
        t110AnneeHistoPca.setLibelle( anneeHistoPca.getLibelle() );

        return t110AnneeHistoPca;
    }

    /**
     * Copies the same three history-year fields back into the DTO.
     */
    @Override
    public AnneeHistoPcaDto to(T110AnneeHistoPca anneeHistoPca) {
        if ( anneeHistoPca == null ) {
            return null;
        }

        AnneeHistoPcaDto anneeHistoPcaDto = new AnneeHistoPcaDto();

        anneeHistoPcaDto.setId( anneeHistoPca.getId() );
        anneeHistoPcaDto.setAnnee( anneeHistoPca.getAnnee() );
        anneeHistoPcaDto.setLibelle( anneeHistoPca.getLibelle() );

        return anneeHistoPcaDto;
    }

    /**
     * Builds a forecast history row. The agency goes through to(Entite), affaireDa through
     * to(AffaireDa) (id only) and the year through to(AnneeHistoPcaDto). The amounts mt01 to mt13,
     * thirteen numbered slots, are copied with the total and the origin cumulatives.
     */
    @Override
    public T119HistoPca to(HistoPcaDto histoPca) {
        if ( histoPca == null ) {
            return null;
        }

        T119HistoPca t119HistoPca = new T119HistoPca();

        t119HistoPca.setId( histoPca.getId() );
        t119HistoPca.setEntite( to( histoPca.getEntite() ) );
        t119HistoPca.setAffaireDa( to( histoPca.getAffaireDa() ) );
        t119HistoPca.setAnneeHistoPca( to( histoPca.getAnneeHistoPca() ) );
        t119HistoPca.setCodeType( histoPca.getCodeType() );
        t119HistoPca.setCumulOrigine( histoPca.getCumulOrigine() );
        t119HistoPca.setMt01( histoPca.getMt01() );
        t119HistoPca.setMt02( histoPca.getMt02() );
        t119HistoPca.setMt03( histoPca.getMt03() );
        t119HistoPca.setMt04( histoPca.getMt04() );
        t119HistoPca.setMt05( histoPca.getMt05() );
        t119HistoPca.setMt06( histoPca.getMt06() );
        t119HistoPca.setMt07( histoPca.getMt07() );
        t119HistoPca.setMt08( histoPca.getMt08() );
        t119HistoPca.setMt09( histoPca.getMt09() );
        t119HistoPca.setMt10( histoPca.getMt10() );
        t119HistoPca.setMt11( histoPca.getMt11() );
        t119HistoPca.setMt12( histoPca.getMt12() );
        t119HistoPca.setMt13( histoPca.getMt13() );
        t119HistoPca.setTotalAnnee( histoPca.getTotalAnnee() );
        t119HistoPca.setCumulOrigineAnnee( histoPca.getCumulOrigineAnnee() );

        return t119HistoPca;
    }

    /**
     * Reverse of the history row mapping. affaireDa comes back through to(T108AffaireDa) with its
     * flattened affair fields.
     */
    @Override
    public HistoPcaDto to(T119HistoPca histoPca) {
        if ( histoPca == null ) {
            return null;
        }

        HistoPcaDto histoPcaDto = new HistoPcaDto();

        histoPcaDto.setId( histoPca.getId() );
        histoPcaDto.setEntite( to( histoPca.getEntite() ) );
        histoPcaDto.setAffaireDa( to( histoPca.getAffaireDa() ) );
        histoPcaDto.setAnneeHistoPca( to( histoPca.getAnneeHistoPca() ) );
        histoPcaDto.setCodeType( histoPca.getCodeType() );
        histoPcaDto.setCumulOrigine( histoPca.getCumulOrigine() );
        histoPcaDto.setMt01( histoPca.getMt01() );
        histoPcaDto.setMt02( histoPca.getMt02() );
        histoPcaDto.setMt03( histoPca.getMt03() );
        histoPcaDto.setMt04( histoPca.getMt04() );
        histoPcaDto.setMt05( histoPca.getMt05() );
        histoPcaDto.setMt06( histoPca.getMt06() );
        histoPcaDto.setMt07( histoPca.getMt07() );
        histoPcaDto.setMt08( histoPca.getMt08() );
        histoPcaDto.setMt09( histoPca.getMt09() );
        histoPcaDto.setMt10( histoPca.getMt10() );
        histoPcaDto.setMt11( histoPca.getMt11() );
        histoPcaDto.setMt12( histoPca.getMt12() );
        histoPcaDto.setMt13( histoPca.getMt13() );
        histoPcaDto.setTotalAnnee( histoPca.getTotalAnnee() );
        histoPcaDto.setCumulOrigineAnnee( histoPca.getCumulOrigineAnnee() );

        return histoPcaDto;
    }

    /**
     * Builds the link between a history year and a period, with the balance-import flag and its
     * code.
     */
    @Override
    public T112PeriodeHistoPca to(PeriodeHistoPcaDto periodeHistoPcaDto) {
        if ( periodeHistoPcaDto == null ) {
            return null;
        }

        T112PeriodeHistoPca t112PeriodeHistoPca = new T112PeriodeHistoPca();

        t112PeriodeHistoPca.setId( periodeHistoPcaDto.getId() );
        t112PeriodeHistoPca.setAnneeHistoPca( to( periodeHistoPcaDto.getAnneeHistoPca() ) );
        t112PeriodeHistoPca.setPeriode( to( periodeHistoPcaDto.getPeriode() ) );
        t112PeriodeHistoPca.setImportBilan( periodeHistoPcaDto.isImportBilan() );
        t112PeriodeHistoPca.setCodeRMimportBilan( periodeHistoPcaDto.getCodeRMimportBilan() );

        return t112PeriodeHistoPca;
    }

    /**
     * Reverse of the history-period mapping. Both nested objects are converted by their own
     * overloads, which turn missing links into nulls.
     */
    @Override
    public PeriodeHistoPcaDto to(T112PeriodeHistoPca periodeHistoPca) {
        if ( periodeHistoPca == null ) {
            return null;
        }

        PeriodeHistoPcaDto periodeHistoPcaDto = new PeriodeHistoPcaDto();

        periodeHistoPcaDto.setId( periodeHistoPca.getId() );
        periodeHistoPcaDto.setAnneeHistoPca( to( periodeHistoPca.getAnneeHistoPca() ) );
        periodeHistoPcaDto.setPeriode( to( periodeHistoPca.getPeriode() ) );
        periodeHistoPcaDto.setImportBilan( periodeHistoPca.isImportBilan() );
        periodeHistoPcaDto.setCodeRMimportBilan( periodeHistoPca.getCodeRMimportBilan() );

        return periodeHistoPcaDto;
    }

    /**
     * Converts a company DTO list in order. Null gives null, and that null makes the caller skip
     * the addAll. Empty gives an empty list, and a null element gives a null entry, because
     * to(Societe) returns null for it.
     */
    protected List<T003Societe> societeListToT003SocieteList(List<Societe> list) {
        if ( list == null ) {
            return null;
        }

        List<T003Societe> list_ = new ArrayList<T003Societe>();
        for ( Societe societe : list ) {
            list_.add( to( societe ) );
        }

        return list_;
    }

    /**
     * Converts an entity company list in order. It returns null for null, so to(T005Agence) can
     * leave the DTO's list untouched.
     */
    protected List<Societe> t003SocieteListToSocieteList(List<T003Societe> list) {
        if ( list == null ) {
            return null;
        }

        List<Societe> list_ = new ArrayList<Societe>();
        for ( T003Societe t003Societe : list ) {
            list_.add( to( t003Societe ) );
        }

        return list_;
    }

    /**
     * Reads the id of the person a photo belongs to. It gives null when the photo has no person or
     * the person has no id.
     */
    private Long arg0PersonneId(T01xPhoto t01xPhoto) {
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
     * Reads the photo's status parameter id, or null when the photo has no status.
     */
    private Long arg0StatutId(T01xPhoto t01xPhoto) {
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
     * Reads the photo's status code. A null here is what makes to(T01xPhoto) fall back to
     * "SANS_PHOTO".
     */
    private String arg0StatutCode(T01xPhoto t01xPhoto) {
        if (t01xPhoto == null) {
            return null;
        }
        T000Parametre statut = t01xPhoto.getStatut();
        if (statut == null) {
            return null;
        }
        String code = statut.getCode();
        if (code == null) {
            return null;
        }
        return code;
    }

    /**
     * Converts an application's profiles in order. Each profile's application is rebuilt in the
     * short form, so the conversion does not recurse.
     */
    protected List<ApplicationProfil> t916ProfilApplicationListToApplicationProfilList(List<T916ProfilApplication> list) {
        if (list == null) {
            return null;
        }
        List<ApplicationProfil> list_ = new ArrayList<>();
        for (T916ProfilApplication t916ProfilApplication : list) {
            list_.add(to(t916ProfilApplication));
        }
        return list_;
    }

    /**
     * Converts the version DTO's previsions with to(PrevisionDto). Null gives null and empty gives
     * empty.
     */
    protected List<T122Prevision> previsionDtoListToT122PrevisionList(List<PrevisionDto> list) {
        if (list == null) {
            return null;
        }
        List<T122Prevision> list_ = new ArrayList<>();
        for (PrevisionDto previsionDto : list) {
            list_.add(to(previsionDto));
        }
        return list_;
    }

    /**
     * Reads the version's period id for VersionPeriode.idPeriode. It gives null when there is no
     * period.
     */
    private Long versionPeriodePeriodeId(T120VersionPeriode t120VersionPeriode) {
        if (t120VersionPeriode == null) {
            return null;
        }
        T111Periode periode = t120VersionPeriode.getPeriode();
        if (periode == null) {
            return null;
        }
        Long id = periode.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Reads the version's agency id for idEntite, or null when the version has no agency.
     */
    private Long versionPeriodeEntiteId(T120VersionPeriode t120VersionPeriode) {
        if (t120VersionPeriode == null) {
            return null;
        }
        T005Agence entite = t120VersionPeriode.getEntite();
        if (entite == null) {
            return null;
        }
        Long id = entite.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Reads the first name of the version's person, or null when the version has no person.
     */
    private String versionPeriodePersonnePrenom(T120VersionPeriode t120VersionPeriode) {
        if (t120VersionPeriode == null) {
            return null;
        }
        T011Personne personne = t120VersionPeriode.getPersonne();
        if (personne == null) {
            return null;
        }
        String prenom = personne.getPrenom();
        if (prenom == null) {
            return null;
        }
        return prenom;
    }

    /**
     * Returns the period's dateFin, which to(T120VersionPeriode) stores as dateBilan. It gives
     * null when there is no period.
     */
    private java.util.Date versionPeriodePeriodeDateFin(T120VersionPeriode t120VersionPeriode) {
        if (t120VersionPeriode == null) {
            return null;
        }
        T111Periode periode = t120VersionPeriode.getPeriode();
        if (periode == null) {
            return null;
        }
        java.util.Date dateFin = periode.getDateFin();
        if (dateFin == null) {
            return null;
        }
        return dateFin;
    }

    /**
     * Reads the agency's name. This is the only way the version DTO gets the name, since
     * to(T005Agence) does not copy nom.
     */
    private String versionPeriodeEntiteNom(T120VersionPeriode t120VersionPeriode) {
        if (t120VersionPeriode == null) {
            return null;
        }
        T005Agence entite = t120VersionPeriode.getEntite();
        if (entite == null) {
            return null;
        }
        String nom = entite.getNom();
        if (nom == null) {
            return null;
        }
        return nom;
    }

    /**
     * Reads the code of the version's status parameter, or null when the version has no status.
     */
    private String versionPeriodeStatutVersionCode(T120VersionPeriode t120VersionPeriode) {
        if (t120VersionPeriode == null) {
            return null;
        }
        T000Parametre statutVersion = t120VersionPeriode.getStatutVersion();
        if (statutVersion == null) {
            return null;
        }
        String code = statutVersion.getCode();
        if (code == null) {
            return null;
        }
        return code;
    }

    /**
     * Reads the id of the version's status parameter, or null when the version has no status.
     */
    private Long versionPeriodeStatutVersionId(T120VersionPeriode t120VersionPeriode) {
        if (t120VersionPeriode == null) {
            return null;
        }
        T000Parametre statutVersion = t120VersionPeriode.getStatutVersion();
        if (statutVersion == null) {
            return null;
        }
        Long id = statutVersion.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Reads the label of the version's status parameter, or null when the version has no status.
     */
    private String versionPeriodeStatutVersionLibelle(T120VersionPeriode t120VersionPeriode) {
        if (t120VersionPeriode == null) {
            return null;
        }
        T000Parametre statutVersion = t120VersionPeriode.getStatutVersion();
        if (statutVersion == null) {
            return null;
        }
        String libelle = statutVersion.getLibelle();
        if (libelle == null) {
            return null;
        }
        return libelle;
    }

    /**
     * Reads the id of the person on the version, or null when no person is linked.
     */
    private Long versionPeriodePersonneId(T120VersionPeriode t120VersionPeriode) {
        if (t120VersionPeriode == null) {
            return null;
        }
        T011Personne personne = t120VersionPeriode.getPersonne();
        if (personne == null) {
            return null;
        }
        Long id = personne.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Reads the last name of the person on the version, or null when no person is linked.
     */
    private String versionPeriodePersonneNom(T120VersionPeriode t120VersionPeriode) {
        if (t120VersionPeriode == null) {
            return null;
        }
        T011Personne personne = t120VersionPeriode.getPersonne();
        if (personne == null) {
            return null;
        }
        String nom = personne.getNom();
        if (nom == null) {
            return null;
        }
        return nom;
    }

    /**
     * Reads the agency code for codeEntite, or null when the version has no agency.
     */
    private String versionPeriodeEntiteCode(T120VersionPeriode t120VersionPeriode) {
        if (t120VersionPeriode == null) {
            return null;
        }
        T005Agence entite = t120VersionPeriode.getEntite();
        if (entite == null) {
            return null;
        }
        String code = entite.getCode();
        if (code == null) {
            return null;
        }
        return code;
    }

    /**
     * Returns the period year as an Integer, which the caller widens to long for anneePeriode.
     */
    private Integer versionPeriodePeriodeAnnee(T120VersionPeriode t120VersionPeriode) {
        if (t120VersionPeriode == null) {
            return null;
        }
        T111Periode periode = t120VersionPeriode.getPeriode();
        if (periode == null) {
            return null;
        }
        Integer annee = periode.getAnnee();
        if (annee == null) {
            return null;
        }
        return annee;
    }

    /**
     * Converts the entity previsions with to(T122Prevision). Every element gets its flags
     * computed, so each one must have a non-null montantEncadrementFDC.
     */
    protected List<PrevisionDto> t122PrevisionListToPrevisionDtoList(List<T122Prevision> list) {
        if (list == null) {
            return null;
        }
        List<PrevisionDto> list_ = new ArrayList<>();
        for (T122Prevision t122Prevision : list) {
            list_.add(to(t122Prevision));
        }
        return list_;
    }

    /**
     * Converts the affair DTO's affaireDa entries with to(AffaireDa), which keeps only each
     * entry's id.
     */
    protected List<T108AffaireDa> affaireDaListToT108AffaireDaList(List<AffaireDa> list) {
        if (list == null) {
            return null;
        }
        List<T108AffaireDa> list_ = new ArrayList<>();
        for (AffaireDa affaireDa : list) {
            list_.add(to(affaireDa));
        }
        return list_;
    }

    /**
     * Reads the chantier id of an affair, which the caller then turns into a string.
     */
    private Long affaireChantierId(T107Affaire t107Affaire) {
        if (t107Affaire == null) {
            return null;
        }
        T007Chantier chantier = t107Affaire.getChantier();
        if (chantier == null) {
            return null;
        }
        Long id = chantier.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Reads the affair type's code, which the Affaire mapping uses as codeTypeAffaire.
     */
    private String affaireTypeAffaireCode(T107Affaire t107Affaire) {
        if (t107Affaire == null) {
            return null;
        }
        T000Parametre typeAffaire = t107Affaire.getTypeAffaire();
        if (typeAffaire == null) {
            return null;
        }
        String code = typeAffaire.getCode();
        if (code == null) {
            return null;
        }
        return code;
    }

    /**
     * Reads the id of the affair's agency, or null when the affair has no agency.
     */
    private Long affaireEntiteId(T107Affaire t107Affaire) {
        if (t107Affaire == null) {
            return null;
        }
        T005Agence entite = t107Affaire.getEntite();
        if (entite == null) {
            return null;
        }
        Long id = entite.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Reads the label of the affair type, or null when the type or its label is missing.
     */
    private String affaireTypeAffaireLibelle(T107Affaire t107Affaire) {
        if (t107Affaire == null) {
            return null;
        }
        T000Parametre typeAffaire = t107Affaire.getTypeAffaire();
        if (typeAffaire == null) {
            return null;
        }
        String libelle = typeAffaire.getLibelle();
        if (libelle == null) {
            return null;
        }
        return libelle;
    }

    /**
     * Reads the code of the affair's agency, or null when the affair has no agency.
     */
    private String affaireEntiteCode(T107Affaire t107Affaire) {
        if (t107Affaire == null) {
            return null;
        }
        T005Agence entite = t107Affaire.getEntite();
        if (entite == null) {
            return null;
        }
        String code = entite.getCode();
        if (code == null) {
            return null;
        }
        return code;
    }

    /**
     * Reads the affair type id, which the caller stores as a string.
     */
    private Long affaireTypeAffaireId(T107Affaire t107Affaire) {
        if (t107Affaire == null) {
            return null;
        }
        T000Parametre typeAffaire = t107Affaire.getTypeAffaire();
        if (typeAffaire == null) {
            return null;
        }
        Long id = typeAffaire.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Reads the name of the affair's agency, or null when the affair has no agency.
     */
    private String affaireEntiteNom(T107Affaire t107Affaire) {
        if (t107Affaire == null) {
            return null;
        }
        T005Agence entite = t107Affaire.getEntite();
        if (entite == null) {
            return null;
        }
        String nom = entite.getNom();
        if (nom == null) {
            return null;
        }
        return nom;
    }

    /**
     * Converts an affair's affaireDa entities. Each entry walks back up through its own affair
     * link, so it gets the flattened affair fields.
     */
    protected List<AffaireDa> t108AffaireDaListToAffaireDaList(List<T108AffaireDa> list) {
        if (list == null) {
            return null;
        }
        List<AffaireDa> list_ = new ArrayList<>();
        for (T108AffaireDa t108AffaireDa : list) {
            list_.add(to(t108AffaireDa));
        }
        return list_;
    }

    /**
     * Follows affaireDa, then its affair, to the Opera affair code, or null at the first missing
     * link.
     */
    private String affaireDaAffaireCodeAffaireOpera(T108AffaireDa t108AffaireDa) {
        if (t108AffaireDa == null) {
            return null;
        }
        T107Affaire affaire = t108AffaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        String codeAffaireOpera = affaire.getCodeAffaireOpera();
        if (codeAffaireOpera == null) {
            return null;
        }
        return codeAffaireOpera;
    }

    /**
     * Follows affaireDa, then its affair, to the affair code, or null at the first missing link.
     */
    private String affaireDaAffaireCode(T108AffaireDa t108AffaireDa) {
        if (t108AffaireDa == null) {
            return null;
        }
        T107Affaire affaire = t108AffaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        String code = affaire.getCode();
        if (code == null) {
            return null;
        }
        return code;
    }

    /**
     * Follows affaireDa, then the affair and its chantier, to the chantier id. It gives null at
     * the first missing link.
     */
    private Long affaireDaAffaireChantierId(T108AffaireDa t108AffaireDa) {
        if (t108AffaireDa == null) {
            return null;
        }
        T107Affaire affaire = t108AffaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        T007Chantier chantier = affaire.getChantier();
        if (chantier == null) {
            return null;
        }
        Long id = chantier.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Gives false for a missing affaireDa or affair, since the DTO field is a primitive boolean
     * and has no null state.
     */
    private boolean affaireDaAffaireActif(T108AffaireDa t108AffaireDa) {
        if (t108AffaireDa == null) {
            return false;
        }
        T107Affaire affaire = t108AffaireDa.getAffaire();
        if (affaire == null) {
            return false;
        }
        boolean actif = affaire.isActif();
        return actif;
    }

    /**
     * Reads the id of the affair behind an affaireDa link, or null when there is no affair.
     */
    private Long affaireDaAffaireId(T108AffaireDa t108AffaireDa) {
        if (t108AffaireDa == null) {
            return null;
        }
        T107Affaire affaire = t108AffaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        Long id = affaire.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Reads the label of the activity domain directly on the affaireDa, not on the affair.
     */
    private String affaireDaDomaineActiviteLibelle(T108AffaireDa t108AffaireDa) {
        if (t108AffaireDa == null) {
            return null;
        }
        T000Parametre domaineActivite = t108AffaireDa.getDomaineActivite();
        if (domaineActivite == null) {
            return null;
        }
        String libelle = domaineActivite.getLibelle();
        if (libelle == null) {
            return null;
        }
        return libelle;
    }

    /**
     * Reads the affair type code through the affaireDa link, for AffaireDa.codeTypeAffaire.
     */
    private String affaireDaAffaireTypeAffaireCode(T108AffaireDa t108AffaireDa) {
        if (t108AffaireDa == null) {
            return null;
        }
        T107Affaire affaire = t108AffaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if (typeAffaire == null) {
            return null;
        }
        String code = typeAffaire.getCode();
        if (code == null) {
            return null;
        }
        return code;
    }

    /**
     * Reads the activity domain id from the affaireDa, or null when there is no domain.
     */
    private Long affaireDaDomaineActiviteId(T108AffaireDa t108AffaireDa) {
        if (t108AffaireDa == null) {
            return null;
        }
        T000Parametre domaineActivite = t108AffaireDa.getDomaineActivite();
        if (domaineActivite == null) {
            return null;
        }
        Long id = domaineActivite.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Reads the activity domain code from the affaireDa, or null when there is no domain.
     */
    private String affaireDaDomaineActiviteCode(T108AffaireDa t108AffaireDa) {
        if (t108AffaireDa == null) {
            return null;
        }
        T000Parametre domaineActivite = t108AffaireDa.getDomaineActivite();
        if (domaineActivite == null) {
            return null;
        }
        String code = domaineActivite.getCode();
        if (code == null) {
            return null;
        }
        return code;
    }

    /**
     * Reads the affair type label through the affaireDa link, or null at the first missing link.
     */
    private String affaireDaAffaireTypeAffaireLibelle(T108AffaireDa t108AffaireDa) {
        if (t108AffaireDa == null) {
            return null;
        }
        T107Affaire affaire = t108AffaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if (typeAffaire == null) {
            return null;
        }
        String libelle = typeAffaire.getLibelle();
        if (libelle == null) {
            return null;
        }
        return libelle;
    }

    /**
     * Reads the affair's own label through the affaireDa link, or null when there is no affair.
     */
    private String affaireDaAffaireLibelle(T108AffaireDa t108AffaireDa) {
        if (t108AffaireDa == null) {
            return null;
        }
        T107Affaire affaire = t108AffaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        String libelle = affaire.getLibelle();
        if (libelle == null) {
            return null;
        }
        return libelle;
    }

    /**
     * Reads the affair type id through the affaireDa link. It is returned as a Long for the caller
     * to stringify.
     */
    private Long affaireDaAffaireTypeAffaireId(T108AffaireDa t108AffaireDa) {
        if (t108AffaireDa == null) {
            return null;
        }
        T107Affaire affaire = t108AffaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if (typeAffaire == null) {
            return null;
        }
        Long id = typeAffaire.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Converts DTO lines into entity lines with to(LignePrevisionDto). Shared by to(PrevisionDto)
     * and toDetail(PrevisionDetailDtoOld).
     */
    protected List<T123LignePrevision> lignePrevisionDtoListToT123LignePrevisionList(List<LignePrevisionDto> list) {
        if (list == null) {
            return null;
        }
        List<T123LignePrevision> list_ = new ArrayList<>();
        for (LignePrevisionDto lignePrevisionDto : list) {
            list_.add(to(lignePrevisionDto));
        }
        return list_;
    }

    /**
     * Follows prevision, affaireDa, affair and type to the type's sort rank, for
     * ordreTriTypeAffaire in to(T122Prevision).
     */
    private Long previsionAffaireDaAffaireTypeAffaireOrdre(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if (typeAffaire == null) {
            return null;
        }
        Long ordre = typeAffaire.getOrdre();
        if (ordre == null) {
            return null;
        }
        return ordre;
    }

    /**
     * Follows the prevision's version to its period id, so the DTO reflects the prevision's own
     * version.
     */
    private Long previsionVersionPeriodePeriodeId(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return null;
        }
        T120VersionPeriode versionPeriode = t122Prevision.getVersionPeriode();
        if (versionPeriode == null) {
            return null;
        }
        T111Periode periode = versionPeriode.getPeriode();
        if (periode == null) {
            return null;
        }
        Long id = periode.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Reads the code of the prevision's version, or null when the prevision has no version.
     */
    private String previsionVersionPeriodeCode(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return null;
        }
        T120VersionPeriode versionPeriode = t122Prevision.getVersionPeriode();
        if (versionPeriode == null) {
            return null;
        }
        String code = versionPeriode.getCode();
        if (code == null) {
            return null;
        }
        return code;
    }

    /**
     * Reads the Opera affair code through the prevision's affaireDa and affair.
     */
    private String previsionAffaireDaAffaireCodeAffaireOpera(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        String codeAffaireOpera = affaire.getCodeAffaireOpera();
        if (codeAffaireOpera == null) {
            return null;
        }
        return codeAffaireOpera;
    }

    /**
     * Reads the affair code through the prevision's affaireDa and affair.
     */
    private String previsionAffaireDaAffaireCode(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        String code = affaire.getCode();
        if (code == null) {
            return null;
        }
        return code;
    }

    /**
     * Follows the prevision's version to its agency id, or null when the version or agency is
     * missing.
     */
    private Long previsionVersionPeriodeEntiteId(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return null;
        }
        T120VersionPeriode versionPeriode = t122Prevision.getVersionPeriode();
        if (versionPeriode == null) {
            return null;
        }
        T005Agence entite = versionPeriode.getEntite();
        if (entite == null) {
            return null;
        }
        Long id = entite.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Reads the id of the prevision's version, or null when there is no version.
     */
    private Long previsionVersionPeriodeId(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T120VersionPeriode versionPeriode = prevision.getVersionPeriode();
        if (versionPeriode == null) {
            return null;
        }
        Long id = versionPeriode.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Reads the prevision's affaireDa id, one step deep.
     */
    private Long previsionAffaireDaId(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        Long id = affaireDa.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * The chantier id read here is what decides digraz in to(T122Prevision). Any missing link
     * gives null and so a flag of 1.
     */
    private Long previsionAffaireDaAffaireChantierId(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        T007Chantier chantier = affaire.getChantier();
        if (chantier == null) {
            return null;
        }
        Long id = chantier.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * A missing affaireDa or affair gives false. In to(T122Prevision) that becomes digactif 0.
     */
    private boolean previsionAffaireDaAffaireActif(T122Prevision prevision) {
        if (prevision == null) {
            return false;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
        if (affaireDa == null) {
            return false;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return false;
        }
        boolean actif = affaire.isActif();
        return actif;
    }

    /**
     * Reads the affair id through the prevision's affaireDa, or null at the first missing link.
     */
    private Long previsionAffaireDaAffaireId(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        Long id = affaire.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Reads the activity domain label on the prevision's affaireDa.
     */
    private String previsionAffaireDaDomaineActiviteLibelle(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T000Parametre domaineActivite = affaireDa.getDomaineActivite();
        if (domaineActivite == null) {
            return null;
        }
        String libelle = domaineActivite.getLibelle();
        if (libelle == null) {
            return null;
        }
        return libelle;
    }

    /**
     * Returns the type's libelleCours, which to(T122Prevision) stores as codeTypeAffaire.
     */
    private String previsionAffaireDaAffaireTypeAffaireLibelleCours(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if (typeAffaire == null) {
            return null;
        }
        String libelleCours = typeAffaire.getLibelleCours();
        if (libelleCours == null) {
            return null;
        }
        return libelleCours;
    }

    /**
     * Reads the activity domain id on the prevision's affaireDa.
     */
    private Long previsionAffaireDaDomaineActiviteId(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T000Parametre domaineActivite = affaireDa.getDomaineActivite();
        if (domaineActivite == null) {
            return null;
        }
        Long id = domaineActivite.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Reads the activity domain code on the prevision's affaireDa.
     */
    private String previsionAffaireDaDomaineActiviteCode(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T000Parametre domaineActivite = affaireDa.getDomaineActivite();
        if (domaineActivite == null) {
            return null;
        }
        String code = domaineActivite.getCode();
        if (code == null) {
            return null;
        }
        return code;
    }

    /**
     * Returns the type's first complementary label, stored as affaireTraiteeTypeAffaire.
     */
    private String previsionAffaireDaAffaireTypeAffaireLibelleComplementaire1(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if (typeAffaire == null) {
            return null;
        }
        String libelleComplementaire1 = typeAffaire.getLibelleComplementaire1();
        if (libelleComplementaire1 == null) {
            return null;
        }
        return libelleComplementaire1;
    }

    /**
     * Reads the affair type label through the prevision's affaireDa and affair.
     */
    private String previsionAffaireDaAffaireTypeAffaireLibelle(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if (typeAffaire == null) {
            return null;
        }
        String libelle = typeAffaire.getLibelle();
        if (libelle == null) {
            return null;
        }
        return libelle;
    }

    /**
     * Reads the chantier's category code through the prevision's affaireDa and affair.
     */
    private String previsionAffaireDaAffaireChantierCodeCat(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        T007Chantier chantier = affaire.getChantier();
        if (chantier == null) {
            return null;
        }
        String codeCat = chantier.getCodeCat();
        if (codeCat == null) {
            return null;
        }
        return codeCat;
    }

    /**
     * Reads the affair label through the prevision's affaireDa.
     */
    private String previsionAffaireDaAffaireLibelle(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        String libelle = affaire.getLibelle();
        if (libelle == null) {
            return null;
        }
        return libelle;
    }

    /**
     * Reads the affair type id through the prevision's affaireDa. It is stringified by the caller.
     */
    private Long previsionAffaireDaAffaireTypeAffaireId(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if (typeAffaire == null) {
            return null;
        }
        Long id = typeAffaire.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Converts entity lines with to(T123LignePrevision), in order. Shared by to(T122Prevision) and
     * toDetail(T122Prevision).
     */
    protected List<LignePrevisionDto> t123LignePrevisionListToLignePrevisionDtoList(List<T123LignePrevision> list) {
        if (list == null) {
            return null;
        }

        List<LignePrevisionDto> list_ = new ArrayList<LignePrevisionDto>();
        for (T123LignePrevision t123LignePrevision : list) {
            list_.add(to(t123LignePrevision));
        }

        return list_;
    }

    /**
     * Converts DTO markets, giving each one new type and parent stubs through to(MarcheDto).
     */
    protected List<T126Marche> marcheDtoListToT126MarcheList(List<MarcheDto> list) {
        if (list == null) {
            return null;
        }

        List<T126Marche> list_ = new ArrayList<T126Marche>();
        for (MarcheDto marcheDto : list) {
            list_.add(to(marcheDto));
        }

        return list_;
    }

    /**
     * Same chain as previsionAffaireDaAffaireTypeAffaireOrdre. This one is used by
     * toDetail(T122Prevision) to fill ordreTriTypeAffaire.
     */
    private Long previsionAffaireDaAffaireTypeAffaireOrdre_(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if (typeAffaire == null) {
            return null;
        }
        Long ordre = typeAffaire.getOrdre();
        if (ordre == null) {
            return null;
        }
        return ordre;
    }

    /**
     * Opera affair code for toDetail(T122Prevision), with the same null-at-first-gap rule.
     */
    private String previsionAffaireDaAffaireCodeAffaireOpera_(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        String codeAffaireOpera = affaire.getCodeAffaireOpera();
        if (codeAffaireOpera == null) {
            return null;
        }
        return codeAffaireOpera;
    }

    /**
     * Affair code for toDetail(T122Prevision), read through affaireDa and affair.
     */
    private String previsionAffaireDaAffaireCode_(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        String code = affaire.getCode();
        if (code == null) {
            return null;
        }
        return code;
    }

    /**
     * affaireDa id for toDetail(T122Prevision), or null when the prevision has no affaireDa.
     */
    private Long previsionAffaireDaId_(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        Long id = affaireDa.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Returns the period object itself rather than a field of it, so toDetail(T122Prevision) can
     * convert it whole with to(T111Periode).
     */
    private T111Periode previsionVersionPeriodePeriode(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T120VersionPeriode versionPeriode = prevision.getVersionPeriode();
        if (versionPeriode == null) {
            return null;
        }
        T111Periode periode = versionPeriode.getPeriode();
        if (periode == null) {
            return null;
        }
        return periode;
    }

    /**
     * Chantier id for toDetail(T122Prevision). That method derives no digraz flag from it.
     */
    private Long previsionAffaireDaAffaireChantierId_(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        T007Chantier chantier = affaire.getChantier();
        if (chantier == null) {
            return null;
        }
        Long id = chantier.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Affair active flag for toDetail(T122Prevision), with false when the affaireDa or affair is
     * missing.
     */
    private boolean previsionAffaireDaAffaireActif_(T122Prevision prevision) {
        if (prevision == null) {
            return false;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
        if (affaireDa == null) {
            return false;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return false;
        }
        boolean actif = affaire.isActif();
        return actif;
    }

    /**
     * Affair id for toDetail(T122Prevision), read through the affaireDa.
     */
    private Long previsionAffaireDaAffaireId_(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        Long id = affaire.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Domain label for toDetail(T122Prevision), read on the affaireDa.
     */
    private String previsionAffaireDaDomaineActiviteLibelle_(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T000Parametre domaineActivite = affaireDa.getDomaineActivite();
        if (domaineActivite == null) {
            return null;
        }
        String libelle = domaineActivite.getLibelle();
        if (libelle == null) {
            return null;
        }
        return libelle;
    }

    /**
     * Type libelleCours for toDetail(T122Prevision), stored there as codeTypeAffaire as in the
     * other prevision mappers.
     */
    private String previsionAffaireDaAffaireTypeAffaireLibelleCours_(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if (typeAffaire == null) {
            return null;
        }
        String libelleCours = typeAffaire.getLibelleCours();
        if (libelleCours == null) {
            return null;
        }
        return libelleCours;
    }

    /**
     * Domain id for toDetail(T122Prevision), read on the affaireDa.
     */
    private Long previsionAffaireDaDomaineActiviteId_(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T000Parametre domaineActivite = affaireDa.getDomaineActivite();
        if (domaineActivite == null) {
            return null;
        }
        Long id = domaineActivite.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Domain code for toDetail(T122Prevision), read on the affaireDa.
     */
    private String previsionAffaireDaDomaineActiviteCode_(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T000Parametre domaineActivite = affaireDa.getDomaineActivite();
        if (domaineActivite == null) {
            return null;
        }
        String code = domaineActivite.getCode();
        if (code == null) {
            return null;
        }
        return code;
    }

    /**
     * First complementary type label for toDetail(T122Prevision), stored as
     * affaireTraiteeTypeAffaire.
     */
    private String previsionAffaireDaAffaireTypeAffaireLibelleComplementaire1_(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if (typeAffaire == null) {
            return null;
        }
        String libelleComplementaire1 = typeAffaire.getLibelleComplementaire1();
        if (libelleComplementaire1 == null) {
            return null;
        }
        return libelleComplementaire1;
    }

    /**
     * Type label for toDetail(T122Prevision), read through affaireDa and affair.
     */
    private String previsionAffaireDaAffaireTypeAffaireLibelle_(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if (typeAffaire == null) {
            return null;
        }
        String libelle = typeAffaire.getLibelle();
        if (libelle == null) {
            return null;
        }
        return libelle;
    }

    /**
     * Chantier category code for toDetail(T122Prevision), or null at the first missing link.
     */
    private String previsionAffaireDaAffaireChantierCodeCat_(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        T007Chantier chantier = affaire.getChantier();
        if (chantier == null) {
            return null;
        }
        String codeCat = chantier.getCodeCat();
        if (codeCat == null) {
            return null;
        }
        return codeCat;
    }

    /**
     * Affair label for toDetail(T122Prevision), read through the affaireDa.
     */
    private String previsionAffaireDaAffaireLibelle_(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        String libelle = affaire.getLibelle();
        if (libelle == null) {
            return null;
        }
        return libelle;
    }

    /**
     * Affair type id for toDetail(T122Prevision), which turns it into a string.
     */
    private Long previsionAffaireDaAffaireTypeAffaireId_(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if (typeAffaire == null) {
            return null;
        }
        Long id = typeAffaire.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Converts entity markets into DTOs in order. Null gives null, so toDetail(T122Prevision)
     * keeps the DTO's own list in that case.
     */
    protected List<MarcheDto> t126MarcheListToMarcheDtoList(List<T126Marche> list) {
        if (list == null) {
            return null;
        }

        List<MarcheDto> list_ = new ArrayList<MarcheDto>();
        for (T126Marche t126Marche : list) {
            list_.add(to(t126Marche));
        }

        return list_;
    }

    /**
     * Copies a detail line DTO into its entity: id, parent id, year and the same twenty-seven
     * thirteen-value families that to(PrevisionDetailLignePrevision) reads. A round trip therefore
     * keeps every value.
     */
    @Override
    public PrevisionDetailLignePrevision to(PrevisionDetailLignePrevisionDto prevision) {
        if (prevision == null) {
            return null;
        }
        final PrevisionDetailLignePrevision previsionDetailLignePrevision = new PrevisionDetailLignePrevision();
        previsionDetailLignePrevision.setId(prevision.getId());
        previsionDetailLignePrevision.setIdEntetePrevision(prevision.getIdEntetePrevision());
        previsionDetailLignePrevision.setAnnee(prevision.getAnnee());
        // The families run in the same order as the entity-to-DTO copy, so the two methods can be
        // compared line by line when a field is added.
        previsionDetailLignePrevision.setCa01(prevision.getCa01());
        previsionDetailLignePrevision.setCa02(prevision.getCa02());
        previsionDetailLignePrevision.setCa03(prevision.getCa03());
        previsionDetailLignePrevision.setCa04(prevision.getCa04());
        previsionDetailLignePrevision.setCa05(prevision.getCa05());
        previsionDetailLignePrevision.setCa06(prevision.getCa06());
        previsionDetailLignePrevision.setCa07(prevision.getCa07());
        previsionDetailLignePrevision.setCa08(prevision.getCa08());
        previsionDetailLignePrevision.setCa09(prevision.getCa09());
        previsionDetailLignePrevision.setCa10(prevision.getCa10());
        previsionDetailLignePrevision.setCa11(prevision.getCa11());
        previsionDetailLignePrevision.setCa12(prevision.getCa12());
        previsionDetailLignePrevision.setCaAnnee(prevision.getCaAnnee());
        previsionDetailLignePrevision.setCaCumul01(prevision.getCaCumul01());
        previsionDetailLignePrevision.setCaCumul02(prevision.getCaCumul02());
        previsionDetailLignePrevision.setCaCumul03(prevision.getCaCumul03());
        previsionDetailLignePrevision.setCaCumul04(prevision.getCaCumul04());
        previsionDetailLignePrevision.setCaCumul05(prevision.getCaCumul05());
        previsionDetailLignePrevision.setCaCumul06(prevision.getCaCumul06());
        previsionDetailLignePrevision.setCaCumul07(prevision.getCaCumul07());
        previsionDetailLignePrevision.setCaCumul08(prevision.getCaCumul08());
        previsionDetailLignePrevision.setCaCumul09(prevision.getCaCumul09());
        previsionDetailLignePrevision.setCaCumul10(prevision.getCaCumul10());
        previsionDetailLignePrevision.setCaCumul11(prevision.getCaCumul11());
        previsionDetailLignePrevision.setCaCumul12(prevision.getCaCumul12());
        previsionDetailLignePrevision.setCaCumulAnnee(prevision.getCaCumulAnnee());
        previsionDetailLignePrevision.setCaCumulPourResultat01(prevision.getCaCumulPourResultat01());
        previsionDetailLignePrevision.setCaCumulPourResultat02(prevision.getCaCumulPourResultat02());
        previsionDetailLignePrevision.setCaCumulPourResultat03(prevision.getCaCumulPourResultat03());
        previsionDetailLignePrevision.setCaCumulPourResultat04(prevision.getCaCumulPourResultat04());
        previsionDetailLignePrevision.setCaCumulPourResultat05(prevision.getCaCumulPourResultat05());
        previsionDetailLignePrevision.setCaCumulPourResultat06(prevision.getCaCumulPourResultat06());
        previsionDetailLignePrevision.setCaCumulPourResultat07(prevision.getCaCumulPourResultat07());
        previsionDetailLignePrevision.setCaCumulPourResultat08(prevision.getCaCumulPourResultat08());
        previsionDetailLignePrevision.setCaCumulPourResultat09(prevision.getCaCumulPourResultat09());
        previsionDetailLignePrevision.setCaCumulPourResultat10(prevision.getCaCumulPourResultat10());
        previsionDetailLignePrevision.setCaCumulPourResultat11(prevision.getCaCumulPourResultat11());
        previsionDetailLignePrevision.setCaCumulPourResultat12(prevision.getCaCumulPourResultat12());
        previsionDetailLignePrevision.setCaCumulPourResultatAnnee(prevision.getCaCumulPourResultatAnnee());
        // The debours families come after the three ca families here as well. Together they hold
        // twenty-six values.
        previsionDetailLignePrevision.setDebours01(prevision.getDebours01());
        previsionDetailLignePrevision.setDebours02(prevision.getDebours02());
        previsionDetailLignePrevision.setDebours03(prevision.getDebours03());
        previsionDetailLignePrevision.setDebours04(prevision.getDebours04());
        previsionDetailLignePrevision.setDebours05(prevision.getDebours05());
        previsionDetailLignePrevision.setDebours06(prevision.getDebours06());
        previsionDetailLignePrevision.setDebours07(prevision.getDebours07());
        previsionDetailLignePrevision.setDebours08(prevision.getDebours08());
        previsionDetailLignePrevision.setDebours09(prevision.getDebours09());
        previsionDetailLignePrevision.setDebours10(prevision.getDebours10());
        previsionDetailLignePrevision.setDebours11(prevision.getDebours11());
        previsionDetailLignePrevision.setDebours12(prevision.getDebours12());
        previsionDetailLignePrevision.setDeboursAnnee(prevision.getDeboursAnnee());
        previsionDetailLignePrevision.setDeboursCumul01(prevision.getDeboursCumul01());
        previsionDetailLignePrevision.setDeboursCumul02(prevision.getDeboursCumul02());
        previsionDetailLignePrevision.setDeboursCumul03(prevision.getDeboursCumul03());
        previsionDetailLignePrevision.setDeboursCumul04(prevision.getDeboursCumul04());
        previsionDetailLignePrevision.setDeboursCumul05(prevision.getDeboursCumul05());
        previsionDetailLignePrevision.setDeboursCumul06(prevision.getDeboursCumul06());
        previsionDetailLignePrevision.setDeboursCumul07(prevision.getDeboursCumul07());
        previsionDetailLignePrevision.setDeboursCumul08(prevision.getDeboursCumul08());
        previsionDetailLignePrevision.setDeboursCumul09(prevision.getDeboursCumul09());
        previsionDetailLignePrevision.setDeboursCumul10(prevision.getDeboursCumul10());
        previsionDetailLignePrevision.setDeboursCumul11(prevision.getDeboursCumul11());
        previsionDetailLignePrevision.setDeboursCumul12(prevision.getDeboursCumul12());
        previsionDetailLignePrevision.setDeboursCumulAnnee(prevision.getDeboursCumulAnnee());
        // The margin families (mb, mbCumul, mbCumulPourResultat) and the two tauxMb families
        // follow, before the two majo families.
        previsionDetailLignePrevision.setMb01(prevision.getMb01());
        previsionDetailLignePrevision.setMb02(prevision.getMb02());
        previsionDetailLignePrevision.setMb03(prevision.getMb03());
        previsionDetailLignePrevision.setMb04(prevision.getMb04());
        previsionDetailLignePrevision.setMb05(prevision.getMb05());
        previsionDetailLignePrevision.setMb06(prevision.getMb06());
        previsionDetailLignePrevision.setMb07(prevision.getMb07());
        previsionDetailLignePrevision.setMb08(prevision.getMb08());
        previsionDetailLignePrevision.setMb09(prevision.getMb09());
        previsionDetailLignePrevision.setMb10(prevision.getMb10());
        previsionDetailLignePrevision.setMb11(prevision.getMb11());
        previsionDetailLignePrevision.setMb12(prevision.getMb12());
        previsionDetailLignePrevision.setMbAnnee(prevision.getMbAnnee());
        previsionDetailLignePrevision.setMbCumul01(prevision.getMbCumul01());
        previsionDetailLignePrevision.setMbCumul02(prevision.getMbCumul02());
        previsionDetailLignePrevision.setMbCumul03(prevision.getMbCumul03());
        previsionDetailLignePrevision.setMbCumul04(prevision.getMbCumul04());
        previsionDetailLignePrevision.setMbCumul05(prevision.getMbCumul05());
        previsionDetailLignePrevision.setMbCumul06(prevision.getMbCumul06());
        previsionDetailLignePrevision.setMbCumul07(prevision.getMbCumul07());
        previsionDetailLignePrevision.setMbCumul08(prevision.getMbCumul08());
        previsionDetailLignePrevision.setMbCumul09(prevision.getMbCumul09());
        previsionDetailLignePrevision.setMbCumul10(prevision.getMbCumul10());
        previsionDetailLignePrevision.setMbCumul11(prevision.getMbCumul11());
        previsionDetailLignePrevision.setMbCumul12(prevision.getMbCumul12());
        previsionDetailLignePrevision.setMbCumulAnnee(prevision.getMbCumulAnnee());
        previsionDetailLignePrevision.setMbCumulPourResultat01(prevision.getMbCumulPourResultat01());
        previsionDetailLignePrevision.setMbCumulPourResultat02(prevision.getMbCumulPourResultat02());
        previsionDetailLignePrevision.setMbCumulPourResultat03(prevision.getMbCumulPourResultat03());
        previsionDetailLignePrevision.setMbCumulPourResultat04(prevision.getMbCumulPourResultat04());
        previsionDetailLignePrevision.setMbCumulPourResultat05(prevision.getMbCumulPourResultat05());
        previsionDetailLignePrevision.setMbCumulPourResultat06(prevision.getMbCumulPourResultat06());
        previsionDetailLignePrevision.setMbCumulPourResultat07(prevision.getMbCumulPourResultat07());
        previsionDetailLignePrevision.setMbCumulPourResultat08(prevision.getMbCumulPourResultat08());
        previsionDetailLignePrevision.setMbCumulPourResultat09(prevision.getMbCumulPourResultat09());
        previsionDetailLignePrevision.setMbCumulPourResultat10(prevision.getMbCumulPourResultat10());
        previsionDetailLignePrevision.setMbCumulPourResultat11(prevision.getMbCumulPourResultat11());
        previsionDetailLignePrevision.setMbCumulPourResultat12(prevision.getMbCumulPourResultat12());
        previsionDetailLignePrevision.setMbCumulPourResultatAnnee(prevision.getMbCumulPourResultatAnnee());
        previsionDetailLignePrevision.setTauxMb01(prevision.getTauxMb01());
        previsionDetailLignePrevision.setTauxMb02(prevision.getTauxMb02());
        previsionDetailLignePrevision.setTauxMb03(prevision.getTauxMb03());
        previsionDetailLignePrevision.setTauxMb04(prevision.getTauxMb04());
        previsionDetailLignePrevision.setTauxMb05(prevision.getTauxMb05());
        previsionDetailLignePrevision.setTauxMb06(prevision.getTauxMb06());
        previsionDetailLignePrevision.setTauxMb07(prevision.getTauxMb07());
        previsionDetailLignePrevision.setTauxMb08(prevision.getTauxMb08());
        previsionDetailLignePrevision.setTauxMb09(prevision.getTauxMb09());
        previsionDetailLignePrevision.setTauxMb10(prevision.getTauxMb10());
        previsionDetailLignePrevision.setTauxMb11(prevision.getTauxMb11());
        previsionDetailLignePrevision.setTauxMb12(prevision.getTauxMb12());
        previsionDetailLignePrevision.setTauxMbAnnee(prevision.getTauxMbAnnee());
        previsionDetailLignePrevision.setTauxMbCumul01(prevision.getTauxMbCumul01());
        previsionDetailLignePrevision.setTauxMbCumul02(prevision.getTauxMbCumul02());
        previsionDetailLignePrevision.setTauxMbCumul03(prevision.getTauxMbCumul03());
        previsionDetailLignePrevision.setTauxMbCumul04(prevision.getTauxMbCumul04());
        previsionDetailLignePrevision.setTauxMbCumul05(prevision.getTauxMbCumul05());
        previsionDetailLignePrevision.setTauxMbCumul06(prevision.getTauxMbCumul06());
        previsionDetailLignePrevision.setTauxMbCumul07(prevision.getTauxMbCumul07());
        previsionDetailLignePrevision.setTauxMbCumul08(prevision.getTauxMbCumul08());
        previsionDetailLignePrevision.setTauxMbCumul09(prevision.getTauxMbCumul09());
        previsionDetailLignePrevision.setTauxMbCumul10(prevision.getTauxMbCumul10());
        previsionDetailLignePrevision.setTauxMbCumul11(prevision.getTauxMbCumul11());
        previsionDetailLignePrevision.setTauxMbCumul12(prevision.getTauxMbCumul12());
        previsionDetailLignePrevision.setTauxMbCumulAnnee(prevision.getTauxMbCumulAnnee());
        previsionDetailLignePrevision.setMajoSeche01(prevision.getMajoSeche01());
        previsionDetailLignePrevision.setMajoSeche02(prevision.getMajoSeche02());
        previsionDetailLignePrevision.setMajoSeche03(prevision.getMajoSeche03());
        previsionDetailLignePrevision.setMajoSeche04(prevision.getMajoSeche04());
        previsionDetailLignePrevision.setMajoSeche05(prevision.getMajoSeche05());
        previsionDetailLignePrevision.setMajoSeche06(prevision.getMajoSeche06());
        previsionDetailLignePrevision.setMajoSeche07(prevision.getMajoSeche07());
        previsionDetailLignePrevision.setMajoSeche08(prevision.getMajoSeche08());
        previsionDetailLignePrevision.setMajoSeche09(prevision.getMajoSeche09());
        previsionDetailLignePrevision.setMajoSeche10(prevision.getMajoSeche10());
        previsionDetailLignePrevision.setMajoSeche11(prevision.getMajoSeche11());
        previsionDetailLignePrevision.setMajoSeche12(prevision.getMajoSeche12());
        previsionDetailLignePrevision.setMajoSecheAnnee(prevision.getMajoSecheAnnee());
        previsionDetailLignePrevision.setMajoOrigine01(prevision.getMajoOrigine01());
        previsionDetailLignePrevision.setMajoOrigine02(prevision.getMajoOrigine02());
        previsionDetailLignePrevision.setMajoOrigine03(prevision.getMajoOrigine03());
        previsionDetailLignePrevision.setMajoOrigine04(prevision.getMajoOrigine04());
        previsionDetailLignePrevision.setMajoOrigine05(prevision.getMajoOrigine05());
        previsionDetailLignePrevision.setMajoOrigine06(prevision.getMajoOrigine06());
        previsionDetailLignePrevision.setMajoOrigine07(prevision.getMajoOrigine07());
        previsionDetailLignePrevision.setMajoOrigine08(prevision.getMajoOrigine08());
        previsionDetailLignePrevision.setMajoOrigine09(prevision.getMajoOrigine09());
        previsionDetailLignePrevision.setMajoOrigine10(prevision.getMajoOrigine10());
        previsionDetailLignePrevision.setMajoOrigine11(prevision.getMajoOrigine11());
        previsionDetailLignePrevision.setMajoOrigine12(prevision.getMajoOrigine12());
        previsionDetailLignePrevision.setMajoOrigineAnnee(prevision.getMajoOrigineAnnee());
        // Encadrement, mc and the frais families carry over without any calculation.
        previsionDetailLignePrevision.setEncadrement01(prevision.getEncadrement01());
        previsionDetailLignePrevision.setEncadrement02(prevision.getEncadrement02());
        previsionDetailLignePrevision.setEncadrement03(prevision.getEncadrement03());
        previsionDetailLignePrevision.setEncadrement04(prevision.getEncadrement04());
        previsionDetailLignePrevision.setEncadrement05(prevision.getEncadrement05());
        previsionDetailLignePrevision.setEncadrement06(prevision.getEncadrement06());
        previsionDetailLignePrevision.setEncadrement07(prevision.getEncadrement07());
        previsionDetailLignePrevision.setEncadrement08(prevision.getEncadrement08());
        previsionDetailLignePrevision.setEncadrement09(prevision.getEncadrement09());
        previsionDetailLignePrevision.setEncadrement10(prevision.getEncadrement10());
        previsionDetailLignePrevision.setEncadrement11(prevision.getEncadrement11());
        previsionDetailLignePrevision.setEncadrement12(prevision.getEncadrement12());
        previsionDetailLignePrevision.setEncadrementAnnee(prevision.getEncadrementAnnee());
        previsionDetailLignePrevision.setEncadrementCumul01(prevision.getEncadrementCumul01());
        previsionDetailLignePrevision.setEncadrementCumul02(prevision.getEncadrementCumul02());
        previsionDetailLignePrevision.setEncadrementCumul03(prevision.getEncadrementCumul03());
        previsionDetailLignePrevision.setEncadrementCumul04(prevision.getEncadrementCumul04());
        previsionDetailLignePrevision.setEncadrementCumul05(prevision.getEncadrementCumul05());
        previsionDetailLignePrevision.setEncadrementCumul06(prevision.getEncadrementCumul06());
        previsionDetailLignePrevision.setEncadrementCumul07(prevision.getEncadrementCumul07());
        previsionDetailLignePrevision.setEncadrementCumul08(prevision.getEncadrementCumul08());
        previsionDetailLignePrevision.setEncadrementCumul09(prevision.getEncadrementCumul09());
        previsionDetailLignePrevision.setEncadrementCumul10(prevision.getEncadrementCumul10());
        previsionDetailLignePrevision.setEncadrementCumul11(prevision.getEncadrementCumul11());
        previsionDetailLignePrevision.setEncadrementCumul12(prevision.getEncadrementCumul12());
        previsionDetailLignePrevision.setEncadrementCumulAnnee(prevision.getEncadrementCumulAnnee());
        previsionDetailLignePrevision.setMc01(prevision.getMc01());
        previsionDetailLignePrevision.setMc02(prevision.getMc02());
        previsionDetailLignePrevision.setMc03(prevision.getMc03());
        previsionDetailLignePrevision.setMc04(prevision.getMc04());
        previsionDetailLignePrevision.setMc05(prevision.getMc05());
        previsionDetailLignePrevision.setMc06(prevision.getMc06());
        previsionDetailLignePrevision.setMc07(prevision.getMc07());
        previsionDetailLignePrevision.setMc08(prevision.getMc08());
        previsionDetailLignePrevision.setMc09(prevision.getMc09());
        previsionDetailLignePrevision.setMc10(prevision.getMc10());
        previsionDetailLignePrevision.setMc11(prevision.getMc11());
        previsionDetailLignePrevision.setMc12(prevision.getMc12());
        previsionDetailLignePrevision.setMcAnnee(prevision.getMcAnnee());
        previsionDetailLignePrevision.setMcCumul01(prevision.getMcCumul01());
        previsionDetailLignePrevision.setMcCumul02(prevision.getMcCumul02());
        previsionDetailLignePrevision.setMcCumul03(prevision.getMcCumul03());
        previsionDetailLignePrevision.setMcCumul04(prevision.getMcCumul04());
        previsionDetailLignePrevision.setMcCumul05(prevision.getMcCumul05());
        previsionDetailLignePrevision.setMcCumul06(prevision.getMcCumul06());
        previsionDetailLignePrevision.setMcCumul07(prevision.getMcCumul07());
        previsionDetailLignePrevision.setMcCumul08(prevision.getMcCumul08());
        previsionDetailLignePrevision.setMcCumul09(prevision.getMcCumul09());
        previsionDetailLignePrevision.setMcCumul10(prevision.getMcCumul10());
        previsionDetailLignePrevision.setMcCumul11(prevision.getMcCumul11());
        previsionDetailLignePrevision.setMcCumul12(prevision.getMcCumul12());
        previsionDetailLignePrevision.setMcCumulAnnee(prevision.getMcCumulAnnee());
        previsionDetailLignePrevision.setFraisSiege01(prevision.getFraisSiege01());
        previsionDetailLignePrevision.setFraisSiege02(prevision.getFraisSiege02());
        previsionDetailLignePrevision.setFraisSiege03(prevision.getFraisSiege03());
        previsionDetailLignePrevision.setFraisSiege04(prevision.getFraisSiege04());
        previsionDetailLignePrevision.setFraisSiege05(prevision.getFraisSiege05());
        previsionDetailLignePrevision.setFraisSiege06(prevision.getFraisSiege06());
        previsionDetailLignePrevision.setFraisSiege07(prevision.getFraisSiege07());
        previsionDetailLignePrevision.setFraisSiege08(prevision.getFraisSiege08());
        previsionDetailLignePrevision.setFraisSiege09(prevision.getFraisSiege09());
        previsionDetailLignePrevision.setFraisSiege10(prevision.getFraisSiege10());
        previsionDetailLignePrevision.setFraisSiege11(prevision.getFraisSiege11());
        previsionDetailLignePrevision.setFraisSiege12(prevision.getFraisSiege12());
        previsionDetailLignePrevision.setFraisSiegeAnnee(prevision.getFraisSiegeAnnee());
        previsionDetailLignePrevision.setFraisSiegeCumul01(prevision.getFraisSiegeCumul01());
        previsionDetailLignePrevision.setFraisSiegeCumul02(prevision.getFraisSiegeCumul02());
        previsionDetailLignePrevision.setFraisSiegeCumul03(prevision.getFraisSiegeCumul03());
        previsionDetailLignePrevision.setFraisSiegeCumul04(prevision.getFraisSiegeCumul04());
        previsionDetailLignePrevision.setFraisSiegeCumul05(prevision.getFraisSiegeCumul05());
        previsionDetailLignePrevision.setFraisSiegeCumul06(prevision.getFraisSiegeCumul06());
        previsionDetailLignePrevision.setFraisSiegeCumul07(prevision.getFraisSiegeCumul07());
        previsionDetailLignePrevision.setFraisSiegeCumul08(prevision.getFraisSiegeCumul08());
        previsionDetailLignePrevision.setFraisSiegeCumul09(prevision.getFraisSiegeCumul09());
        previsionDetailLignePrevision.setFraisSiegeCumul10(prevision.getFraisSiegeCumul10());
        previsionDetailLignePrevision.setFraisSiegeCumul11(prevision.getFraisSiegeCumul11());
        previsionDetailLignePrevision.setFraisSiegeCumul12(prevision.getFraisSiegeCumul12());
        previsionDetailLignePrevision.setFraisSiegeCumulAnnee(prevision.getFraisSiegeCumulAnnee());
        previsionDetailLignePrevision.setTauxFraisSiege01(prevision.getTauxFraisSiege01());
        previsionDetailLignePrevision.setTauxFraisSiege02(prevision.getTauxFraisSiege02());
        previsionDetailLignePrevision.setTauxFraisSiege03(prevision.getTauxFraisSiege03());
        previsionDetailLignePrevision.setTauxFraisSiege04(prevision.getTauxFraisSiege04());
        previsionDetailLignePrevision.setTauxFraisSiege05(prevision.getTauxFraisSiege05());
        previsionDetailLignePrevision.setTauxFraisSiege06(prevision.getTauxFraisSiege06());
        previsionDetailLignePrevision.setTauxFraisSiege07(prevision.getTauxFraisSiege07());
        previsionDetailLignePrevision.setTauxFraisSiege08(prevision.getTauxFraisSiege08());
        previsionDetailLignePrevision.setTauxFraisSiege09(prevision.getTauxFraisSiege09());
        previsionDetailLignePrevision.setTauxFraisSiege10(prevision.getTauxFraisSiege10());
        previsionDetailLignePrevision.setTauxFraisSiege11(prevision.getTauxFraisSiege11());
        previsionDetailLignePrevision.setTauxFraisSiege12(prevision.getTauxFraisSiege12());
        previsionDetailLignePrevision.setTauxFraisSiegeAnnee(prevision.getTauxFraisSiegeAnnee());
        previsionDetailLignePrevision.setFraisAgence01(prevision.getFraisAgence01());
        previsionDetailLignePrevision.setFraisAgence02(prevision.getFraisAgence02());
        previsionDetailLignePrevision.setFraisAgence03(prevision.getFraisAgence03());
        previsionDetailLignePrevision.setFraisAgence04(prevision.getFraisAgence04());
        previsionDetailLignePrevision.setFraisAgence05(prevision.getFraisAgence05());
        previsionDetailLignePrevision.setFraisAgence06(prevision.getFraisAgence06());
        previsionDetailLignePrevision.setFraisAgence07(prevision.getFraisAgence07());
        previsionDetailLignePrevision.setFraisAgence08(prevision.getFraisAgence08());
        previsionDetailLignePrevision.setFraisAgence09(prevision.getFraisAgence09());
        previsionDetailLignePrevision.setFraisAgence10(prevision.getFraisAgence10());
        previsionDetailLignePrevision.setFraisAgence11(prevision.getFraisAgence11());
        previsionDetailLignePrevision.setFraisAgence12(prevision.getFraisAgence12());
        previsionDetailLignePrevision.setFraisAgenceAnnee(prevision.getFraisAgenceAnnee());
        previsionDetailLignePrevision.setFraisAgenceCumul01(prevision.getFraisAgenceCumul01());
        previsionDetailLignePrevision.setFraisAgenceCumul02(prevision.getFraisAgenceCumul02());
        previsionDetailLignePrevision.setFraisAgenceCumul03(prevision.getFraisAgenceCumul03());
        previsionDetailLignePrevision.setFraisAgenceCumul04(prevision.getFraisAgenceCumul04());
        previsionDetailLignePrevision.setFraisAgenceCumul05(prevision.getFraisAgenceCumul05());
        previsionDetailLignePrevision.setFraisAgenceCumul06(prevision.getFraisAgenceCumul06());
        previsionDetailLignePrevision.setFraisAgenceCumul07(prevision.getFraisAgenceCumul07());
        previsionDetailLignePrevision.setFraisAgenceCumul08(prevision.getFraisAgenceCumul08());
        previsionDetailLignePrevision.setFraisAgenceCumul09(prevision.getFraisAgenceCumul09());
        previsionDetailLignePrevision.setFraisAgenceCumul10(prevision.getFraisAgenceCumul10());
        previsionDetailLignePrevision.setFraisAgenceCumul11(prevision.getFraisAgenceCumul11());
        previsionDetailLignePrevision.setFraisAgenceCumul12(prevision.getFraisAgenceCumul12());
        previsionDetailLignePrevision.setFraisAgenceCumulAnnee(prevision.getFraisAgenceCumulAnnee());
        previsionDetailLignePrevision.setTauxFraisAgence01(prevision.getTauxFraisAgence01());
        previsionDetailLignePrevision.setTauxFraisAgence02(prevision.getTauxFraisAgence02());
        previsionDetailLignePrevision.setTauxFraisAgence03(prevision.getTauxFraisAgence03());
        previsionDetailLignePrevision.setTauxFraisAgence04(prevision.getTauxFraisAgence04());
        previsionDetailLignePrevision.setTauxFraisAgence05(prevision.getTauxFraisAgence05());
        previsionDetailLignePrevision.setTauxFraisAgence06(prevision.getTauxFraisAgence06());
        previsionDetailLignePrevision.setTauxFraisAgence07(prevision.getTauxFraisAgence07());
        previsionDetailLignePrevision.setTauxFraisAgence08(prevision.getTauxFraisAgence08());
        previsionDetailLignePrevision.setTauxFraisAgence09(prevision.getTauxFraisAgence09());
        previsionDetailLignePrevision.setTauxFraisAgence10(prevision.getTauxFraisAgence10());
        previsionDetailLignePrevision.setTauxFraisAgence11(prevision.getTauxFraisAgence11());
        previsionDetailLignePrevision.setTauxFraisAgence12(prevision.getTauxFraisAgence12());
        previsionDetailLignePrevision.setTauxFraisAgenceAnnee(prevision.getTauxFraisAgenceAnnee());
        // The mn families end the copy. The last family written is tauxMnCumul, matching the end
        // of the reverse overload.
        previsionDetailLignePrevision.setMn01(prevision.getMn01());
        previsionDetailLignePrevision.setMn02(prevision.getMn02());
        previsionDetailLignePrevision.setMn03(prevision.getMn03());
        previsionDetailLignePrevision.setMn04(prevision.getMn04());
        previsionDetailLignePrevision.setMn05(prevision.getMn05());
        previsionDetailLignePrevision.setMn06(prevision.getMn06());
        previsionDetailLignePrevision.setMn07(prevision.getMn07());
        previsionDetailLignePrevision.setMn08(prevision.getMn08());
        previsionDetailLignePrevision.setMn09(prevision.getMn09());
        previsionDetailLignePrevision.setMn10(prevision.getMn10());
        previsionDetailLignePrevision.setMn11(prevision.getMn11());
        previsionDetailLignePrevision.setMn12(prevision.getMn12());
        previsionDetailLignePrevision.setMnAnnee(prevision.getMnAnnee());
        previsionDetailLignePrevision.setMnCumul01(prevision.getMnCumul01());
        previsionDetailLignePrevision.setMnCumul02(prevision.getMnCumul02());
        previsionDetailLignePrevision.setMnCumul03(prevision.getMnCumul03());
        previsionDetailLignePrevision.setMnCumul04(prevision.getMnCumul04());
        previsionDetailLignePrevision.setMnCumul05(prevision.getMnCumul05());
        previsionDetailLignePrevision.setMnCumul06(prevision.getMnCumul06());
        previsionDetailLignePrevision.setMnCumul07(prevision.getMnCumul07());
        previsionDetailLignePrevision.setMnCumul08(prevision.getMnCumul08());
        previsionDetailLignePrevision.setMnCumul09(prevision.getMnCumul09());
        previsionDetailLignePrevision.setMnCumul10(prevision.getMnCumul10());
        previsionDetailLignePrevision.setMnCumul11(prevision.getMnCumul11());
        previsionDetailLignePrevision.setMnCumul12(prevision.getMnCumul12());
        previsionDetailLignePrevision.setMnCumulAnnee(prevision.getMnCumulAnnee());
        previsionDetailLignePrevision.setMnCumulPourResultat01(prevision.getMnCumulPourResultat01());
        previsionDetailLignePrevision.setMnCumulPourResultat02(prevision.getMnCumulPourResultat02());
        previsionDetailLignePrevision.setMnCumulPourResultat03(prevision.getMnCumulPourResultat03());
        previsionDetailLignePrevision.setMnCumulPourResultat04(prevision.getMnCumulPourResultat04());
        previsionDetailLignePrevision.setMnCumulPourResultat05(prevision.getMnCumulPourResultat05());
        previsionDetailLignePrevision.setMnCumulPourResultat06(prevision.getMnCumulPourResultat06());
        previsionDetailLignePrevision.setMnCumulPourResultat07(prevision.getMnCumulPourResultat07());
        previsionDetailLignePrevision.setMnCumulPourResultat08(prevision.getMnCumulPourResultat08());
        previsionDetailLignePrevision.setMnCumulPourResultat09(prevision.getMnCumulPourResultat09());
        previsionDetailLignePrevision.setMnCumulPourResultat10(prevision.getMnCumulPourResultat10());
        previsionDetailLignePrevision.setMnCumulPourResultat11(prevision.getMnCumulPourResultat11());
        previsionDetailLignePrevision.setMnCumulPourResultat12(prevision.getMnCumulPourResultat12());
        previsionDetailLignePrevision.setMnCumulPourResultatAnnee(prevision.getMnCumulPourResultatAnnee());
        previsionDetailLignePrevision.setTauxMn01(prevision.getTauxMn01());
        previsionDetailLignePrevision.setTauxMn02(prevision.getTauxMn02());
        previsionDetailLignePrevision.setTauxMn03(prevision.getTauxMn03());
        previsionDetailLignePrevision.setTauxMn04(prevision.getTauxMn04());
        previsionDetailLignePrevision.setTauxMn05(prevision.getTauxMn05());
        previsionDetailLignePrevision.setTauxMn06(prevision.getTauxMn06());
        previsionDetailLignePrevision.setTauxMn07(prevision.getTauxMn07());
        previsionDetailLignePrevision.setTauxMn08(prevision.getTauxMn08());
        previsionDetailLignePrevision.setTauxMn09(prevision.getTauxMn09());
        previsionDetailLignePrevision.setTauxMn10(prevision.getTauxMn10());
        previsionDetailLignePrevision.setTauxMn11(prevision.getTauxMn11());
        previsionDetailLignePrevision.setTauxMn12(prevision.getTauxMn12());
        previsionDetailLignePrevision.setTauxMnAnnee(prevision.getTauxMnAnnee());
        previsionDetailLignePrevision.setTauxMnCumul01(prevision.getTauxMnCumul01());
        previsionDetailLignePrevision.setTauxMnCumul02(prevision.getTauxMnCumul02());
        previsionDetailLignePrevision.setTauxMnCumul03(prevision.getTauxMnCumul03());
        previsionDetailLignePrevision.setTauxMnCumul04(prevision.getTauxMnCumul04());
        previsionDetailLignePrevision.setTauxMnCumul05(prevision.getTauxMnCumul05());
        previsionDetailLignePrevision.setTauxMnCumul06(prevision.getTauxMnCumul06());
        previsionDetailLignePrevision.setTauxMnCumul07(prevision.getTauxMnCumul07());
        previsionDetailLignePrevision.setTauxMnCumul08(prevision.getTauxMnCumul08());
        previsionDetailLignePrevision.setTauxMnCumul09(prevision.getTauxMnCumul09());
        previsionDetailLignePrevision.setTauxMnCumul10(prevision.getTauxMnCumul10());
        previsionDetailLignePrevision.setTauxMnCumul11(prevision.getTauxMnCumul11());
        previsionDetailLignePrevision.setTauxMnCumul12(prevision.getTauxMnCumul12());
        previsionDetailLignePrevision.setTauxMnCumulAnnee(prevision.getTauxMnCumulAnnee());
        return previsionDetailLignePrevision;
    }

    /**
     * Converts DTO detail lines, sizing the new list to the source size first. Null gives null,
     * and null elements give null entries.
     */
    protected List<PrevisionDetailLignePrevision> previsionDetailLignePrevisionDtoListToPrevisionDetailLignePrevisionList(List<PrevisionDetailLignePrevisionDto> list) {
        if ( list == null ) {
            return null;
        }

        List<PrevisionDetailLignePrevision> list_ = new ArrayList<PrevisionDetailLignePrevision>( list.size() );
        for ( PrevisionDetailLignePrevisionDto previsionDetailLignePrevisionDto : list ) {
            list_.add( to( previsionDetailLignePrevisionDto ) );
        }

        return list_;
    }

    /**
     * Converts entity detail lines into DTOs in source order. Null gives null, so the caller keeps
     * the DTO's existing list.
     */
    protected List<PrevisionDetailLignePrevisionDto> previsionDetailLignePrevisionListToPrevisionDetailLignePrevisionDtoList(List<PrevisionDetailLignePrevision> list) {
        if ( list == null ) {
            return null;
        }

        List<PrevisionDetailLignePrevisionDto> list1 = new ArrayList<PrevisionDetailLignePrevisionDto>();
        for ( PrevisionDetailLignePrevision previsionDetailLignePrevision : list ) {
            list1.add( to( previsionDetailLignePrevision ) );
        }

        return list1;
    }

    /**
     * Reads the id of the line's parent prevision. It gives null when the line has no parent or
     * the parent is not yet saved with an id.
     */
    private Long lignesPrevisionsEntetePrevisionId(T123LignePrevision t123LignePrevision) {
        if (t123LignePrevision == null) {
            return null;
        }
        T122Prevision entetePrevision = t123LignePrevision.getEntetePrevision();
        if (entetePrevision == null) {
            return null;
        }
        Long id = entetePrevision.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Follows affaireDaOrigine, affair and type to the sort rank. For a detail built by
     * to(PrevisionDetailDto) every link exists, so this returns the DTO's ordreTriTypeAffaire, and
     * that may be null.
     */
    private Long previsionDetailAffaireDaOrigineAffaireTypeAffaireOrdre(PrevisionDetail previsionDetail) {
        if (previsionDetail == null) {
            return null;
        }
        T108AffaireDa affaireDaOrigine = previsionDetail.getAffaireDaOrigine();
        if (affaireDaOrigine == null) {
            return null;
        }
        T107Affaire affaire = affaireDaOrigine.getAffaire();
        if (affaire == null) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if (typeAffaire == null) {
            return null;
        }
        Long ordre = typeAffaire.getOrdre();
        if (ordre == null) {
            return null;
        }
        return ordre;
    }

    /**
     * Reads the Opera affair code through affaireDaOrigine and its affair.
     */
    private String previsionDetailAffaireDaOrigineAffaireCodeAffaireOpera(PrevisionDetail previsionDetail) {
        if (previsionDetail == null) {
            return null;
        }
        T108AffaireDa affaireDaOrigine = previsionDetail.getAffaireDaOrigine();
        if (affaireDaOrigine == null) {
            return null;
        }
        T107Affaire affaire = affaireDaOrigine.getAffaire();
        if (affaire == null) {
            return null;
        }
        String codeAffaireOpera = affaire.getCodeAffaireOpera();
        if (codeAffaireOpera == null) {
            return null;
        }
        return codeAffaireOpera;
    }

    /**
     * Reads the affair code through affaireDaOrigine and its affair.
     */
    private String previsionDetailAffaireDaOrigineAffaireCode(PrevisionDetail previsionDetail) {
        if (previsionDetail == null) {
            return null;
        }
        T108AffaireDa affaireDaOrigine = previsionDetail.getAffaireDaOrigine();
        if (affaireDaOrigine == null) {
            return null;
        }
        T107Affaire affaire = affaireDaOrigine.getAffaire();
        if (affaire == null) {
            return null;
        }
        String code = affaire.getCode();
        if (code == null) {
            return null;
        }
        return code;
    }

    /**
     * Reads the id of affaireDaOrigine itself, one step deep.
     */
    private Long previsionDetailAffaireDaOrigineId(PrevisionDetail previsionDetail) {
        if (previsionDetail == null) {
            return null;
        }
        T108AffaireDa affaireDaOrigine = previsionDetail.getAffaireDaOrigine();
        if (affaireDaOrigine == null) {
            return null;
        }
        Long id = affaireDaOrigine.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Reads the chantier id through affaireDaOrigine. For a detail built from a DTO, this is the
     * id placed on the chantier stub.
     */
    private Long previsionDetailAffaireDaOrigineAffaireChantierId(PrevisionDetail previsionDetail) {
        if (previsionDetail == null) {
            return null;
        }
        T108AffaireDa affaireDaOrigine = previsionDetail.getAffaireDaOrigine();
        if (affaireDaOrigine == null) {
            return null;
        }
        T107Affaire affaire = affaireDaOrigine.getAffaire();
        if (affaire == null) {
            return null;
        }
        T007Chantier chantier = affaire.getChantier();
        if (chantier == null) {
            return null;
        }
        Long id = chantier.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Gives false when affaireDaOrigine or its affair is missing. digactif in to(PrevisionDetail)
     * is computed separately and does not call this helper.
     */
    private boolean previsionDetailAffaireDaOrigineAffaireActif(PrevisionDetail previsionDetail) {
        if (previsionDetail == null) {
            return false;
        }
        T108AffaireDa affaireDaOrigine = previsionDetail.getAffaireDaOrigine();
        if (affaireDaOrigine == null) {
            return false;
        }
        T107Affaire affaire = affaireDaOrigine.getAffaire();
        if (affaire == null) {
            return false;
        }
        boolean actif = affaire.isActif();
        return actif;
    }

    /**
     * Reads the affair id through affaireDaOrigine.
     */
    private Long previsionDetailAffaireDaOrigineAffaireId(PrevisionDetail previsionDetail) {
        if (previsionDetail == null) {
            return null;
        }
        T108AffaireDa affaireDaOrigine = previsionDetail.getAffaireDaOrigine();
        if (affaireDaOrigine == null) {
            return null;
        }
        T107Affaire affaire = affaireDaOrigine.getAffaire();
        if (affaire == null) {
            return null;
        }
        Long id = affaire.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Reads the activity domain label on affaireDaOrigine.
     */
    private String previsionDetailAffaireDaOrigineDomaineActiviteLibelle(PrevisionDetail previsionDetail) {
        if (previsionDetail == null) {
            return null;
        }
        T108AffaireDa affaireDaOrigine = previsionDetail.getAffaireDaOrigine();
        if (affaireDaOrigine == null) {
            return null;
        }
        T000Parametre domaineActivite = affaireDaOrigine.getDomaineActivite();
        if (domaineActivite == null) {
            return null;
        }
        String libelle = domaineActivite.getLibelle();
        if (libelle == null) {
            return null;
        }
        return libelle;
    }

    /**
     * Returns the type's libelleCours, which to(PrevisionDetail) exposes as codeTypeAffaire.
     */
    private String previsionDetailAffaireDaOrigineAffaireTypeAffaireLibelleCours(PrevisionDetail previsionDetail) {
        if (previsionDetail == null) {
            return null;
        }
        T108AffaireDa affaireDaOrigine = previsionDetail.getAffaireDaOrigine();
        if (affaireDaOrigine == null) {
            return null;
        }
        T107Affaire affaire = affaireDaOrigine.getAffaire();
        if (affaire == null) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if (typeAffaire == null) {
            return null;
        }
        String libelleCours = typeAffaire.getLibelleCours();
        if (libelleCours == null) {
            return null;
        }
        return libelleCours;
    }

    /**
     * Reads the activity domain id on affaireDaOrigine.
     */
    private Long previsionDetailAffaireDaOrigineDomaineActiviteId(PrevisionDetail previsionDetail) {
        if (previsionDetail == null) {
            return null;
        }
        T108AffaireDa affaireDaOrigine = previsionDetail.getAffaireDaOrigine();
        if (affaireDaOrigine == null) {
            return null;
        }
        T000Parametre domaineActivite = affaireDaOrigine.getDomaineActivite();
        if (domaineActivite == null) {
            return null;
        }
        Long id = domaineActivite.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Reads the activity domain code on affaireDaOrigine.
     */
    private String previsionDetailAffaireDaOrigineDomaineActiviteCode(PrevisionDetail previsionDetail) {
        if (previsionDetail == null) {
            return null;
        }
        T108AffaireDa affaireDaOrigine = previsionDetail.getAffaireDaOrigine();
        if (affaireDaOrigine == null) {
            return null;
        }
        T000Parametre domaineActivite = affaireDaOrigine.getDomaineActivite();
        if (domaineActivite == null) {
            return null;
        }
        String code = domaineActivite.getCode();
        if (code == null) {
            return null;
        }
        return code;
    }

    /**
     * Returns the type's first complementary label, exposed as affaireTraiteeTypeAffaire.
     */
    private String previsionDetailAffaireDaOrigineAffaireTypeAffaireLibelleComplementaire1(PrevisionDetail previsionDetail) {
        if (previsionDetail == null) {
            return null;
        }
        T108AffaireDa affaireDaOrigine = previsionDetail.getAffaireDaOrigine();
        if (affaireDaOrigine == null) {
            return null;
        }
        T107Affaire affaire = affaireDaOrigine.getAffaire();
        if (affaire == null) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if (typeAffaire == null) {
            return null;
        }
        String libelleComplementaire1 = typeAffaire.getLibelleComplementaire1();
        if (libelleComplementaire1 == null) {
            return null;
        }
        return libelleComplementaire1;
    }

    /**
     * Reads the affair type label through affaireDaOrigine.
     */
    private String previsionDetailAffaireDaOrigineAffaireTypeAffaireLibelle(PrevisionDetail previsionDetail) {
        if (previsionDetail == null) {
            return null;
        }
        T108AffaireDa affaireDaOrigine = previsionDetail.getAffaireDaOrigine();
        if (affaireDaOrigine == null) {
            return null;
        }
        T107Affaire affaire = affaireDaOrigine.getAffaire();
        if (affaire == null) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if (typeAffaire == null) {
            return null;
        }
        String libelle = typeAffaire.getLibelle();
        if (libelle == null) {
            return null;
        }
        return libelle;
    }

    /**
     * Starts from the detail's affaireDaOrigine. previsionAffaireDaAffaireChantierCodeCat_ reads
     * the same chantier field through a prevision's own affaireDa, so the two helpers follow
     * separate paths.
     */
    private String previsionDetailAffaireDaOrigineAffaireChantierCodeCat(PrevisionDetail previsionDetail) {
        // For a detail built by to(PrevisionDetailDto), every object on this path exists, so the
        // result is simply the categChantierAffaire value the DTO held.
        if ( previsionDetail == null ) {
            return null;
        }
        T108AffaireDa affaireDaOrigine = previsionDetail.getAffaireDaOrigine();
        if ( affaireDaOrigine == null ) {
            return null;
        }
        T107Affaire affaire = affaireDaOrigine.getAffaire();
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

    /**
     * Reads the id placed on previsionOrigine, which is the value the detail DTO exposes as its
     * own id.
     */
    private Long previsionDetailPrevisionOrigineId(PrevisionDetail previsionDetail) {
        if ( previsionDetail == null ) {
            return null;
        }
        T122Prevision previsionOrigine = previsionDetail.getPrevisionOrigine();
        if ( previsionOrigine == null ) {
            return null;
        }
        Long id = previsionOrigine.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Reads the affair label through affaireDaOrigine.
     */
    private String previsionDetailAffaireDaOrigineAffaireLibelle(PrevisionDetail previsionDetail) {
        if ( previsionDetail == null ) {
            return null;
        }
        T108AffaireDa affaireDaOrigine = previsionDetail.getAffaireDaOrigine();
        if ( affaireDaOrigine == null ) {
            return null;
        }
        T107Affaire affaire = affaireDaOrigine.getAffaire();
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
     * Reads the affair type id through affaireDaOrigine. to(PrevisionDetail) turns it into a
     * string.
     */
    private Long previsionDetailAffaireDaOrigineAffaireTypeAffaireId(PrevisionDetail previsionDetail) {
        if ( previsionDetail == null ) {
            return null;
        }
        T108AffaireDa affaireDaOrigine = previsionDetail.getAffaireDaOrigine();
        if ( affaireDaOrigine == null ) {
            return null;
        }
        T107Affaire affaire = affaireDaOrigine.getAffaire();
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
     * Reads the market type's second complementary label, which the DTO exposes as
     * ligneMarcheInital.
     */
    private String entityTypeMarcheLibelleComplementaire2(T126Marche t126Marche) {
        if ( t126Marche == null ) {
            return null;
        }
        T000Parametre typeMarche = t126Marche.getTypeMarche();
        if ( typeMarche == null ) {
            return null;
        }
        String libelleComplementaire2 = typeMarche.getLibelleComplementaire2();
        if ( libelleComplementaire2 == null ) {
            return null;
        }
        return libelleComplementaire2;
    }

    /**
     * Reads the market type id, which to(T126Marche) turns into a string.
     */
    private Long entityTypeMarcheId(T126Marche t126Marche) {
        if ( t126Marche == null ) {
            return null;
        }
        T000Parametre typeMarche = t126Marche.getTypeMarche();
        if ( typeMarche == null ) {
            return null;
        }
        Long id = typeMarche.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Reads the market type label, or null when there is no type.
     */
    private String entityTypeMarcheLibelle(T126Marche t126Marche) {
        if ( t126Marche == null ) {
            return null;
        }
        T000Parametre typeMarche = t126Marche.getTypeMarche();
        if ( typeMarche == null ) {
            return null;
        }
        String libelle = typeMarche.getLibelle();
        if ( libelle == null ) {
            return null;
        }
        return libelle;
    }

    /**
     * Reads the id of the market's parent prevision, or null when there is no parent.
     */
    private Long entityEntetePrevisionId(T126Marche t126Marche) {
        if ( t126Marche == null ) {
            return null;
        }
        T122Prevision entetePrevision = t126Marche.getEntetePrevision();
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
     * Reads the market type's libelleCours, which the DTO exposes as codeTypeMarche.
     */
    private String entityTypeMarcheLibelleCours(T126Marche t126Marche) {
        if ( t126Marche == null ) {
            return null;
        }
        T000Parametre typeMarche = t126Marche.getTypeMarche();
        if ( typeMarche == null ) {
            return null;
        }
        String libelleCours = typeMarche.getLibelleCours();
        if ( libelleCours == null ) {
            return null;
        }
        return libelleCours;
    }

    /**
     * Reads the adjustment type's label, which becomes FraisRegulDto.libelle. It gives null when
     * the row has no type.
     */
    private String fraisTypeFraisRegulLibelle(T115FraisRegAg t115FraisRegAg) {
        if ( t115FraisRegAg == null ) {
            return null;
        }
        T000Parametre typeFraisRegul = t115FraisRegAg.getTypeFraisRegul();
        if ( typeFraisRegul == null ) {
            return null;
        }
        String libelle = typeFraisRegul.getLibelle();
        if ( libelle == null ) {
            return null;
        }
        return libelle;
    }
}
