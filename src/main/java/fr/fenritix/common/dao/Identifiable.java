package fr.fenritix.common.dao;

/**
 * A class that carries an id.
 */
public interface Identifiable<ID> {

    ID getId();
}
