/*
 * Lets queries on T107Affaire use its flags, codes, dates and id as typed paths, and reach its
 * linked referentiel rows and its affaireDa list. Scalar paths and the three QT000Parametre paths
 * are built when the fields are initialised. chantier, entite, periodeFin and personne wait for
 * the last constructor, which creates each one only when the PathInits name it. The other
 * constructors only work out a class, metadata and inits and then delegate. The static t107Affaire
 * instance is the usual root.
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

import fr.fenritix.referentiel.entity.QT000Parametre;
import fr.fenritix.referentiel.entity.QT005Agence;
import fr.fenritix.referentiel.entity.QT007Chantier;
import fr.fenritix.referentiel.entity.QT011Personne;

import java.util.Date;

/**
 * QT107Affaire is a Querydsl query type for T107Affaire
 */
public class QT107Affaire extends EntityPathBase<T107Affaire> {

	private static final long serialVersionUID = -2026392926L;

	private static final PathInits INITS = PathInits.DIRECT2;

	public static final QT107Affaire t107Affaire = new QT107Affaire("t107Affaire");

	public final BooleanPath actif = createBoolean("actif");

	/**
	 * Collection path over the T108AffaireDa rows; its element paths are typed QT108AffaireDa and
	 * built with DIRECT2, whatever inits this instance received.
	 */
	public final ListPath<T108AffaireDa, QT108AffaireDa> affaireDa = this.<T108AffaireDa, QT108AffaireDa>createList("affaireDa", T108AffaireDa.class, QT108AffaireDa.class, PathInits.DIRECT2);

	public final QT007Chantier chantier;

	public final StringPath code = createString("code");

	public final StringPath codeAffaireOpera = createString("codeAffaireOpera");

	public final StringPath codeHexaAffaireOpera = createString("codeHexaAffaireOpera");

	public final DateTimePath<Date> dateTract = createDateTime("dateTract", Date.class);

	public final QT005Agence entite;

	public final BooleanPath group = createBoolean("group");

	public final NumberPath<Long> id = createNumber("id", Long.class);

	public final StringPath libelle = createString("libelle");

	/**
	 * The QT000Parametre paths are always built with the one-argument constructor, so they exist
	 * even when the inits exclude chantier, entite and the other references.
	 */
	public final QT000Parametre parGroupeDept = new QT000Parametre(forProperty("parGroupeDept"));

	public final QT000Parametre partyMarche = new QT000Parametre(forProperty("partyMarche"));

	public final QT111Periode periodeFin;

	public final QT011Personne personne;

	public final BooleanPath qpcc = createBoolean("qpcc");

	public final QT000Parametre typeAffaire = new QT000Parametre(forProperty("typeAffaire"));

	public QT107Affaire(String variable) {
		this(T107Affaire.class, PathMetadataFactory.forVariable(variable), INITS);
	}

	public QT107Affaire(Path<? extends T107Affaire> path) {
		this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
	}

	public QT107Affaire(PathMetadata metadata) {
		this(metadata, PathInits.getFor(metadata, INITS));
	}

	public QT107Affaire(PathMetadata metadata, PathInits inits) {
		this(T107Affaire.class, metadata, inits);
	}

	public QT107Affaire(Class<? extends T107Affaire> type, PathMetadata metadata, PathInits inits) {
		super(type, metadata, inits);
		// Each reference below is null when the inits omit its name. QT111Periode takes no child
		// inits, while the other three each receive inits.get of their own name.
		this.chantier = inits.isInitialized("chantier") ? new QT007Chantier(forProperty("chantier"), inits.get("chantier")) : null;
		this.entite = inits.isInitialized("entite") ? new QT005Agence(forProperty("entite"), inits.get("entite")) : null;
		this.periodeFin = inits.isInitialized("periodeFin") ? new QT111Periode(forProperty("periodeFin")) : null;
		this.personne = inits.isInitialized("personne") ? new QT011Personne(forProperty("personne"), inits.get("personne")) : null;
	}

}
