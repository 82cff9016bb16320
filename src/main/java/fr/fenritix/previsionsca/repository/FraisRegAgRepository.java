/*
 * Repository for T115FraisRegAg rows belonging to one period and one agency.
 */
package fr.fenritix.previsionsca.repository;

import fr.fenritix.common.dao.EntityRepository;
import fr.fenritix.previsionsca.entity.T111Periode;
import fr.fenritix.previsionsca.entity.T115FraisRegAg;
import fr.fenritix.referentiel.entity.T005Agence;

import java.util.List;

public interface FraisRegAgRepository extends EntityRepository<T115FraisRegAg, Long> {

    List<T115FraisRegAg> findAllByPeriodeAndEntite(T111Periode periode, T005Agence entite);
    /**
     * Same period and agency filter, limited to rows that have no version period attached.
     */
    List<T115FraisRegAg> findAllByPeriodeAndEntiteAndVersionPeriodeIsNull(T111Periode periode, T005Agence entite);
}
