/*
 * Repository for T116FraisComplementaireVersion that adds nothing to the inherited operations.
 */
package fr.fenritix.previsionsca.repository;

import fr.fenritix.common.dao.EntityRepository;
import fr.fenritix.previsionsca.entity.T116FraisComplementaireVersion;

public interface FraisComplementaireVersionRepository extends EntityRepository<T116FraisComplementaireVersion, Long> {
}
