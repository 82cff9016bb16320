/*
 * Querydsl query type for the parameter entity, with one typed path per persistent field, used to
 * write type-checked filters and projections such as matching on codeSousTable and code. The
 * static instance is the default alias. The three constructors make a root path from a variable
 * name, wrap an existing path with its type and metadata, or attach this type under a parent's
 * property metadata. The entity has no references to other entities, so no inits are needed.
 */
package fr.fenritix.referentiel.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.util.Date;

/**
 * QT000Parametre is a Querydsl query type for T000Parametre
 */
public class QT000Parametre extends EntityPathBase<T000Parametre> {

    private static final long serialVersionUID = 1404540405L;

    /**
     * No INITS: T000Parametre holds no reference to another entity, so every path is always built.
     */
    public static final QT000Parametre t000Parametre = new QT000Parametre("t000Parametre");

    /**
     * BooleanPath over the primitive actif field; isTrue() keeps only active rows.
     */
    public final BooleanPath actif = createBoolean("actif");

    public final StringPath code = createString("code");

    public final StringPath codeSousTable = createString("codeSousTable");

    /**
     * DateTimePath over java.util.Date, so before, after and between comparisons take Date
     * arguments.
     */
    public final DateTimePath<Date> date1 = createDateTime("date1", Date.class);

    public final DateTimePath<Date> date2 = createDateTime("date2", Date.class);

    public final DateTimePath<Date> date3 = createDateTime("date3", Date.class);

    public final DateTimePath<Date> date4 = createDateTime("date4", Date.class);

    /**
     * NumberPath<Long> offers eq, in, gt and similar comparisons on the identity column.
     */
    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final NumberPath<Long> idLien1 = createNumber("idLien1", Long.class);

    public final NumberPath<Long> idLien2 = createNumber("idLien2", Long.class);

    public final NumberPath<Long> idLien3 = createNumber("idLien3", Long.class);

    public final NumberPath<Long> idLien4 = createNumber("idLien4", Long.class);

    public final StringPath libelle = createString("libelle");

    public final StringPath libelleComplementaire1 = createString("libelleComplementaire1");

    public final StringPath libelleComplementaire2 = createString("libelleComplementaire2");

    public final StringPath libelleComplementaire3 = createString("libelleComplementaire3");

    public final StringPath libelleComplementaire4 = createString("libelleComplementaire4");

    public final StringPath libelleComplementaire5 = createString("libelleComplementaire5");

    public final StringPath libelleComplementaire6 = createString("libelleComplementaire6");

    public final StringPath libelleCours = createString("libelleCours");

    public final StringPath memo1 = createString("memo1");

    public final StringPath memo2 = createString("memo2");

    /**
     * Paths carry boxed Long even though the entity's nree fields are primitive long.
     */
    public final NumberPath<Long> nree1 = createNumber("nree1", Long.class);

    public final NumberPath<Long> nree2 = createNumber("nree2", Long.class);

    public final NumberPath<Long> nree3 = createNumber("nree3", Long.class);

    public final NumberPath<Long> nree4 = createNumber("nree4", Long.class);

    public final NumberPath<Long> ordre = createNumber("ordre", Long.class);

    /**
     * The variable name becomes the alias in the rendered query; two instances with different
     * names let one query use the table twice.
     */
    public QT000Parametre(String variable) {
        super(T000Parametre.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes the type and metadata of an existing path, so the result refers to the same place in
     * the query.
     */
    public QT000Parametre(Path<? extends T000Parametre> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * The other query types build their parameter paths through this constructor.
     */
    public QT000Parametre(PathMetadata metadata) {
        super(T000Parametre.class, metadata);
    }

}
