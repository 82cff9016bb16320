/*
 * Maps T110AnneeHistoPca to Querydsl paths: a year number, a label, an id, and audit fields for
 * creation and last modification. The two QT011Personne audit references are the only paths whose
 * existence depends on the PathInits; every other path is built when the fields are initialised.
 * Every constructor ends in the five-argument one.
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

import fr.fenritix.referentiel.entity.QT011Personne;

import java.util.Date;

/**
 * QT110AnneeHistoPca is a Querydsl query type for T110AnneeHistoPca
 */
public class QT110AnneeHistoPca extends EntityPathBase<T110AnneeHistoPca> {

	private static final long serialVersionUID = -1243048528L;

	private static final PathInits INITS = PathInits.DIRECT2;

	public static final QT110AnneeHistoPca t110AnneeHistoPca = new QT110AnneeHistoPca("t110AnneeHistoPca");

	public final NumberPath<Integer> annee = createNumber("annee", Integer.class);

	public final DateTimePath<Date> createdAt = createDateTime("createdAt", Date.class);

	/**
	 * createdBy and lastModifiedBy stay unset until the final constructor runs, and stay null if
	 * the inits do not include them.
	 */
	public final QT011Personne createdBy;

	public final NumberPath<Long> id = createNumber("id", Long.class);

	public final DateTimePath<Date> lastModifiedAt = createDateTime("lastModifiedAt", Date.class);

	public final QT011Personne lastModifiedBy;

	public final StringPath libelle = createString("libelle");

	public QT110AnneeHistoPca(String variable) {
		this(T110AnneeHistoPca.class, PathMetadataFactory.forVariable(variable), INITS);
	}

	public QT110AnneeHistoPca(Path<? extends T110AnneeHistoPca> path) {
		this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
	}

	public QT110AnneeHistoPca(PathMetadata metadata) {
		this(metadata, PathInits.getFor(metadata, INITS));
	}

	public QT110AnneeHistoPca(PathMetadata metadata, PathInits inits) {
		this(T110AnneeHistoPca.class, metadata, inits);
	}

	public QT110AnneeHistoPca(Class<? extends T110AnneeHistoPca> type, PathMetadata metadata, PathInits inits) {
		super(type, metadata, inits);
		// Both audit references receive the inits stored under their own name, so with DIRECT2
		// their immediate properties are built and nothing deeper.
		this.createdBy = inits.isInitialized("createdBy") ? new QT011Personne(forProperty("createdBy"), inits.get("createdBy")) : null;
		this.lastModifiedBy = inits.isInitialized("lastModifiedBy") ? new QT011Personne(forProperty("lastModifiedBy"), inits.get("lastModifiedBy")) : null;
	}

}
