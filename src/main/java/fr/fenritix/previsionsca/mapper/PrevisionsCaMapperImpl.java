/*
 * Spring bean that answers each conversion of the PrevisionsCaMapper contract by handing the call,
 * unchanged, to a second mapper bean. The conversions run between referentiel and forecasting
 * entities and their DTOs. Each method shown passes its argument to the injected delegate and
 * returns that result as is, adding no logic of its own. Null handling, nested mapping and the
 * choice of new or existing objects are therefore all decided by the delegate. Because the class
 * is marked primary, code that asks for a PrevisionsCaMapper without a qualifier receives this
 * bean, while the delegate is reached only through the "delegate" qualifier.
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

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Component;

/**
 * At least two beans are assignable to PrevisionsCaMapper here, this class and the one injected as
 * delegate. Marking this one primary is what lets an unqualified injection point pick it; without
 * it, Spring would find two candidates for such a point and fail to start.
 */
@Primary
@Component
public class PrevisionsCaMapperImpl extends PrevisionsCaMapperDecorator implements PrevisionsCaMapper {

    /**
     * The qualifier selects the bean registered as "delegate" rather than this primary one. Field
     * injection happens after construction, so the field is still null inside a constructor, and
     * no method of this class can be used before Spring has populated it.
     */
    @Autowired
    @Qualifier("delegate")
    private PrevisionsCaMapper delegate;

    /**
     * Every method named to is an overload picked at compile time from the static type of the
     * argument, not from the runtime object. An untyped null literal matches several of them and
     * will not compile without a cast.
     */
    @Override
    public Parametre to(T000Parametre parametre) {
        return delegate.to(parametre);
    }

    @Override
    public T000Parametre to(Parametre parametre) {
        return delegate.to(parametre);
    }

    @Override
    public T003Societe to(Societe societe) {
        return delegate.to(societe);
    }

    @Override
    public Societe to(T003Societe societe) {
        return delegate.to(societe);
    }

    @Override
    public T005Agence to(Entite entite) {
        return delegate.to(entite);
    }

    @Override
    public Entite to(T005Agence agence) {
        return delegate.to(agence);
    }

    @Override
    public T007Chantier to(Chantier chantier) {
        return delegate.to(chantier);
    }

    @Override
    public Chantier to(T007Chantier chantier) {
        return delegate.to(chantier);
    }

    @Override
    public T011Personne to(Personne personne) {
        return delegate.to(personne);
    }

    @Override
    public Personne to(T011Personne personne) {
        return delegate.to(personne);
    }

    @Override
    public Photo to(T01xPhoto photo) {
        return delegate.to(photo);
    }

    /**
     * Both photo methods take the same Photo argument and differ only in their return type. Java
     * cannot overload on return type, which is why they carry two distinct names instead of
     * sharing to.
     */
    @Override
    public T018PhotoTrombinoscope toTrombi(Photo photo) {
        return delegate.toTrombi(photo);
    }

    @Override
    public T019PhotoCarteBTP toBTP(Photo photo) {
        return delegate.toBTP(photo);
    }

    @Override
    public Application to(T911Application application) {
        return delegate.to(application);
    }

    @Override
    public T911Application to(Application application) {
        return delegate.to(application);
    }

    /**
     * T911Application can be read three ways, as an Application through to, as a Link here, or as
     * an ApplicationFull below. Since the argument type is identical, the method name alone
     * decides which shape the caller gets back.
     */
    @Override
    public Link toLink(T911Application application) {
        return delegate.toLink(application);
    }

    @Override
    public ApplicationFull toFull(T911Application application) {
        return delegate.toFull(application);
    }

    @Override
    public ApplicationProfil to(T916ProfilApplication profil) {
        return delegate.to(profil);
    }

    @Override
    public T916ProfilApplication to(ApplicationProfil profil) {
        return delegate.to(profil);
    }

    @Override
    public T925AppliRole to(PersonneRoleApplicationDto personneRole) {
        return delegate.to(personneRole);
    }

    @Override
    public PersonneRoleApplication to(T925AppliRole appliRole) {
        return delegate.to(appliRole);
    }

    @Override
    public T129BilanAffDaHistorique to(BilanAffaireDto bilanAffaireDto) {
        return delegate.to(bilanAffaireDto);
    }

    @Override
    public BilanAffaireDto to(T129BilanAffDaHistorique bilanAffaire) {
        return delegate.to(bilanAffaire);
    }

    @Override
    public T111Periode to(Periode periode) {
        return delegate.to(periode);
    }

    @Override
    public Periode to(T111Periode periode) {
        return delegate.to(periode);
    }

    @Override
    public T120VersionPeriode to(VersionPeriode versionPeriode) {
        return delegate.to(versionPeriode);
    }

    @Override
    public VersionPeriode to(T120VersionPeriode versionPeriode) {
        return delegate.to(versionPeriode);
    }

    @Override
    public T107Affaire to(Affaire affaire) {
        return delegate.to(affaire);
    }

    @Override
    public Affaire to(T107Affaire affaire) {
        return delegate.to(affaire);
    }

    @Override
    public T108AffaireDa to(AffaireDa affaireDa) {
        return delegate.to(affaireDa);
    }

    @Override
    public AffaireDa to(T108AffaireDa affaireDa) {
        return delegate.to(affaireDa);
    }

    @Override
    public T122Prevision to(PrevisionDto prevision) {
        return delegate.to(prevision);
    }

    @Override
    public PrevisionDto to(T122Prevision prevision) {
        return delegate.to(prevision);
    }

    /**
     * T122Prevision likewise has two readings: a PrevisionDto through to, and the older detail DTO
     * through toDetail. Calling the wrong name on the same entity compiles fine but yields the
     * other DTO shape.
     */
    @Override
    public T122Prevision toDetail(PrevisionDetailDtoOld prevision) {
        return delegate.toDetail(prevision);
    }

    @Override
    public PrevisionDetailDtoOld toDetail(T122Prevision prevision) {
        return delegate.toDetail(prevision);
    }

    /**
     * Source and target are the same DTO type, so the result is exactly what the delegate returns
     * for it. Whether that is a fresh object or the argument itself is decided there, not here.
     */
    @Override
    public PrevisionDetailDtoOld toSave(PrevisionDetailDtoOld previsionSave) {

        return delegate.toSave(previsionSave);
    }

    @Override
    public T123LignePrevision to(LignePrevisionDto lignesPrevisions) {
        return delegate.to(lignesPrevisions);
    }

    @Override
    public LignePrevisionDto to(T123LignePrevision lignesPrevisions) {
        return delegate.to(lignesPrevisions);
    }

    @Override
    public PrevisionDetail to(PrevisionDetailDto prevision) {
        return delegate.to(prevision);
    }

    @Override
    public PrevisionDetailDto to(PrevisionDetail previsionDetail) {
        return delegate.to(previsionDetail);
    }

    @Override
    public PrevisionDetailLignePrevision to(PrevisionDetailLignePrevisionDto prevision) {
        return delegate.to(prevision);
    }

    @Override
    public PrevisionDetailLignePrevisionDto to(PrevisionDetailLignePrevision previsionDetail) {
        return delegate.to(previsionDetail);
    }

    @Override
    public T126Marche to(MarcheDto marcheDto) {
        return delegate.to(marcheDto);
    }

    @Override
    public MarcheDto to(T126Marche entity) {
        return delegate.to(entity);
    }

    @Override
    public T115FraisRegAg to(FraisRegulDto frais) {
        return delegate.to(frais);
    }

    @Override
    public FraisRegulDto to(T115FraisRegAg frais) {
        return delegate.to(frais);
    }

    @Override
    public T116FraisComplementaireVersion to(FraisComplementaireVersionDto fraisComplementaireVersionDto) {
        return delegate.to(fraisComplementaireVersionDto);
    }

    @Override
    public FraisComplementaireVersionDto to(T116FraisComplementaireVersion fraisComplementaireVersion) {
        return delegate.to(fraisComplementaireVersion);
    }

    @Override
    public FraisSiegeDto to(T119TauxFraisSiege tauxFraisSiege) {
        return delegate.to(tauxFraisSiege);
    }

    @Override
    public T119TauxFraisSiege to(FraisSiegeDto fraisSiegeDto) {
        return delegate.to(fraisSiegeDto);
    }

    @Override
    public T110AnneeHistoPca to(AnneeHistoPcaDto anneeHistoPca) {
        return delegate.to(anneeHistoPca);
    }

    @Override
    public AnneeHistoPcaDto to(T110AnneeHistoPca anneeHistoPca) {
        return delegate.to(anneeHistoPca);
    }

    @Override
    public T119HistoPca to(HistoPcaDto histoPca) {
        return delegate.to(histoPca);
    }

    @Override
    public HistoPcaDto to(T119HistoPca histoPca) {
        return delegate.to(histoPca);
    }

    /**
     * As in every method of this class, the delegate's result is returned without a null check or
     * any copy at this level. A null coming back from the delegate therefore reaches the caller
     * unchanged.
     */
    @Override
    public T112PeriodeHistoPca to(PeriodeHistoPcaDto periodeHistoPcaDto) {
        return delegate.to(periodeHistoPcaDto);
    }

    @Override
    public PeriodeHistoPcaDto to(T112PeriodeHistoPca periodeHistoPca) {
        return delegate.to(periodeHistoPca);
    }
}
