/*
 * Repository for T126Marche rows, listed per prevision id or summed per prevision.
 */
package fr.fenritix.previsionsca.repository;

import fr.fenritix.common.dao.EntityRepository;
import fr.fenritix.previsionsca.entity.T126Marche;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface MarcheRepository extends EntityRepository<T126Marche, Long> {
    List<T126Marche> findByEntetePrevisionId(Long entPrevId);

    /**
     * Sums MT_126 for one prevision. With no marché rows the grouped query yields no row, so the
     * result is null rather than 0.
     */
    @Query(value = "SELECT sum(MT_126) FROM T126MARCHE WHERE NECPREV_122_126 = :idPrevision GROUP BY NECPREV_122_126", nativeQuery = true)
    Double sommeMontantMarchePrevision(@Param("idPrevision") Long idPrevision);
}
