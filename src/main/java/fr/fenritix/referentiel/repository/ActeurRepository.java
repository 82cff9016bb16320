/*
 * Spring Data repository of T103Acteur; findByApplicationId is derived as a query on
 * application.id and gives an empty list when none match.
 */
package fr.fenritix.referentiel.repository;

import fr.fenritix.referentiel.entity.T103Acteur;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ActeurRepository extends JpaRepository<T103Acteur, Long> {

    List<T103Acteur> findByApplicationId(Long applicationId);
}
