/*
 * Gives typed query paths for T112PeriodeHistoPca, which links a periode to an anneeHistoPca and
 * records an import flag, an import code, and creation and modification audit data. Four
 * references (anneeHistoPca, createdBy, lastModifiedBy and periode) are created only in the final
 * constructor, and only when the PathInits list them. All other paths exist from field
 * initialisation. The static instance is the default root, and the other constructors work out
 * type, metadata and inits before delegating.
 */
package fr.fenritix.previsionsca.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

import fr.fenritix.referentiel.entity.QT011Personne;

import java.util.Date;

/**
 * QT112PeriodeHistoPca is a Querydsl query type for T112PeriodeHistoPca
 */
public class QT112PeriodeHistoPca extends EntityPathBase<T112PeriodeHistoPca> {

	private static final long serialVersionUID = 1428288369L;

	private static final PathInits INITS = PathInits.DIRECT2;

	public static final QT112PeriodeHistoPca t112PeriodeHistoPca = new QT112PeriodeHistoPca("t112PeriodeHistoPca");

	public final QT110AnneeHistoPca anneeHistoPca;

	public final StringPath codeRMimportBilan = createString("codeRMimportBilan");

	public final DateTimePath<Date> createdAt = createDateTime("createdAt", Date.class);

	public final QT011Personne createdBy;

	public final NumberPath<Long> id = createNumber("id", Long.class);

	public final BooleanPath importBilan = createBoolean("importBilan");

	public final DateTimePath<Date> lastModifiedAt = createDateTime("lastModifiedAt", Date.class);

	public final QT011Personne lastModifiedBy;

	public final QT111Periode periode;

	public QT112PeriodeHistoPca(String variable) {
		this(T112PeriodeHistoPca.class, PathMetadataFactory.forVariable(variable), INITS);
	}

	public QT112PeriodeHistoPca(Path<? extends T112PeriodeHistoPca> path) {
		this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
	}

	public QT112PeriodeHistoPca(PathMetadata metadata) {
		this(metadata, PathInits.getFor(metadata, INITS));
	}

	public QT112PeriodeHistoPca(PathMetadata metadata, PathInits inits) {
		this(T112PeriodeHistoPca.class, metadata, inits);
	}

	public QT112PeriodeHistoPca(Class<? extends T112PeriodeHistoPca> type, PathMetadata metadata, PathInits inits) {
		super(type, metadata, inits);
		// anneeHistoPca and the two persons get child inits from their own entry. periode is built
		// from its property alone because QT111Periode accepts no inits.
		this.anneeHistoPca = inits.isInitialized("anneeHistoPca") ? new QT110AnneeHistoPca(forProperty("anneeHistoPca"), inits.get("anneeHistoPca")) : null;
		this.createdBy = inits.isInitialized("createdBy") ? new QT011Personne(forProperty("createdBy"), inits.get("createdBy")) : null;
		this.lastModifiedBy = inits.isInitialized("lastModifiedBy") ? new QT011Personne(forProperty("lastModifiedBy"), inits.get("lastModifiedBy")) : null;
		// Under DIRECT2 all four references are present. With inits that omit a name, that field
		// is null and reading its properties throws a NullPointerException.
		this.periode = inits.isInitialized("periode") ? new QT111Periode(forProperty("periode")) : null;
	}

}
