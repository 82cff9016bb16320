/*
 * Repository for T111Periode. findAll is cached, and the save override clears that cache so later
 * reads see the change.
 */
package fr.fenritix.previsionsca.repository;

import fr.fenritix.common.dao.EntityRepository;
import fr.fenritix.previsionsca.entity.T111Periode;

import java.util.List;

import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface PeriodeRepository extends EntityRepository<T111Periode, Long> {

    /**
     * Returns the single active period. Several active rows make Spring Data throw.
     */
    T111Periode findByActifTrue();

    @Cacheable("T111Periode")
    @Override
    List<T111Periode> findAll();

    /**
     * Evicts every T111Periode entry, so the next findAll reloads from the database.
     */
    @CacheEvict(value = "T111Periode", allEntries = true)
    @Override
    <S extends T111Periode> S save(S entity);

    T111Periode findById(Long id);

    List<T111Periode> findByAnnee(Integer annee);

    /**
     * Returns the period with the highest id other than the given one: with ids 10, 11, 12 and
     * periodeId 12 it returns 11, and with periodeId 10 it returns 12. TOP is SQL Server syntax.
     */
    @Query(value = "SELECT TOP 1 * FROM T111PERIODE WHERE   NEC_111 != :periodeId  ORDER BY NEC_111 DESC ", nativeQuery = true)
    T111Periode findFirstPeriodeNonActiveByPeriodeId(@Param("periodeId") Long periodeId);
}
