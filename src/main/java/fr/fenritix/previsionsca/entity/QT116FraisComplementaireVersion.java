/*
 * Querydsl metadata for T116FraisComplementaireVersion, exposing an id path and two association
 * paths, one back to QT115FraisRegAg and one to QT120VersionPeriode. Every constructor converges
 * on the last one, which creates each association only when the supplied PathInits name it and
 * otherwise leaves the field null.
 */
package fr.fenritix.previsionsca.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

/**
 * QT116FraisComplementaireVersion is a Querydsl query type for T116FraisComplementaireVersion
 */
public class QT116FraisComplementaireVersion extends EntityPathBase<T116FraisComplementaireVersion> {

    private static final long serialVersionUID = -1620002480L;

    /**
     * The depth cap from DIRECT2 is what ends the mutual QT115/QT116 construction, since each
     * builds the other inside its constructor.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default root alias; a second alias in one query needs a new instance with its own variable.
     */
    public static final QT116FraisComplementaireVersion t116FraisComplementaireVersion = new QT116FraisComplementaireVersion("t116FraisComplementaireVersion");

    public final QT115FraisRegAg fraisComplementaireBrouillon;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final QT120VersionPeriode versionPeriodeBrouillon;

    public QT116FraisComplementaireVersion(String variable) {
        this(T116FraisComplementaireVersion.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QT116FraisComplementaireVersion(Path<? extends T116FraisComplementaireVersion> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QT116FraisComplementaireVersion(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QT116FraisComplementaireVersion(PathMetadata metadata, PathInits inits) {
        this(T116FraisComplementaireVersion.class, metadata, inits);
    }

    public QT116FraisComplementaireVersion(Class<? extends T116FraisComplementaireVersion> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // inits.get hands down the nested inits, so the nested type sees one level less than this
        // one.
        this.fraisComplementaireBrouillon = inits.isInitialized("fraisComplementaireBrouillon") ? new QT115FraisRegAg(forProperty("fraisComplementaireBrouillon"), inits.get("fraisComplementaireBrouillon")) : null;
        this.versionPeriodeBrouillon = inits.isInitialized("versionPeriodeBrouillon") ? new QT120VersionPeriode(forProperty("versionPeriodeBrouillon"), inits.get("versionPeriodeBrouillon")) : null;
    }

}
