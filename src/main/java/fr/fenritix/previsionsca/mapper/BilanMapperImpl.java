/*
 * Spring's primary BilanMapper bean. It inherits the summing and batch methods from
 * BilanMapperDecorator and forwards each of the five plain conversions unchanged to the bean
 * qualified delegate.
 */
package fr.fenritix.previsionsca.mapper;

import fr.fenritix.previsionsca.bilan.BilanReponse;
import fr.fenritix.previsionsca.dto.EntitePca;
import fr.fenritix.previsionsca.dto.bilan.BilanReponseDto;
import fr.fenritix.previsionsca.dto.bilan.BilanSofia;
import fr.fenritix.previsionsca.entity.T127BilanSofia;
import fr.fenritix.previsionsca.entity.T129BilanAffDaHistorique;
import fr.fenritix.previsionsca.entity.bilan.BilanSofiaHistoriqueGroupBy;
import fr.fenritix.referentiel.entity.T005Agence;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Component;

/**
 * Classe d'implémentation du décorateur et du mapping de bilan
 */
@Component
@Primary
public class BilanMapperImpl extends BilanMapperDecorator implements BilanMapper {

    /**
     * Declared again here because the decorator's field is private. Both fields are resolved
     * through the same delegate qualifier.
     */
    @Autowired
    @Qualifier("delegate")
    private BilanMapper delegate;

    @Override
    public T129BilanAffDaHistorique to(BilanSofiaHistoriqueGroupBy groupBy) {
        return delegate.to(groupBy);
    }

    @Override
    public T005Agence to(EntitePca entite) {
        return delegate.to(entite);
    }

    @Override
    public EntitePca to(T005Agence entite) {
        return delegate.to(entite);
    }

    @Override
    public BilanReponseDto to(BilanReponse bilanReponse) {
        return delegate.to(bilanReponse);
    }

    /**
     * The decorator's batch import calls the delegate directly, so it does not go through this
     * override.
     */
    @Override
    public T127BilanSofia to(BilanSofia bilanSofia) {
        return delegate.to(bilanSofia);
    }
}
