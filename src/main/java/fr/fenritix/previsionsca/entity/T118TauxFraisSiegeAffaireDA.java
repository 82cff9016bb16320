/*
 * Maps each row of the T118TAUXFSAFFDA table to an object holding a rate for one T108AffaireDa,
 * valid between a start and an end date, with a free-text memo. Lombok generates the accessors,
 * the builder and both constructors.
 */
package fr.fenritix.previsionsca.entity;

import fr.fenritix.common.dao.EntityPersistable;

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
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Table(name = "T118TAUXFSAFFDA")
@Entity
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(of = "id")
@ToString(of = "id")
public class T118TauxFraisSiegeAffaireDA implements EntityPersistable<Long> {

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = "NEC_118")
  private Long id;
  
  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "NECAFFDA_008_118")
  private T108AffaireDa affaireDa;
  
  @Column(name = "DATDEBVALID_118")
  private Date dateDebut;

  @Column(name = "DATFINVALID_118")
  private Date dateFin;

  /**
   * The rate is a primitive double, so a builder call that leaves it unset yields 0.0 rather than
   * null.
   */
  @Column(name = "TX_118")
  private double tauxFraisSiege;

  @Column(name = "MEMO_118")
  private String memo;

}
