/*
 * Repository for T129BilanAffDaHistorique rows. They are read by period combined with agency,
 * affaire-DA or type code, and deleted per period and agency.
 */
package fr.fenritix.previsionsca.repository;

import fr.fenritix.common.dao.EntityRepository;
import fr.fenritix.previsionsca.entity.T111Periode;
import fr.fenritix.previsionsca.entity.T129BilanAffDaHistorique;
import fr.fenritix.referentiel.entity.T005Agence;

import java.util.List;

public interface BilanAffDaHistoriqueRepository extends EntityRepository<T129BilanAffDaHistorique, Long> {

    /**
     * Derived delete: Spring Data loads the matching rows and then removes each one, so it must
     * run inside a transaction.
     */
    void deleteByPeriodeAndEntite(T111Periode periode, T005Agence entite);

    List<T129BilanAffDaHistorique> findByPeriodeIdAndEntiteId(Long periodeId, Long entiteId);

    List<T129BilanAffDaHistorique> findByPeriodeIdAndAffaireDaId(Long periodeId, Long affaireDaId);

    List<T129BilanAffDaHistorique> findByPeriodeIdAndAffaireDaIdAndCodeType(Long periodeId, Long affaireDaId, String codeType);

}
