/*
 * Repository for T120VersionPeriode, the versions an agency keeps for a period, each identified by
 * a text code such as 'A' or one starting with 'RM'. Derived finders select by period, agency and
 * code, either exactly or by prefix. Native SQL Server queries handle sorting and TOP 1 picks.
 * Because codes compare as text, "last" and "first" RM follow string order: 'RM9' ranks above
 * 'RM10'.
 */
package fr.fenritix.previsionsca.repository;

import fr.fenritix.common.dao.EntityRepository;
import fr.fenritix.previsionsca.entity.T111Periode;
import fr.fenritix.previsionsca.entity.T120VersionPeriode;
import fr.fenritix.referentiel.entity.T005Agence;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface VersionPeriodeRepository extends EntityRepository<T120VersionPeriode, Long> {

    @Override
    List<T120VersionPeriode> findAll();

    List<T120VersionPeriode> findByPeriodeId(Long periodeId);

    List<T120VersionPeriode> findByPeriodeIdAndEntiteId(Long periodeId, Long entite);
    List<T120VersionPeriode> findByPeriodeAndEntite(T111Periode periode, T005Agence entite);

    /**
     * Returns every version coded 'A' whose period is flagged active, sorted by agency id.
     */
    @Query(value = "SELECT * FROM T120VERSPER " +
        " INNER JOIN T111PERIODE ON NECPER_111_120 = NEC_111 " +
        " WHERE COD_120 = 'A' AND DIGACTIVE_111 = 1 ORDER BY NECAG_005_120 ASC ", nativeQuery = true)
    List<T120VersionPeriode> findPeriodetActiveVersionA();

    /**
     * From year 2016 onward, returns the 'A' versions of active periods plus every RM version.
     * Codes are sorted descending, so RM rows come before 'A' ones.
     */
    @Query(value = "SELECT * FROM T120VERSPER INNER JOIN T111PERIODE ON NECPER_111_120 = NEC_111 " +
        " WHERE   AAAA_111 >= 2016  AND ((COD_120 = 'A' and DIGACTIVE_111 = 1) or COD_120 LIKE 'RM%') ORDER BY COD_120 DESC ", nativeQuery = true)
    List<T120VersionPeriode>  findVersionAetRMDepuis2016();

    /**
     * Same filter as the query above, for a single year.
     */
    @Query(value = "SELECT * FROM T120VERSPER INNER JOIN T111PERIODE ON NECPER_111_120 = NEC_111 " +
        " WHERE   AAAA_111 = :annee  AND ((COD_120 = 'A' and DIGACTIVE_111 = 1) or COD_120 LIKE 'RM%') ORDER BY COD_120 DESC ", nativeQuery = true)
    List<T120VersionPeriode>  findVersionAetRMParAnnee(@Param("annee") Integer annee);

    @Deprecated
    List<T120VersionPeriode> findById(Long id);

    // ==================== RM ======================
    /**
     * Recherche de la derniere RM d'une période et d'une entite
     *
     * @param periodeId id de la periode
     * @param entite id de l'entite
     * @return la derniere version RM
     */
    @Query(value = "SELECT TOP 1 * FROM T120VERSPER WHERE   NECPER_111_120 = :periodeId  AND  NECAG_005_120 = :entiteId AND COD_120 LIKE 'RM%' ORDER BY COD_120 DESC ", nativeQuery = true)
    T120VersionPeriode findLastVersionRMByPeriodeIdAndEntiteId(@Param("periodeId") Long periodeId, @Param("entiteId") Long entite);

    /**
     * Recherche de la derniere RM d'une entite
     * @param entite id de l'entite
     * @return la derniere version RM
     */
    @Query(value = "SELECT TOP 1 * FROM T120VERSPER WHERE  NECAG_005_120 = :entiteId AND COD_120 LIKE 'RM%' ORDER BY COD_120 DESC ", nativeQuery = true)
    T120VersionPeriode findLastVersionRMByEntiteId(@Param("entiteId") Long entite);

    /**
     * Returns the highest RM code of the year across all agencies, using the same descending text
     * order.
     */
    @Query(value = "SELECT TOP 1 * FROM T120VERSPER INNER JOIN T111PERIODE ON NECPER_111_120 = NEC_111 " +
        " WHERE   AAAA_111 = :annee  AND (COD_120 LIKE 'RM%') ORDER BY COD_120 DESC ", nativeQuery = true)
    T120VersionPeriode findLastVersionRMByAnnee(@Param("annee") Integer annee);

    /**
     * Recherche de la premiere RM d'une période et d'une entite
     *
     * @param periodeId id de la periode
     * @param entite id de l'entite
     * @return la premiere version RM
     */
    @Query(value = "SELECT TOP 1 * FROM T120VERSPER WHERE   NECPER_111_120 = :periodeId  AND  NECAG_005_120 = :entiteId AND COD_120 LIKE 'RM%' ORDER BY COD_120 ASC ", nativeQuery = true)
    T120VersionPeriode findFirstVersionRMByPeriodeIdAndEntiteId(@Param("periodeId") Long periodeId, @Param("entiteId") Long entite);

    /**
     * TOP 1 leaves at most one element in the list: the lowest RM code of the period, whatever the
     * agency.
     */
    @Query(value = "SELECT TOP 1 * FROM T120VERSPER WHERE   NECPER_111_120 = :periodeId  AND COD_120 LIKE 'RM%' ORDER BY COD_120 ASC ", nativeQuery = true)
    List<T120VersionPeriode> findFirstVersionRMByPeriodeId(@Param("periodeId") Long periodeId);

    /**
     * Exact code match that returns null when absent and throws if several rows share the period,
     * agency and code.
     */
    T120VersionPeriode findByPeriodeIdAndEntiteIdAndCode(Long periode, Long entite, String code);
    T120VersionPeriode findByPeriodeAndEntiteAndCode(T111Periode periode, T005Agence entite, String code);

    List<T120VersionPeriode> findByPeriodeIdAndCode(Long periode, String code);

    /**
     * Not limited to one period, so several matches across periods make this single-result finder
     * throw.
     */
    T120VersionPeriode findByEntiteAndCode(T005Agence entite, String code);

    /**
     * Sorted by ascending creation date, oldest version first.
     */
    List<T120VersionPeriode> findAllByPeriodeAndEntiteOrderByDateCreation(T111Periode periode, T005Agence entite);

    List<T120VersionPeriode> findByCode(String code);

    T120VersionPeriode findByEntiteIdAndCode(Long entiteId, String code);

    /**
     * Prefix match: code "RM" returns 'RM1', 'RM2' and so on for that period and agency.
     */
    List<T120VersionPeriode> findByPeriodeIdAndEntiteIdAndCodeStartingWith(Long periode, Long entite, String code);

    /**
     * Same prefix match across every agency of the period.
     */
    List<T120VersionPeriode> findByPeriodeIdAndCodeStartingWith(Long periode, String code);

    /**
     * Returns every version of the period and agency whose code does not begin with 'RM', sorted
     * by code ascending.
     */
    @Query(value = "SELECT * FROM T120VERSPER WHERE   NECPER_111_120 = :periodeId  AND  NECAG_005_120 = :entiteId AND COD_120 NOT LIKE 'RM%' ORDER BY COD_120 ASC ", nativeQuery = true)
    List<T120VersionPeriode> findVersionNotRMByPeriodeIdAndEntiteId(@Param("periodeId") Long periodeId, @Param("entiteId") Long entiteId);
}
