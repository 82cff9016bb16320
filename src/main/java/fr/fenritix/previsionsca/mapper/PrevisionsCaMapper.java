/*
 * Converts between the T-prefixed persistence entities and their DTOs; MapStruct generates a
 * Spring bean implementing each declared method and the abstract methods inherited from
 * ReferentielMapperLight. Entity-to-DTO methods flatten nested associations into flat id, code and
 * label fields, while most DTO-to-entity methods have no rules and copy only same-named
 * properties. Several reverse methods use @InheritInverseConfiguration to mirror the explicit
 * rules of their opposite method. For the PrevisionDto conversion, flags are read from the target
 * DTO: an active affaire gives digactif 1, a null idChantierAffaire gives digraz 1, and
 * montantEncadrementFDC 0.0 gives digEncadrement 0 while 1500.0 gives 1.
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
import fr.fenritix.referentiel.mapper.ReferentielMapperLight;

import org.mapstruct.InheritInverseConfiguration;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

/**
 * Each conversion is an overload of to, told apart by its parameter type. Java forbids two
 * overloads with the same parameter type, which is why toDetail(T122Prevision) and toSave need
 * their own names. With componentModel spring, the implementation is obtained by injection.
 */
@Mapper(componentModel = "spring")
public interface PrevisionsCaMapper extends ReferentielMapperLight {

    // Bilan historique affaire DA
    T129BilanAffDaHistorique to(BilanAffaireDto bilanAffaireDto);

    /**
     * Mirrors the explicit rules of the opposite method. That method has none, so properties are
     * matched by name in both directions, and any mapping added there would be reversed here.
     */
    @InheritInverseConfiguration
    BilanAffaireDto to(T129BilanAffDaHistorique bilanAffDaHistorique);

    // Période
    T111Periode to(Periode periode);

    /**
     * Takes its reversed rules from to(Periode), which declares none, so only same-named
     * properties are copied.
     */
    @InheritInverseConfiguration
    Periode to(T111Periode periodeEntity);

    // Version
    T120VersionPeriode to(VersionPeriode versionPeriode);

    /**
     * Flattens the person, entity, status and period into scalar fields, with dateBilan taken from
     * the period end date. MapStruct null-checks each nested source, so a version with no periode
     * leaves idPeriode, dateBilan and anneePeriode unset.
     */
    @Mapping(target = "idPersonne", source = "personne.id")
    @Mapping(target = "nomPersonne", source = "personne.nom")
    @Mapping(target = "prenomPersonne", source = "personne.prenom")
    @Mapping(target = "idEntite", source = "entite.id")
    @Mapping(target = "codeEntite", source = "entite.code")
    @Mapping(target = "nomEntite", source = "entite.nom")
    @Mapping(target = "idStatut", source = "statutVersion.id")
    @Mapping(target = "codeStatut", source = "statutVersion.code")
    @Mapping(target = "libelleStatut", source = "statutVersion.libelle")
    @Mapping(target = "idPeriode", source = "periode.id")
    @Mapping(target = "dateBilan", source = "periode.dateFin")
    @Mapping(target = "anneePeriode", source = "periode.annee")
    VersionPeriode to(T120VersionPeriode versionPeriodeEntity);

    // Affaire
    T107Affaire to(Affaire affaire);

    /**
     * Follows the same flattening pattern: the entity and the business type each give an id, code
     * and label, while chantier contributes only its id.
     */
    @Mapping(target = "idEntite", source = "entite.id")
    @Mapping(target = "codeEntite", source = "entite.code")
    @Mapping(target = "nomEntite", source = "entite.nom")
    @Mapping(target = "idTypeAffaire", source = "typeAffaire.id")
    @Mapping(target = "codeTypeAffaire", source = "typeAffaire.code")
    @Mapping(target = "libelleTypeAffaire", source = "typeAffaire.libelle")
    @Mapping(target = "idChantier", source = "chantier.id")
    Affaire to(T107Affaire affaireEntity);

    // AffaireDA
    T108AffaireDa to(AffaireDa affaireDa);

    /**
     * The affaire fields come from the nested affaire, going two levels down for its chantier and
     * typeAffaire. The activity domain is read directly from the DA entity.
     */
    @Mapping(target = "idAffaire", source = "affaire.id")
    @Mapping(target = "codeAffaire", source = "affaire.code")
    @Mapping(target = "libelleAffaire", source = "affaire.libelle")
    @Mapping(target = "codeOperaAffaire", source = "affaire.codeAffaireOpera")
    @Mapping(target = "idChantierAffaire", source = "affaire.chantier.id")
    @Mapping(target = "actifAffaire", source = "affaire.actif")
    @Mapping(target = "idTypeAffaire", source = "affaire.typeAffaire.id")
    @Mapping(target = "codeTypeAffaire", source = "affaire.typeAffaire.code")
    @Mapping(target = "libelleTypeAffaire", source = "affaire.typeAffaire.libelle")
    @Mapping(target = "idDomaineActivite", source = "domaineActivite.id")
    @Mapping(target = "codeDomaineActivite", source = "domaineActivite.code")
    @Mapping(target = "libelleDomaineActivite", source = "domaineActivite.libelle")
    AffaireDa to(T108AffaireDa affaireDaEntity);

    // Prevision
    T122Prevision to(PrevisionDto prevision);

    // The expressions below refer to the generated target variable "previsionDto_"
    @Mapping(target = "idEntite", source = "versionPeriode.entite.id")
    @Mapping(target = "idPeriode", source = "versionPeriode.periode.id")
    @Mapping(target = "idVersion", source = "versionPeriode.id")
    @Mapping(target = "codeVersion", source = "versionPeriode.code")
    @Mapping(target = "idAffaire", source = "affaireDa.affaire.id")
    @Mapping(target = "codeAffaire", source = "affaireDa.affaire.code")
    @Mapping(target = "libelleAffaire", source = "affaireDa.affaire.libelle")
    @Mapping(target = "codeOperaAffaire", source = "affaireDa.affaire.codeAffaireOpera")
    @Mapping(target = "idChantierAffaire", source = "affaireDa.affaire.chantier.id")
    @Mapping(target = "categChantierAffaire", source = "affaireDa.affaire.chantier.codeCat")
    @Mapping(target = "idAffaireDA", source = "affaireDa.id")
    @Mapping(target = "actifAffaire", source = "affaireDa.affaire.actif")
    @Mapping(target = "idTypeAffaire", source = "affaireDa.affaire.typeAffaire.id")
    @Mapping(target = "codeTypeAffaire", source = "affaireDa.affaire.typeAffaire.libelleCours")
    @Mapping(target = "libelleTypeAffaire", source = "affaireDa.affaire.typeAffaire.libelle")
    @Mapping(target = "ordreTriTypeAffaire", source = "affaireDa.affaire.typeAffaire.ordre")
    @Mapping(target = "affaireTraiteeTypeAffaire", source = "affaireDa.affaire.typeAffaire.libelleComplementaire1")
    @Mapping(target = "idDomaineActivite", source = "affaireDa.domaineActivite.id")
    @Mapping(target = "codeDomaineActivite", source = "affaireDa.domaineActivite.code")
    @Mapping(target = "libelleDomaineActivite", source = "affaireDa.domaineActivite.libelle")
    @Mapping(target = "digactif", expression = "java(previsionDto_.isActifAffaire() ? 1 : 0)")
    @Mapping(target = "digraz", expression = "java(previsionDto_.getIdChantierAffaire() == null ? 1 : 0)")
    @Mapping(target = "digEncadrement", expression = "java(previsionDto_.getMontantEncadrementFDC() == 0D ? 0 : 1)")
    PrevisionDto to(T122Prevision previsionDto);

    /**
     * Has no explicit rules, so only properties sharing a name and a compatible type are copied.
     * The flat affaire and domain fields produced by toDetail(T122Prevision) have no rule pointing
     * them back into nested associations.
     */
    T122Prevision toDetail(PrevisionDetailDtoOld previsionDetailDto);

    /**
     * Unlike to(T122Prevision), this keeps the period as a nested periode object taken from
     * versionPeriode instead of flattening it. No version, entity or flag fields are mapped
     * explicitly. The type code again comes from libelleCours.
     */
    @Mapping(target = "periode", source = "versionPeriode.periode")
    @Mapping(target = "idAffaire", source = "affaireDa.affaire.id")
    @Mapping(target = "codeAffaire", source = "affaireDa.affaire.code")
    @Mapping(target = "libelleAffaire", source = "affaireDa.affaire.libelle")
    @Mapping(target = "codeOperaAffaire", source = "affaireDa.affaire.codeAffaireOpera")
    @Mapping(target = "idChantierAffaire", source = "affaireDa.affaire.chantier.id")
    @Mapping(target = "categChantierAffaire", source = "affaireDa.affaire.chantier.codeCat")
    @Mapping(target = "idAffaireDA", source = "affaireDa.id")
    @Mapping(target = "actifAffaire", source = "affaireDa.affaire.actif")
    @Mapping(target = "idTypeAffaire", source = "affaireDa.affaire.typeAffaire.id")
    @Mapping(target = "codeTypeAffaire", source = "affaireDa.affaire.typeAffaire.libelleCours")
    @Mapping(target = "libelleTypeAffaire", source = "affaireDa.affaire.typeAffaire.libelle")
    @Mapping(target = "ordreTriTypeAffaire", source = "affaireDa.affaire.typeAffaire.ordre")
    @Mapping(target = "affaireTraiteeTypeAffaire", source = "affaireDa.affaire.typeAffaire.libelleComplementaire1")
    @Mapping(target = "idDomaineActivite", source = "affaireDa.domaineActivite.id")
    @Mapping(target = "codeDomaineActivite", source = "affaireDa.domaineActivite.code")
    @Mapping(target = "libelleDomaineActivite", source = "affaireDa.domaineActivite.libelle")
    PrevisionDetailDtoOld toDetail(T122Prevision previsionEntity);

    /**
     * Takes and returns the same type, producing a new top-level PrevisionDetailDtoOld that
     * carries the source's property values.
     */
    PrevisionDetailDtoOld toSave(PrevisionDetailDtoOld previsionDetailDto);

    // Ligne Prevision
    T123LignePrevision to(LignePrevisionDto lignePrevisionDto);

    /**
     * Only the parent's id is exposed. A line without entetePrevision leaves idEntetePrevision
     * unset.
     */
    @Mapping(target = "idEntetePrevision", source = "entetePrevision.id")
    LignePrevisionDto to(T123LignePrevision lignePrevisionEntity);

    /**
     * Inverts the rules of to(PrevisionDetail): previsionOrigine.id is filled from id, and the
     * affaireDaOrigine paths are filled from the flat affaire fields. MapStruct does not invert
     * expression mappings, so digactif and digraz are not reversed.
     */
    @InheritInverseConfiguration
    PrevisionDetail to(PrevisionDetailDto previsionDetailDto);

    /**
     * The DTO id is taken from previsionOrigine.id, not from a property named id on
     * PrevisionDetail. The expressions name the parameter previsionDetail, so renaming that
     * parameter breaks the generated code. A null affaireDaOrigine gives 0 for both flags.
     * Otherwise, an active affaire gives digactif 1, and an affaire whose chantier is null gives
     * digraz 1.
     */
    @Mapping(target = "id", source = "previsionOrigine.id")
    @Mapping(target = "idAffaire", source = "affaireDaOrigine.affaire.id")
    @Mapping(target = "idAffaireDA", source = "affaireDaOrigine.id")
    @Mapping(target = "codeAffaire", source = "affaireDaOrigine.affaire.code")
    @Mapping(target = "libelleAffaire", source = "affaireDaOrigine.affaire.libelle")
    @Mapping(target = "codeOperaAffaire", source = "affaireDaOrigine.affaire.codeAffaireOpera")
    @Mapping(target = "idChantierAffaire", source = "affaireDaOrigine.affaire.chantier.id")
    @Mapping(target = "categChantierAffaire", source = "affaireDaOrigine.affaire.chantier.codeCat")
    @Mapping(target = "actifAffaire", source = "affaireDaOrigine.affaire.actif")
    @Mapping(target = "idTypeAffaire", source = "affaireDaOrigine.affaire.typeAffaire.id")
    @Mapping(target = "codeTypeAffaire", source = "affaireDaOrigine.affaire.typeAffaire.libelleCours")
    @Mapping(target = "libelleTypeAffaire", source = "affaireDaOrigine.affaire.typeAffaire.libelle")
    @Mapping(target = "ordreTriTypeAffaire", source = "affaireDaOrigine.affaire.typeAffaire.ordre")
    @Mapping(target = "affaireTraiteeTypeAffaire", source = "affaireDaOrigine.affaire.typeAffaire.libelleComplementaire1")
    @Mapping(target = "idDomaineActivite", source = "affaireDaOrigine.domaineActivite.id")
    @Mapping(target = "codeDomaineActivite", source = "affaireDaOrigine.domaineActivite.code")
    @Mapping(target = "libelleDomaineActivite", source = "affaireDaOrigine.domaineActivite.libelle")
    @Mapping(target = "digactif", expression = "java(previsionDetail.getAffaireDaOrigine() != null && previsionDetail.getAffaireDaOrigine().getAffaire().isActif() ? 1 : 0)")
    @Mapping(target = "digraz", expression = "java(previsionDetail.getAffaireDaOrigine() != null &&  previsionDetail.getAffaireDaOrigine().getAffaire().getChantier() == null ? 1 : 0)")
    PrevisionDetailDto to(PrevisionDetail previsionDetail);

    /**
     * Reverses to(PrevisionDetailLignePrevision), which declares no rules, so this method copies
     * same-named properties only.
     */
    @InheritInverseConfiguration
    PrevisionDetailLignePrevision to(PrevisionDetailLignePrevisionDto previsionDetailLignePrevisionDto);

    PrevisionDetailLignePrevisionDto to(PrevisionDetailLignePrevision previsionDetailLignePrevision);


    // Marche
    @InheritInverseConfiguration
    T126Marche to(MarcheDto marcheDto);

    /**
     * The MarcheDto-to-entity method above inverts these rules, writing idEntetePrevision,
     * idTypeMarche, codeTypeMarche, libelleTypeMarche and ligneMarcheInital back into
     * entetePrevision and typeMarche. Changing a source path here changes both directions.
     */
    @Mapping(target = "idEntetePrevision", source = "entetePrevision.id")
    @Mapping(target = "idTypeMarche", source = "typeMarche.id")
    @Mapping(target = "codeTypeMarche", source = "typeMarche.libelleCours")
    @Mapping(target = "libelleTypeMarche", source = "typeMarche.libelle")
    @Mapping(target = "ligneMarcheInital", source = "typeMarche.libelleComplementaire2")
    MarcheDto to(T126Marche marche);

    // Frais Regulation
    T115FraisRegAg to(FraisRegulDto fraisRegulDto);

    /**
     * The label comes from typeFraisRegul. The opposite method declares no rule for it.
     */
    @Mapping(target = "libelle", source = "typeFraisRegul.libelle")
    FraisRegulDto to(T115FraisRegAg fraisRegAg);

    // Frais complementaire version
    T116FraisComplementaireVersion to(FraisComplementaireVersionDto fraisComplementaireVersionDto);

    /**
     * Mirrors to(FraisComplementaireVersionDto), which has no rules, so properties are copied by
     * name in both directions.
     */
    @InheritInverseConfiguration
    FraisComplementaireVersionDto to(T116FraisComplementaireVersion fraisComplementaireVersionEntity);

    // Taux frais siege
    @InheritInverseConfiguration
    FraisSiegeDto to(T119TauxFraisSiege tauxFraisSiege);

    /**
     * The FraisSiegeDto method above inherits its reversed rules from this one. This method
     * declares none, so both directions copy by name.
     */
    T119TauxFraisSiege to(FraisSiegeDto fraisSiegeDto);

    // Periode Histo PCA
    T110AnneeHistoPca to(AnneeHistoPcaDto anneeHistoPcaDto);

    /**
     * Reverses the AnneeHistoPcaDto method, matching properties by name.
     */
    @InheritInverseConfiguration
    AnneeHistoPcaDto to(T110AnneeHistoPca anneeHistoPca);

    T119HistoPca to(HistoPcaDto histoPcaDto);

    /**
     * Inherits its reversed rules from the HistoPcaDto method above.
     */
    @InheritInverseConfiguration
    HistoPcaDto to(T119HistoPca histoPca);

    /**
     * Copies by name only. Rules added here carry over to the inverse method below.
     */
    T112PeriodeHistoPca to(PeriodeHistoPcaDto periodeHistoPcaDto);

    /**
     * Inherits its reversed rules from to(PeriodeHistoPcaDto).
     */
    @InheritInverseConfiguration
    PeriodeHistoPcaDto to(T112PeriodeHistoPca periodeHistoPca);
}
