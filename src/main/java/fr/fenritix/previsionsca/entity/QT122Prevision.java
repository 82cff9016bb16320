/*
 * Querydsl metadata for T122Prevision, exposing typed paths for an active flag, a memo, Double
 * amounts and rates, a type parameter and two list paths to lignes prevision and marches. It links
 * to QT108AffaireDa and QT120VersionPeriode through associations that the full constructor builds
 * only when the PathInits name them. Every other constructor delegates to that one, and the shared
 * root uses INITS.
 */
package fr.fenritix.previsionsca.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

import fr.fenritix.referentiel.entity.QT000Parametre;

/**
 * QT122Prevision is a Querydsl query type for T122Prevision
 */
public class QT122Prevision extends EntityPathBase<T122Prevision> {

    private static final long serialVersionUID = 2045802648L;

    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared default alias; a second alias for this entity in one query needs its own instance.
     */
    public static final QT122Prevision t122Prevision = new QT122Prevision("t122Prevision");

    public final BooleanPath actif = createBoolean("actif");

    public final QT108AffaireDa affaireDa;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    /**
     * List paths exist on every instance; DIRECT2 sets how deep element paths from any() build
     * their associations.
     */
    public final ListPath<T123LignePrevision, QT123LignePrevision> lignesPrevisions = this.<T123LignePrevision, QT123LignePrevision>createList("lignesPrevisions", T123LignePrevision.class, QT123LignePrevision.class, PathInits.DIRECT2);

    /**
     * All amount and rate paths here are Double, so montantCaFDC.add(montantCaReste), for example,
     * stays a Double expression.
     */
    public final NumberPath<Double> majoFDC = createNumber("majoFDC", Double.class);

    public final ListPath<T126Marche, QT126Marche> marches = this.<T126Marche, QT126Marche>createList("marches", T126Marche.class, QT126Marche.class, PathInits.DIRECT2);

    public final StringPath memo = createString("memo");

    public final NumberPath<Double> montantCaFDC = createNumber("montantCaFDC", Double.class);

    public final NumberPath<Double> montantCaReste = createNumber("montantCaReste", Double.class);

    public final NumberPath<Double> montantEncadrementBilanOrigine = createNumber("montantEncadrementBilanOrigine", Double.class);

    public final NumberPath<Double> montantEncadrementFDC = createNumber("montantEncadrementFDC", Double.class);

    public final NumberPath<Double> montantEncadrementReste = createNumber("montantEncadrementReste", Double.class);

    public final NumberPath<Double> montantMargeBruteFDC = createNumber("montantMargeBruteFDC", Double.class);

    public final NumberPath<Double> montantMargeBruteReste = createNumber("montantMargeBruteReste", Double.class);

    public final NumberPath<Double> tauxMargeBruteFDC = createNumber("tauxMargeBruteFDC", Double.class);

    /**
     * Always built because it uses no inits; forProperty is valid here since field initializers
     * run after the superclass constructor set the metadata.
     */
    public final QT000Parametre typeAffaireRegroupe = new QT000Parametre(forProperty("typeAffaireRegroupe"));

    public final QT120VersionPeriode versionPeriode;

    public QT122Prevision(String variable) {
        this(T122Prevision.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QT122Prevision(Path<? extends T122Prevision> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QT122Prevision(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QT122Prevision(PathMetadata metadata, PathInits inits) {
        this(T122Prevision.class, metadata, inits);
    }

    public QT122Prevision(Class<? extends T122Prevision> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // From the DIRECT2 root, versionPeriode gets nested inits, so its entite, periode and
        // personne are created too; deeper instances may leave them null.
        this.affaireDa = inits.isInitialized("affaireDa") ? new QT108AffaireDa(forProperty("affaireDa"), inits.get("affaireDa")) : null;
        this.versionPeriode = inits.isInitialized("versionPeriode") ? new QT120VersionPeriode(forProperty("versionPeriode"), inits.get("versionPeriode")) : null;
    }

}
