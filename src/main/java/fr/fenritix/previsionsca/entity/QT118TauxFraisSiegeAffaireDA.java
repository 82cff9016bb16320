/*
 * Querydsl metadata for T118TauxFraisSiegeAffaireDA, giving typed paths for a Double rate, a memo,
 * a start and end date, an id and an association to QT108AffaireDa. Scalar paths come from field
 * initializers and exist on every instance, while affaireDa is created in the full constructor
 * only if the PathInits allow it.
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

import java.util.Date;

/**
 * QT118TauxFraisSiegeAffaireDA is a Querydsl query type for T118TauxFraisSiegeAffaireDA
 */
public class QT118TauxFraisSiegeAffaireDA extends EntityPathBase<T118TauxFraisSiegeAffaireDA> {

    private static final long serialVersionUID = -111616127L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QT118TauxFraisSiegeAffaireDA t118TauxFraisSiegeAffaireDA = new QT118TauxFraisSiegeAffaireDA("t118TauxFraisSiegeAffaireDA");

    public final QT108AffaireDa affaireDa;

    /**
     * Both dates are DateTimePath over java.util.Date, so a filter like
     * dateDebut.loe(d).and(dateFin.goe(d)) compares full timestamps, not calendar days.
     */
    public final DateTimePath<Date> dateDebut = createDateTime("dateDebut", Date.class);

    public final DateTimePath<Date> dateFin = createDateTime("dateFin", Date.class);

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final StringPath memo = createString("memo");

    /**
     * Double path, so arithmetic on it, such as multiply, gives Double expressions.
     */
    public final NumberPath<Double> tauxFraisSiege = createNumber("tauxFraisSiege", Double.class);

    public QT118TauxFraisSiegeAffaireDA(String variable) {
        this(T118TauxFraisSiegeAffaireDA.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QT118TauxFraisSiegeAffaireDA(Path<? extends T118TauxFraisSiegeAffaireDA> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QT118TauxFraisSiegeAffaireDA(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QT118TauxFraisSiegeAffaireDA(PathMetadata metadata, PathInits inits) {
        this(T118TauxFraisSiegeAffaireDA.class, metadata, inits);
    }

    public QT118TauxFraisSiegeAffaireDA(Class<? extends T118TauxFraisSiegeAffaireDA> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Null when the inits omit affaireDa, so join through it only from an instance whose inits
        // include it.
        this.affaireDa = inits.isInitialized("affaireDa") ? new QT108AffaireDa(forProperty("affaireDa"), inits.get("affaireDa")) : null;
    }

}
