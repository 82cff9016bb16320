/*
 * Declares lookups of T122Prevision entities by id, by version period (its id, its code or its
 * period's year), and by the pair of version period and T108AffaireDa.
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

    List<T122Prevision> findByVersionPeriodeId(Long id);

    List<T122Prevision> findByVersionPeriodeCode(String code);

    List<T122Prevision> findByVersionPeriodePeriodeAnnee(Integer annee);

    /**
     * Returns one entity rather than a list, so callers expect at most one prevision per version
     * period and T108AffaireDa pair.
     */
    T122Prevision findByVersionPeriodeAndAffaireDa(T120VersionPeriode versionPeriode, T108AffaireDa affaireDa);

}
