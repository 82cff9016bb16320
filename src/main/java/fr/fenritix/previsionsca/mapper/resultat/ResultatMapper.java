/*
 * Declares MapStruct conversions between version, forecast and fee entities and their result DTOs,
 * in both directions. Every method is an overload of toResultat, so the parameter type chooses the
 * direction. The entity-to-DTO methods flatten nested objects into flat fields, such as
 * personne.nom into nomPersonne. The version and fee reverse methods reuse those rules through
 * inverse configuration, while the forecast reverse direction maps only properties whose names
 * match.
 */
package fr.fenritix.previsionsca.mapper.resultat;

import fr.fenritix.previsionsca.dto.FraisRegulDto;
import fr.fenritix.previsionsca.dto.PrevisionDetailDtoOld;
import fr.fenritix.previsionsca.dto.resultat.ResultatFraisDto;
import fr.fenritix.previsionsca.dto.resultat.ResultatVersionDto;
import fr.fenritix.previsionsca.entity.T120VersionPeriode;
import fr.fenritix.previsionsca.entity.T122Prevision;
import fr.fenritix.previsionsca.mapper.PrevisionsCaMapper;

import org.mapstruct.InheritInverseConfiguration;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * With the Spring component model, the generated implementation is a Spring bean that callers
 * inject.
 */
@Mapper(componentModel = "spring")
public interface ResultatMapper extends PrevisionsCaMapper {

    //<editor-fold desc="Version">
    @InheritInverseConfiguration
    T120VersionPeriode toResultat(ResultatVersionDto versionDto);

    /**
     * The inverse method above builds its rules from this list, so editing a path here also
     * changes the reverse mapping; for example, dateBilan is written back to periode.dateFin.
     */
    @Mappings({
            @Mapping(source = "personne.id", target = "idPersonne"),
            @Mapping(source = "personne.nom", target = "nomPersonne"),
            @Mapping(source = "personne.prenom", target = "prenomPersonne"),
            @Mapping(source = "entite.id", target = "idEntite"),
            @Mapping(source = "entite.code", target = "codeEntite"),
            @Mapping(source = "entite.nom", target = "nomEntite"),
            @Mapping(source = "statutVersion.id", target = "idStatut"),
            @Mapping(source = "statutVersion.code", target = "codeStatut"),
            @Mapping(source = "statutVersion.libelle", target = "libelleStatut"),
            @Mapping(source = "periode.id", target = "idPeriode"),
            @Mapping(source = "periode.dateFin", target = "dateBilan"),
            @Mapping(source = "periode.annee", target = "anneePeriode")
    })
    ResultatVersionDto toResultat(T120VersionPeriode versionPeriode);
    //</editor-fold>

    //<editor-fold desc="Prevision">
    T122Prevision toResultat(PrevisionDetailDtoOld prevision);

    /**
     * The reverse method above has no inherited inverse, so none of these flat fields are written
     * back into a T122Prevision; only properties with matching names are copied.
     */
    @Mappings({
            // Only the period is lifted out of versionPeriode, and the last rule leaves the DTO's
            // versionPeriode unset.
            @Mapping(source = "versionPeriode.periode", target = "periode"),
            @Mapping(source = "affaireDa.affaire.id", target = "idAffaire"),
            @Mapping(source = "affaireDa.affaire.code", target = "codeAffaire"),
            @Mapping(source = "affaireDa.affaire.libelle", target = "libelleAffaire"),
            @Mapping(source = "affaireDa.affaire.codeAffaireOpera", target = "codeOperaAffaire"),
            @Mapping(source = "affaireDa.affaire.chantier.id", target = "idChantierAffaire"),
            @Mapping(source = "affaireDa.affaire.chantier.codeCat", target = "categChantierAffaire"),
            @Mapping(source = "affaireDa.id", target = "idAffaireDA"),
            @Mapping(source = "affaireDa.affaire.actif", target = "actifAffaire"),
            @Mapping(source = "affaireDa.affaire.typeAffaire.id", target = "idTypeAffaire"),
            @Mapping(source = "affaireDa.affaire.typeAffaire.libelleCours", target = "codeTypeAffaire"),
            @Mapping(source = "affaireDa.affaire.typeAffaire.libelle", target = "libelleTypeAffaire"),
            @Mapping(source = "affaireDa.affaire.typeAffaire.ordre", target = "ordreTriTypeAffaire"),
            @Mapping(source = "affaireDa.affaire.typeAffaire.libelleComplementaire1", target = "affaireTraiteeTypeAffaire"),
            @Mapping(source = "affaireDa.domaineActivite.id", target = "idDomaineActivite"),
            @Mapping(source = "affaireDa.domaineActivite.code", target = "codeDomaineActivite"),
            @Mapping(source = "affaireDa.domaineActivite.libelle", target = "libelleDomaineActivite"),
            @Mapping(target = "versionPeriode", ignore = true)
    })
    PrevisionDetailDtoOld toResultat(T122Prevision prevision);
    //</editor-fold>

    //<editor-fold desc="Frais">
    @InheritInverseConfiguration
    FraisRegulDto toResultat(ResultatFraisDto frais);

    ResultatFraisDto toResultat(FraisRegulDto frais);
    //</editor-fold>
}
