/*
 * Describes T111Periode for Querydsl: active and completion flags, a year, a code, a label, start
 * and end dates, and a periodeHistopca list. It holds no entity references that need PathInits.
 * Its three constructors therefore call the superclass directly with a type and metadata, and
 * every path exists as soon as the instance is built.
 */
package fr.fenritix.previsionsca.entity;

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
 * QT111Periode is a Querydsl query type for T111Periode
 */
public class QT111Periode extends EntityPathBase<T111Periode> {

	private static final long serialVersionUID = -995457423L;

	public static final QT111Periode t111Periode = new QT111Periode("t111Periode");

	public final BooleanPath actif = createBoolean("actif");

	public final NumberPath<Integer> annee = createNumber("annee", Integer.class);

	public final BooleanPath changementPeriode = createBoolean("changementPeriode");

	public final StringPath code = createString("code");

	public final DateTimePath<Date> dateDebut = createDateTime("dateDebut", Date.class);

	public final DateTimePath<Date> dateFin = createDateTime("dateFin", Date.class);

	public final NumberPath<Long> id = createNumber("id", Long.class);

	public final StringPath libelle = createString("libelle");

	/**
	 * Elements of periodeHistopca are QT112PeriodeHistoPca paths built with DIRECT2. Each of them
	 * can hold its own periode path, which leads back to this type.
	 */
	public final ListPath<T112PeriodeHistoPca, QT112PeriodeHistoPca> periodeHistopca = this.<T112PeriodeHistoPca, QT112PeriodeHistoPca>createList("periodeHistopca", T112PeriodeHistoPca.class, QT112PeriodeHistoPca.class, PathInits.DIRECT2);

	public final BooleanPath termine = createBoolean("termine");

	public QT111Periode(String variable) {
		super(T111Periode.class, PathMetadataFactory.forVariable(variable));
	}

	/**
	 * Keeps the runtime type of the given path, so a subtype of T111Periode passed in is kept
	 * rather than replaced by the base class.
	 */
	public QT111Periode(Path<? extends T111Periode> path) {
		super(path.getType(), path.getMetadata());
	}

	public QT111Periode(PathMetadata metadata) {
		super(T111Periode.class, metadata);
	}

}
