/*
 * JPA entity on table T120VERSPER for one version inside a period and entité, holding creator,
 * timestamps, status and flags. Prevision, frais and saisie rows hang off it with full cascade,
 * and other versions link to it through a join table. Lombok builds accessors, builder and
 * constructors; toString prints only id, so it never loads lazy relations.
 */
package fr.fenritix.previsionsca.entity;

import fr.fenritix.common.dao.EntityPersistable;
import fr.fenritix.referentiel.entity.T000Parametre;
import fr.fenritix.referentiel.entity.T005Agence;
import fr.fenritix.referentiel.entity.T011Personne;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import static javax.persistence.CascadeType.ALL;
import static javax.persistence.CascadeType.MERGE;
import static javax.persistence.CascadeType.PERSIST;
import static javax.persistence.FetchType.LAZY;

/**
 * Données de prévisions ca par période / entité
 * A utiliser comme version de modification sur l'année / la période
 * Et sur la liste des affaire de la période
 */
@Builder
@Data
@EqualsAndHashCode(of = "id")
@ToString(of = "id")
@NoArgsConstructor
@AllArgsConstructor
@Entity
@Table(name = "T120VERSPER")
public class T120VersionPeriode implements EntityPersistable<Long> {

    /**
     * The database assigns this at insert, so it stays null until then, and equality and hash
     * change once it is set.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "NEC_120")
    private Long id;

    /**
     * Lazy, so the period is fetched on first access and needs an open persistence context.
     */
    @ManyToOne(fetch = LAZY)
    @JoinColumn(name = "NECPER_111_120")
    private T111Periode periode;

    @ManyToOne(fetch = LAZY)
    @JoinColumn(name = "NECAG_005_120")
    private T005Agence entite;

    //Identification de la version dans une période / entité
    @Column(name = "COD_120")
    private String code;
    @Column(name = "LLONDESC_120")
    private String libelle;

    /**
     * Loaded lazily like the other many-to-one links, through the NECPERSAUT_011_120 foreign key.
     */
    @ManyToOne(fetch = LAZY)
    @JoinColumn(name = "NECPERSAUT_011_120")
    private T011Personne personne;
    @Column(name = "DTIMCREAT_120")
    private Date dateCreation;
    @Column(name = "DTIMMODIF_120")
    private Date dateModification;

    /**
     * Status is a reference to a T000Parametre row rather than a plain column value.
     */
    @ManyToOne(fetch = LAZY)
    @JoinColumn(name = "NECPARSTATUT_000_120")
    private T000Parametre statutVersion;

    //Version figé
    @Deprecated
    @Column(name = "DIGLIGCA_120", nullable = false)
    private boolean bEtalementLong;

    /**
     * Column is not nullable and the primitive defaults to false when the builder leaves it unset.
     */
    @Column(name = "DIGBLOQGEST_120", nullable = false)
    private boolean bBloqueGestionnaire;

    //Copie de versions
    @Column(name = "LLONCOPIEDE_120")
    private String designationCopieDe;

    /**
     * The child's versionPeriode field owns the foreign key, so a prevision added here is linked
     * only if that field is also set; saving or deleting this version cascades to the list.
     */
    @OneToMany(mappedBy = "versionPeriode", cascade = ALL)
    private List<T122Prevision> previsions;

    @OneToMany(mappedBy = "versionPeriode", cascade = ALL)
    private List<T115FraisRegAg> fraisRegulAgences;

    /**
     * Mapped by versionPeriodeBrouillon on the child, not versionPeriode as in the other lists.
     */
    @OneToMany(mappedBy = "versionPeriodeBrouillon", cascade = ALL)
    private List<T116FraisComplementaireVersion> fraisComplementaireBrouillons;

    @OneToMany(mappedBy = "versionPeriode", cascade = ALL)
    private List<T124SaisieUtilitaire> saisieUtilitaires;

    /**
     * This side owns T121VERSPERCC, so its rows come from this list; persist and merge cascade to
     * linked versions, but removal does not.
     */
    @ManyToMany(cascade = {PERSIST, MERGE})
    @JoinTable(
            name = "T121VERSPERCC",
            joinColumns = @JoinColumn(name = "NECVERSPER_120_121"),
            inverseJoinColumns = @JoinColumn(name = "NECVERSPERCC_120_121"))
    private List<T120VersionPeriode> versionPeriodeCCs;
}
