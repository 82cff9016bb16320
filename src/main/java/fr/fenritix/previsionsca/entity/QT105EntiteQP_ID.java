/*
 * Models the embedded composite key of T105EntiteQP as a bean path made of four references: a
 * chantier, two agence paths named entite and entiteQP, and a periode. Each constructor ends in
 * the five-argument one. That constructor builds a reference only when the PathInits include it,
 * and passes the matching child inits down to the chantier and agence paths.
 */
package fr.fenritix.previsionsca.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BeanPath;
import com.querydsl.core.types.dsl.PathInits;

import fr.fenritix.referentiel.entity.QT005Agence;
import fr.fenritix.referentiel.entity.QT007Chantier;

/**
 * QT105EntiteQP_ID is a Querydsl query type for ID
 */
public class QT105EntiteQP_ID extends BeanPath<T105EntiteQP.ID> {

	private static final long serialVersionUID = 1492966659L;

	private static final PathInits INITS = PathInits.DIRECT2;

	public static final QT105EntiteQP_ID iD = new QT105EntiteQP_ID("iD");

	public final QT007Chantier chantier;

	public final QT005Agence entite;

	public final QT005Agence entiteQP;

	public final QT111Periode periode;

	public QT105EntiteQP_ID(String variable) {
		this(T105EntiteQP.ID.class, PathMetadataFactory.forVariable(variable), INITS);
	}

	public QT105EntiteQP_ID(Path<? extends T105EntiteQP.ID> path) {
		this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
	}

	public QT105EntiteQP_ID(PathMetadata metadata) {
		this(metadata, PathInits.getFor(metadata, INITS));
	}

	public QT105EntiteQP_ID(PathMetadata metadata, PathInits inits) {
		this(T105EntiteQP.ID.class, metadata, inits);
	}

	public QT105EntiteQP_ID(Class<? extends T105EntiteQP.ID> type, PathMetadata metadata, PathInits inits) {
		super(type, metadata, inits);
		this.chantier = inits.isInitialized("chantier") ? new QT007Chantier(forProperty("chantier"), inits.get("chantier")) : null;
		this.entite = inits.isInitialized("entite") ? new QT005Agence(forProperty("entite"), inits.get("entite")) : null;
		this.entiteQP = inits.isInitialized("entiteQP") ? new QT005Agence(forProperty("entiteQP"), inits.get("entiteQP")) : null;
		// QT111Periode is built from its property alone, without inits, so periode gets only its
		// own direct paths and no further nested setup.
		this.periode = inits.isInitialized("periode") ? new QT111Periode(forProperty("periode")) : null;
	}

}
