/*
 * Spring Data repository offering only the inherited CRUD and paging methods for T007Chantier,
 * keyed by Long.
 */
package fr.fenritix.referentiel.repository;

import fr.fenritix.referentiel.entity.T007Chantier;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ChantierRepository extends JpaRepository<T007Chantier, Long> {
}
