/*
 * Querydsl metadata for T119HistoPca, with typed paths for a code, creation and modification
 * timestamps, Double amounts mt01 to mt13, cumulative and yearly totals, and associations to an
 * affair, a year record, an agency and two persons. Numeric, string and date paths are created in
 * field initializers and exist on every instance. The five associations are created in the full
 * constructor, each only when the PathInits name it, and the other constructors all delegate to
 * that one.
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

import fr.fenritix.referentiel.entity.QT005Agence;
import fr.fenritix.referentiel.entity.QT011Personne;

import java.util.Date;

/**
 * QT119HistoPca is a Querydsl query type for T119HistoPca
 */
public class QT119HistoPca extends EntityPathBase<T119HistoPca> {

    private static final long serialVersionUID = 162059772L;

    /**
     * With DIRECT2 the shared root builds these five associations and one further level beneath
     * each.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default alias; a query needing two independent aliases for this entity must build another
     * instance.
     */
    public static final QT119HistoPca t119HistoPca = new QT119HistoPca("t119HistoPca");

    public final QT108AffaireDa affaireDa;

    public final QT110AnneeHistoPca anneeHistoPca;

    public final StringPath codeType = createString("codeType");

    public final DateTimePath<Date> createdAt = createDateTime("createdAt", Date.class);

    /**
     * createdBy and lastModifiedBy share the QT011Personne type but use distinct property names,
     * so each maps to its own association; filtering on both in one query needs two joins with
     * different aliases.
     */
    public final QT011Personne createdBy;

    public final NumberPath<Double> cumulOrigine = createNumber("cumulOrigine", Double.class);

    public final NumberPath<Double> cumulOrigineAnnee = createNumber("cumulOrigineAnnee", Double.class);

    public final QT005Agence entite;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final DateTimePath<Date> lastModifiedAt = createDateTime("lastModifiedAt", Date.class);

    public final QT011Personne lastModifiedBy;

    /**
     * Thirteen Double amount paths matched to entity properties by string, so renaming a property
     * without its literal breaks query building.
     */
    public final NumberPath<Double> mt01 = createNumber("mt01", Double.class);

    public final NumberPath<Double> mt02 = createNumber("mt02", Double.class);

    public final NumberPath<Double> mt03 = createNumber("mt03", Double.class);

    public final NumberPath<Double> mt04 = createNumber("mt04", Double.class);

    public final NumberPath<Double> mt05 = createNumber("mt05", Double.class);

    public final NumberPath<Double> mt06 = createNumber("mt06", Double.class);

    public final NumberPath<Double> mt07 = createNumber("mt07", Double.class);

    public final NumberPath<Double> mt08 = createNumber("mt08", Double.class);

    public final NumberPath<Double> mt09 = createNumber("mt09", Double.class);

    public final NumberPath<Double> mt10 = createNumber("mt10", Double.class);

    public final NumberPath<Double> mt11 = createNumber("mt11", Double.class);

    public final NumberPath<Double> mt12 = createNumber("mt12", Double.class);

    public final NumberPath<Double> mt13 = createNumber("mt13", Double.class);

    public final NumberPath<Double> totalAnnee = createNumber("totalAnnee", Double.class);

    public QT119HistoPca(String variable) {
        this(T119HistoPca.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QT119HistoPca(Path<? extends T119HistoPca> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QT119HistoPca(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QT119HistoPca(PathMetadata metadata, PathInits inits) {
        this(T119HistoPca.class, metadata, inits);
    }

    public QT119HistoPca(Class<? extends T119HistoPca> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Each association gets the nested inits from inits.get, so depth shrinks at every step;
        // any association the inits omit stays null.
        this.affaireDa = inits.isInitialized("affaireDa") ? new QT108AffaireDa(forProperty("affaireDa"), inits.get("affaireDa")) : null;
        this.anneeHistoPca = inits.isInitialized("anneeHistoPca") ? new QT110AnneeHistoPca(forProperty("anneeHistoPca"), inits.get("anneeHistoPca")) : null;
        this.createdBy = inits.isInitialized("createdBy") ? new QT011Personne(forProperty("createdBy"), inits.get("createdBy")) : null;
        this.entite = inits.isInitialized("entite") ? new QT005Agence(forProperty("entite"), inits.get("entite")) : null;
        this.lastModifiedBy = inits.isInitialized("lastModifiedBy") ? new QT011Personne(forProperty("lastModifiedBy"), inits.get("lastModifiedBy")) : null;
    }

}
