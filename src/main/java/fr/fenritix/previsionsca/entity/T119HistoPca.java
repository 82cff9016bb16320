/*
 * Maps each row of T119HISTOPCA to an object linking an agency, a T108AffaireDa and a
 * T110AnneeHistoPca to a type code, an origin cumulative, thirteen numbered amounts, a year total
 * and a year cumulative origin. It implements EntityAuditable with T011Personne as the user type
 * and Long as the key, and carries creation and edit timestamps and authors.
 */
package fr.fenritix.previsionsca.entity;

import fr.fenritix.common.dao.EntityAuditable;
import fr.fenritix.referentiel.entity.T005Agence;
import fr.fenritix.referentiel.entity.T011Personne;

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

@Table(name = "T119HISTOPCA")
@Entity
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(of = "id")
@ToString(of = "id")
public class T119HistoPca implements EntityAuditable<T011Personne, Long> {

  /**
   * The database assigns id on insert, so the id of a new instance stays null until its row is
   * inserted.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = "NEC_119")
  private Long id;

  /**
   * Every association here is lazy: its target is loaded when first accessed, not together with
   * this row.
   */
  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "NECAG_005_119")
  private T005Agence entite;

  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "NECAFFDA_108_119")
  private T108AffaireDa affaireDa;

  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "[NECANNEEHISTOPCA_110_119]")
  private T110AnneeHistoPca anneeHistoPca;

  @Column(name = "CODTYP_119")
  private String codeType;

  /**
   * Amounts use the Double wrapper, so a NULL column reads back as null rather than 0.0, and code
   * summing them must handle null.
   */
  @Column(name = "MTCUMORI_119")
  private Double cumulOrigine;

  @Column(name = "MT01_119")
  private Double mt01;

  @Column(name = "MT02_119")
  private Double mt02;

  @Column(name = "MT03_119")
  private Double mt03;

  @Column(name = "MT04_119")
  private Double mt04;

  @Column(name = "MT05_119")
  private Double mt05;

  @Column(name = "MT06_119")
  private Double mt06;

  @Column(name = "MT07_119")
  private Double mt07;

  @Column(name = "MT08_119")
  private Double mt08;

  @Column(name = "MT09_119")
  private Double mt09;

  @Column(name = "MT10_119")
  private Double mt10;

  @Column(name = "MT11_119")
  private Double mt11;

  @Column(name = "MT12_119")
  private Double mt12;

  @Column(name = "MT13_119")
  private Double mt13;

  @Column(name = "MTANNEE_119")
  private Double totalAnnee;

  @Column(name = "MTCUMULORIANNEE_119")
  private Double cumulOrigineAnnee;

  /**
   * The creation date and creator are declared non-nullable, so both must be set before the row is
   * inserted. The edit pair below may stay null.
   */
  @Column(name = "DATCREATION_119", nullable = false)
  private Date createdAt;

  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "NECCREATEUR_011_119", nullable = false)
  private T011Personne createdBy;

  @Column(name = "DATEDITION_119")
  private Date lastModifiedAt;

  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "NECEDITEUR_011_119")
  private T011Personne lastModifiedBy;
}
