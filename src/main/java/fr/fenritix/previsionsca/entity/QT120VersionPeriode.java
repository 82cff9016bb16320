/*
 * Querydsl metadata for T120VersionPeriode, the type that QT115FraisRegAg,
 * QT116FraisComplementaireVersion and QT122Prevision point at. Besides flags, codes, labels and
 * timestamps, it exposes five list paths to frais complementaire versions, frais regul agences,
 * previsions, saisie utilitaires and other T120VersionPeriode rows, each created in a field
 * initializer with DIRECT2 for its element type. Only entite, periode and personne depend on the
 * PathInits given to the full constructor; statutVersion is always built.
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
import fr.fenritix.referentiel.entity.QT011Personne;

import java.util.Date;

/**
 * QT120VersionPeriode is a Querydsl query type for T120VersionPeriode
 */
public class QT120VersionPeriode extends EntityPathBase<T120VersionPeriode> {

    private static final long serialVersionUID = 1790328349L;

    /**
     * Root inits used by the shared instance and by constructors that take only a variable name.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared default alias; self-joins through versionPeriodeCCs need a second instance with a
     * different variable name.
     */
    public static final QT120VersionPeriode t120VersionPeriode = new QT120VersionPeriode("t120VersionPeriode");

    public final BooleanPath bBloqueGestionnaire = createBoolean("bBloqueGestionnaire");

    public final BooleanPath bEtalementLong = createBoolean("bEtalementLong");

    public final StringPath code = createString("code");

    public final DateTimePath<Date> dateCreation = createDateTime("dateCreation", Date.class);

    public final DateTimePath<Date> dateModification = createDateTime("dateModification", Date.class);

    public final StringPath designationCopieDe = createString("designationCopieDe");

    public final QT005Agence entite;

    /**
     * List paths exist on every instance regardless of inits; the DIRECT2 argument governs the
     * element query types that any() or get(index) produce.
     */
    public final ListPath<T116FraisComplementaireVersion, QT116FraisComplementaireVersion> fraisComplementaireBrouillons = this.<T116FraisComplementaireVersion, QT116FraisComplementaireVersion>createList("fraisComplementaireBrouillons", T116FraisComplementaireVersion.class, QT116FraisComplementaireVersion.class, PathInits.DIRECT2);

    public final ListPath<T115FraisRegAg, QT115FraisRegAg> fraisRegulAgences = this.<T115FraisRegAg, QT115FraisRegAg>createList("fraisRegulAgences", T115FraisRegAg.class, QT115FraisRegAg.class, PathInits.DIRECT2);

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final StringPath libelle = createString("libelle");

    public final QT111Periode periode;

    public final QT011Personne personne;

    public final ListPath<T122Prevision, QT122Prevision> previsions = this.<T122Prevision, QT122Prevision>createList("previsions", T122Prevision.class, QT122Prevision.class, PathInits.DIRECT2);

    public final ListPath<T124SaisieUtilitaire, QT124SaisieUtilitaire> saisieUtilitaires = this.<T124SaisieUtilitaire, QT124SaisieUtilitaire>createList("saisieUtilitaires", T124SaisieUtilitaire.class, QT124SaisieUtilitaire.class, PathInits.DIRECT2);

    /**
     * Built unconditionally, so never null, unlike entite, periode and personne.
     */
    public final QT000Parametre statutVersion = new QT000Parametre(forProperty("statutVersion"));

    /**
     * Elements are again QT120VersionPeriode, and the DIRECT2 cap bounds how far each element path
     * builds its own associations.
     */
    public final ListPath<T120VersionPeriode, QT120VersionPeriode> versionPeriodeCCs = this.<T120VersionPeriode, QT120VersionPeriode>createList("versionPeriodeCCs", T120VersionPeriode.class, QT120VersionPeriode.class, PathInits.DIRECT2);

    public QT120VersionPeriode(String variable) {
        this(T120VersionPeriode.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QT120VersionPeriode(Path<? extends T120VersionPeriode> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QT120VersionPeriode(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QT120VersionPeriode(PathMetadata metadata, PathInits inits) {
        this(T120VersionPeriode.class, metadata, inits);
    }

    public QT120VersionPeriode(Class<? extends T120VersionPeriode> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // An association the inits leave out stays null; build this type with inits naming it
        // before reaching into it.
        this.entite = inits.isInitialized("entite") ? new QT005Agence(forProperty("entite"), inits.get("entite")) : null;
        // QT111Periode gets only its property path, with no inits passed from here.
        this.periode = inits.isInitialized("periode") ? new QT111Periode(forProperty("periode")) : null;
        this.personne = inits.isInitialized("personne") ? new QT011Personne(forProperty("personne"), inits.get("personne")) : null;
    }

}
