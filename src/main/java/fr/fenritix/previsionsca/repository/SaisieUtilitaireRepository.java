/*
 * Repository for T124SaisieUtilitaire that exposes only the inherited operations.
 */
package fr.fenritix.previsionsca.repository;

import fr.fenritix.common.dao.EntityRepository;
import fr.fenritix.previsionsca.entity.T124SaisieUtilitaire;

public interface SaisieUtilitaireRepository extends EntityRepository<T124SaisieUtilitaire, Long> {
}
