/*
 * Spring Data repository for T122Prevision rows, looked up by id, by the id of their version
 * period, or by a single version period and affaire-DA pair. The pair lookup returns one entity or
 * null.
 */
package fr.fenritix.previsionsca.repository;

import fr.fenritix.common.dao.EntityRepository;
import fr.fenritix.previsionsca.entity.T108AffaireDa;
import fr.fenritix.previsionsca.entity.T120VersionPeriode;
import fr.fenritix.previsionsca.entity.T122Prevision;

import java.util.List;

public interface PrevisionRepository extends EntityRepository<T122Prevision, Long> {

    @Deprecated
    List<T122Prevision> findById(Long id);

    List<T122Prevision> findByVersionPeriodeId(Long entpId);

    T122Prevision findByVersionPeriodeAndAffaireDa(T120VersionPeriode versionPeriode, T108AffaireDa affaireDa);
}
