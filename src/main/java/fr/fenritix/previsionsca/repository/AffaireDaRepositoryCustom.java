/*
 * Declares the hand-written search that Spring Data joins to AffaireDaRepository from
 * AffaireDaRepositoryImpl.
 */
package fr.fenritix.previsionsca.repository;

import fr.fenritix.previsionsca.entity.T108AffaireDa;

import org.springframework.cache.annotation.Cacheable;

public interface AffaireDaRepositoryCustom {

    /**
     * Results are cached per (code, pardaCode) pair, but a null is not stored, so a miss is
     * queried again on the next call.
     */
    @Cacheable(value ="AffaireDaRepositoryCustom.searchByAffaireCodeAndPardaCode", unless="#result == null")
    T108AffaireDa searchByAffaireCodeAndPardaCode(String code, String pardaCode);
}
