/*
 * Querydsl query type that gives typed paths for each property of T129BilanAffDaHistorique, for
 * building type-checked queries against that entity. Scalar paths are created as fields when the
 * object is built. The three association paths (affaireDa, entite, periode) are set only in the
 * last constructor, and only if the PathInits passed down asks for them. Every other constructor
 * ends up calling that last one. The static instance t129BilanAffDaHistorique is a ready-made root
 * alias.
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
 * QT129BilanAffDaHistorique is a Querydsl query type for T129BilanAffDaHistorique
 */
public class QT129BilanAffDaHistorique extends EntityPathBase<T129BilanAffDaHistorique> {

    private static final long serialVersionUID = -522844829L;

    /**
     * Default initialization depth for root instances: associations are built two levels down, so
     * affaireDa and entite also get their own direct associations.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared root alias named after the entity; a query that joins this entity to itself needs a
     * second instance built with another variable name.
     */
    public static final QT129BilanAffDaHistorique t129BilanAffDaHistorique = new QT129BilanAffDaHistorique("t129BilanAffDaHistorique");

    /**
     * Null when the inits in use do not mark affaireDa as initialized; reading its sub-paths would
     * then throw a NullPointerException.
     */
    public final QT108AffaireDa affaireDa;

    public final StringPath codeType = createString("codeType");

    public final DateTimePath<Date> der = createDateTime("der", Date.class);

    public final QT005Agence entite;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final NumberPath<Double> nreeBilAnnee = createNumber("nreeBilAnnee", Double.class);

    public final NumberPath<Double> nreeBilCumori = createNumber("nreeBilCumori", Double.class);

    public final NumberPath<Double> nreeBilCumoriAnnee = createNumber("nreeBilCumoriAnnee", Double.class);

    public final NumberPath<Double> nreeBilMois01 = createNumber("nreeBilMois01", Double.class);

    public final NumberPath<Double> nreeBilMois02 = createNumber("nreeBilMois02", Double.class);

    public final NumberPath<Double> nreeBilMois03 = createNumber("nreeBilMois03", Double.class);

    public final NumberPath<Double> nreeBilMois04 = createNumber("nreeBilMois04", Double.class);

    public final NumberPath<Double> nreeBilMois05 = createNumber("nreeBilMois05", Double.class);

    public final NumberPath<Double> nreeBilMois06 = createNumber("nreeBilMois06", Double.class);

    public final NumberPath<Double> nreeBilMois07 = createNumber("nreeBilMois07", Double.class);

    public final NumberPath<Double> nreeBilMois08 = createNumber("nreeBilMois08", Double.class);

    public final NumberPath<Double> nreeBilMois09 = createNumber("nreeBilMois09", Double.class);

    public final NumberPath<Double> nreeBilMois10 = createNumber("nreeBilMois10", Double.class);

    public final NumberPath<Double> nreeBilMois11 = createNumber("nreeBilMois11", Double.class);

    public final NumberPath<Double> nreeBilMois12 = createNumber("nreeBilMois12", Double.class);

    public final NumberPath<Double> nreeBilMois13 = createNumber("nreeBilMois13", Double.class);

    public final NumberPath<Double> nreeBilMois14 = createNumber("nreeBilMois14", Double.class);

    public final NumberPath<Double> nreeBilMois15 = createNumber("nreeBilMois15", Double.class);

    public final NumberPath<Double> nreeBilMois16 = createNumber("nreeBilMois16", Double.class);

    public final QT111Periode periode;

    /**
     * Root path for a new query variable, always using the INITS depth.
     */
    public QT129BilanAffDaHistorique(String variable) {
        this(T129BilanAffDaHistorique.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QT129BilanAffDaHistorique(Path<? extends T129BilanAffDaHistorique> path) {
        // Copies the type and metadata of an existing path; PathInits.getFor works out the inits
        // for that path, starting from INITS.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QT129BilanAffDaHistorique(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QT129BilanAffDaHistorique(PathMetadata metadata, PathInits inits) {
        this(T129BilanAffDaHistorique.class, metadata, inits);
    }

    public QT129BilanAffDaHistorique(Class<? extends T129BilanAffDaHistorique> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Each association is built only if isInitialized is true. The nested inits from inits.get
        // are handed to QT108AffaireDa and QT005Agence, so they continue the remaining depth.
        this.affaireDa = inits.isInitialized("affaireDa") ? new QT108AffaireDa(forProperty("affaireDa"), inits.get("affaireDa")) : null;
        this.entite = inits.isInitialized("entite") ? new QT005Agence(forProperty("entite"), inits.get("entite")) : null;
        // QT111Periode gets no inits argument, so its own constructor decides which of its
        // associations are built.
        this.periode = inits.isInitialized("periode") ? new QT111Periode(forProperty("periode")) : null;
    }

}
