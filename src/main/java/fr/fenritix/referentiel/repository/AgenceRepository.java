package fr.fenritix.referentiel.repository;

import fr.fenritix.referentiel.entity.T005Agence;

import org.springframework.data.jpa.repository.JpaRepository;

public interface AgenceRepository extends JpaRepository<T005Agence, Long> {

    T005Agence findByCode(String code);

    /**
     * Derived query on the id: null when no agence has it (Spring Data 1.x has no findById of its own).
     */
    T005Agence findById(Long id);
}
