/*
 * Repository for T110AnneeHistoPca years. They are listed as a List or fetched by year number,
 * with null for an unknown year.
 */
package fr.fenritix.previsionsca.repository;

import fr.fenritix.common.dao.EntityRepository;
import fr.fenritix.previsionsca.entity.T110AnneeHistoPca;

import java.util.List;

public interface HistoPcaAnneeRepository extends EntityRepository<T110AnneeHistoPca, Long> {

    @Override
    List<T110AnneeHistoPca> findAll();

    T110AnneeHistoPca findByAnnee(Integer annee);
}
