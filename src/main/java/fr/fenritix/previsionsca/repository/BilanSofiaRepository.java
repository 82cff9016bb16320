/*
 * Repository for T127BilanSofia rows, read per agency entity or agency id, and emptied all at once
 * by a native truncate.
 */
package fr.fenritix.previsionsca.repository;

import fr.fenritix.common.dao.EntityRepository;
import fr.fenritix.previsionsca.entity.T127BilanSofia;
import fr.fenritix.referentiel.entity.T005Agence;

import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;

public interface BilanSofiaRepository extends EntityRepository<T127BilanSofia, Long> {

    List<T127BilanSofia> findByEntite(T005Agence entite);
    List<T127BilanSofia> findByEntiteId(Long EntiteId);

    /**
     * Empties the whole table for every agency, not just one. As a modifying query it needs a
     * surrounding transaction.
     */
    @Modifying
    @Query(value = "truncate table T127BILANSOFIA", nativeQuery = true)
    void truncate();

}
