/*
 * Spring Data repository of T000Parametre whose finders are derived from their names, each
 * filtering on codeSousTable plus one more property.
 */
package fr.fenritix.referentiel.repository;

import fr.fenritix.referentiel.entity.T000Parametre;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ParametresRepository extends JpaRepository<T000Parametre, Long> {

    /**
     * Returns a single result: null when nothing matches, and an exception when several rows do.
     */
    T000Parametre findByCodeSousTableAndCode(String codeSousTable, String code);

    List<T000Parametre> findByCodeSousTableAndLibelleComplementaire1(String codeSousTable, String libelleComplementaire1);

    List<T000Parametre> findByCodeSousTableAndLibelleComplementaire2(String codeSousTable, String libelleComplementaire2);

    List<T000Parametre> findByCodeSousTableAndLibelleComplementaire3(String codeSousTable, String libelleComplementaire3);
}
