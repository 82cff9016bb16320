/*
 * Maps one row of table T107AFF to a JPA entity keyed by a database-generated id. It links lazily
 * to a chantier, an agence, a personne and several T000Parametre rows, and owns a cascaded list of
 * T108AffaireDa children. Lombok generates the accessors, the builder and both constructors, and
 * equality, hash code and toString use only the id.
 */
package fr.fenritix.previsionsca.entity;

import fr.fenritix.common.dao.EntityPersistable;
import fr.fenritix.referentiel.entity.T000Parametre;
import fr.fenritix.referentiel.entity.T005Agence;
import fr.fenritix.referentiel.entity.T007Chantier;
import fr.fenritix.referentiel.entity.T011Personne;

import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The builder leaves every field it is not given at null or false, so a built instance has no
 * children list and no associations until they are set.
 */
@Builder
@ToString(onlyExplicitlyIncluded = true)
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@Entity
@Table(name = "T107AFF")
public class T107Affaire implements EntityPersistable<Long> {

    /**
     * IDENTITY leaves id null until the row is inserted, and because equality compares only id,
     * two unsaved instances with null ids compare equal.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "NEC_107")
    @ToString.Include
    @EqualsAndHashCode.Include
    private Long id;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECCH_007_107")
    private T007Chantier chantier;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECAG_005_107")
    private T005Agence entite;

    @Column(name = "COD_107")
    private String code;

    @Column(name = "DES_107")
    private String libelle;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECPARTYPE_000_107")
    private T000Parametre typeAffaire;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECPERSCOND_011_107")
    private T011Personne personne;

    /**
     * The foreign key sits on T108AffaireDa.affaire, so a child added here is linked only once its
     * affaire field is set. Persist, merge and remove on this entity cascade to every child in the
     * list.
     */
    @OneToMany(mappedBy = "affaire", cascade = CascadeType.ALL)
    private List<T108AffaireDa> affaireDa;

    @Column(name = "DATTRACT_107")
    private Date dateTract;

    /**
     * A primitive can never hold null, which matches the non-null column; an instance left unset
     * stores false.
     */
    @Column(name = "DIGQPCC_107", nullable = false)
    private boolean qpcc;

    @Column(name = "DIGGROUP_107", nullable = false)
    private boolean group;

    @Column(name = "DIGACTIVE_107", nullable = false)
    private boolean actif;

    @Column(name = "CODAFFOPERA_107")
    private String codeAffaireOpera;


    @Deprecated
    @Column(name = "CODHEXAFFOPERA_107")
    private String codeHexaAffaireOpera;

    @Deprecated
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECPERFIN_111_107")
    private T111Periode periodeFin;


    @Deprecated
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECPARTYPMARCHE_000_107")
    private T000Parametre partyMarche;

    @Deprecated
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECPARGRPDEPT_000_107")
    private T000Parametre parGroupeDept;

}
