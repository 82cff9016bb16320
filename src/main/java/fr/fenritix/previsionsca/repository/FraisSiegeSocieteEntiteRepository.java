/*
 * Repository for T113TauxFraisSiegeSocieteEntite rates of a company, at agency level or
 * company-wide.
 */
package fr.fenritix.previsionsca.repository;

import fr.fenritix.common.dao.EntityRepository;
import fr.fenritix.previsionsca.entity.T113TauxFraisSiegeSocieteEntite;
import fr.fenritix.referentiel.entity.T003Societe;
import fr.fenritix.referentiel.entity.T005Agence;

import java.util.List;

public interface FraisSiegeSocieteEntiteRepository extends EntityRepository<T113TauxFraisSiegeSocieteEntite, Long> {
    /**
     * Rates set for this company and agency that carry no DA type.
     */
    List<T113TauxFraisSiegeSocieteEntite> findBySocieteAndEntiteAndTypeDAIsNull(T003Societe societe, T005Agence entite);

    /**
     * Company-wide rates: neither agency nor DA type is set.
     */
    List<T113TauxFraisSiegeSocieteEntite> findBySocieteAndEntiteIsNullAndTypeDAIsNull(T003Societe societe);
}
