/*
 * Repository for T119HistoPca rows, each tied to a history year, an agency, an affaire-DA and a
 * type code. Rows are read by combinations of these keys, either as entities or as ids, and
 * deleted per year and agency. A native query lists the agencies that already have earlier
 * history.
 */
package fr.fenritix.previsionsca.repository;

import fr.fenritix.common.dao.EntityRepository;
import fr.fenritix.previsionsca.entity.T108AffaireDa;
import fr.fenritix.previsionsca.entity.T110AnneeHistoPca;
import fr.fenritix.previsionsca.entity.T119HistoPca;
import fr.fenritix.referentiel.entity.T005Agence;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface HistoPcaRepository extends EntityRepository<T119HistoPca, Long> {

    List<T119HistoPca> findByAnneeHistoPcaIdAndEntiteId(Long anneeId, Long entiteId);

    List<T119HistoPca> findByAnneeHistoPcaIdAndAffaireDaIdAndCodeType(Long anneeId, Long affaireDaId, String CodeType);

    /**
     * Single-result lookup: it returns null when absent and throws if the year, affaire-DA and
     * type code match several rows.
     */
    T119HistoPca findByAnneeHistoPcaAndAffaireDaAndCodeType(T110AnneeHistoPca annee, T108AffaireDa daId, String codeType);

    List<T119HistoPca> findByAnneeHistoPca(T110AnneeHistoPca annee);

    @Override
    List<T119HistoPca> findAll();

    List<T119HistoPca> findByAnneeHistoPcaAndCodeType(T110AnneeHistoPca annee, String codeType);

    List<T119HistoPca> findByAnneeHistoPcaIdAndEntiteIdAndCodeType(Long anneeHistoPcaId, Long idEntite, String codeType);

    List<T119HistoPca> findByAnneeHistoPcaAndEntiteAndCodeType(T110AnneeHistoPca anneeId, T005Agence entiteId, String codeType);

    /**
     * Derived delete that loads and then removes each row of that year and agency, so it requires
     * a transaction.
     */
    void deleteByAnneeHistoPcaAndEntite(T110AnneeHistoPca anneeId, T005Agence entiteId);

    /**
     * Lists each agency id once that has history in a year strictly before annee: for annee N,
     * years N-1 and earlier count but N does not. Rows with no matching year fail the comparison
     * and are left out. Ids come back as BigDecimal from the native column.
     */
    @Query(value = "SELECT NECAG_005_119 FROM T119HISTOPCA LEFT JOIN T110ANNEEHISTOPCA ON NECANNEEHISTOPCA_110_119 = NEC_110 WHERE ANNEE_110 < :annee GROUP BY NECAG_005_119", nativeQuery = true)
    List<BigDecimal> findEntitePresentHistoPca(@Param("annee") Integer annee);
}
