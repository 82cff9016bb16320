/*
 * Repository for T108AffaireDa. It adds a derived lookup by affaire id and, through the custom
 * fragment, a cached search by codes.
 */
package fr.fenritix.previsionsca.repository;

import fr.fenritix.common.dao.EntityRepository;
import fr.fenritix.previsionsca.entity.T108AffaireDa;

import java.util.List;

public interface AffaireDaRepository extends EntityRepository<T108AffaireDa, Long>, AffaireDaRepositoryCustom {

    List<T108AffaireDa> findByAffaireId(Long id);
}
