/*
 * Spring Data repository offering only the inherited CRUD and paging methods for T003Societe,
 * keyed by Long.
 */
package fr.fenritix.referentiel.repository;

import fr.fenritix.referentiel.entity.T003Societe;

import org.springframework.data.jpa.repository.JpaRepository;

public interface SocieteRepository extends JpaRepository<T003Societe, Long> {
}
