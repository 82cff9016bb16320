/*
 * Maps T127BilanSofia for typed queries: five string code paths, an import date, a modif flag, one
 * link to QT005Agence through entite, and many Double paths. The outer constructors settle the
 * type, metadata and PathInits. The five-argument constructor calls super, lets the field
 * initializers create each property path, then builds entite if the settings ask for it. The
 * static t127BilanSofia instance is the usual root.
 */
package fr.fenritix.previsionsca.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

import fr.fenritix.referentiel.entity.QT005Agence;

import java.util.Date;

/**
 * QT127BilanSofia is a Querydsl query type for T127BilanSofia
 */
public class QT127BilanSofia extends EntityPathBase<T127BilanSofia> {

    private static final long serialVersionUID = -1590214040L;

    /**
     * This applies only when this class is the root of a path; entite is its only link, so DIRECT2
     * also lets that link build its own direct links.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Alias t127BilanSofia; a self-join needs a second instance with another variable name.
     */
    public static final QT127BilanSofia t127BilanSofia = new QT127BilanSofia("t127BilanSofia");

    /**
     * The code fields are StringPath, so conditions can use string operations such as like and
     * startsWith on them.
     */
    public final StringPath codeAffaire = createString("codeAffaire");

    public final StringPath codeCpPoste = createString("codeCpPoste");

    public final StringPath codeDa = createString("codeDa");

    public final StringPath codeGrnat = createString("codeGrnat");

    public final StringPath codePer = createString("codePer");

    public final DateTimePath<Date> dateImport = createDateTime("dateImport", Date.class);

    public final QT005Agence entite;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    /**
     * BooleanPath can serve directly as a predicate, for example
     * where(t127BilanSofia.modif.isTrue()).
     */
    public final BooleanPath modif = createBoolean("modif");

    /**
     * Each name passed to createNumber must equal the entity's property name, so a rename on
     * T127BilanSofia must be repeated here or queries using the path fail at run time.
     */
    public final NumberPath<Double> nreeBilCumori = createNumber("nreeBilCumori", Double.class);

    /**
     * The nreeBilMois paths come in pairs, a plain path and a p path, numbered 01 to 16; use each
     * name exactly as declared, including nreeBilMois071p.
     */
    public final NumberPath<Double> nreeBilMois01 = createNumber("nreeBilMois01", Double.class);

    public final NumberPath<Double> nreeBilMois01p = createNumber("nreeBilMois01p", Double.class);

    public final NumberPath<Double> nreeBilMois02 = createNumber("nreeBilMois02", Double.class);

    public final NumberPath<Double> nreeBilMois02p = createNumber("nreeBilMois02p", Double.class);

    public final NumberPath<Double> nreeBilMois03 = createNumber("nreeBilMois03", Double.class);

    public final NumberPath<Double> nreeBilMois03p = createNumber("nreeBilMois03p", Double.class);

    public final NumberPath<Double> nreeBilMois04 = createNumber("nreeBilMois04", Double.class);

    public final NumberPath<Double> nreeBilMois04p = createNumber("nreeBilMois04p", Double.class);

    public final NumberPath<Double> nreeBilMois05 = createNumber("nreeBilMois05", Double.class);

    public final NumberPath<Double> nreeBilMois05p = createNumber("nreeBilMois05p", Double.class);

    public final NumberPath<Double> nreeBilMois06 = createNumber("nreeBilMois06", Double.class);

    public final NumberPath<Double> nreeBilMois06p = createNumber("nreeBilMois06p", Double.class);

    public final NumberPath<Double> nreeBilMois07 = createNumber("nreeBilMois07", Double.class);

    public final NumberPath<Double> nreeBilMois071p = createNumber("nreeBilMois071p", Double.class);

    public final NumberPath<Double> nreeBilMois08 = createNumber("nreeBilMois08", Double.class);

    public final NumberPath<Double> nreeBilMois08p = createNumber("nreeBilMois08p", Double.class);

    public final NumberPath<Double> nreeBilMois09 = createNumber("nreeBilMois09", Double.class);

    public final NumberPath<Double> nreeBilMois09p = createNumber("nreeBilMois09p", Double.class);

    public final NumberPath<Double> nreeBilMois10 = createNumber("nreeBilMois10", Double.class);

    public final NumberPath<Double> nreeBilMois10p = createNumber("nreeBilMois10p", Double.class);

    public final NumberPath<Double> nreeBilMois11 = createNumber("nreeBilMois11", Double.class);

    public final NumberPath<Double> nreeBilMois11p = createNumber("nreeBilMois11p", Double.class);

    public final NumberPath<Double> nreeBilMois12 = createNumber("nreeBilMois12", Double.class);

    public final NumberPath<Double> nreeBilMois12p = createNumber("nreeBilMois12p", Double.class);

    public final NumberPath<Double> nreeBilMois13 = createNumber("nreeBilMois13", Double.class);

    public final NumberPath<Double> nreeBilMois13p = createNumber("nreeBilMois13p", Double.class);

    public final NumberPath<Double> nreeBilMois14 = createNumber("nreeBilMois14", Double.class);

    public final NumberPath<Double> nreeBilMois14p = createNumber("nreeBilMois14p", Double.class);

    public final NumberPath<Double> nreeBilMois15 = createNumber("nreeBilMois15", Double.class);

    public final NumberPath<Double> nreeBilMois15p = createNumber("nreeBilMois15p", Double.class);

    public final NumberPath<Double> nreeBilMois16 = createNumber("nreeBilMois16", Double.class);

    public final NumberPath<Double> nreeBilMois16p = createNumber("nreeBilMois16p", Double.class);

    /**
     * The five nreeBilTrim paths, Trim1 to Trim5, follow the same plain-and-p pairing.
     */
    public final NumberPath<Double> nreeBilTrim1 = createNumber("nreeBilTrim1", Double.class);

    public final NumberPath<Double> nreeBilTrim1p = createNumber("nreeBilTrim1p", Double.class);

    public final NumberPath<Double> nreeBilTrim2 = createNumber("nreeBilTrim2", Double.class);

    public final NumberPath<Double> nreeBilTrim2p = createNumber("nreeBilTrim2p", Double.class);

    public final NumberPath<Double> nreeBilTrim3 = createNumber("nreeBilTrim3", Double.class);

    public final NumberPath<Double> nreeBilTrim3p = createNumber("nreeBilTrim3p", Double.class);

    public final NumberPath<Double> nreeBilTrim4 = createNumber("nreeBilTrim4", Double.class);

    public final NumberPath<Double> nreeBilTrim4p = createNumber("nreeBilTrim4p", Double.class);

    public final NumberPath<Double> nreeBilTrim5 = createNumber("nreeBilTrim5", Double.class);

    public final NumberPath<Double> nreeBilTrim5p = createNumber("nreeBilTrim5p", Double.class);

    public QT127BilanSofia(String variable) {
        this(T127BilanSofia.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QT127BilanSofia(Path<? extends T127BilanSofia> path) {
        // Keeps the given path's type and metadata, so an alias created elsewhere keeps its
        // identity; getFor supplies INITS only when that metadata is a root.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QT127BilanSofia(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QT127BilanSofia(PathMetadata metadata, PathInits inits) {
        this(T127BilanSofia.class, metadata, inits);
    }

    public QT127BilanSofia(Class<? extends T127BilanSofia> type, PathMetadata metadata, PathInits inits) {
        // super goes first so that forProperty can attach child metadata to this path; the field
        // initializers run between it and the next line.
        super(type, metadata, inits);
        // With settings that leave entite out, this field is null and queries must not dereference
        // it.
        this.entite = inits.isInitialized("entite") ? new QT005Agence(forProperty("entite"), inits.get("entite")) : null;
    }

}
