/*
 * Maps T128BilanAffDaEntite for typed queries, with string, date and number paths and three links:
 * affaireDa, entite and periode. All constructors end in the five-argument one. It calls super,
 * lets the field initializers build the scalar paths, then creates each link only when the
 * PathInits in force include it, and leaves the link null otherwise.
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

import java.util.Date;

/**
 * QT128BilanAffDaEntite is a Querydsl query type for T128BilanAffDaEntite
 */
public class QT128BilanAffDaEntite extends EntityPathBase<T128BilanAffDaEntite> {

    private static final long serialVersionUID = 792558196L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QT128BilanAffDaEntite t128BilanAffDaEntite = new QT128BilanAffDaEntite("t128BilanAffDaEntite");

    public final QT108AffaireDa affaireDa;

    public final StringPath codeType = createString("codeType");

    public final DateTimePath<Date> der = createDateTime("der", Date.class);

    public final QT005Agence entite;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    /**
     * nbImport is a Long path, unlike the Double nreeBil paths, so sums and comparisons on it use
     * whole numbers.
     */
    public final NumberPath<Long> nbImport = createNumber("nbImport", Long.class);

    public final NumberPath<Double> nreeBilTrim1 = createNumber("nreeBilTrim1", Double.class);

    public final NumberPath<Double> nreeBilTrim2 = createNumber("nreeBilTrim2", Double.class);

    public final NumberPath<Double> nreeBilTrim3 = createNumber("nreeBilTrim3", Double.class);

    public final NumberPath<Double> nreeBilTrim4 = createNumber("nreeBilTrim4", Double.class);

    public final NumberPath<Double> nreeBilTrim5 = createNumber("nreeBilTrim5", Double.class);

    public final NumberPath<Double> nreeCumori = createNumber("nreeCumori", Double.class);

    public final QT111Periode periode;

    public QT128BilanAffDaEntite(String variable) {
        this(T128BilanAffDaEntite.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QT128BilanAffDaEntite(Path<? extends T128BilanAffDaEntite> path) {
        // Keeps the given path's type and metadata; getFor supplies INITS only for a root path.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QT128BilanAffDaEntite(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QT128BilanAffDaEntite(PathMetadata metadata, PathInits inits) {
        this(T128BilanAffDaEntite.class, metadata, inits);
    }

    public QT128BilanAffDaEntite(Class<? extends T128BilanAffDaEntite> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // affaireDa and entite each receive their own slice of the settings through inits.get, so
        // their nested links are built one level less deep.
        this.affaireDa = inits.isInitialized("affaireDa") ? new QT108AffaireDa(forProperty("affaireDa"), inits.get("affaireDa")) : null;
        this.entite = inits.isInitialized("entite") ? new QT005Agence(forProperty("entite"), inits.get("entite")) : null;
        // periode uses the one-argument QT111Periode constructor, so no sub-settings are passed on
        // here; how deep its links go is decided by QT111Periode's own constructor.
        this.periode = inits.isInitialized("periode") ? new QT111Periode(forProperty("periode")) : null;
    }

}
