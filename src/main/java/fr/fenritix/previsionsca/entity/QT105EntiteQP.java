/*
 * Exposes T105EntiteQP as typed Querydsl paths so queries can filter and project on its composite
 * key and its ventilation number. Every constructor ends in the five-argument one, which uses the
 * PathInits to decide whether to build the nested id path. The static t105EntiteQP instance is the
 * ready-made root variable.
 */
package fr.fenritix.previsionsca.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

/**
 * QT105EntiteQP is a Querydsl query type for T105EntiteQP
 */
public class QT105EntiteQP extends EntityPathBase<T105EntiteQP> {

	private static final long serialVersionUID = -1773817082L;

	/**
	 * DIRECT2 builds nested paths two levels deep, so id and the references inside it already
	 * exist on a root instance.
	 */
	private static final PathInits INITS = PathInits.DIRECT2;

	public static final QT105EntiteQP t105EntiteQP = new QT105EntiteQP("t105EntiteQP");

	public final QT105EntiteQP_ID id;

	public final NumberPath<Double> ventilation = createNumber("ventilation", Double.class);

	public QT105EntiteQP(String variable) {
		this(T105EntiteQP.class, PathMetadataFactory.forVariable(variable), INITS);
	}

	public QT105EntiteQP(Path<? extends T105EntiteQP> path) {
		this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
	}

	public QT105EntiteQP(PathMetadata metadata) {
		this(metadata, PathInits.getFor(metadata, INITS));
	}

	public QT105EntiteQP(PathMetadata metadata, PathInits inits) {
		this(T105EntiteQP.class, metadata, inits);
	}

	public QT105EntiteQP(Class<? extends T105EntiteQP> type, PathMetadata metadata, PathInits inits) {
		super(type, metadata, inits);
		// id stays null when the inits leave it out, and then any access through it fails.
		this.id = inits.isInitialized("id") ? new QT105EntiteQP_ID(forProperty("id"), inits.get("id")) : null;
	}

}
