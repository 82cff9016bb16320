/*
 * Maps T124SaisieUtilitaire for typed queries. id and nbTrimestre are plain number paths, while
 * personne and versionPeriode are nested entity paths that the last constructor builds only when
 * the PathInits in force name them. The other constructors all delegate to that one, and the
 * static t124SaisieUtilitaire instance is the shared root using INITS.
 */
package fr.fenritix.previsionsca.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

import fr.fenritix.referentiel.entity.QT011Personne;

/**
 * QT124SaisieUtilitaire is a Querydsl query type for T124SaisieUtilitaire
 */
public class QT124SaisieUtilitaire extends EntityPathBase<T124SaisieUtilitaire> {

    private static final long serialVersionUID = 1807770577L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QT124SaisieUtilitaire t124SaisieUtilitaire = new QT124SaisieUtilitaire("t124SaisieUtilitaire");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final NumberPath<Integer> nbTrimestre = createNumber("nbTrimestre", Integer.class);

    /**
     * This is null when the settings in effect leave personne out, so a query reached through a
     * nested instance must check it or build the path with wider settings.
     */
    public final QT011Personne personne;

    public final QT120VersionPeriode versionPeriode;

    public QT124SaisieUtilitaire(String variable) {
        this(T124SaisieUtilitaire.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QT124SaisieUtilitaire(Path<? extends T124SaisieUtilitaire> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QT124SaisieUtilitaire(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QT124SaisieUtilitaire(PathMetadata metadata, PathInits inits) {
        this(T124SaisieUtilitaire.class, metadata, inits);
    }

    public QT124SaisieUtilitaire(Class<? extends T124SaisieUtilitaire> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.personne = inits.isInitialized("personne") ? new QT011Personne(forProperty("personne"), inits.get("personne")) : null;
        // Each link receives only its own slice of the settings through inits.get, so the allowed
        // depth drops by one level at every hop.
        this.versionPeriode = inits.isInitialized("versionPeriode") ? new QT120VersionPeriode(forProperty("versionPeriode"), inits.get("versionPeriode")) : null;
    }

}
