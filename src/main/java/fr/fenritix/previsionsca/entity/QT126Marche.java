/*
 * Maps T126Marche for typed queries, with a date path, a string path, number paths and two links.
 * After super, the last constructor builds entetePrevision only when the PathInits in use include
 * it, while it always builds typeMarche. The other constructors only choose the type, metadata and
 * settings before delegating.
 */
package fr.fenritix.previsionsca.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

import fr.fenritix.referentiel.entity.QT000Parametre;

import java.util.Date;

/**
 * QT126Marche is a Querydsl query type for T126Marche
 */
public class QT126Marche extends EntityPathBase<T126Marche> {

    private static final long serialVersionUID = -1422926247L;

    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared root with alias t126Marche; use a separately named instance when the same entity
     * appears twice in one query.
     */
    public static final QT126Marche t126Marche = new QT126Marche("t126Marche");

    /**
     * As a DateTimePath over java.util.Date, dateMarche supports comparisons such as before and
     * after in query conditions.
     */
    public final DateTimePath<Date> dateMarche = createDateTime("dateMarche", Date.class);

    public final StringPath designation = createString("designation");

    public final QT122Prevision entetePrevision;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final NumberPath<Double> montantMarche = createNumber("montantMarche", Double.class);

    public final NumberPath<Integer> numeroLigne = createNumber("numeroLigne", Integer.class);

    public final QT000Parametre typeMarche;

    public QT126Marche(String variable) {
        this(T126Marche.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QT126Marche(Path<? extends T126Marche> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QT126Marche(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QT126Marche(PathMetadata metadata, PathInits inits) {
        this(T126Marche.class, metadata, inits);
    }

    public QT126Marche(Class<? extends T126Marche> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.entetePrevision = inits.isInitialized("entetePrevision") ? new QT122Prevision(forProperty("entetePrevision"), inits.get("entetePrevision")) : null;
        // Built unconditionally through the one-argument QT000Parametre constructor, so typeMarche
        // is never null here, unlike entetePrevision.
        this.typeMarche = new QT000Parametre(forProperty("typeMarche"));
    }

}
