/*
 * Repository for T105EntiteQP, whose primary key is the composite T105EntiteQP.ID type.
 */
package fr.fenritix.previsionsca.repository;

import fr.fenritix.common.dao.EntityRepository;
import fr.fenritix.previsionsca.entity.T105EntiteQP;
import fr.fenritix.previsionsca.entity.T111Periode;
import fr.fenritix.referentiel.entity.T007Chantier;

import org.springframework.stereotype.Repository;

@Repository
public interface EntiteQPRepository extends EntityRepository<T105EntiteQP, T105EntiteQP.ID> {

    /**
     * Matches on chantier and periode reached through the id property. It returns null when that
     * pair has no row.
     */
    T105EntiteQP findByIdChantierAndIdPeriode(T007Chantier chantier, T111Periode periode);
}
