/*
 * Querydsl query type for the chantier entity: scalar paths for its columns and a conducteur path
 * to the person query type, the one reference here whose creation depends on inits. Each
 * constructor ends in the three-argument one, which decides after calling super whether conducteur
 * exists.
 */
package fr.fenritix.referentiel.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

import java.util.Date;

/**
 * QT007Chantier is a Querydsl query type for T007Chantier
 */
public class QT007Chantier extends EntityPathBase<T007Chantier> {

    private static final long serialVersionUID = 1463286562L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QT007Chantier t007Chantier = new QT007Chantier("t007Chantier");

    public final StringPath code = createString("code");

    public final StringPath codeAffaireOpera = createString("codeAffaireOpera");

    public final StringPath codeCat = createString("codeCat");

    /**
     * Null when inits excludes it. Navigate it only from a path built with INITS or an explicit
     * init.
     */
    public final QT011Personne conducteur;

    public final DateTimePath<Date> dateCreationComptable = createDateTime("dateCreationComptable", Date.class);

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final StringPath nom = createString("nom");

    /**
     * Root constructor using INITS, so conducteur is always built.
     */
    public QT007Chantier(String variable) {
        this(T007Chantier.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QT007Chantier(Path<? extends T007Chantier> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QT007Chantier(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QT007Chantier(PathMetadata metadata, PathInits inits) {
        this(T007Chantier.class, metadata, inits);
    }

    public QT007Chantier(Class<? extends T007Chantier> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Builds conducteur only if inits allows it, passing its sub-inits down. From a root,
        // DIRECT2 allows it; a chantier path one level below a root gets DIRECT and still builds
        // it; two or more levels down, getFor gives DEFAULT, which initializes nothing, and
        // conducteur stays null.
        this.conducteur = inits.isInitialized("conducteur") ? new QT011Personne(forProperty("conducteur"), inits.get("conducteur")) : null;
    }

}
