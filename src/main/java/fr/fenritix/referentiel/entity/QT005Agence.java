/*
 * Querydsl query type for the agence entity, giving paths for its columns, its four parameter
 * references and its société list. Every constructor funnels into the three-argument one, which
 * hands the inits to the base class; the shorter forms either use INITS or derive inits from where
 * the metadata sits. Queries use these paths to filter agences on actif, date or type and to join
 * their sociétés.
 */
package fr.fenritix.referentiel.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

import java.util.Date;

/**
 * QT005Agence is a Querydsl query type for T005Agence
 */
public class QT005Agence extends EntityPathBase<T005Agence> {

    private static final long serialVersionUID = 1856632245L;

    /**
     * DIRECT2 asks for direct references to be set up two levels deep; here it is only forwarded
     * to the constructors and the base class.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default alias "t005Agence". A query that uses the agence twice needs a second instance with
     * another variable name.
     */
    public static final QT005Agence t005Agence = new QT005Agence("t005Agence");

    public final BooleanPath actif = createBoolean("actif");

    public final QT000Parametre autresTypePrevisionsCA = new QT000Parametre(forProperty("autresTypePrevisionsCA"));

    public final BooleanPath bilanManuel = createBoolean("bilanManuel");

    public final QT000Parametre classificationConseilSurveillance = new QT000Parametre(forProperty("classificationConseilSurveillance"));

    public final QT000Parametre classificationPartielle = new QT000Parametre(forProperty("classificationPartielle"));

    public final StringPath code = createString("code");

    /**
     * Path for the agence's own date column, separate from dateCreation and dateModification;
     * DateTimePath offers year() for filtering by year.
     */
    public final DateTimePath<Date> date = createDateTime("date", Date.class);

    public final DateTimePath<Date> dateCreation = createDateTime("dateCreation", Date.class);

    public final DateTimePath<Date> dateModification = createDateTime("dateModification", Date.class);

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final StringPath memoChangement = createString("memoChangement");

    public final StringPath nom = createString("nom");

    public final BooleanPath nonAnnuaire = createBoolean("nonAnnuaire");

    /**
     * Owning side of the société link, so joining it walks the T004SOCAG link table; elements are
     * built with DIRECT2 inits.
     */
    public final ListPath<T003Societe, QT003Societe> societes = this.<T003Societe, QT003Societe>createList("societes", T003Societe.class, QT003Societe.class, PathInits.DIRECT2);

    /**
     * The parameter references are built in their field initializers whatever the inits, so they
     * are never null.
     */
    public final QT000Parametre type = new QT000Parametre(forProperty("type"));

    public QT005Agence(String variable) {
        this(T005Agence.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QT005Agence(Path<? extends T005Agence> path) {
        // Wraps an existing path, choosing inits from its metadata as the next constructor does.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    /**
     * PathInits.getFor yields INITS when the metadata is a root, DIRECT when its parent is a root,
     * and DEFAULT deeper down.
     */
    public QT005Agence(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    /**
     * The other query types build their entite paths through this constructor.
     */
    public QT005Agence(PathMetadata metadata, PathInits inits) {
        this(T005Agence.class, metadata, inits);
    }

    public QT005Agence(Class<? extends T005Agence> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
    }

}
