package fr.fenritix.common.dao;

/**
 * A stored entity: it is new until the database gives it an id.
 */
public interface EntityPersistable<ID> extends Identifiable<ID> {

    default boolean isNew() {
        return getId() == null;
    }
}
