/*
 * Common Spring Data JPA base; @NoRepositoryBean stops Spring from creating a bean for this
 * generic interface, and findAll is redeclared to return a List.
 */
package fr.fenritix.common.dao;

import java.io.Serializable;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.NoRepositoryBean;

/**
 * Base of the project's repositories.
 */
@NoRepositoryBean
public interface EntityRepository<T, ID extends Serializable> extends JpaRepository<T, ID> {

    @Override
    List<T> findAll();
}
