package fr.fenritix.previsionsca.mapper.resultat;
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

import org.springframework.stereotype.Component;

/**
 * Spring bean that maps referentiel and forecast entities to their DTOs and back. Every method
 * returns null for a null source, so nested calls pass null references through instead of failing.
 */
@Component
public class ResultatMapperImpl implements ResultatMapper {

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

    @Override
    public T003Societe to(Societe source) {
        if ( source == null ) {
            return null;
        }

        T003Societe t003Societe = new T003Societe();

        t003Societe.setId( source.getId() );
        t003Societe.setCode( source.getCode() );
        t003Societe.setNom( source.getNom() );
        // Skipped when null, so the entity keeps its own default for actif.
        if ( source.getActif() != null ) {
            t003Societe.setActif( source.getActif() );
        }
        t003Societe.setType( to( source.getType() ) );

        return t003Societe;
    }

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
        // Companies are appended to the list the new agence already holds, not set as a new list.
        // If that list is null, the source companies are not carried over.
        if ( t005Agence.getSocietes() != null ) {
            List<T003Societe> list = societeListToT003SocieteList( source.getSocietes() );
            if ( list != null ) {
                t005Agence.getSocietes().addAll( list );
            }
        }

        return t005Agence;
    }

    /**
     * Converts an agence entity to an Entite DTO. Nulls in the entity leave the DTO's own defaults
     * in place instead of overwriting them.
     */
    @Override
    public Entite to(T005Agence source) {
        if ( source == null ) {
            return null;
        }

        Entite entite = new Entite();

        entite.setId( source.getId() );
        entite.setCode( source.getCode() );
        // A null list from the helper leaves the DTO's own societes value unchanged.
        List<Societe> list = t003SocieteListToSocieteList( source.getSocietes() );
        if ( list != null ) {
            entite.setSocietes( list );
        }
        // Skipped when null, so a missing flag never overwrites the DTO's default with null.
        if ( source.getBilanManuel() != null ) {
            entite.setBilanManuel( source.getBilanManuel() );
        }
        entite.setMemoChangement( source.getMemoChangement() );
        if ( source.getDateCreation() != null ) {
            // Builds a new java.sql.Date from the epoch milliseconds. The DTO never shares the
            // entity's date instance, and a null date leaves the field unset.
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
     * Maps a person DTO to its entity. Each photo slot gets its own entity type: the trombinoscope
     * photo becomes a T018 and the BTP card photo becomes a T019.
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
        // The reverse direction uses the shared T01xPhoto mapping for both slots. Both come back
        // as plain Photo DTOs without image data.
        personne.setPhotoTrombinoscope( to( source.getPhotoTrombinoscope() ) );
        personne.setPhotoCarteBTP( to( source.getPhotoCarteBTP() ) );

        return personne;
    }

    /**
     * Carries only the identifiers and the status, never the image bytes, so a Photo built here
     * has no data.
     */
    @Override
    public Photo to(T01xPhoto source) {
        if ( source == null ) {
            return null;
        }

        Photo photo = new Photo();

        photo.setIdPersonne( arg0PersonneId( source ) );
        photo.setIdStatut( arg0StatutId( source ) );
        // arg0StatutCode is called twice, once to test and once to read. A missing status code
        // becomes the marker "SANS_PHOTO", so statut is never null in the result.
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
     * Maps only the id and the image bytes. The person and status on the DTO are not copied to the
     * entity.
     */
    @Override
    public T018PhotoTrombinoscope toTrombi(Photo source) {
        if ( source == null ) {
            return null;
        }

        T018PhotoTrombinoscope t018PhotoTrombinoscope = new T018PhotoTrombinoscope();

        t018PhotoTrombinoscope.setId( source.getId() );
        // Null data leaves the entity's data unset instead of failing on the copy.
        if ( source.getData() != null ) {
            byte[] data = source.getData();
            // Copies the whole array, e.g. a 2048-byte image gives a new 2048-byte array. Later
            // changes to the DTO's bytes do not reach the entity.
            t018PhotoTrombinoscope.setData( Arrays.copyOf( data, data.length ) );
        }

        return t018PhotoTrombinoscope;
    }

    @Override
    public T019PhotoCarteBTP toBTP(Photo source) {
        if ( source == null ) {
            return null;
        }

        T019PhotoCarteBTP t019PhotoCarteBTP = new T019PhotoCarteBTP();

        t019PhotoCarteBTP.setId( source.getId() );
        if ( source.getData() != null ) {
            byte[] data = source.getData();
            // Same full copy as for the trombinoscope photo, so the entity never shares the DTO's
            // byte array.
            t019PhotoCarteBTP.setData( Arrays.copyOf( data, data.length ) );
        }

        return t019PhotoCarteBTP;
    }

    @Override
    public Application to(T911Application source) {
        if ( source == null ) {
            return null;
        }

        Application application = new Application();

        // Skipped when null, so the DTO keeps its own default id.
        if ( source.getId() != null ) {
            application.setId( source.getId() );
        }
        application.setCode( source.getCode() );
        application.setLibelle( source.getLibelle() );

        return application;
    }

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
     * Navigation link only: carries libelle and link, with no id or code.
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
     * Richer view than the plain Application mapping, adding flags, link, type and profiles.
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
        // A null list from the helper leaves the DTO's own profils value unchanged.
        List<ApplicationProfil> list = t916ProfilApplicationListToApplicationProfilList( source.getProfils() );
        if ( list != null ) {
            applicationFull.setProfils( list );
        }

        return applicationFull;
    }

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
        // Uses the short Application form, which carries no profiles. Mapping a profile therefore
        // never recurses back through its application's profile list.
        applicationProfil.setApplication( to( source.getApplication() ) );

        return applicationProfil;
    }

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
     * Only the id crosses over. Any other field on the DTO is dropped, so the entity acts as a
     * reference by id.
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
     * Only the id is carried back to the DTO.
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
     * Builds a history row from a forecast DTO. Nested entite, affaire and periode go through the
     * overloads above, so a null nested value stays null.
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
        // Monthly values 01 to 16 and the year and cumulative totals are copied as given. No total
        // is recomputed from the months here.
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

}
