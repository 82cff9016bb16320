/*
 * JPA entity for table T113TAUXFSSOC that holds a head-office cost rate as a double. Each row is
 * tied to a company, an agency stored as entite and a T000Parametre stored as typeDA, and it is
 * valid between a start and an end date. All three links load lazily, and Lombok builds equality
 * and hash code from the generated id alone.
 */
package fr.fenritix.previsionsca.entity;

import fr.fenritix.common.dao.EntityPersistable;
import fr.fenritix.referentiel.entity.T000Parametre;
import fr.fenritix.referentiel.entity.T003Societe;
import fr.fenritix.referentiel.entity.T005Agence;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Entity
@Table(name = "T113TAUXFSSOC")
@Builder
@Getter
@Setter
@NoArgsConstructor
@ToString(of = "id")
@AllArgsConstructor
@EqualsAndHashCode(of = {"id"})
public class T113TauxFraisSiegeSocieteEntite implements EntityPersistable<Long> {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "NEC_113")
    private Long id;
    // None of the three join columns is declared non-null, so a row may leave out the company, the
    // agency or the parameter.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECSOC_003_113")
    private T003Societe societe;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECAG_005_113")
    private T005Agence entite;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECPARDA_000_113")
    private T000Parametre typeDA;
    // The validity window is kept as two plain dates, and no check here orders them or stops
    // windows from overlapping.
    @Column(name = "DATDEBVALID_113")
    private Date dateDebut;
    @Column(name = "DATFINVALID_113")
    private Date dateFin;
    // As a primitive double, the rate is 0.0 when it is not set, including on builder instances.
    @Column(name = "TX_113")
    private double tauxFraisSiege;
    @Column(name = "MEMO_113")
    private String memo;
}
