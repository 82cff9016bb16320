/*
 * Provides typed query paths for T108AffaireDa: its id, a float rate, a domaineActivite parametre,
 * its previsions list and a reference back to the owning QT107Affaire. Only the final constructor
 * creates affaire, depending on the PathInits; the others supply defaults and delegate.
 */
package fr.fenritix.previsionsca.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

import fr.fenritix.referentiel.entity.QT000Parametre;

/**
 * QT108AffaireDa is a Querydsl query type for T108AffaireDa
 */
public class QT108AffaireDa extends EntityPathBase<T108AffaireDa> {

	private static final long serialVersionUID = -1939928098L;

	private static final PathInits INITS = PathInits.DIRECT2;

	public static final QT108AffaireDa t108AffaireDa = new QT108AffaireDa("t108AffaireDa");

	public final QT107Affaire affaire;

	public final QT000Parametre domaineActivite = new QT000Parametre(forProperty("domaineActivite"));

	public final NumberPath<Long> id = createNumber("id", Long.class);

	/**
	 * Elements of previsions are QT122Prevision paths built with DIRECT2, whatever inits this
	 * instance received.
	 */
	public final ListPath<T122Prevision, QT122Prevision> previsions = this.<T122Prevision, QT122Prevision>createList("previsions", T122Prevision.class, QT122Prevision.class, PathInits.DIRECT2);

	public final NumberPath<Float> txmajnietud = createNumber("txmajnietud", Float.class);

	public QT108AffaireDa(String variable) {
		this(T108AffaireDa.class, PathMetadataFactory.forVariable(variable), INITS);
	}

	public QT108AffaireDa(Path<? extends T108AffaireDa> path) {
		this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
	}

	public QT108AffaireDa(PathMetadata metadata) {
		this(metadata, PathInits.getFor(metadata, INITS));
	}

	public QT108AffaireDa(PathMetadata metadata, PathInits inits) {
		this(T108AffaireDa.class, metadata, inits);
	}

	public QT108AffaireDa(Class<? extends T108AffaireDa> type, PathMetadata metadata, PathInits inits) {
		super(type, metadata, inits);
		// affaire receives inits.get("affaire"), so under DIRECT2 its own direct references are
		// built one level below it and nothing deeper.
		this.affaire = inits.isInitialized("affaire") ? new QT107Affaire(forProperty("affaire"), inits.get("affaire")) : null;
	}

}
