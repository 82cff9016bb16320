/*
 * Repository for T112PeriodeHistoPca, listed in full or fetched for one period. That lookup
 * returns a single result, or null when the period has none.
 */
package fr.fenritix.previsionsca.repository;

import fr.fenritix.common.dao.EntityRepository;
import fr.fenritix.previsionsca.entity.T111Periode;
import fr.fenritix.previsionsca.entity.T112PeriodeHistoPca;

import java.util.List;

public interface HistoPcaPeriodeRepository extends EntityRepository<T112PeriodeHistoPca, Long> {

    @Override
    List<T112PeriodeHistoPca> findAll();

    T112PeriodeHistoPca findByPeriode(T111Periode periode);
}
