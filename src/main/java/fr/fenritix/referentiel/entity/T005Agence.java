package fr.fenritix.referentiel.entity;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The agence, which the forecasts call "entité".
 */
@Entity
@Table(name = "T005AGENCE")
@Builder
@ToString(of = "id")
@EqualsAndHashCode(of = "id")
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class T005Agence {

    /**
     * NUMERIC(19,0) as in SQL Server: the foreign keys copy this type, so native queries that select
     * them (HistoPcaRepository.findEntitePresentHistoPca) get BigDecimal values, as their callers read.
     */
    @Id
    @Column(name = "NEC_005", columnDefinition = "NUMERIC(19,0)")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "COD_005")
    private String code;

    @Column(name = "NOM_005")
    private String nom;

    @Column(name = "DIGACTIVE_005", nullable = false)
    private boolean actif;

    /**
     * Read by EntiteRepository (YEAR(agence.date)) to keep the agences closed since last year.
     */
    @Column(name = "DAT_005")
    private Date date;

    @Column(name = "DIGNONANNUAIRE_005", nullable = false)
    private boolean nonAnnuaire;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECPARTYPE_000_005")
    private T000Parametre type;

    @Column(name = "DIGBILANMANUEL_005")
    private Boolean bilanManuel;

    @Column(name = "MEMOCHANGEMENT_005")
    private String memoChangement;

    @Column(name = "DATCREATION_005")
    private Date dateCreation;

    @Column(name = "DATMODIF_005")
    private Date dateModification;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECPARCLASSCS_000_005")
    private T000Parametre classificationConseilSurveillance;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECPARCLASSPART_000_005")
    private T000Parametre classificationPartielle;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECPARAUTRETYPPCA_000_005")
    private T000Parametre autresTypePrevisionsCA;

    /**
     * The sociétés of the agence, through the link table T004SOCAG. Read only: the mappers add to
     * this list when it exists, they never replace it.
     */
    @ManyToMany
    @JoinTable(name = "T004SOCAG",
        joinColumns = @JoinColumn(name = "NECAG_005_004"),
        inverseJoinColumns = @JoinColumn(name = "NECSOC_003_004"))
    @Setter(AccessLevel.NONE)
    private List<T003Societe> societes;
}
