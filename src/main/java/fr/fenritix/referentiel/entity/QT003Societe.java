/*
 * Querydsl query type for the société entity: scalar paths for its columns, a nested parameter
 * path for type, and a list path over agences that queries can join or test with any() and size().
 */
package fr.fenritix.referentiel.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QT003Societe is a Querydsl query type for T003Societe
 */
public class QT003Societe extends EntityPathBase<T003Societe> {

    private static final long serialVersionUID = -1190379958L;

    /**
     * No INITS: the only single-valued reference, type, is built in its field initializer, so it is
     * never null.
     */
    public static final QT003Societe t003Societe = new QT003Societe("t003Societe");

    public final BooleanPath actif = createBoolean("actif");

    /**
     * Collection path over the inverse many-to-many side; each element is a QT005Agence built with
     * DIRECT2 inits, so its direct references can be navigated.
     */
    public final ListPath<T005Agence, QT005Agence> agences = this.<T005Agence, QT005Agence>createList("agences", T005Agence.class, QT005Agence.class, PathInits.DIRECT2);

    public final StringPath code = createString("code");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final StringPath nom = createString("nom");

    public final QT000Parametre type = new QT000Parametre(forProperty("type"));

    /**
     * Root constructor; the variable name is the alias used in the query.
     */
    public QT003Societe(String variable) {
        super(T003Societe.class, PathMetadataFactory.forVariable(variable));
    }

    public QT003Societe(Path<? extends T003Societe> path) {
        super(path.getType(), path.getMetadata());
    }

    public QT003Societe(PathMetadata metadata) {
        super(T003Societe.class, metadata);
    }

}
