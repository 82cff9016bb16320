package fr.fenritix.common.dao;

import java.util.Date;

/**
 * A stored entity that keeps who created and last edited it, and when.
 */
public interface EntityAuditable<U, ID> extends EntityPersistable<ID> {

    Date getCreatedAt();

    void setCreatedAt(Date createdAt);

    void setCreatedBy(U createdBy);

    void setLastModifiedAt(Date lastModifiedAt);

    void setLastModifiedBy(U lastModifiedBy);
}
