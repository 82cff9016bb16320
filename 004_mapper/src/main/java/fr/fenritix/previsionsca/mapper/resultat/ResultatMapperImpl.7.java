package fr.fenritix.previsionsca.mapper.resultat;

import fr.fenritix.previsionsca.dto.AffaireDa;
import fr.fenritix.previsionsca.dto.FraisRegulDto;
import fr.fenritix.previsionsca.dto.LignePrevisionDto;
import fr.fenritix.previsionsca.dto.MarcheDto;
import fr.fenritix.previsionsca.dto.PrevisionDetailDtoOld;
import fr.fenritix.previsionsca.dto.PrevisionDto;
import fr.fenritix.previsionsca.dto.resultat.ResultatFraisDto;
import fr.fenritix.previsionsca.dto.resultat.ResultatVersionDto;
import fr.fenritix.previsionsca.entity.T108AffaireDa;
import fr.fenritix.previsionsca.entity.T111Periode;
import fr.fenritix.previsionsca.entity.T120VersionPeriode;
import fr.fenritix.previsionsca.entity.T122Prevision;
import fr.fenritix.previsionsca.entity.T123LignePrevision;
import fr.fenritix.previsionsca.entity.T126Marche;
import fr.fenritix.referentiel.dto.ApplicationProfil;
import fr.fenritix.referentiel.dto.Societe;
import fr.fenritix.referentiel.entity.T000Parametre;
import fr.fenritix.referentiel.entity.T003Societe;
import fr.fenritix.referentiel.entity.T005Agence;
import fr.fenritix.referentiel.entity.T011Personne;
import fr.fenritix.referentiel.entity.T01xPhoto;
import fr.fenritix.referentiel.entity.T916ProfilApplication;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Maps between version-period, prevision and frais entities and their DTOs, in both directions.
 * Every public method returns null for a null input rather than an empty object, so callers must
 * check for null.
 */
@Component
public class ResultatMapperImpl implements ResultatMapper {

    @Override
    public ResultatVersionDto toResultat(T120VersionPeriode resultat) {
        // A null version gives null, not an empty DTO.
        if ( resultat == null ) {
            return null;
        }

        ResultatVersionDto resultatVersionDto = new ResultatVersionDto();

        // Each nested value comes from a helper that returns null as soon as any link in the chain
        // is missing. A version with no periode, entite, personne or statut therefore leaves the
        // matching fields null instead of throwing.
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
        // The entity holds the year as Integer and the DTO as long, so an annee of 7 becomes 7L.
        Integer Periodeannee = versionPeriodePeriodeAnnee_(resultat);
        // Without this guard, unboxing a missing year would throw NullPointerException. When the
        // year is absent, anneePeriode keeps whatever value the new DTO starts with.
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
        // Previsions are converted one by one into a new list. A null source list gives null and
        // an empty one gives an empty list.
        List<PrevisionDto> list = t122PrevisionListToPrevisionDtoList( resultat.getPrevisions() );
        // The setter is skipped on null so the DTO's initial list is not replaced by null.
        if ( list != null ) {
            resultatVersionDto.setPrevisions( list );
        }

        return resultatVersionDto;
    }

    @Override
    public T122Prevision toResultat( PrevisionDetailDtoOld dto ) {
        // A null DTO gives null, not an empty entity.
        if ( dto == null ) {
            return null;
        }

        T122Prevision t122Prevision = new T122Prevision();

        t122Prevision.setId( dto.getId() );
        // Nested objects go through the overloaded to methods, and null handling for them is
        // whatever those methods do.
        t122Prevision.setVersionPeriode( to( dto.getVersionPeriode() ) );
        t122Prevision.setAffaireDa( to( dto.getAffaireDa() ) );
        t122Prevision.setTypeAffaireRegroupe( to( dto.getTypeAffaireRegroupe() ) );
        t122Prevision.setMajoFDC( dto.getMajoFDC() );
        t122Prevision.setMontantCaFDC( dto.getMontantCaFDC() );
        t122Prevision.setMontantMargeBruteFDC( dto.getMontantMargeBruteFDC() );
        t122Prevision.setTauxMargeBruteFDC( dto.getTauxMargeBruteFDC() );
        t122Prevision.setActif( dto.isActif() );
        t122Prevision.setMemo( dto.getMemo() );
        // Lignes and marches follow the same rule: a null source list leaves the entity's own list
        // untouched instead of setting it to null.
        List<T123LignePrevision> lignesPrevisions = lignePrevisionDtoListToT123LignePrevisionList( dto.getLignesPrevisions() );
        if ( lignesPrevisions != null ) {
            t122Prevision.setLignesPrevisions( lignesPrevisions );
        }

        List<T126Marche> marches = marcheDtoListToT126MarcheList( dto.getMarches() );
        if ( marches != null ) {
            t122Prevision.setMarches( marches );
        }

        return t122Prevision;
    }

    @Override
    public PrevisionDetailDtoOld toResultat( T122Prevision prevision ) {
        // A null prevision gives null, not an empty DTO.
        if ( prevision == null ) {
            return null;
        }

        PrevisionDetailDtoOld previsionDetailDtoOld = new PrevisionDetailDtoOld();

        // These values are flattened from the affaireDa, its affaire, the affaire's typeAffaire
        // and chantier, and the domaineActivite. Any missing link leaves only that field null.
        previsionDetailDtoOld.setOrdreTriTypeAffaire( previsionAffaireDaAffaireTypeAffaireOrdre__(prevision) );
        previsionDetailDtoOld.setCodeOperaAffaire( previsionAffaireDaAffaireCodeAffaireOpera__(prevision) );
        previsionDetailDtoOld.setCodeAffaire( previsionAffaireDaAffaireCode__(prevision) );
        previsionDetailDtoOld.setIdAffaireDA( previsionAffaireDaId__(prevision) );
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
        // The type id is a Long on the entity but a String on the DTO, so 42L becomes "42".
        Long idTypeAffaire = previsionAffaireDaAffaireTypeAffaireId__(prevision);
        // The guard matters because String.valueOf on a null Long returns the text "null". With
        // the guard, idTypeAffaire stays unset instead.
        if ( idTypeAffaire != null ) {
            previsionDetailDtoOld.setIdTypeAffaire( String.valueOf( idTypeAffaire ) );
        }
        previsionDetailDtoOld.setId( prevision.getId() );
        previsionDetailDtoOld.setActif( prevision.isActif() );
        previsionDetailDtoOld.setMemo( prevision.getMemo() );
        // Besides the flattened fields, affaireDa and typeAffaireRegroupe are also mapped whole,
        // so the DTO carries both forms of the same data.
        previsionDetailDtoOld.setTypeAffaireRegroupe( to( prevision.getTypeAffaireRegroupe() ) );
        previsionDetailDtoOld.setAffaireDa( to( prevision.getAffaireDa() ) );
        previsionDetailDtoOld.setMontantCaFDC( prevision.getMontantCaFDC() );
        previsionDetailDtoOld.setMontantMargeBruteFDC( prevision.getMontantMargeBruteFDC() );
        previsionDetailDtoOld.setTauxMargeBruteFDC( prevision.getTauxMargeBruteFDC() );
        previsionDetailDtoOld.setMajoFDC( prevision.getMajoFDC() );
        // A null lignes or marches list on the entity leaves the DTO's list as constructed rather
        // than null.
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
     * Copies the year, label, the twelve monthly amounts M01 to M12, and the entite, periode, type
     * and version references one to one. The reverse method below mirrors this, so a field added
     * on one side must be added to both to survive a round trip.
     */
    @Override
    public FraisRegulDto toResultat( ResultatFraisDto resultatFrais ) {
        if ( resultatFrais == null ) {
            return null;
        }

        FraisRegulDto fraisRegulDto = new FraisRegulDto();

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
        fraisRegulDto.setEntite( resultatFrais.getEntite() );
        fraisRegulDto.setPeriode( resultatFrais.getPeriode() );
        fraisRegulDto.setTypeFraisRegul( resultatFrais.getTypeFraisRegul() );
        fraisRegulDto.setVersionPeriode( resultatFrais.getVersionPeriode() );

        return fraisRegulDto;
    }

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
     * Null gives null and an empty list gives a new empty list. Order and size are kept. The
     * result is a new list, so changes to it never alter the source list.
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
     * Same rules as the other list helpers: null in, null out, otherwise a new list of the same
     * size and order.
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
     * Reads the photo's personne id. Returns null when the photo, its personne or the id is null.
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
     * Reads the photo's statut id. Returns null when the photo, its statut or the id is null.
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
     * Reads the photo's statut code. Returns null when the photo, its statut or the code is null.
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
     * Converts each profil in order into a new list. A null list gives null.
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
     * Converts each prevision DTO in order into a new entity list. A null list gives null.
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
     * Returns the periode id, or null when the version, its periode or the id is null.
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
     * Returns the entite id, or null if any link is missing.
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
     * Returns the personne's prenom, or null if the version or personne is missing.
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
     * Returns the periode's dateFin, which is used as the bilan date. Returns null if the version
     * or periode is missing.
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
     * Returns the statutVersion code, or null when the version or its statut is null.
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

    /**
     * Returns the statutVersion libelle, with the same null rule as the code and id helpers.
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
     * Returns the entite code, or null if the version or entite is missing.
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
     * Returns the year still boxed, so the caller can tell a missing year from a real value before
     * widening it.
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
     * Null gives null, otherwise a new list with one converted element per prevision, in source
     * order.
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
     * Null gives null, otherwise a new entity list of the same size and order.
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
}
