/*
 * Converts between persistence entities and transfer objects in both directions, for reference
 * data (parameters, companies, agencies, sites, people, photos, applications, profiles, roles) and
 * for the forecasting domain (periods, versions, affairs, forecasts and their lines, detail views,
 * market lines, fee adjustments, head-office rates and history tables). Each public method builds
 * a new target, copies scalar columns and hands nested objects and lists to the other overloads,
 * so one call can walk a whole graph. Entity-to-DTO directions flatten associations into plain
 * ids, codes and labels through private chain-walking helpers. DTO-to-entity directions either
 * rebuild nested objects through the overloads or, for the detail, market-line and result-version
 * mappings, create new placeholder entities that hold only those ids and labels. Three forecast
 * flags are derived rather than copied.
 */
package fr.fenritix.previsionsca.mapper.resultat;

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
import fr.fenritix.previsionsca.dto.resultat.ResultatFraisDto;
import fr.fenritix.previsionsca.dto.resultat.ResultatVersionDto;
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

import org.springframework.stereotype.Component;

/**
 * Spring bean that maps referentiel and forecast entities to their DTOs and back. Every method
 * returns null for a null source, so nested calls pass null references through instead of failing.
 * <p>
 * Spring bean that converts between the T1xx entities and their DTOs, mostly in both directions.
 * Every method returns null for a null argument instead of throwing. All overloads share the name
 * to, so each call picks its target from the static type of its argument. Changing a getter's
 * declared type can silently pick a different overload.
 * <p>
 * Spring bean that maps between the forecast entities and PrevisionDetailDtoOld. Each public
 * method returns null for a null argument instead of throwing, so callers must handle a null
 * result.
 * <p>
 * Maps a PrevisionDetail entity to a PrevisionDetailDto, reading the affaire-related fields
 * through null-safe helper methods.
 * <p>
 * Registered as a Spring bean, so it can be injected wherever a ResultatMapper is requested. The
 * class has no fields, so the single instance Spring shares by default carries nothing from one
 * call to the next.
 * <p>
 * Maps between version-period, prevision and frais entities and their DTOs, in both directions.
 * Every public method returns null for a null input rather than an empty object, so callers must
 * check for null.
 * <p>
 * Spring bean that converts between the forecast entities and their DTOs. The private helpers each
 * follow one chain of getters and return null (or false) at the first missing link instead of
 * throwing, so a partly loaded or unlinked entity still maps with empty fields.
 * <p>
 * Spring bean for ResultatMapper. It holds no fields, so one shared instance can serve concurrent
 * calls.
 * <p>
 * Spring component implementing ResultatMapper. Every private helper below follows one rule: walk
 * a chain of associations from the source and return null at the first missing link (false for the
 * boolean helper). A partly filled graph therefore never causes a NullPointerException inside
 * these helpers.
 */
@Component
public class ResultatMapperImpl implements ResultatMapper {

    /**
     * Copies every column of a parameter row into the DTO one setter at a time: the code pair,
     * label, short label, six complementary labels, two memos, order, four numeric values, four
     * dates, four link ids and the active flag. Nothing is derived here, so a column added to one
     * class but not listed in this method is dropped in this direction.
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
     * Inverse of the method above with the same field set, one for one, only in a different order;
     * a parameter mapped to the DTO and back keeps every column listed here. When a column is
     * added to either class it must be added to both methods to survive a round trip.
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
     * Builds a company entity from its DTO: id, code, name, the active flag and the type, which
     * goes through the overload matching the type getter's declared class.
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
        // The DTO's flag is a nullable object; it reaches the entity only when set, so a null flag
        // leaves the new entity's initial value in place instead of being passed on.
        if ( source.getActif() != null ) {
            t003Societe.setActif( source.getActif() );
        }
        t003Societe.setType( to( source.getType() ) );

        return t003Societe;
    }

    /**
     * Inverse of the method above; here actif is read with isActif and passed on as is, with no
     * null check in this direction. Both agency mappings call this once per company through the
     * list helpers.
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
     * Builds an agency entity from the Entite DTO. Type and the three classification links
     * (supervisory board, partial, other forecast types) each go through their own overload; the
     * dates and bilanManuel flag are copied directly, and the companies are converted element by
     * element.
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
        // Companies are appended to the list the new entity already holds instead of replacing it.
        // If that list is null, nothing is added; a null source list also adds nothing, because
        // the helper returns null and the addAll is skipped.
        if ( t005Agence.getSocietes() != null ) {
            List<T003Societe> list = societeListToT003SocieteList( source.getSocietes() );
            if ( list != null ) {
                t005Agence.getSocietes().addAll( list );
            }
        }

        return t005Agence;
    }

    /**
     * Flattens an agency into its Entite DTO. The company list, bilanManuel and both dates are
     * written only when present, so a missing value keeps the DTO's own default rather than
     * overwriting it with null; the type and classification links go through their overloads.
     */
    @Override
    public Entite to(T005Agence source) {
        if ( source == null ) {
            return null;
        }

        Entite entite = new Entite();

        entite.setId( source.getId() );
        entite.setCode( source.getCode() );
        List<Societe> list = t003SocieteListToSocieteList( source.getSocietes() );
        if ( list != null ) {
            entite.setSocietes( list );
        }
        if ( source.getBilanManuel() != null ) {
            entite.setBilanManuel( source.getBilanManuel() );
        }
        entite.setMemoChangement( source.getMemoChangement() );
        // Each date is rewrapped as a java.sql.Date built from its epoch milliseconds, so the DTO
        // gets an object of that class whatever Date subclass the entity returns; for example
        // 1700000000000 ms becomes a java.sql.Date holding the same 1700000000000 ms.
        if ( source.getDateCreation() != null ) {
            entite.setDateCreation( new Date( source.getDateCreation().getTime() ) );
        }
        if ( source.getDateModification() != null ) {
            entite.setDateModification( new Date( source.getDateModification().getTime() ) );
        }
        entite.setType( to( source.getType() ) );
        entite.setClassificationConseilSurveillance( to( source.getClassificationConseilSurveillance() ) );
        entite.setClassificationPartielle( to( source.getClassificationPartielle() ) );
        entite.setAutresTypePrevisionsCA( to( source.getAutresTypePrevisionsCA() ) );

        return entite;
    }

    /**
     * Copies only id, code and name into a new site entity. Other site columns, such as the
     * category code that the forecast helpers read, are not set here.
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

    /**
     * Same three fields in the other direction; the site category is not carried, so a Chantier
     * built here exposes only id, code and name.
     */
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
     * Builds a person entity. Both photo fields hold the same Photo DTO type, so the subtype
     * cannot be chosen by overloading on the argument; the explicitly named toTrombi and toBTP
     * methods pick the trombinoscope or BTP card entity instead.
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
     * Inverse mapping of a person. Both photo entities are handed to the photo overload below,
     * which copies ids and status but not the image bytes, so the DTO photos identify a picture
     * without carrying it.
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
     * Flattens a photo into its id, the owning person's id, the status id and the status code. The
     * image data is not read in this direction.
     */
    @Override
    public Photo to(T01xPhoto source) {
        if ( source == null ) {
            return null;
        }

        Photo photo = new Photo();

        photo.setIdPersonne( arg0PersonneId( source ) );
        photo.setIdStatut( arg0StatutId( source ) );
        // When the status or its code is absent, the literal SANS_PHOTO is written instead, so the
        // DTO status is never null. The code helper is evaluated twice, once to test and once to
        // use; both calls walk the same getters.
        if ( arg0StatutCode( source ) != null ) {
            photo.setStatut( arg0StatutCode( source ) );
        }
        else {
            photo.setStatut( "SANS_PHOTO" );
        }
        photo.setId( source.getId() );

        return photo;
    }

    /**
     * Builds a trombinoscope photo entity holding the DTO's id and image bytes. Owner and status
     * are not set here; to(Personne) stores the result on the person entity it is building.
     */
    @Override
    public T018PhotoTrombinoscope toTrombi(Photo source) {
        if ( source == null ) {
            return null;
        }

        T018PhotoTrombinoscope t018PhotoTrombinoscope = new T018PhotoTrombinoscope();

        t018PhotoTrombinoscope.setId( source.getId() );
        // The bytes are cloned at full length with Arrays.copyOf, so the entity owns its own array
        // and later edits to the DTO's array do not reach it; a 2048-byte image gives a separate
        // 2048-byte array. A null array leaves data unset.
        if ( source.getData() != null ) {
            byte[] data = source.getData();
            t018PhotoTrombinoscope.setData( Arrays.copyOf( data, data.length ) );
        }

        return t018PhotoTrombinoscope;
    }

    /**
     * Same steps as toTrombi but produces the BTP card subtype. The two stay separate named
     * methods because they share the Photo parameter type and an overload could not distinguish
     * them.
     */
    @Override
    public T019PhotoCarteBTP toBTP(Photo source) {
        if ( source == null ) {
            return null;
        }

        T019PhotoCarteBTP t019PhotoCarteBTP = new T019PhotoCarteBTP();

        t019PhotoCarteBTP.setId( source.getId() );
        // Full-length independent copy, as in toTrombi; a null array leaves the entity's data
        // unset.
        if ( source.getData() != null ) {
            byte[] data = source.getData();
            t019PhotoCarteBTP.setData( Arrays.copyOf( data, data.length ) );
        }

        return t019PhotoCarteBTP;
    }

    /**
     * Short application view with id, code and label. It is also used for the application nested
     * inside each profile, which keeps profile mapping from walking back into that application's
     * own profile list.
     */
    @Override
    public Application to(T911Application source) {
        if ( source == null ) {
            return null;
        }

        Application application = new Application();

        // The id is copied only when the entity's id is non-null, so an application without an id
        // leaves the DTO's default in place rather than passing null on.
        if ( source.getId() != null ) {
            application.setId( source.getId() );
        }
        application.setCode( source.getCode() );
        application.setLibelle( source.getLibelle() );

        return application;
    }

    /**
     * Copies id, code and label into a new application entity. Unlike the other direction the id
     * is passed without a null check.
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
     * Builds a navigation link from only the label and the link column; id and code are not
     * carried, so a Link cannot be traced back to a specific application from its own fields.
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
     * Full application view: id, code, label, the commun, nonDiffuser and initialesObligatoire
     * flags, the link, the type through its overload and the profile list.
     */
    @Override
    public ApplicationFull toFull(T911Application source) {
        if ( source == null ) {
            return null;
        }

        ApplicationFull applicationFull = new ApplicationFull();

        // Same guarded id copy as the short view, so both views treat an entity without id alike.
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
        // Each profile goes through to(T916ProfilApplication), whose nested application is the
        // short view. A null profile list leaves the DTO's profiles untouched; an empty one yields
        // an empty list.
        List<ApplicationProfil> list = t916ProfilApplicationListToApplicationProfilList( source.getProfils() );
        if ( list != null ) {
            applicationFull.setProfils( list );
        }

        return applicationFull;
    }

    /**
     * Copies a profile, including its LDAP group name, and reduces the owning application to id,
     * code and label through the short overload. That overload does not map profiles, so this
     * mapping cannot loop back through the application's profile list.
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
     * Entity direction; the nested application goes through to(Application), giving a new
     * application entity that holds only id, code and label, while the profile's own code, label
     * and LDAP group are copied directly.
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
     * Only the id crosses over; every other role column stays at the new entity's defaults, so the
     * result identifies a row rather than describing it.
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

    /**
     * Same id-only copy in the other direction.
     */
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
     * Rebuilds a balance-history row: agency, affaireDa and period through their overloads, then
     * the code type, the der value, the original cumulative, sixteen monthly values, the year
     * total and the year's cumulative. Nothing is summed or checked here; totals arrive as the DTO
     * holds them.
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
     * Inverse of the method above with the same sixteen monthly columns and totals; the nested
     * agency, affaireDa and period are flattened by their overloads, so the affaireDa part carries
     * the affair codes and labels found through the chain helpers.
     */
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
     * Copies a period column for column: code, label, start and end dates, year and the actif,
     * termine and changementPeriode flags. The field set matches the reverse method, so a period
     * survives a round trip in these columns.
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

    /**
     * Reverse of the method above. The forecast detail mappings reach it through the period
     * helpers, which return the period entity itself so this method can produce a full Periode
     * instead of an id.
     */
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
     * Builds a version entity from its own columns (code, label, dates, the two flags and the
     * copied-from designation) and its forecast list. Period, agency, person and status links are
     * not set here, unlike toResultat(ResultatVersionDto), which rebuilds them as placeholders.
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
        // Each forecast DTO becomes a new forecast entity through to(PrevisionDto); that method
        // does not set the version link, so the forecasts in this list are not linked back to this
        // version here.
        List<T122Prevision> list = previsionDtoListToT122PrevisionList( versionPeriode.getPrevisions() );
        if ( list != null ) {
            t120VersionPeriode.setPrevisions( list );
        }

        return t120VersionPeriode;
    }

    /**
     * Flattens a version: period id, year and end date; agency id, code and name; person id, first
     * and last name; and status id, code and label each come from one helper, then the own columns
     * and the forecasts follow. A missing link turns only the fields that depend on it into null.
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
        // The DTO's balance date is the period's end date; a version whose period ends on 31
        // December shows that date as its dateBilan.
        versionPeriode1.setDateBilan( versionPeriodePeriodeDateFin( versionPeriode ) );
        versionPeriode1.setNomEntite( versionPeriodeEntiteNom( versionPeriode ) );
        versionPeriode1.setCodeStatut( versionPeriodeStatutVersionCode( versionPeriode ) );
        versionPeriode1.setIdStatut( versionPeriodeStatutVersionId( versionPeriode ) );
        versionPeriode1.setLibelleStatut( versionPeriodeStatutVersionLibelle( versionPeriode ) );
        versionPeriode1.setIdPersonne( versionPeriodePersonneId( versionPeriode ) );
        versionPeriode1.setNomPersonne( versionPeriodePersonneNom( versionPeriode ) );
        versionPeriode1.setCodeEntite( versionPeriodeEntiteCode( versionPeriode ) );
        // The period year is an Integer but the DTO wants a long, so 2024 becomes 2024L; a missing
        // year leaves anneePeriode at its default instead of being set to null.
        Integer periode = versionPeriodePeriodeAnnee( versionPeriode );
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
        // Each forecast is flattened by to(T122Prevision), which reads its version id, code,
        // period id and agency id from the forecast's own version link and derives the three
        // display flags.
        List<PrevisionDto> list = t122PrevisionListToPrevisionDtoList( versionPeriode.getPrevisions() );
        if ( list != null ) {
            versionPeriode1.setPrevisions( list );
        }

        return versionPeriode1;
    }

    /**
     * Builds an affair entity from its DTO: own columns (id, code, label, dateTract, the qpcc,
     * group and actif flags, codeAffaireOpera) plus the affaireDa list. Site, type and agency
     * links are not set, so the flattened ids and labels of the reverse mapping do not come back
     * through here.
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
        // Each AffaireDa becomes an entity carrying only its id, through to(AffaireDa); a null
        // list leaves the entity's list untouched.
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
     * Flattens an affair. Site, agency and type ids are Longs on the entity but Strings on the
     * DTO, so each is converted with String.valueOf only when present; a site id 381 becomes
     * "381", and a missing site leaves idChantier unset instead of the text null that
     * String.valueOf would give.
     */
    @Override
    public Affaire to(T107Affaire affaire) {
        if ( affaire == null ) {
            return null;
        }

        Affaire affaire1 = new Affaire();

        Long chantier = affaireChantierId( affaire );
        if ( chantier != null ) {
            affaire1.setIdChantier( String.valueOf( chantier ) );
        }
        // Here codeTypeAffaire comes from the type parameter's code column; the forecast mappings
        // fill their field of the same name from the short label instead.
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
        // AffaireDa entries are flattened one by one through to(T108AffaireDa); each walks back to
        // its own affair link, so entries pointing at this affair repeat its code, label and type.
        List<AffaireDa> list = t108AffaireDaListToAffaireDaList( affaire.getAffaireDa() );
        if ( list != null ) {
            affaire1.setAffaireDa( list );
        }

        return affaire1;
    }

    /**
     * Carries only the id; the affair, activity domain and any other column of the new entity stay
     * unset. A T108AffaireDa built here and mapped back with to(T108AffaireDa) yields only its id,
     * null labels and actifAffaire false.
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
     * Flattens an affaireDa through twelve helper calls that reach its affair, the affair's site
     * and type, and the affaireDa's own activity domain. If the affair link is absent,
     * actifAffaire is false and every affair-derived id, code and label is null.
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
        // The type id goes from Long to String: 7L becomes "7"; a missing type leaves
        // idTypeAffaire unset rather than writing "null".
        Long typeAffaireId = affaireDaAffaireTypeAffaireId( affaireDa );
        if ( typeAffaireId != null ) {
            affaireDa1.setIdTypeAffaire( String.valueOf( typeAffaireId ) );
        }
        affaireDa1.setId( affaireDa.getId() );

        return affaireDa1;
    }

    /**
     * Builds a forecast entity from its flat DTO: the grouped affair type through its overload,
     * the FDC, remaining and framing amounts, majoration, rate, flag, memo and lines. Version and
     * affaireDa links are not set, so the flattened version, period, agency and affair fields and
     * the three display flags are not carried back.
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
        // Lines go through to(LignePrevisionDto), which sets no header link, so these line
        // entities do not point at the new forecast after this call.
        List<T123LignePrevision> list = lignePrevisionDtoListToT123LignePrevisionList( prevision.getLignesPrevisions() );
        if ( list != null ) {
            t122Prevision.setLignesPrevisions( list );
        }

        return t122Prevision;
    }

    /**
     * Flattens a forecast for list views. Version-side fields (version id and code, period id,
     * agency id) come from the version link; affair-side fields come from affaireDa → affair →
     * type or site, and from affaireDa → domain. Then amounts, grouped type and lines are copied,
     * and three flags are derived last.
     */
    @Override
    public PrevisionDto to(T122Prevision prevision) {
        if ( prevision == null ) {
            return null;
        }

        PrevisionDto previsionDto = new PrevisionDto();

        // Sort key from the affair type's ordre column; null when any of the three links to the
        // type is absent.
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
        // codeTypeAffaire is filled from the type's short label (libelleCours), not its code.
        // to(PrevisionDetailDto) writes the same field back into libelleCours, so the detail
        // mappings treat it consistently.
        previsionDto.setCodeTypeAffaire( previsionAffaireDaAffaireTypeAffaireLibelleCours( prevision ) );
        previsionDto.setIdDomaineActivite( previsionAffaireDaDomaineActiviteId( prevision ) );
        previsionDto.setCodeDomaineActivite( previsionAffaireDaDomaineActiviteCode( prevision ) );
        // affaireTraiteeTypeAffaire comes from the type parameter's first complementary label.
        previsionDto.setAffaireTraiteeTypeAffaire( previsionAffaireDaAffaireTypeAffaireLibelleComplementaire1( prevision ) );
        previsionDto.setLibelleTypeAffaire( previsionAffaireDaAffaireTypeAffaireLibelle( prevision ) );
        previsionDto.setCategChantierAffaire( previsionAffaireDaAffaireChantierCodeCat( prevision ) );
        previsionDto.setLibelleAffaire( previsionAffaireDaAffaireLibelle( prevision ) );
        // Type id converted to text only when found: 12L becomes "12".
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

        // These three flags read DTO fields filled above, so they must stay after those copies.
        // digactif is 1 when the affair was active and 0 otherwise; a forecast with no affaireDa
        // or affair gives 0 because the helper returns false.
        previsionDto.setDigactif( previsionDto.isActifAffaire() ? 1 : 0 );
        // digEncadrement is 0 when the copied FDC framing amount equals zero and 1 otherwise: 0.0
        // gives 0, 1250.5 gives 1, and -3 also gives 1.
        previsionDto.setDigEncadrement( previsionDto.getMontantEncadrementFDC().doubleValue() == 0 ? 0 : 1 );
        // digraz is 1 when no site id was found, which covers a missing affaireDa, affair or site
        // alike, and 0 when a site id exists.
        previsionDto.setDigraz( previsionDto.getIdChantierAffaire() == null ? 1 : 0 );

        return previsionDto;
    }

    /**
     * Builds a forecast entity from the older detail DTO: version, affaireDa and grouped type
     * through their overloads, the FDC amount, margin, rate and majoration, flag, memo, lines and
     * market lines. Bilan, stage, RAF and year columns of the DTO have no counterpart here and are
     * dropped. toResultat(PrevisionDetailDtoOld) performs the same steps.
     */
    @Override
    public T122Prevision toDetail(PrevisionDetailDtoOld prevision) {
        if ( prevision == null ) {
            return null;
        }

        T122Prevision t122Prevision = new T122Prevision();

        t122Prevision.setId( prevision.getId() );
        // The version comes from the DTO's VersionPeriode through to(VersionPeriode), so the new
        // forecast gets a version entity with scalars and its own forecast list but no period,
        // agency or person.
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
        // Market lines go through to(MarcheDto), which gives each line a new placeholder header
        // holding only the DTO's header id; the lines do not point at this forecast entity object.
        List<T126Marche> marches = marcheDtoListToT126MarcheList( prevision.getMarches() );
        if ( marches != null ) {
            t122Prevision.setMarches( marches );
        }

        return t122Prevision;
    }

    /**
     * Flattens a forecast into the old detail DTO with the single-underscore helper set; besides
     * the flat affair fields it maps the period, the version, the affaireDa and the market lines.
     * toResultat(T122Prevision) does the same but leaves versionPeriode unset.
     */
    @Override
    public PrevisionDetailDtoOld toDetail(T122Prevision prevision) {
        if ( prevision == null ) {
            return null;
        }

        PrevisionDetailDtoOld previsionDetailDtoOld = new PrevisionDetailDtoOld();

        previsionDetailDtoOld.setOrdreTriTypeAffaire( previsionAffaireDaAffaireTypeAffaireOrdre_( prevision ) );
        previsionDetailDtoOld.setCodeOperaAffaire( previsionAffaireDaAffaireCodeAffaireOpera_( prevision ) );
        previsionDetailDtoOld.setCodeAffaire( previsionAffaireDaAffaireCode_( prevision ) );
        previsionDetailDtoOld.setIdAffaireDA( previsionAffaireDaId_( prevision ) );
        // The period is fetched as an entity through version → period and converted with
        // to(T111Periode), so the DTO gets a whole Periode; a forecast without version or period
        // gets null.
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

        // Type id converted to text only when found, e.g. 12L gives "12"; otherwise idTypeAffaire
        // stays unset.
        Long affaireDa = previsionAffaireDaAffaireTypeAffaireId_(prevision);
        if ( affaireDa != null ) {
            previsionDetailDtoOld.setIdTypeAffaire( String.valueOf( affaireDa ) );
        }
        previsionDetailDtoOld.setId( prevision.getId() );
        previsionDetailDtoOld.setActif( prevision.isActif() );
        previsionDetailDtoOld.setMemo( prevision.getMemo() );
        previsionDetailDtoOld.setTypeAffaireRegroupe( to( prevision.getTypeAffaireRegroupe() ) );
        // Version and affaireDa are also mapped as whole DTOs through their overloads, so the
        // affair data appears both in the flat fields above and inside the nested affaireDa.
        previsionDetailDtoOld.setVersionPeriode( to( prevision.getVersionPeriode() ) );
        previsionDetailDtoOld.setAffaireDa( to( prevision.getAffaireDa() ) );
        previsionDetailDtoOld.setMontantCaFDC( prevision.getMontantCaFDC() );
        previsionDetailDtoOld.setMontantMargeBruteFDC( prevision.getMontantMargeBruteFDC() );
        previsionDetailDtoOld.setTauxMargeBruteFDC( prevision.getTauxMargeBruteFDC() );
        previsionDetailDtoOld.setMajoFDC( prevision.getMajoFDC() );

        List<LignePrevisionDto> lignesPrevisionsDtos = t123LignePrevisionListToLignePrevisionDtoList( prevision.getLignesPrevisions() );
        if ( lignesPrevisionsDtos != null ) {
            previsionDetailDtoOld.setLignesPrevisions( lignesPrevisionsDtos );
        }
        // Each market line is flattened by to(T126Marche); a null list leaves marches at the DTO's
        // default.
        List<MarcheDto> marcheDtos = t126MarcheListToMarcheDtoList( prevision.getMarches() );
        if ( marcheDtos != null ) {
            previsionDetailDtoOld.setMarches( marcheDtos );
        }

        return previsionDetailDtoOld;
    }

    /**
     * Copies an old detail DTO into a new instance of the same class, field by field, including
     * bilan, stage, RAF, FDC, titles, years and cumulatives. Nested objects and list elements are
     * passed on as the getters return them, with no mapping applied.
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

        // The list container is new, so adding or removing lines on the copy leaves the source's
        // list as it was, while the line objects inside are the same ones; a null list leaves the
        // copy's field at its default.
        List<LignePrevisionDto> lignesPrevisionsDtos = previsionSave.getLignesPrevisions();
        if ( lignesPrevisionsDtos != null ) {
            previsionDetailDtoOld.setLignesPrevisions( new ArrayList<LignePrevisionDto>( lignesPrevisionsDtos ) );
        }
        // Same container copy for market lines.
        List<MarcheDto> marcheDtos = previsionSave.getMarches();
        if ( marcheDtos != null ) {
            previsionDetailDtoOld.setMarches( new ArrayList<MarcheDto>( marcheDtos ) );
        }

        return previsionDetailDtoOld;
    }

    /**
     * Builds a forecast line entity from id, year and, for each of Ca, Mb, TauxMb and Encadrement,
     * twelve monthly values and a year value. The DTO's header id is not read and no header link
     * is set, so to(T123LignePrevision) reads a null idEntetePrevision back unless something links
     * the line first.
     */
    @Override
    public T123LignePrevision to(LignePrevisionDto lignesPrevisions) {
        if ( lignesPrevisions == null ) {
            return null;
        }

        // All 52 monthly and yearly values are copied as given; the year totals are not recomputed
        // from the months.
        T123LignePrevision t123LignePrevision__ = new T123LignePrevision();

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

    /**
     * Flattens the computed detail view. Affair data comes from the origin affaireDa, the DTO id
     * from the origin forecast; then the remaining, bilan, stage, RAF, FDC, yearly cumulative,
     * end-of-month cumulative and title columns are copied, the lines are mapped, and two flags
     * are derived from the entity.
     */
    @Override
    public PrevisionDetailDto to(PrevisionDetail previsionDetail) {
        if (previsionDetail == null) {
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
        // The DTO id is the origin forecast's id, not an id of the detail object;
        // to(PrevisionDetailDto) writes it back onto a placeholder origin forecast, so the
        // identity survives a round trip through that link.
        previsionDetailDto.setId( previsionDetailPrevisionOrigineId( previsionDetail ) );
        previsionDetailDto.setLibelleAffaire( previsionDetailAffaireDaOrigineAffaireLibelle( previsionDetail ) );
        // Type id from the origin affair's type, converted to text only when found; 5L becomes
        // "5".
        Long tmpIdTypeAffaire = previsionDetailAffaireDaOrigineAffaireTypeAffaireId( previsionDetail );
        if ( tmpIdTypeAffaire != null ) {
            previsionDetailDto.setIdTypeAffaire( String.valueOf( tmpIdTypeAffaire ) );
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

        // Each line is copied by to(PrevisionDetailLignePrevision) in list order; a null list
        // leaves lignesPrevisions at the DTO's default.
        List<PrevisionDetailLignePrevisionDto> list = previsionDetailLignePrevisionListToPrevisionDetailLignePrevisionDtoList( previsionDetail.getLignesPrevisions() );
        if ( list != null ) {
            previsionDetailDto.setLignesPrevisions( list );
        }

        // digactif is 1 only when an origin affaireDa is present and its affair is active, else 0.
        // Both flags here are read from the entity itself rather than from DTO fields set above.
        previsionDetailDto.setDigactif( previsionDetail.getAffaireDaOrigine() != null && previsionDetail.getAffaireDaOrigine().getAffaire().isActif() ? 1 : 0 );
        // digraz is 1 when the origin affaireDa is present and its affair has no site, else 0.
        // With no origin at all this gives 0, whereas to(T122Prevision) gives 1 in that case
        // because it tests the copied site id.
        previsionDetailDto.setDigraz( previsionDetail.getAffaireDaOrigine() != null && previsionDetail.getAffaireDaOrigine().getAffaire().getChantier() == null ? 1 : 0 );

        return previsionDetailDto;
    }

    /**
     * Builds a detail line entity: id, header id and year, then thirteen values (twelve months and
     * the year) for each of 27 groups, from Ca, CaCumul and CaCumulPourResultat through Debours,
     * Mb, TauxMb, MajoSeche, MajoOrigine, Encadrement, Mc, FraisSiege, TauxFraisSiege,
     * FraisAgence, TauxFraisAgence, Mn, TauxMn and their cumulative variants. Nothing is computed;
     * totals and rates arrive as given.
     */
    @Override
    public PrevisionDetailLignePrevision to(PrevisionDetailLignePrevisionDto prevision) {
        if (prevision == null) {
            return null;
        }
        // Unlike the plain forecast line, the header here is a plain id value, so it is carried in
        // both directions.
        final PrevisionDetailLignePrevision previsionDetailLignePrevision = new PrevisionDetailLignePrevision();
        previsionDetailLignePrevision.setId(prevision.getId());
        previsionDetailLignePrevision.setIdEntetePrevision(prevision.getIdEntetePrevision());
        previsionDetailLignePrevision.setAnnee(prevision.getAnnee());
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
     * Maps a forecast detail line entity to its DTO by copying each of its values across.
     */
    @Override
    public PrevisionDetailLignePrevisionDto to(PrevisionDetailLignePrevision previsionDetail) {
        // A null line gives null, so the list helper keeps a null element in place when the source
        // list contains one.
        if ( previsionDetail == null ) {
            return null;
        }

        PrevisionDetailLignePrevisionDto previsionDetailLignePrevisionDto = new PrevisionDetailLignePrevisionDto();

        // Same 27 groups, same field order and the plain header id as
        // to(PrevisionDetailLignePrevisionDto), one for one, so a line mapped both ways keeps
        // every value. A column added to either class must be added to both methods.
        previsionDetailLignePrevisionDto.setId( previsionDetail.getId() );
        previsionDetailLignePrevisionDto.setIdEntetePrevision( previsionDetail.getIdEntetePrevision() );
        previsionDetailLignePrevisionDto.setAnnee( previsionDetail.getAnnee() );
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
        previsionDetailLignePrevisionDto.setCaAnnee( previsionDetail.getCaAnnee() );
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

        return previsionDetailLignePrevisionDto;
    }

    /**
     * Same flattening as to(T120VersionPeriode) but into ResultatVersionDto, through the
     * trailing-underscore copies of the version helpers. The two methods must be changed together
     * for both DTO types to be filled alike.
     */
    @Override
    public ResultatVersionDto toResultat(T120VersionPeriode resultat) {
        if ( resultat == null ) {
            return null;
        }

        ResultatVersionDto resultatVersionDto = new ResultatVersionDto();

        // Every helper call below starts from this version and returns null at its own first gap,
        // so a version without a period still gets its agency, person and status fields.
        resultatVersionDto.setIdPeriode( versionPeriodePeriodeId_(resultat) );
        resultatVersionDto.setIdEntite( versionPeriodeEntiteId_(resultat) );
        resultatVersionDto.setPrenomPersonne( versionPeriodePersonnePrenom_(resultat) );
        resultatVersionDto.setDateBilan( versionPeriodePeriodeDateFin_(resultat) );
        resultatVersionDto.setNomEntite( versionPeriodeEntiteNom_(resultat) );
        resultatVersionDto.setCodeStatut( versionPeriodeStatutVersionCode_(resultat) );
        resultatVersionDto.setIdStatut( versionPeriodeStatutVersionId_(resultat) );
        resultatVersionDto.setLibelleStatut( versionPeriodeStatutVersionLibelle_(resultat) );
        resultatVersionDto.setIdPersonne( versionPeriodePersonneId_(resultat) );
        resultatVersionDto.setNomPersonne( versionPeriodePersonneNom_(resultat) );
        resultatVersionDto.setCodeEntite( versionPeriodeEntiteCode_(resultat) );
        // The period year goes from Integer to long as in to(T120VersionPeriode): 2023 gives
        // 2023L; null leaves anneePeriode unset.
        Integer Periodeannee = versionPeriodePeriodeAnnee_(resultat);
        if ( Periodeannee != null ) {
            resultatVersionDto.setAnneePeriode( Periodeannee.longValue() );
        }
        resultatVersionDto.setId( resultat.getId() );
        resultatVersionDto.setCode( resultat.getCode() );
        resultatVersionDto.setLibelle( resultat.getLibelle() );
        resultatVersionDto.setDateCreation( resultat.getDateCreation() );
        resultatVersionDto.setDateModification( resultat.getDateModification() );
        resultatVersionDto.setBEtalementLong( resultat.isBEtalementLong() );
        resultatVersionDto.setBBloqueGestionnaire( resultat.isBBloqueGestionnaire() );
        resultatVersionDto.setDesignationCopieDe( resultat.getDesignationCopieDe() );
        // Forecasts are flattened by to(T122Prevision), including its digactif, digEncadrement and
        // digraz flags.
        List<PrevisionDto> list = t122PrevisionListToPrevisionDtoList( resultat.getPrevisions() );
        if ( list != null ) {
            resultatVersionDto.setPrevisions( list );
        }

        return resultatVersionDto;
    }

    /**
     * Same steps as toDetail(PrevisionDetailDtoOld): version, affaireDa and grouped type through
     * their overloads, the four FDC values, flag, memo, lines and market lines; the DTO's other
     * columns are dropped.
     */
    @Override
    public T122Prevision toResultat( PrevisionDetailDtoOld dto ) {
        if ( dto == null ) {
            return null;
        }

        T122Prevision t122Prevision = new T122Prevision();

        t122Prevision.setId( dto.getId() );
        t122Prevision.setVersionPeriode( to( dto.getVersionPeriode() ) );
        t122Prevision.setAffaireDa( to( dto.getAffaireDa() ) );
        t122Prevision.setTypeAffaireRegroupe( to( dto.getTypeAffaireRegroupe() ) );
        t122Prevision.setMajoFDC( dto.getMajoFDC() );
        t122Prevision.setMontantCaFDC( dto.getMontantCaFDC() );
        t122Prevision.setMontantMargeBruteFDC( dto.getMontantMargeBruteFDC() );
        t122Prevision.setTauxMargeBruteFDC( dto.getTauxMargeBruteFDC() );
        t122Prevision.setActif( dto.isActif() );
        t122Prevision.setMemo( dto.getMemo() );
        // Line entities come back without a header link, as in every use of this list helper.
        List<T123LignePrevision> lignesPrevisions = lignePrevisionDtoListToT123LignePrevisionList( dto.getLignesPrevisions() );
        if ( lignesPrevisions != null ) {
            t122Prevision.setLignesPrevisions( lignesPrevisions );
        }

        // Each market line gets its own placeholder header holding only the header id from the
        // DTO.
        List<T126Marche> marches = marcheDtoListToT126MarcheList( dto.getMarches() );
        if ( marches != null ) {
            t122Prevision.setMarches( marches );
        }

        return t122Prevision;
    }

    /**
     * Same flattening as toDetail(T122Prevision) with the double-underscore helpers, except that
     * versionPeriode is not set on the DTO; the period is still mapped through version → period.
     */
    @Override
    public PrevisionDetailDtoOld toResultat( T122Prevision prevision ) {
        if ( prevision == null ) {
            return null;
        }

        PrevisionDetailDtoOld previsionDetailDtoOld = new PrevisionDetailDtoOld();

        previsionDetailDtoOld.setOrdreTriTypeAffaire( previsionAffaireDaAffaireTypeAffaireOrdre__(prevision) );
        previsionDetailDtoOld.setCodeOperaAffaire( previsionAffaireDaAffaireCodeAffaireOpera__(prevision) );
        previsionDetailDtoOld.setCodeAffaire( previsionAffaireDaAffaireCode__(prevision) );
        previsionDetailDtoOld.setIdAffaireDA( previsionAffaireDaId__(prevision) );
        // Period entity from version → period, converted to a Periode DTO; null when either link
        // is absent.
        previsionDetailDtoOld.setPeriode( to( previsionVersionPeriodePeriode_( prevision ) ) );
        previsionDetailDtoOld.setIdChantierAffaire( previsionAffaireDaAffaireChantierId__(prevision) );
        previsionDetailDtoOld.setActifAffaire( previsionAffaireDaAffaireActif__(prevision) );
        previsionDetailDtoOld.setIdAffaire( previsionAffaireDaAffaireId__(prevision) );
        previsionDetailDtoOld.setLibelleDomaineActivite( previsionAffaireDaDomaineActiviteLibelle__(prevision) );
        previsionDetailDtoOld.setCodeTypeAffaire( previsionAffaireDaAffaireTypeAffaireLibelleCours__(prevision) );
        previsionDetailDtoOld.setIdDomaineActivite( previsionAffaireDaDomaineActiviteId__(prevision) );
        previsionDetailDtoOld.setCodeDomaineActivite( previsionAffaireDaDomaineActiviteCode__(prevision) );
        previsionDetailDtoOld.setAffaireTraiteeTypeAffaire( previsionAffaireDaAffaireTypeAffaireLibelleComplementaire1__(prevision) );
        previsionDetailDtoOld.setLibelleTypeAffaire( previsionAffaireDaAffaireTypeAffaireLibelle__(prevision) );
        previsionDetailDtoOld.setCategChantierAffaire( previsionAffaireDaAffaireChantierCodeCat__(prevision) );
        previsionDetailDtoOld.setLibelleAffaire( previsionAffaireDaAffaireLibelle__(prevision) );
        // Type id to text only when found; 8L becomes "8".
        Long idTypeAffaire = previsionAffaireDaAffaireTypeAffaireId__(prevision);
        if ( idTypeAffaire != null ) {
            previsionDetailDtoOld.setIdTypeAffaire( String.valueOf( idTypeAffaire ) );
        }
        previsionDetailDtoOld.setId( prevision.getId() );
        previsionDetailDtoOld.setActif( prevision.isActif() );
        previsionDetailDtoOld.setMemo( prevision.getMemo() );
        previsionDetailDtoOld.setTypeAffaireRegroupe( to( prevision.getTypeAffaireRegroupe() ) );
        // The affaireDa is also mapped whole, so its affair data appears both flat and nested.
        previsionDetailDtoOld.setAffaireDa( to( prevision.getAffaireDa() ) );
        previsionDetailDtoOld.setMontantCaFDC( prevision.getMontantCaFDC() );
        previsionDetailDtoOld.setMontantMargeBruteFDC( prevision.getMontantMargeBruteFDC() );
        previsionDetailDtoOld.setTauxMargeBruteFDC( prevision.getTauxMargeBruteFDC() );
        previsionDetailDtoOld.setMajoFDC( prevision.getMajoFDC() );
        List<LignePrevisionDto> list = t123LignePrevisionListToLignePrevisionDtoList( prevision.getLignesPrevisions() );
        if ( list != null ) {
            previsionDetailDtoOld.setLignesPrevisions( list );
        }
        List<MarcheDto> list1 = t126MarcheListToMarcheDtoList( prevision.getMarches() );
        if ( list1 != null ) {
            previsionDetailDtoOld.setMarches( list1 );
        }

        return previsionDetailDtoOld;
    }

    /**
     * Copies a fee result row into a FraisRegulDto: year, label, twelve monthly amounts and the
     * agency, period, fee type and version objects as returned by the getters. No id, yearly
     * amount or site is written.
     */
    @Override
    public FraisRegulDto toResultat( ResultatFraisDto resultatFrais ) {
        if ( resultatFrais == null ) {
            return null;
        }

        FraisRegulDto fraisRegulDto = new FraisRegulDto();

        // Monthly amounts go across one for one; no yearly total is computed from them.
        fraisRegulDto.setAnnee( resultatFrais.getAnnee() );
        fraisRegulDto.setLibelle( resultatFrais.getLibelle() );
        fraisRegulDto.setMontantM01( resultatFrais.getMontantM01() );
        fraisRegulDto.setMontantM02( resultatFrais.getMontantM02() );
        fraisRegulDto.setMontantM03( resultatFrais.getMontantM03() );
        fraisRegulDto.setMontantM04( resultatFrais.getMontantM04() );
        fraisRegulDto.setMontantM05( resultatFrais.getMontantM05() );
        fraisRegulDto.setMontantM06( resultatFrais.getMontantM06() );
        fraisRegulDto.setMontantM07( resultatFrais.getMontantM07() );
        fraisRegulDto.setMontantM08( resultatFrais.getMontantM08() );
        fraisRegulDto.setMontantM09( resultatFrais.getMontantM09() );
        fraisRegulDto.setMontantM10( resultatFrais.getMontantM10() );
        fraisRegulDto.setMontantM11( resultatFrais.getMontantM11() );
        fraisRegulDto.setMontantM12( resultatFrais.getMontantM12() );
        // Nested objects are passed straight across without going through an overload.
        fraisRegulDto.setEntite( resultatFrais.getEntite() );
        fraisRegulDto.setPeriode( resultatFrais.getPeriode() );
        fraisRegulDto.setTypeFraisRegul( resultatFrais.getTypeFraisRegul() );
        fraisRegulDto.setVersionPeriode( resultatFrais.getVersionPeriode() );

        return fraisRegulDto;
    }

    /**
     * Reverse copy with the same year, label, type, twelve months and nested objects; the
     * FraisRegulDto's id, montantAnnee and site are not carried into the result DTO.
     */
    @Override
    public ResultatFraisDto toResultat( FraisRegulDto fraisRegAg ) {
        if ( fraisRegAg == null ) {
            return null;
        }

        ResultatFraisDto resultatFraisDto = new ResultatFraisDto();

        resultatFraisDto.setAnnee( fraisRegAg.getAnnee() );
        resultatFraisDto.setLibelle( fraisRegAg.getLibelle() );
        resultatFraisDto.setTypeFraisRegul( fraisRegAg.getTypeFraisRegul() );
        resultatFraisDto.setMontantM01( fraisRegAg.getMontantM01() );
        resultatFraisDto.setMontantM02( fraisRegAg.getMontantM02() );
        resultatFraisDto.setMontantM03( fraisRegAg.getMontantM03() );
        resultatFraisDto.setMontantM04( fraisRegAg.getMontantM04() );
        resultatFraisDto.setMontantM05( fraisRegAg.getMontantM05() );
        resultatFraisDto.setMontantM06( fraisRegAg.getMontantM06() );
        resultatFraisDto.setMontantM07( fraisRegAg.getMontantM07() );
        resultatFraisDto.setMontantM08( fraisRegAg.getMontantM08() );
        resultatFraisDto.setMontantM09( fraisRegAg.getMontantM09() );
        resultatFraisDto.setMontantM10( fraisRegAg.getMontantM10() );
        resultatFraisDto.setMontantM11( fraisRegAg.getMontantM11() );
        resultatFraisDto.setMontantM12( fraisRegAg.getMontantM12() );
        resultatFraisDto.setEntite( fraisRegAg.getEntite() );
        resultatFraisDto.setPeriode( fraisRegAg.getPeriode() );
        resultatFraisDto.setVersionPeriode( fraisRegAg.getVersionPeriode() );

        return resultatFraisDto;
    }

    /**
     * Converts companies in list order, one new entity per element through to(Societe). A null
     * element becomes a null entry, and a null list returns null rather than an empty list, which
     * to(Entite) tests before appending.
     */
    protected List<T003Societe> societeListToT003SocieteList( List<Societe> list ) {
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
     * Same walk in the other direction through to(T003Societe); to(T005Agence) sets the DTO's list
     * only when this returns non-null.
     */
    protected List<Societe> t003SocieteListToSocieteList( List<T003Societe> list ) {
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
     * Owner id for Photo.idPersonne in to(T01xPhoto); null when the photo has no person or the
     * person has no id.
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
     * Status parameter id for Photo.idStatut. A photo with no status yields null here while its
     * status code falls back to SANS_PHOTO.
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
     * Status code read by to(T01xPhoto); a null result here is what triggers the SANS_PHOTO
     * fallback there.
     */
    private String arg0StatutCode(T01xPhoto t01xPhoto) {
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
     * Profiles mapped in list order through to(T916ProfilApplication); toFull is its only caller.
     */
    protected List<ApplicationProfil> t916ProfilApplicationListToApplicationProfilList( List<T916ProfilApplication> list ) {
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
     * Forecast DTOs to new entities in list order through to(PrevisionDto), null entries kept.
     * Used by to(VersionPeriode) and toResultat(ResultatVersionDto); the resulting forecasts carry
     * no version link.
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
     * Period id for VersionPeriode.idPeriode. An identical chain named with a trailing underscore
     * serves toResultat(T120VersionPeriode); both should follow the same path for the two version
     * DTOs to agree.
     */
    private Long versionPeriodePeriodeId( T120VersionPeriode t120VersionPeriode ) {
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

    /**
     * Agency id behind the version, for idEntite. previsionVersionPeriodeEntiteId reaches the same
     * value starting one link further out, from a forecast.
     */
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
     * First name of the version's person. A person without a first name and a version without a
     * person both give null, so the DTO cannot tell the two apart.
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
     * Declared as java.util.Date by full name because java.sql.Date is imported for the agency
     * dates; the period's end date is passed through and becomes the DTO's dateBilan.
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
     * Agency name for nomEntite; toResultat(ResultatVersionDto) writes this field back onto its
     * placeholder agency.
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
     * Status code from the status parameter's code column; toResultat(ResultatVersionDto) stores
     * codeStatut back in the same column.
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

    /**
     * Status parameter id for idStatut; a version with no status gives null.
     */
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

    /**
     * Status label from the libelle column for libelleStatut; the short label is not used for
     * versions.
     */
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

    /**
     * Person id for idPersonne; null both when no person is linked and when the linked person has
     * no id.
     */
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

    /**
     * Person's last name for nomPersonne, paired with the first name from
     * versionPeriodePersonnePrenom.
     */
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
     * Agency code for codeEntite.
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
     * Year of the version's period as an Integer; the caller converts it to long only when
     * non-null.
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

    /**
     * Forecast entities to flat DTOs in list order through to(T122Prevision), each with its
     * derived flags. Used by to(T120VersionPeriode) and toResultat(T120VersionPeriode).
     */
    protected List<PrevisionDto> t122PrevisionListToPrevisionDtoList(List<T122Prevision> list) {
        if ( list == null ) {
            return null;
        }

        List<PrevisionDto> list1 = new ArrayList<PrevisionDto>();
        for ( T122Prevision t122Prevision : list ) {
            list1.add( to( t122Prevision ) );
        }

        return list1;
    }

    /**
     * AffaireDa DTOs to id-only entities in list order through to(AffaireDa); used by to(Affaire).
     */
    protected List<T108AffaireDa> affaireDaListToT108AffaireDaList(List<AffaireDa> list) {
        if ( list == null ) {
            return null;
        }

        List<T108AffaireDa> list1 = new ArrayList<T108AffaireDa>();
        for ( AffaireDa affaireDa : list ) {
            list1.add( to( affaireDa ) );
        }

        return list1;
    }

    /**
     * Site id of an affair; to(T107Affaire) turns it into the text idChantier only when non-null.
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
     * Type code from the parameter's code column, for Affaire.codeTypeAffaire; a type without a
     * code gives null.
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
     * Agency id of the affair, written as text by the caller: 9L becomes "9".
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
     * Type label for libelleTypeAffaire.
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
     * Agency code for codeEntite.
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
     * Type id, converted by the caller to the text idTypeAffaire only when found.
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
     * Agency name for nomEntite.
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
     * AffaireDa entities to DTOs in list order through to(T108AffaireDa); used by to(T107Affaire).
     * Each element walks back to its own affair link.
     */
    protected List<AffaireDa> t108AffaireDaListToAffaireDaList(List<T108AffaireDa> list) {
        if (list == null) {
            return null;
        }

        List<AffaireDa> list_ = new ArrayList<AffaireDa>();
        for (T108AffaireDa t108AffaireDa : list) {
            list_.add(to(t108AffaireDa));
        }

        return list_;
    }

    /**
     * From an affaireDa, the affair's codeAffaireOpera, for AffaireDa.codeOperaAffaire.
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
     * Affair code for codeAffaire.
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
     * Two links out, affaireDa → affair → site; the Long stays a Long in idChantierAffaire, unlike
     * to(T107Affaire), which turns its site id into text.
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
     * Returns a primitive boolean, so absence can only show as false: an affaireDa with no affair
     * appears as inactive in actifAffaire.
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
     * Affair id for idAffaire, kept as a Long.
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
     * Activity domain label from the affaireDa's own domain link, not from the affair.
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
     * Type code through affaireDa → affair → type; the code column is used here, while the
     * forecast helpers read the short label for their field of the same name.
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
     * Domain id for idDomaineActivite.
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
     * Domain code for codeDomaineActivite.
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
     * Type label for libelleTypeAffaire.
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
     * Affair label for libelleAffaire.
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
     * Type id; the caller writes it as text, e.g. 4L as "4".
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
     * Line DTOs to entities in list order through to(LignePrevisionDto). Shared by
     * to(PrevisionDto) and both PrevisionDetailDtoOld-to-entity methods; every line comes back
     * without a header link.
     */
    protected List<T123LignePrevision> lignePrevisionDtoListToT123LignePrevisionList(List<LignePrevisionDto> list) {
        if (list == null) {
            return null;
        }

        List<T123LignePrevision> list_ = new ArrayList<T123LignePrevision>();
        for (LignePrevisionDto lignePrevisionDto : list) {
            list_.add(to(lignePrevisionDto));
        }

        return list_;
    }

    /**
     * Sort key for ordreTriTypeAffaire, forecast → affaireDa → affair → type → ordre; the three
     * links must all be present, and any gap gives null.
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
     * Forecast → version → period id, for idPeriode.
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
     * Version code for codeVersion, one link deep.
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
     * codeOperaAffaire, two links out from the forecast.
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
     * Affair code for codeAffaire.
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
     * Forecast → version → agency id, for idEntite.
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
     * Version id for idVersion; null for forecasts without a version link, such as those built by
     * to(PrevisionDto).
     */
    private Long previsionVersionPeriodeId(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return null;
        }
        T120VersionPeriode versionPeriode = t122Prevision.getVersionPeriode();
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
     * AffaireDa id for idAffaireDA, one link deep.
     */
    private Long previsionAffaireDaId(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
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
     * Site id three links out; its null result is what makes to(T122Prevision) set digraz to 1.
     */
    private Long previsionAffaireDaAffaireChantierId(T122Prevision t122Prevision) {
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
     * Active flag of the affair; false at any gap, which drives digactif to 0.
     */
    private boolean previsionAffaireDaAffaireActif(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return false;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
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
     * Affair id for idAffaire.
     */
    private Long previsionAffaireDaAffaireId(T122Prevision t122Prevision) {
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
        Long id = affaire.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Label of the affaireDa's activity domain.
     */
    private String previsionAffaireDaDomaineActiviteLibelle(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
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
     * Type short label (libelleCours), used for codeTypeAffaire.
     */
    private String previsionAffaireDaAffaireTypeAffaireLibelleCours(T122Prevision t122Prevision) {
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
        String libelleCours = typeAffaire.getLibelleCours();
        if (libelleCours == null) {
            return null;
        }
        return libelleCours;
    }

    /**
     * Domain id for idDomaineActivite.
     */
    private Long previsionAffaireDaDomaineActiviteId(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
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
     * Domain code for codeDomaineActivite.
     */
    private String previsionAffaireDaDomaineActiviteCode(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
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
     * First complementary label of the type, for affaireTraiteeTypeAffaire.
     */
    private String previsionAffaireDaAffaireTypeAffaireLibelleComplementaire1(T122Prevision t122Prevision) {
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
        String libelleComplementaire1 = typeAffaire.getLibelleComplementaire1();
        if (libelleComplementaire1 == null) {
            return null;
        }
        return libelleComplementaire1;
    }

    /**
     * Type label for libelleTypeAffaire.
     */
    private String previsionAffaireDaAffaireTypeAffaireLibelle(T122Prevision t122Prevision) {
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
        String libelle = typeAffaire.getLibelle();
        if (libelle == null) {
            return null;
        }
        return libelle;
    }

    /**
     * Site category code, forecast → affaireDa → affair → site → codeCat, for
     * categChantierAffaire; four links deep.
     */
    private String previsionAffaireDaAffaireChantierCodeCat(T122Prevision t122Prevision) {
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
     * Affair label for libelleAffaire.
     */
    private String previsionAffaireDaAffaireLibelle(T122Prevision t122Prevision) {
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
        String libelle = affaire.getLibelle();
        if (libelle == null) {
            return null;
        }
        return libelle;
    }

    /**
     * Type id returned as a Long and written as text by the caller.
     */
    private Long previsionAffaireDaAffaireTypeAffaireId(T122Prevision t122Prevision) {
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
        Long id = typeAffaire.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Line entities to DTOs in list order through to(T123LignePrevision), each taking the header
     * id from its own forecast link.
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
     * Market DTOs to entities; the list is presized to the source size, which affects capacity
     * only. Each element gets its own placeholder header and type parameter.
     */
    protected List<T126Marche> marcheDtoListToT126MarcheList(List<MarcheDto> list) {
        if ( list == null ) {
            return null;
        }

        List<T126Marche> list_ = new ArrayList<T126Marche>( list.size() );
        for ( MarcheDto marcheDto : list ) {
            list_.add( to( marcheDto ) );
        }

        return list_;
    }

    /**
     * Copy of previsionAffaireDaAffaireTypeAffaireOrdre for toDetail(T122Prevision); the
     * single-underscore helpers below serve that method, the double-underscore ones
     * toResultat(T122Prevision).
     */
    private Long previsionAffaireDaAffaireTypeAffaireOrdre_(T122Prevision t122Prevision) {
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
     * codeOperaAffaire for toDetail, same two-link path as its unsuffixed twin.
     */
    private String previsionAffaireDaAffaireCodeAffaireOpera_(T122Prevision t122Prevision) {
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
     * Affair code for toDetail.
     */
    private String previsionAffaireDaAffaireCode_(T122Prevision t122Prevision) {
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
     * AffaireDa id for toDetail's idAffaireDA.
     */
    private Long previsionAffaireDaId_(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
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
     * Returns the period entity itself rather than a field, so toDetail can convert it with
     * to(T111Periode); no version or no period gives a null Periode on the DTO.
     */
    private T111Periode previsionVersionPeriodePeriode(T122Prevision t122Prevision) {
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
        return periode;
    }

    /**
     * Site id for toDetail, three links out; kept as a Long in idChantierAffaire.
     */
    private Long previsionAffaireDaAffaireChantierId_(T122Prevision t122Prevision) {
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
     * Active flag for toDetail; false at any gap. The old detail DTO gets no derived flags from
     * this mapping.
     */
    private boolean previsionAffaireDaAffaireActif_(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return false;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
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
     * Affair id for toDetail.
     */
    private Long previsionAffaireDaAffaireId_(T122Prevision t122Prevision) {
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
        Long id = affaire.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Domain label for toDetail.
     */
    private String previsionAffaireDaDomaineActiviteLibelle_(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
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
     * Type short label for toDetail's codeTypeAffaire, the same column the list view uses.
     */
    private String previsionAffaireDaAffaireTypeAffaireLibelleCours_(T122Prevision t122Prevision) {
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
        String libelleCours = typeAffaire.getLibelleCours();
        if (libelleCours == null) {
            return null;
        }
        return libelleCours;
    }

    /**
     * Domain id for toDetail.
     */
    private Long previsionAffaireDaDomaineActiviteId_(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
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
     * Domain code for toDetail.
     */
    private String previsionAffaireDaDomaineActiviteCode_(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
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
     * First complementary label of the type for toDetail's affaireTraiteeTypeAffaire.
     */
    private String previsionAffaireDaAffaireTypeAffaireLibelleComplementaire1_(T122Prevision t122Prevision) {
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
        String libelleComplementaire1 = typeAffaire.getLibelleComplementaire1();
        if (libelleComplementaire1 == null) {
            return null;
        }
        return libelleComplementaire1;
    }

    /**
     * Type label for toDetail.
     */
    private String previsionAffaireDaAffaireTypeAffaireLibelle_(T122Prevision t122Prevision) {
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
        String libelle = typeAffaire.getLibelle();
        if (libelle == null) {
            return null;
        }
        return libelle;
    }

    /**
     * Site category code for toDetail, four links out.
     */
    private String previsionAffaireDaAffaireChantierCodeCat_(T122Prevision t122Prevision) {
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
     * Affair label for toDetail.
     */
    private String previsionAffaireDaAffaireLibelle_(T122Prevision t122Prevision) {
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
        String libelle = affaire.getLibelle();
        if (libelle == null) {
            return null;
        }
        return libelle;
    }

    /**
     * Type id for toDetail, converted to text by the caller.
     */
    private Long previsionAffaireDaAffaireTypeAffaireId_(T122Prevision t122Prevision) {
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
        Long id = typeAffaire.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Market entities to DTOs in list order, presized to the source size; each goes through
     * to(T126Marche).
     */
    protected List<MarcheDto> t126MarcheListToMarcheDtoList(List<T126Marche> list) {
        if ( list == null ) {
            return null;
        }

        List<MarcheDto> list_ = new ArrayList<MarcheDto>( list.size() );
        for ( T126Marche t126Marche : list ) {
            list_.add( to( t126Marche ) );
        }

        return list_;
    }

    /**
     * Header id of a line read through its forecast link, for LignePrevisionDto.idEntetePrevision;
     * null when the line has no forecast.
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
     * Detail line DTOs to entities in list order, presized; used by to(PrevisionDetailDto).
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
     * Sort key for the detail view; same path as the forecast version but starting from the
     * detail's origin affaireDa.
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
     * codeOperaAffaire from the origin affaireDa's affair.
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
     * Affair code from the origin affaireDa.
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
     * Origin affaireDa id, for idAffaireDA.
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
     * Site id from the origin affaireDa's affair; feeds idChantierAffaire but not digraz, which
     * to(PrevisionDetail) derives directly from the entity.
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
     * Active flag from the origin affair, false at any gap; it feeds only actifAffaire, since
     * digactif is derived separately.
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
     * Origin affair id for idAffaire.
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
     * Label of the origin affaireDa's domain.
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
     * Type short label for the detail's codeTypeAffaire; to(PrevisionDetailDto) writes it back to
     * the same column.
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
     * Domain id of the origin affaireDa.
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
     * Domain code of the origin affaireDa.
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
     * First complementary label of the origin affair's type.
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
     * Type label of the origin affair.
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
     * Site category code of the origin affair, four links deep.
     */
    private String previsionDetailAffaireDaOrigineAffaireChantierCodeCat(PrevisionDetail previsionDetail) {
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
     * Origin forecast id, which becomes the detail DTO's own id.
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
     * Origin affair label.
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
     * Origin affair's type id, written as text by the caller.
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
     * Detail line entities to DTOs in list order; null entries stay null.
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
     * Second complementary label of the market type, returned as ligneMarcheInital; to(MarcheDto)
     * stores it back in the same column.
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
     * Market type id; the caller converts it to text only when found.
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
     * Market type label for libelleTypeMarche.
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
     * Id of the forecast the market line belongs to, for idEntetePrevision.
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
     * Market type short label, returned as codeTypeMarche; to(MarcheDto) writes that field back
     * into libelleCours.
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
     * Fee type label, used as the FraisRegulDto label; null when the fee has no type.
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

    /**
     * Copy of versionPeriodePeriodeId for toResultat(T120VersionPeriode); the trailing-underscore
     * helpers down to versionPeriodePeriodeAnnee_ mirror the version helpers one for one.
     */
    private Long versionPeriodePeriodeId_(T120VersionPeriode t120VersionPeriode) {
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

    /**
     * Agency id for the result version DTO.
     */
    private Long versionPeriodeEntiteId_(T120VersionPeriode t120VersionPeriode) {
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
     * Person's first name for the result version DTO.
     */
    private String versionPeriodePersonnePrenom_(T120VersionPeriode t120VersionPeriode) {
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
     * Period end date for the result DTO's dateBilan, declared by full name as java.util.Date.
     */
    private java.util.Date versionPeriodePeriodeDateFin_(T120VersionPeriode t120VersionPeriode) {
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
     * Agency name for the result version DTO.
     */
    private String versionPeriodeEntiteNom_(T120VersionPeriode t120VersionPeriode) {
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
     * Status code for the result version DTO.
     */
    private String versionPeriodeStatutVersionCode_(T120VersionPeriode t120VersionPeriode) {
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

    /**
     * Status id for the result version DTO.
     */
    private Long versionPeriodeStatutVersionId_(T120VersionPeriode t120VersionPeriode) {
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

    /**
     * Status label for the result version DTO.
     */
    private String versionPeriodeStatutVersionLibelle_(T120VersionPeriode t120VersionPeriode) {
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

    /**
     * Person id for the result version DTO.
     */
    private Long versionPeriodePersonneId_(T120VersionPeriode t120VersionPeriode) {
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

    /**
     * Person's last name for the result version DTO.
     */
    private String versionPeriodePersonneNom_(T120VersionPeriode t120VersionPeriode) {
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
     * Agency code for the result version DTO.
     */
    private String versionPeriodeEntiteCode_(T120VersionPeriode t120VersionPeriode) {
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
     * Period year as an Integer; the caller converts it to long only when non-null.
     */
    private Integer versionPeriodePeriodeAnnee_(T120VersionPeriode t120VersionPeriode) {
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

    /**
     * Copy of the sort-key chain for toResultat(T122Prevision); the double-underscore helpers
     * below serve only that method.
     */
    private Long previsionAffaireDaAffaireTypeAffaireOrdre__(T122Prevision t122Prevision) {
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
     * codeOperaAffaire for toResultat.
     */
    private String previsionAffaireDaAffaireCodeAffaireOpera__(T122Prevision t122Prevision) {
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

    /**
     * Affair code for toResultat.
     */
    private String previsionAffaireDaAffaireCode__(T122Prevision t122Prevision) {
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
     * AffaireDa id for toResultat.
     */
    private Long previsionAffaireDaId__(T122Prevision t122Prevision) {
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
     * Period entity for toResultat, converted there with to(T111Periode) even though that method
     * leaves versionPeriode itself unset.
     */
    private T111Periode previsionVersionPeriodePeriode_(T122Prevision t122Prevision) {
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
        return periode;
    }

    /**
     * Site id for toResultat.
     */
    private Long previsionAffaireDaAffaireChantierId__(T122Prevision t122Prevision) {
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
     * Active flag for toResultat; false at any gap.
     */
    private boolean previsionAffaireDaAffaireActif__(T122Prevision t122Prevision) {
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

    /**
     * Affair id for toResultat.
     */
    private Long previsionAffaireDaAffaireId__(T122Prevision t122Prevision) {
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
     * Domain label for toResultat.
     */
    private String previsionAffaireDaDomaineActiviteLibelle__(T122Prevision t122Prevision) {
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
     * Type short label for toResultat's codeTypeAffaire.
     */
    private String previsionAffaireDaAffaireTypeAffaireLibelleCours__(T122Prevision t122Prevision) {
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
     * Domain id for toResultat.
     */
    private Long previsionAffaireDaDomaineActiviteId__(T122Prevision t122Prevision) {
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

    /**
     * Domain code for toResultat.
     */
    private String previsionAffaireDaDomaineActiviteCode__(T122Prevision t122Prevision) {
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
     * First complementary label of the type for toResultat.
     */
    private String previsionAffaireDaAffaireTypeAffaireLibelleComplementaire1__(T122Prevision t122Prevision) {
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

    /**
     * Type label for toResultat.
     */
    private String previsionAffaireDaAffaireTypeAffaireLibelle__(T122Prevision t122Prevision) {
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
     * Site category code for toResultat.
     */
    private String previsionAffaireDaAffaireChantierCodeCat__(T122Prevision t122Prevision) {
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

    /**
     * Affair label for toResultat.
     */
    private String previsionAffaireDaAffaireLibelle__(T122Prevision t122Prevision) {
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
     * Type id for toResultat, converted to text by the caller.
     */
    private Long previsionAffaireDaAffaireTypeAffaireId__(T122Prevision t122Prevision) {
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
     * Forecast line entity to DTO. The header forecast is reduced to its id, then year and, for
     * Ca, Mb, TauxMb and Encadrement, twelve months plus a year value are copied.
     * to(LignePrevisionDto) copies the same groups back but not the header id.
     */
    @Override
    public LignePrevisionDto to(T123LignePrevision lignesPrevisions) {
        if ( lignesPrevisions == null ) {
            return null;
        }

        LignePrevisionDto lignePrevisionDto = new LignePrevisionDto();

        // The header id comes through the line's forecast link; a line without one gets a null
        // idEntetePrevision.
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
     * Rebuilds a detail entity from its flat DTO. The entity keeps affair data behind links, so
     * the method first creates six new objects (site, domain, origin affaireDa, type, origin
     * forecast, affair), wires them into one chain, then writes each flat field onto the object
     * that to(PrevisionDetail) reads it from.
     */
    @Override
    public PrevisionDetail to(PrevisionDetailDto prevision) {
        if ( prevision == null ) {
            return null;
        }

        PrevisionDetail previsionDetail = new PrevisionDetail();

        // These placeholders are created whatever the DTO holds, so the result always has non-null
        // origin affaireDa, affair, type, domain, site and origin forecast; they carry only the
        // ids and labels copied below and nothing is loaded for them.
        T007Chantier chantier = new T007Chantier();
        T000Parametre domaineActivite = new T000Parametre();
        T108AffaireDa affaireDaOrigine = new T108AffaireDa();
        T000Parametre typeAffaire = new T000Parametre();
        T122Prevision previsionOrigine = new T122Prevision();
        T107Affaire affaire = new T107Affaire();

        // Wiring before copying does not constrain the order of the setters below, since each one
        // targets an object already referenced from the chain.
        affaireDaOrigine.setAffaire( affaire );
        previsionDetail.setPrevisionOrigine( previsionOrigine );
        affaire.setTypeAffaire( typeAffaire );
        affaireDaOrigine.setDomaineActivite( domaineActivite );
        affaire.setChantier( chantier );
        previsionDetail.setAffaireDaOrigine( affaireDaOrigine );

        affaire.setCodeAffaireOpera( prevision.getCodeOperaAffaire() );
        // The DTO id goes to the origin forecast, mirroring to(PrevisionDetail), which reads it
        // from there.
        previsionOrigine.setId( prevision.getId() );
        affaire.setId( prevision.getIdAffaire() );
        typeAffaire.setLibelle( prevision.getLibelleTypeAffaire() );
        typeAffaire.setLibelleComplementaire1( prevision.getAffaireTraiteeTypeAffaire() );
        // The type id is text on the DTO: Long.parseLong turns "15" into 15L and throws
        // NumberFormatException for text such as "abc"; a null id leaves the type id unset.
        if ( prevision.getIdTypeAffaire() != null ) {
            typeAffaire.setId( Long.parseLong( prevision.getIdTypeAffaire() ) );
        }
        domaineActivite.setCode( prevision.getCodeDomaineActivite() );
        chantier.setCodeCat( prevision.getCategChantierAffaire() );
        typeAffaire.setOrdre( prevision.getOrdreTriTypeAffaire() );
        // libelleCours receives the DTO's codeTypeAffaire, the inverse of how to(PrevisionDetail)
        // fills that field.
        typeAffaire.setLibelleCours( prevision.getCodeTypeAffaire() );
        chantier.setId( prevision.getIdChantierAffaire() );
        affaire.setLibelle( prevision.getLibelleAffaire() );
        affaire.setActif( prevision.isActifAffaire() );
        domaineActivite.setLibelle( prevision.getLibelleDomaineActivite() );
        domaineActivite.setId( prevision.getIdDomaineActivite() );
        affaireDaOrigine.setId( prevision.getIdAffaireDA() );
        affaire.setCode( prevision.getCodeAffaire() );
        previsionDetail.setMemo( prevision.getMemo() );
        // The flags are copied as the DTO holds them; the derivations of to(PrevisionDetail) are
        // not repeated in this direction.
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
        // Lines become entities through to(PrevisionDetailLignePrevisionDto) in list order, each
        // carrying its plain header id.
        List<PrevisionDetailLignePrevision> list = previsionDetailLignePrevisionDtoListToPrevisionDetailLignePrevisionList( prevision.getLignesPrevisions() );
        if ( list != null ) {
            previsionDetail.setLignesPrevisions( list );
        }

        return previsionDetail;
    }


    /**
     * Builds a market-line entity with two new placeholders: a header forecast holding only the
     * DTO's header id, and a type parameter holding the type id, short label, label and second
     * complementary label, which the entity helpers read back in the other direction.
     */
    @Override
    public T126Marche to(MarcheDto marcheDto) {
        if ( marcheDto == null ) {
            return null;
        }

        T126Marche t126Marche_ = new T126Marche();
        T000Parametre typeMarche = new T000Parametre();
        T122Prevision entetePrevision = new T122Prevision();

        t126Marche_.setEntetePrevision( entetePrevision );
        t126Marche_.setTypeMarche( typeMarche );

        entetePrevision.setId( marcheDto.getIdEntetePrevision() );
        // codeTypeMarche is stored in libelleCours and ligneMarcheInital in
        // libelleComplementaire2; the reverse mapping reads them from the same two columns.
        typeMarche.setLibelleCours( marcheDto.getCodeTypeMarche() );
        typeMarche.setLibelleComplementaire2( marcheDto.getLigneMarcheInital() );
        // Type id text to long: "3" becomes 3L, non-numeric text throws NumberFormatException, and
        // null leaves the placeholder's id unset.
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
     * Flattens a market line: the type's id, labels and second complementary label and the header
     * id come through the entity helpers, then id, designation, amount, date and line number are
     * copied.
     */
    @Override
    public MarcheDto to(T126Marche entity) {
        if ( entity == null ) {
            return null;
        }

        MarcheDto marcheDto_ = new MarcheDto();

        marcheDto_.setLigneMarcheInital( entityTypeMarcheLibelleComplementaire2( entity ) );
        // The type id becomes text only when found: 3L gives "3", and a missing type leaves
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
     * Builds a fee-adjustment entity. Agency, period, fee type, version and site go through their
     * overloads, and twelve monthly amounts are copied; the label and yearly amount are not
     * written, the reverse reading its label from the fee type.
     */
    @Override
    public T115FraisRegAg to(FraisRegulDto frais) {
        if ( frais == null ) {
            return null;
        }

        T115FraisRegAg t115FraisRegAg = new T115FraisRegAg();

        t115FraisRegAg.setId( frais.getId() );
        // The DTO year is nullable; it reaches the entity only when set, leaving the entity's
        // initial value otherwise.
        if ( frais.getAnnee() != null ) {
            t115FraisRegAg.setAnnee( frais.getAnnee() );
        }
        // Each nested object is rebuilt through the overload for its declared class, so the fee
        // entity holds new objects rather than the DTO's.
        t115FraisRegAg.setEntite( to( frais.getEntite() ) );
        t115FraisRegAg.setPeriode( to( frais.getPeriode() ) );
        t115FraisRegAg.setTypeFraisRegul( to( frais.getTypeFraisRegul() ) );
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
     * Flattens a fee adjustment: the label comes from the fee type parameter's libelle, and id,
     * year, yearly amount, twelve months and the nested agency, period, fee type, version and site
     * are copied or mapped.
     */
    @Override
    public FraisRegulDto to(T115FraisRegAg frais) {
        if ( frais == null ) {
            return null;
        }

        FraisRegulDto fraisRegulDto = new FraisRegulDto();

        // A fee without a type or a type without a label gives a null label.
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
     * Links a supplementary fee to a draft version: the id plus the two nested objects, each
     * converted through its overload.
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
     * Same three parts in the other direction, each nested object going through its overload.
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
     * Head-office fee rate to DTO. Period, rate and start date are copied, the affaireDa, company
     * and agency objects are mapped, and their plain ids are copied separately.
     */
    @Override
    public FraisSiegeDto to(T119TauxFraisSiege tauxFraisSiege) {
        if ( tauxFraisSiege == null ) {
            return null;
        }

        FraisSiegeDto fraisSiegeDto = new FraisSiegeDto();

        // The id is copied only when non-null, so a rate without an id leaves the DTO's default in
        // place.
        if ( tauxFraisSiege.getId() != null ) {
            fraisSiegeDto.setId( tauxFraisSiege.getId() );
        }
        fraisSiegeDto.setPeriode( tauxFraisSiege.getPeriode() );
        fraisSiegeDto.setTauxFraisSiege( tauxFraisSiege.getTauxFraisSiege() );
        fraisSiegeDto.setDateDebut( tauxFraisSiege.getDateDebut() );
        fraisSiegeDto.setAffaireDa( to( tauxFraisSiege.getAffaireDa() ) );
        fraisSiegeDto.setSociete( to( tauxFraisSiege.getSociete() ) );
        fraisSiegeDto.setEntite( to( tauxFraisSiege.getEntite() ) );
        // Each plain id is copied only when non-null and independently of the mapped object, so an
        // id still reaches the DTO when the matching link is null.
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
     * Copies the three plain ids and maps the three linked objects independently; nothing here
     * checks that an id matches its object.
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
     * Year-history header: id, year and label only.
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
     * Same three fields in the other direction.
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
     * History row: agency, affaireDa and year header through overloads, then the code type, the
     * original cumulative, thirteen monthly values, the year total and the year's cumulative,
     * copied without recomputation.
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
     * Inverse of the method above with the same thirteen monthly columns and totals; nested
     * objects go through their overloads.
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
     * Period-to-history link: id, year header and period through overloads, the import-bilan flag
     * and its code.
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
     * Same fields in the other direction.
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
     * Rebuilds a version entity from the result DTO, inverse of toResultat(T120VersionPeriode):
     * new person, agency, status and period placeholders are linked first and receive the flat
     * ids, names, codes, labels, end date and year; then the version's own columns and forecasts
     * follow.
     */
    @Override
    public T120VersionPeriode toResultat(ResultatVersionDto versionDto) {
        if ( versionDto == null ) {
            return null;
        }

        T120VersionPeriode t120VersionPeriode = new T120VersionPeriode();
        // The placeholders are created even when every flat field is null, so the result never has
        // null person, agency, status or period links.
        T011Personne personne = new T011Personne();
        T005Agence entite = new T005Agence();
        T000Parametre statutVersion = new T000Parametre();
        T111Periode periode = new T111Periode();

        // Each placeholder is linked before it is filled; the setters below write onto the same
        // objects.
        t120VersionPeriode.setPersonne( personne );
        t120VersionPeriode.setEntite( entite );
        t120VersionPeriode.setStatutVersion( statutVersion );
        t120VersionPeriode.setPeriode( periode );

        personne.setId( versionDto.getIdPersonne() );
        personne.setNom( versionDto.getNomPersonne() );
        personne.setPrenom( versionDto.getPrenomPersonne() );
        entite.setId( versionDto.getIdEntite() );
        entite.setCode( versionDto.getCodeEntite() );
        entite.setNom( versionDto.getNomEntite() );
        statutVersion.setId( versionDto.getIdStatut() );
        statutVersion.setCode( versionDto.getCodeStatut() );
        statutVersion.setLibelle( versionDto.getLibelleStatut() );
        periode.setId( versionDto.getIdPeriode() );
        periode.setDateFin( versionDto.getDateBilan() );
        // Long year to int: 2024L gives 2024; a null year leaves the period year unset.
        if ( versionDto.getAnneePeriode() != null ) {
            periode.setAnnee( versionDto.getAnneePeriode().intValue() );
        }
        t120VersionPeriode.setId( versionDto.getId() );
        t120VersionPeriode.setCode( versionDto.getCode() );
        t120VersionPeriode.setLibelle( versionDto.getLibelle() );
        t120VersionPeriode.setDateCreation( versionDto.getDateCreation() );
        t120VersionPeriode.setDateModification( versionDto.getDateModification() );
        t120VersionPeriode.setBEtalementLong( versionDto.isBEtalementLong() );
        t120VersionPeriode.setBBloqueGestionnaire( versionDto.isBBloqueGestionnaire() );
        t120VersionPeriode.setDesignationCopieDe( versionDto.getDesignationCopieDe() );
        // Forecast DTOs become entities through to(PrevisionDto); they are not linked back to this
        // version here.
        List<T122Prevision> list = previsionDtoListToT122PrevisionList( versionDto.getPrevisions() );
        if ( list != null ) {
            t120VersionPeriode.setPrevisions( list );
        }

        return t120VersionPeriode;
    }
}
