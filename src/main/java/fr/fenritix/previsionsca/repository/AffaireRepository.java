/*
 * Repository for T107Affaire, with lookups by agency id, by agency plus affaire code, and by
 * chantier.
 */
package fr.fenritix.previsionsca.repository;

import fr.fenritix.common.dao.EntityRepository;
import fr.fenritix.previsionsca.entity.T107Affaire;
import fr.fenritix.referentiel.entity.T005Agence;
import fr.fenritix.referentiel.entity.T007Chantier;

import java.util.List;

public interface AffaireRepository extends EntityRepository<T107Affaire, Long> {

    List<T107Affaire> findByEntiteId(Long id);

    /**
     * Single-result derived query: it returns null when nothing matches and throws when several
     * rows match.
     */
    T107Affaire findByEntiteAndCodeAffaireOpera(T005Agence op, String codeaffop);

    T107Affaire findByChantier(T007Chantier chantier);
}
