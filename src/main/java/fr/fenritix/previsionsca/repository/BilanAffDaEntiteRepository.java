/*
 * Repository for T128BilanAffDaEntite that returns the rows of one period, affaire-DA and type
 * code, or an empty list when none exist.
 */
package fr.fenritix.previsionsca.repository;

import fr.fenritix.common.dao.EntityRepository;
import fr.fenritix.previsionsca.entity.T128BilanAffDaEntite;

import java.util.List;

public interface BilanAffDaEntiteRepository extends EntityRepository<T128BilanAffDaEntite, Long> {

    List<T128BilanAffDaEntite> findByPeriodeIdAndAffaireDaIdAndCodeType(Long periodeId, Long affaireDaId, String Codetype);
}
