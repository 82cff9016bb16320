/*
 * Repository for T123LignePrevision whose id lookup returns its match wrapped in a list.
 */
package fr.fenritix.previsionsca.repository;

import fr.fenritix.common.dao.EntityRepository;
import fr.fenritix.previsionsca.entity.T123LignePrevision;

import java.util.List;

public interface PrevisionLigneRepository extends EntityRepository<T123LignePrevision, Long> {
    List<T123LignePrevision> findById(Long id);
}
