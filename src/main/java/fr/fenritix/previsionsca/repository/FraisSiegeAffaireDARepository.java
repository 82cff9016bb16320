/*
 * Repository for T118TauxFraisSiegeAffaireDA rates, listed for one affaire-DA entity, or an empty
 * list when it has none.
 */
package fr.fenritix.previsionsca.repository;

import fr.fenritix.common.dao.EntityRepository;
import fr.fenritix.previsionsca.entity.T108AffaireDa;
import fr.fenritix.previsionsca.entity.T118TauxFraisSiegeAffaireDA;

import java.util.List;

public interface FraisSiegeAffaireDARepository extends EntityRepository<T118TauxFraisSiegeAffaireDA, Long> {

    List<T118TauxFraisSiegeAffaireDA> findByAffaireDa(T108AffaireDa daId);
}
