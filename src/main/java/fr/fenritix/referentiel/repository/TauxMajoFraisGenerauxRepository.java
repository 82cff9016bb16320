/*
 * Spring Data repository of T035TauxMajoEntite; findByAgence returns all rates stored for that
 * agence, in no declared order.
 */
package fr.fenritix.referentiel.repository;

import fr.fenritix.referentiel.entity.T005Agence;
import fr.fenritix.referentiel.entity.T035TauxMajoEntite;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TauxMajoFraisGenerauxRepository extends JpaRepository<T035TauxMajoEntite, Long> {

    List<T035TauxMajoEntite> findByAgence(T005Agence agence);
}
