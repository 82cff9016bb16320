/*
 * Describes the queryable properties of T123LignePrevision as typed path objects, so queries can
 * name its columns and its two links, entetePrevision and typeCA, and have them checked at compile
 * time. Every constructor ends in the five-argument one, which first sets up the base path, then
 * lets the field initializers create one path per scalar property, then builds the link paths. The
 * PathInits passed down decides how deep those links are built; the static t123LignePrevision
 * instance is the shared root.
 */
package fr.fenritix.previsionsca.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

import fr.fenritix.referentiel.entity.QT000Parametre;

/**
 * QT123LignePrevision is a Querydsl query type for T123LignePrevision
 */
public class QT123LignePrevision extends EntityPathBase<T123LignePrevision> {

    /**
     * Query paths are Serializable in Querydsl, so this fixes the version of the serialized form.
     */
    private static final long serialVersionUID = 1880194462L;

    /**
     * DIRECT2 builds entity links two levels down, but only when this class is the root of a path;
     * a nested instance gets its settings from its parent or from PathInits.getFor.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared root whose variable name becomes the query alias; a query that joins this entity to
     * itself needs a second instance built with a different name.
     */
    public static final QT123LignePrevision t123LignePrevision = new QT123LignePrevision("t123LignePrevision");

    /**
     * The string given to createNumber must equal the T123LignePrevision property name exactly,
     * otherwise the query fails when it runs, not when it compiles.
     */
    public final NumberPath<Integer> annee = createNumber("annee", Integer.class);

    /**
     * The ca, encadrement, mb and tauxMb groups each hold thirteen Double paths: twelve numbered
     * 01 to 12, plus one ending in Annee.
     */
    public final NumberPath<Double> ca01 = createNumber("ca01", Double.class);

    public final NumberPath<Double> ca02 = createNumber("ca02", Double.class);

    public final NumberPath<Double> ca03 = createNumber("ca03", Double.class);

    public final NumberPath<Double> ca04 = createNumber("ca04", Double.class);

    public final NumberPath<Double> ca05 = createNumber("ca05", Double.class);

    public final NumberPath<Double> ca06 = createNumber("ca06", Double.class);

    public final NumberPath<Double> ca07 = createNumber("ca07", Double.class);

    public final NumberPath<Double> ca08 = createNumber("ca08", Double.class);

    public final NumberPath<Double> ca09 = createNumber("ca09", Double.class);

    public final NumberPath<Double> ca10 = createNumber("ca10", Double.class);

    public final NumberPath<Double> ca11 = createNumber("ca11", Double.class);

    public final NumberPath<Double> ca12 = createNumber("ca12", Double.class);

    public final NumberPath<Double> caAnnee = createNumber("caAnnee", Double.class);

    public final NumberPath<Double> encadrement01 = createNumber("encadrement01", Double.class);

    public final NumberPath<Double> encadrement02 = createNumber("encadrement02", Double.class);

    public final NumberPath<Double> encadrement03 = createNumber("encadrement03", Double.class);

    public final NumberPath<Double> encadrement04 = createNumber("encadrement04", Double.class);

    public final NumberPath<Double> encadrement05 = createNumber("encadrement05", Double.class);

    public final NumberPath<Double> encadrement06 = createNumber("encadrement06", Double.class);

    public final NumberPath<Double> encadrement07 = createNumber("encadrement07", Double.class);

    public final NumberPath<Double> encadrement08 = createNumber("encadrement08", Double.class);

    public final NumberPath<Double> encadrement09 = createNumber("encadrement09", Double.class);

    public final NumberPath<Double> encadrement10 = createNumber("encadrement10", Double.class);

    public final NumberPath<Double> encadrement11 = createNumber("encadrement11", Double.class);

    public final NumberPath<Double> encadrement12 = createNumber("encadrement12", Double.class);

    public final NumberPath<Double> encadrementAnnee = createNumber("encadrementAnnee", Double.class);

    /**
     * This is null when the PathInits in use leave entetePrevision out, which can happen when this
     * class sits deep inside another path, so check it before chaining through it.
     */
    public final QT122Prevision entetePrevision;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final NumberPath<Double> mb01 = createNumber("mb01", Double.class);

    public final NumberPath<Double> mb02 = createNumber("mb02", Double.class);

    public final NumberPath<Double> mb03 = createNumber("mb03", Double.class);

    public final NumberPath<Double> mb04 = createNumber("mb04", Double.class);

    public final NumberPath<Double> mb05 = createNumber("mb05", Double.class);

    public final NumberPath<Double> mb06 = createNumber("mb06", Double.class);

    public final NumberPath<Double> mb07 = createNumber("mb07", Double.class);

    public final NumberPath<Double> mb08 = createNumber("mb08", Double.class);

    public final NumberPath<Double> mb09 = createNumber("mb09", Double.class);

    public final NumberPath<Double> mb10 = createNumber("mb10", Double.class);

    public final NumberPath<Double> mb11 = createNumber("mb11", Double.class);

    public final NumberPath<Double> mb12 = createNumber("mb12", Double.class);

    public final NumberPath<Double> mbAnnee = createNumber("mbAnnee", Double.class);

    public final NumberPath<Integer> moisDebutPrevision = createNumber("moisDebutPrevision", Integer.class);

    public final NumberPath<Double> tauxMb01 = createNumber("tauxMb01", Double.class);

    public final NumberPath<Double> tauxMb02 = createNumber("tauxMb02", Double.class);

    public final NumberPath<Double> tauxMb03 = createNumber("tauxMb03", Double.class);

    public final NumberPath<Double> tauxMb04 = createNumber("tauxMb04", Double.class);

    public final NumberPath<Double> tauxMb05 = createNumber("tauxMb05", Double.class);

    public final NumberPath<Double> tauxMb06 = createNumber("tauxMb06", Double.class);

    public final NumberPath<Double> tauxMb07 = createNumber("tauxMb07", Double.class);

    public final NumberPath<Double> tauxMb08 = createNumber("tauxMb08", Double.class);

    public final NumberPath<Double> tauxMb09 = createNumber("tauxMb09", Double.class);

    public final NumberPath<Double> tauxMb10 = createNumber("tauxMb10", Double.class);

    public final NumberPath<Double> tauxMb11 = createNumber("tauxMb11", Double.class);

    public final NumberPath<Double> tauxMb12 = createNumber("tauxMb12", Double.class);

    public final NumberPath<Double> tauxMbAnnee = createNumber("tauxMbAnnee", Double.class);

    /**
     * Unlike entetePrevision, typeCA is always assigned, through the one-argument QT000Parametre
     * constructor, which receives no PathInits from here.
     */
    public final QT000Parametre typeCA;

    public QT123LignePrevision(String variable) {
        this(T123LignePrevision.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QT123LignePrevision(Path<? extends T123LignePrevision> path) {
        // Takes the type from the given path, so a path typed to a subclass keeps that subclass;
        // getFor returns INITS only when the metadata is a root.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QT123LignePrevision(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QT123LignePrevision(PathMetadata metadata, PathInits inits) {
        this(T123LignePrevision.class, metadata, inits);
    }

    public QT123LignePrevision(Class<? extends T123LignePrevision> type, PathMetadata metadata, PathInits inits) {
        // super must run first, because forProperty and the field initializers that run right
        // after it use this path as the parent of every child path.
        super(type, metadata, inits);
        // Only the entetePrevision slice of the settings is passed down through inits.get, so the
        // allowed depth drops by one level at each hop.
        this.entetePrevision = inits.isInitialized("entetePrevision") ? new QT122Prevision(forProperty("entetePrevision"), inits.get("entetePrevision")) : null;
        this.typeCA = new QT000Parametre(forProperty("typeCA"));
    }

}
