/*
 * Stamps the audit columns and then delegates to the inherited repository save. An entity counts
 * as created when it has no id or no creation date, and any other entity counts as edited.
 */
package fr.fenritix.common.api.services;

import fr.fenritix.common.dao.EntityAuditable;
import fr.fenritix.common.dao.EntityRepository;

import java.io.Serializable;
import java.util.Date;

/**
 * Base of the services of the audited entities: saving fills the creation and edition columns.
 */
public abstract class EntityAuditableService<U, ID extends Serializable, E extends EntityAuditable<U, ID>, R extends EntityRepository<E, ID>>
        extends EntityPersistableService<ID, E, R> {

    protected EntityAuditableService(R repository) {
        super(repository);
    }

    public E save(E entity, U auditor) {
        Date now = new Date();
        // An entity that has an id but a null createdAt is still treated as a creation, so its
        // last-modified columns stay untouched on that save.
        if (entity.isNew() || entity.getCreatedAt() == null) {
            entity.setCreatedAt(now);
            entity.setCreatedBy(auditor);
        } else {
            entity.setLastModifiedAt(now);
            entity.setLastModifiedBy(auditor);
        }
        return save(entity);
    }
}
