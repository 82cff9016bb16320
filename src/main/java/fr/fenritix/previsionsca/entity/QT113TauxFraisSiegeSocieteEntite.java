/*
 * Exposes T113TauxFraisSiegeSocieteEntite for Querydsl queries. It covers a frais-siege rate held
 * as a Double, start and end dates, a memo, an id, a typeDA parametre, and links to a societe and
 * an entite. The scalar paths and typeDA exist from field initialisation. entite and societe are
 * set by the final constructor, which every other constructor calls, and they depend on the
 * PathInits.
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

import fr.fenritix.referentiel.entity.QT000Parametre;
import fr.fenritix.referentiel.entity.QT003Societe;
import fr.fenritix.referentiel.entity.QT005Agence;

import java.util.Date;

/**
 * QT113TauxFraisSiegeSocieteEntite is a Querydsl query type for T113TauxFraisSiegeSocieteEntite
 */
public class QT113TauxFraisSiegeSocieteEntite extends EntityPathBase<T113TauxFraisSiegeSocieteEntite> {

	private static final long serialVersionUID = -1744915472L;

	private static final PathInits INITS = PathInits.DIRECT2;

	public static final QT113TauxFraisSiegeSocieteEntite t113TauxFraisSiegeSocieteEntite = new QT113TauxFraisSiegeSocieteEntite("t113TauxFraisSiegeSocieteEntite");

	public final DateTimePath<Date> dateDebut = createDateTime("dateDebut", Date.class);

	public final DateTimePath<Date> dateFin = createDateTime("dateFin", Date.class);

	public final QT005Agence entite;

	public final NumberPath<Long> id = createNumber("id", Long.class);

	public final StringPath memo = createString("memo");

	public final QT003Societe societe;

	/**
	 * A Double number path, so numeric predicates such as goe, loe or between can be applied to
	 * the rate.
	 */
	public final NumberPath<Double> tauxFraisSiege = createNumber("tauxFraisSiege", Double.class);

	public final QT000Parametre typeDA = new QT000Parametre(forProperty("typeDA"));

	public QT113TauxFraisSiegeSocieteEntite(String variable) {
		this(T113TauxFraisSiegeSocieteEntite.class, PathMetadataFactory.forVariable(variable), INITS);
	}

	public QT113TauxFraisSiegeSocieteEntite(Path<? extends T113TauxFraisSiegeSocieteEntite> path) {
		this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
	}

	public QT113TauxFraisSiegeSocieteEntite(PathMetadata metadata) {
		this(metadata, PathInits.getFor(metadata, INITS));
	}

	public QT113TauxFraisSiegeSocieteEntite(PathMetadata metadata, PathInits inits) {
		this(T113TauxFraisSiegeSocieteEntite.class, metadata, inits);
	}

	public QT113TauxFraisSiegeSocieteEntite(Class<? extends T113TauxFraisSiegeSocieteEntite> type, PathMetadata metadata, PathInits inits) {
		super(type, metadata, inits);
		this.entite = inits.isInitialized("entite") ? new QT005Agence(forProperty("entite"), inits.get("entite")) : null;
		// societe is built from its property alone, with no inits passed to QT003Societe, while
		// entite receives the inits stored under its own name.
		this.societe = inits.isInitialized("societe") ? new QT003Societe(forProperty("societe")) : null;
	}

}
