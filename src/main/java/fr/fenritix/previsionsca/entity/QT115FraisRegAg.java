/*
 * Querydsl metadata for T115FraisRegAg, where each public field is a typed path that query code
 * uses to build predicates, projections and joins. Scalar paths for the year, id and Float amounts
 * are built in field initializers, so every instance has them. The five association paths are
 * built in the last constructor, and only when the PathInits passed in name them. The other four
 * constructors all funnel into that one, and the shared root instance starts from INITS.
 */
package fr.fenritix.previsionsca.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

import fr.fenritix.referentiel.entity.QT000Parametre;
import fr.fenritix.referentiel.entity.QT005Agence;
import fr.fenritix.referentiel.entity.QT007Chantier;

/**
 * QT115FraisRegAg is a Querydsl query type for T115FraisRegAg
 */
public class QT115FraisRegAg extends EntityPathBase<T115FraisRegAg> {

    private static final long serialVersionUID = -1337694638L;

    /**
     * DIRECT2 lets the root create its associations and their associations, then stops; this cap
     * matters because this type and QT116FraisComplementaireVersion build each other, so uncapped
     * inits would recurse without end.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared default alias; a query that uses this entity twice, as in a self-join, needs a second
     * instance with another variable name.
     */
    public static final QT115FraisRegAg t115FraisRegAg = new QT115FraisRegAg("t115FraisRegAg");

    public final NumberPath<Integer> annee = createNumber("annee", Integer.class);

    public final QT007Chantier chantier;

    public final QT005Agence entite;

    public final QT116FraisComplementaireVersion fraisComplementaireBrouillon;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    /**
     * The name string must equal the entity property, since paths are rendered by that name; all
     * sixteen amounts are Float, so sum() on them yields a Float expression.
     */
    public final NumberPath<Float> montantM01 = createNumber("montantM01", Float.class);

    public final NumberPath<Float> montantM02 = createNumber("montantM02", Float.class);

    public final NumberPath<Float> montantM03 = createNumber("montantM03", Float.class);

    public final NumberPath<Float> montantM04 = createNumber("montantM04", Float.class);

    public final NumberPath<Float> montantM05 = createNumber("montantM05", Float.class);

    public final NumberPath<Float> montantM06 = createNumber("montantM06", Float.class);

    public final NumberPath<Float> montantM07 = createNumber("montantM07", Float.class);

    public final NumberPath<Float> montantM08 = createNumber("montantM08", Float.class);

    public final NumberPath<Float> montantM09 = createNumber("montantM09", Float.class);

    public final NumberPath<Float> montantM10 = createNumber("montantM10", Float.class);

    public final NumberPath<Float> montantM11 = createNumber("montantM11", Float.class);

    public final NumberPath<Float> montantM12 = createNumber("montantM12", Float.class);

    public final NumberPath<Float> montantT1 = createNumber("montantT1", Float.class);

    public final NumberPath<Float> montantT2 = createNumber("montantT2", Float.class);

    public final NumberPath<Float> montantT3 = createNumber("montantT3", Float.class);

    public final NumberPath<Float> montantT4 = createNumber("montantT4", Float.class);

    public final QT111Periode periode;

    /**
     * Built in the initializer rather than gated by inits, so it is never null; forProperty works
     * here because super has already set the metadata.
     */
    public final QT000Parametre typeFraisRegul = new QT000Parametre(forProperty("typeFraisRegul"));

    public final QT120VersionPeriode versionPeriode;

    public QT115FraisRegAg(String variable) {
        this(T115FraisRegAg.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QT115FraisRegAg(Path<? extends T115FraisRegAg> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QT115FraisRegAg(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QT115FraisRegAg(PathMetadata metadata, PathInits inits) {
        this(T115FraisRegAg.class, metadata, inits);
    }

    public QT115FraisRegAg(Class<? extends T115FraisRegAg> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // An association the inits leave out stays null, so dereferencing it throws
        // NullPointerException; code needing it builds this type with inits that name it.
        this.chantier = inits.isInitialized("chantier") ? new QT007Chantier(forProperty("chantier"), inits.get("chantier")) : null;
        this.entite = inits.isInitialized("entite") ? new QT005Agence(forProperty("entite"), inits.get("entite")) : null;
        this.fraisComplementaireBrouillon = inits.isInitialized("fraisComplementaireBrouillon") ? new QT116FraisComplementaireVersion(forProperty("fraisComplementaireBrouillon"), inits.get("fraisComplementaireBrouillon")) : null;
        // No inits are forwarded to QT111Periode, only its property path.
        this.periode = inits.isInitialized("periode") ? new QT111Periode(forProperty("periode")) : null;
        this.versionPeriode = inits.isInitialized("versionPeriode") ? new QT120VersionPeriode(forProperty("versionPeriode"), inits.get("versionPeriode")) : null;
    }

}
