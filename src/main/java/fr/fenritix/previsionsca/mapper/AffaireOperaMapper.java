/*
 * Declares MapStruct conversions that turn creation request bodies into AffaireOpera entities,
 * either one at a time or as a whole list carried from OperaMappingSource to OperaMappingTarget.
 * componentModel spring makes the implementation an injectable bean.
 */
package fr.fenritix.previsionsca.mapper;

import fr.fenritix.previsionsca.dto.request.affaire.CreateAffaireOperaBody;
import fr.fenritix.previsionsca.entity.operadao.AffaireOpera;
import fr.fenritix.previsionsca.mapper.opera.OperaMappingSource;
import fr.fenritix.previsionsca.mapper.opera.OperaMappingTarget;

import org.mapstruct.InheritInverseConfiguration;
import org.mapstruct.Mapper;

/**
 * Classe de mapping d'objet affaire/opéra
 */
@Mapper(componentModel = "spring")
public interface AffaireOperaMapper {

    @InheritInverseConfiguration
    OperaMappingTarget to(OperaMappingSource source);

    @InheritInverseConfiguration
    AffaireOpera to(CreateAffaireOperaBody createAffaireOperaBody);
}
