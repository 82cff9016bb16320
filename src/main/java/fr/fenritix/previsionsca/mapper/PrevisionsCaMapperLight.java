/*
 * MapStruct mapping contract between forecast entities and their lighter DTOs, turned into a
 * Spring bean by the annotation processor. Reading a forecast or version entity flattens its
 * nested associations into id, code and label fields of the DTO. The inverse forecast mapping
 * reuses that configuration reversed, while the line and version entity mappings rely only on
 * properties with matching names.
 */
package fr.fenritix.previsionsca.mapper;

import fr.fenritix.previsionsca.dto.LignePrevisionDto;
import fr.fenritix.previsionsca.dto.PrevisionDto;
import fr.fenritix.previsionsca.dto.VersionPeriode;
import fr.fenritix.previsionsca.entity.T120VersionPeriode;
import fr.fenritix.previsionsca.entity.T122Prevision;
import fr.fenritix.previsionsca.entity.T123LignePrevision;
import fr.fenritix.referentiel.mapper.ReferentielMapperLight;

import org.mapstruct.InheritInverseConfiguration;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

@Mapper(componentModel = "spring")
public interface PrevisionsCaMapperLight extends ReferentielMapperLight {

    /**
     * Reverses the source paths declared on to(T122Prevision), so for example idAffaireDA fills
     * affaireDa.id. The expression targets digactif and digraz have no source path, so they are
     * not reversed.
     */
    @InheritInverseConfiguration
    T122Prevision to(PrevisionDto prevision);

    /**
     * prevision must hold an affaireDa with a non-null affaire, because the two expressions call
     * those getters directly, while the generated code null-checks the source paths. digactif is 0
     * for an inactive affaire and 1 otherwise; digraz is 0 when the affaire has a chantier and 1
     * when it has none. So an active affaire without a chantier gives digactif 1 and digraz 1.
     */
    @Mapping(target = "idEntite", source = "versionPeriode.entite.id")
    @Mapping(target = "idPeriode", source = "versionPeriode.periode.id")
    @Mapping(target = "idVersion", source = "versionPeriode.id")
    @Mapping(target = "idAffaire", source = "affaireDa.affaire.id")
    @Mapping(target = "codeAffaire", source = "affaireDa.affaire.code")
    @Mapping(target = "libelleAffaire", source = "affaireDa.affaire.libelle")
    @Mapping(target = "codeOperaAffaire", source = "affaireDa.affaire.codeAffaireOpera")
    @Mapping(target = "idChantierAffaire", source = "affaireDa.affaire.chantier.id")
    @Mapping(target = "categChantierAffaire", source = "affaireDa.affaire.chantier.codeCat")
    @Mapping(target = "idAffaireDA", source = "affaireDa.id")
    @Mapping(target = "digactif", expression = "java(prevision.getAffaireDa().getAffaire().isActif()==false?0:1)")
    @Mapping(target = "digraz", expression = "java(prevision.getAffaireDa().getAffaire().getChantier()!=null?0:1)")
    @Mapping(target = "actifAffaire", source = "affaireDa.affaire.actif")
    @Mapping(target = "idTypeAffaire", source = "affaireDa.affaire.typeAffaire.id")
    @Mapping(target = "codeTypeAffaire", source = "affaireDa.affaire.typeAffaire.libelleCours")
    @Mapping(target = "libelleTypeAffaire", source = "affaireDa.affaire.typeAffaire.libelle")
    @Mapping(target = "ordreTriTypeAffaire", source = "affaireDa.affaire.typeAffaire.ordre")
    @Mapping(target = "affaireTraiteeTypeAffaire", source = "affaireDa.affaire.typeAffaire.libelleComplementaire1")
    @Mapping(target = "idDomaineActivite", source = "affaireDa.domaineActivite.id")
    @Mapping(target = "codeDomaineActivite", source = "affaireDa.domaineActivite.code")
    @Mapping(target = "libelleDomaineActivite", source = "affaireDa.domaineActivite.libelle")
    @Mapping(target = "codeVersion", source = "versionPeriode.code")
    PrevisionDto to(T122Prevision prevision);

    /**
     * With no mapping given, only same-named properties are copied. idEntetePrevision from the DTO
     * therefore does not set the entetePrevision association.
     */
    T123LignePrevision to(LignePrevisionDto lignePrevisionDto);

    /**
     * Flattens the owning header down to its id; a line with no header yields a null
     * idEntetePrevision.
     */
    @Mapping(target = "idEntetePrevision", source = "entetePrevision.id")
    LignePrevisionDto to(T123LignePrevision lignePrevision);


    /**
     * Likewise copies only same-named properties, so flat fields such as idPersonne or codeStatut
     * are not turned back into associations.
     */
    T120VersionPeriode to(VersionPeriode versionPeriode);
    /**
     * previsions is ignored, so the version DTO is built without its forecasts. dateBilan is the
     * end date of the linked period rather than a field of the version itself.
     */
    @Mapping(target = "previsions", ignore = true)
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
    VersionPeriode to(T120VersionPeriode versionPeriode);

}
