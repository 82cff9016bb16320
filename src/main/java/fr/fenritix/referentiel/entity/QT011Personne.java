/*
 * Querydsl query type for the person entity, with paths for id, nom, prenom, mail, samAccountName
 * and initiale. It holds no reference paths, so the inits threaded through its constructors reach
 * the base class but set up no field here.
 */
package fr.fenritix.referentiel.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QT011Personne is a Querydsl query type for T011Personne
 */
public class QT011Personne extends EntityPathBase<T011Personne> {

    private static final long serialVersionUID = -1534164934L;

    /**
     * Only forwarded through the constructors; none of this class's own fields depend on it.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default root alias; a query joining two persons needs a second instance with another
     * variable name.
     */
    public static final QT011Personne t011Personne = new QT011Personne("t011Personne");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final StringPath initiale = createString("initiale");

    public final StringPath mail = createString("mail");

    public final StringPath nom = createString("nom");

    public final StringPath prenom = createString("prenom");

    public final StringPath samAccountName = createString("samAccountName");

    public QT011Personne(String variable) {
        this(T011Personne.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    /**
     * Wraps an existing path; its inits come from PathInits.getFor, which depends only on how deep
     * the metadata sits.
     */
    public QT011Personne(Path<? extends T011Personne> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QT011Personne(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    /**
     * The other query types build their personne, createdBy and lastModifiedBy paths through this
     * constructor.
     */
    public QT011Personne(PathMetadata metadata, PathInits inits) {
        this(T011Personne.class, metadata, inits);
    }

    public QT011Personne(Class<? extends T011Personne> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
    }

}
