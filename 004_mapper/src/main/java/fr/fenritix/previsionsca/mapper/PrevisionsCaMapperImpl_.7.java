package fr.fenritix.previsionsca.mapper;
import fr.fenritix.previsionsca.dto.AnneeHistoPcaDto;
import fr.fenritix.previsionsca.dto.FraisComplementaireVersionDto;
import fr.fenritix.previsionsca.dto.FraisRegulDto;
import fr.fenritix.previsionsca.dto.FraisSiegeDto;
import fr.fenritix.previsionsca.dto.HistoPcaDto;
import fr.fenritix.previsionsca.dto.MarcheDto;
import fr.fenritix.previsionsca.dto.PeriodeHistoPcaDto;
import fr.fenritix.previsionsca.entity.T110AnneeHistoPca;
import fr.fenritix.previsionsca.entity.T112PeriodeHistoPca;
import fr.fenritix.previsionsca.entity.T115FraisRegAg;
import fr.fenritix.previsionsca.entity.T116FraisComplementaireVersion;
import fr.fenritix.previsionsca.entity.T119HistoPca;
import fr.fenritix.previsionsca.entity.T119TauxFraisSiege;
import fr.fenritix.previsionsca.entity.T122Prevision;
import fr.fenritix.previsionsca.entity.T126Marche;
import fr.fenritix.referentiel.dto.Societe;
import fr.fenritix.referentiel.entity.T000Parametre;
import fr.fenritix.referentiel.entity.T003Societe;
import fr.fenritix.referentiel.entity.T011Personne;
import fr.fenritix.referentiel.entity.T01xPhoto;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component 
@Qualifier("delegate")
public class PrevisionsCaMapperImpl_  implements PrevisionsCaMapper {


    @Override
    public T126Marche to(MarcheDto marcheDto) {
        if ( marcheDto == null ) {
            return null;
        }

        // The type and the header are always created, even when every related DTO field is null.
        // The resulting entity therefore never holds a null typeMarche or entetePrevision, only
        // empty ones.
        T126Marche t126Marche_ = new T126Marche();
        T000Parametre typeMarche = new T000Parametre();
        T122Prevision entetePrevision = new T122Prevision();

        // Attaching the two children before filling them is fine because the same instances are
        // filled just below.
        t126Marche_.setEntetePrevision( entetePrevision );
        t126Marche_.setTypeMarche( typeMarche );

        entetePrevision.setId( marcheDto.getIdEntetePrevision() );
        typeMarche.setLibelleCours( marcheDto.getCodeTypeMarche() );
        typeMarche.setLibelleComplementaire2( marcheDto.getLigneMarcheInital() );
        if ( marcheDto.getIdTypeMarche() != null ) {
            // Only a non-null code is parsed. A non-numeric string throws NumberFormatException
            // and the whole mapping fails. Leading zeros are lost, so "042" becomes 42 and maps
            // back as "42".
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

    @Override
    public MarcheDto to(T126Marche entity) {
        if ( entity == null ) {
            return null;
        }

        MarcheDto marcheDto_ = new MarcheDto();

        marcheDto_.setLigneMarcheInital( entityTypeMarcheLibelleComplementaire2( entity ) );
        Long typeMarche = entityTypeMarcheId( entity );
        // A null type id leaves the DTO's idTypeMarche at its default instead of setting the
        // string "null". A value such as 42L becomes "42".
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

    @Override
    public T115FraisRegAg to(FraisRegulDto frais) {
        if ( frais == null ) {
            return null;
        }

        T115FraisRegAg t115FraisRegAg = new T115FraisRegAg();

        t115FraisRegAg.setId( frais.getId() );
        // A null year is skipped, so the new entity keeps whatever default its annee field has.
        if ( frais.getAnnee() != null ) {
            t115FraisRegAg.setAnnee( frais.getAnnee() );
        }
        // These to(...) calls pick the matching overload by the static type of each getter, so
        // changing a getter's type silently changes which mapping runs.
        t115FraisRegAg.setEntite( to( frais.getEntite() ) );
        t115FraisRegAg.setPeriode( to( frais.getPeriode() ) );
        t115FraisRegAg.setTypeFraisRegul( to( frais.getTypeFraisRegul() ) );
        t115FraisRegAg.setVersionPeriode( to( frais.getVersionPeriode() ) );
        t115FraisRegAg.setChantier( to( frais.getChantier() ) );
        // Only the twelve monthly amounts are copied. montantAnnee is read from the entity in the
        // reverse direction but never written here.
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

    @Override
    public FraisRegulDto to(T115FraisRegAg frais) {
        if ( frais == null ) {
            return null;
        }

        FraisRegulDto fraisRegulDto = new FraisRegulDto();

        // The label comes from the linked regularisation type rather than from the entity itself.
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

    @Override
    public FraisSiegeDto to(T119TauxFraisSiege tauxFraisSiege) {
        if ( tauxFraisSiege == null ) {
            return null;
        }

        FraisSiegeDto fraisSiegeDto = new FraisSiegeDto();

        // The ids are copied only when non-null, so the DTO keeps its own defaults for missing
        // values. The reverse mapping below copies them unconditionally.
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

    @Override
    public T119TauxFraisSiege to(FraisSiegeDto fraisSiegeDto) {
        if ( fraisSiegeDto == null ) {
            return null;
        }

        T119TauxFraisSiege t119TauxFraisSiege = new T119TauxFraisSiege();

        // Both the raw ids and the mapped related objects are set, and nothing here checks that
        // they agree. If affaireDa, societe or entite is null, its id field is still copied as
        // given.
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

    @Override
    public T119HistoPca to(HistoPcaDto histoPca) {
        if ( histoPca == null ) {
            return null;
        }

        T119HistoPca t119HistoPca = new T119HistoPca();

        t119HistoPca.setId( histoPca.getId() );
        // Related entity, business and year are converted through their own overloads. A null on
        // the DTO gives a null reference on the entity.
        t119HistoPca.setEntite( to( histoPca.getEntite() ) );
        t119HistoPca.setAffaireDa( to( histoPca.getAffaireDa() ) );
        t119HistoPca.setAnneeHistoPca( to( histoPca.getAnneeHistoPca() ) );
        t119HistoPca.setCodeType( histoPca.getCodeType() );
        t119HistoPca.setCumulOrigine( histoPca.getCumulOrigine() );
        // Thirteen amount fields, Mt01 to Mt13, are copied one to one. totalAnnee and
        // cumulOrigineAnnee are copied as stored and are not recomputed from them.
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

    @Override
    public HistoPcaDto to(T119HistoPca histoPca) {
        if ( histoPca == null ) {
            return null;
        }

        HistoPcaDto histoPcaDto = new HistoPcaDto();

        // This is the exact mirror of the DTO-to-entity mapping above, with the same fields in the
        // same order, so a field added to one side must be added to both.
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

    @Override
    public T112PeriodeHistoPca to(PeriodeHistoPcaDto periodeHistoPcaDto) {
        if ( periodeHistoPcaDto == null ) {
            return null;
        }

        T112PeriodeHistoPca t112PeriodeHistoPca = new T112PeriodeHistoPca();

        t112PeriodeHistoPca.setId( periodeHistoPcaDto.getId() );
        t112PeriodeHistoPca.setAnneeHistoPca( to( periodeHistoPcaDto.getAnneeHistoPca() ) );
        t112PeriodeHistoPca.setPeriode( to( periodeHistoPcaDto.getPeriode() ) );
        // Copied as a boolean through isImportBilan on both sides, alongside its code.
        t112PeriodeHistoPca.setImportBilan( periodeHistoPcaDto.isImportBilan() );
        t112PeriodeHistoPca.setCodeRMimportBilan( periodeHistoPcaDto.getCodeRMimportBilan() );

        return t112PeriodeHistoPca;
    }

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
     * Returns null for a null list and a new empty list for an empty one. The order of elements is
     * kept, and the result is always a fresh ArrayList, never the list passed in.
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
     * Same contract as the list conversion above, in the opposite direction.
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
     * This null-safe read returns null when the photo, its person or the person's id is missing,
     * and never throws on a broken chain.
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
     * Same null-safe chain as the person lookup, applied to the status parameter.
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
}
