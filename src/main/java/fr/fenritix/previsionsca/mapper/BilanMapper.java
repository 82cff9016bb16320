/*
 * Declares the bilan conversions between import DTOs, entities and response objects. Most are
 * plain field copies, while BilanMapperDecorator supplies the two that need more: summing grouped
 * histories and the bulk import with entity lookup.
 */
package fr.fenritix.previsionsca.mapper;

import fr.fenritix.previsionsca.bilan.BilanReponse;
import fr.fenritix.previsionsca.dto.EntitePca;
import fr.fenritix.previsionsca.dto.bilan.BilanReponseDto;
import fr.fenritix.previsionsca.dto.bilan.BilanSofia;
import fr.fenritix.previsionsca.entity.T127BilanSofia;
import fr.fenritix.previsionsca.entity.T129BilanAffDaHistorique;
import fr.fenritix.previsionsca.entity.bilan.BilanSofiaHistoriqueAvecTrimestre;
import fr.fenritix.previsionsca.entity.bilan.BilanSofiaHistoriqueGroupBy;
import fr.fenritix.previsionsca.mapper.bilan.BilanMappingSource;
import fr.fenritix.previsionsca.mapper.bilan.BilanMappingTarget;
import fr.fenritix.referentiel.entity.T005Agence;

import java.util.List;

import org.mapstruct.InheritInverseConfiguration;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * Classe de mapping pour les objets de bilan
 */
@Mapper(componentModel = "spring")
public interface BilanMapper {

    /**
     * The grouped row's codeGrnat feeds the historique's codeType, and entite is copied under its
     * own name.
     */
    @Mappings({
        @Mapping(source = "codeGrnat", target = "codeType")
    })
    T129BilanAffDaHistorique to(BilanSofiaHistoriqueGroupBy bilanSofia);

    /**
     * Takes a group key and its detail rows. The decorator turns them into one historique plus
     * quarter totals.
     */
    BilanSofiaHistoriqueAvecTrimestre to(BilanSofiaHistoriqueGroupBy bilanSofia, List<T127BilanSofia> bilanSofiaList);

    T005Agence to(EntitePca entite);

    @InheritInverseConfiguration
    EntitePca to(T005Agence entite);

    BilanReponseDto to(BilanReponse bilanReponse);

    /**
     * Renames five import fields to entity columns. Every other property with the same name on
     * both sides, such as the monthly and quarterly amounts, is copied as is.
     */
    @Mappings({
        @Mapping(source = "codeChantier", target = "codeAffaire"),
        @Mapping(source = "periodeExtraction", target = "codePer"),
        @Mapping(source = "codeDomaineActivite", target = "codeDa"),
        @Mapping(source = "codeGroupNatureComptable", target = "codeGrnat"),
        @Mapping(source = "cumulOrig", target = "nreeBilCumori") })
    T127BilanSofia to(BilanSofia bilanSofia);

    BilanMappingTarget to(BilanMappingSource bilanMappingSource);

}
