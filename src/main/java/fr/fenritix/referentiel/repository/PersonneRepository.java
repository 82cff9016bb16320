package fr.fenritix.referentiel.repository;

import fr.fenritix.referentiel.entity.T011Personne;

import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface PersonneRepository extends JpaRepository<T011Personne, Long> {

    /**
     * Derived query on the id: null when no person has it.
     */
    T011Personne findById(Long id);

    List<T011Personne> findByIdIn(Collection<Long> ids);
}
