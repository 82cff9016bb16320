package fr.fenritix.previsionsca.entity;

import fr.fenritix.common.dao.EntityPersistable;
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

/**
 * Bilan Affaire DA.
 */
@Table(name = "T128BILANAFFDAAG")
@Entity
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString(of = "id")
@EqualsAndHashCode(of = "id")
@Builder
public class T128BilanAffDaEntite implements EntityPersistable<Long> {

    /** id de l'entité */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "NEC_128")
    private Long id;
    /** Entité */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECAG_005_128")
    private T005Agence entite;
    /** Affaire DA. */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECAFFDA_108_128")
    private T108AffaireDa affaireDa;
    /** Periode. */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECPER_111_128")
    private T111Periode periode;
    /** Code type. */
    @Column(name = "CODTYP_128")
    private String codeType;
    /** Bilan cumulé origine. */
    @Column(name = "NREECUMORI_128")
    private Double nreeCumori;
    /** Bilan Trim 1. */
    @Column(name = "NREEBILTRIM1_128")
    private Double nreeBilTrim1;
    /** Bilan Trim 2. */
    @Column(name = "NREEBILTRIM2_128")
    private Double nreeBilTrim2;
    /** Bilan Trim 3. */
    @Column(name = "NREEBILTRIM3_128")
    private Double nreeBilTrim3;
    /** Bilan Trim 4. */
    @Column(name = "NREEBILTRIM4_128")
    private Double nreeBilTrim4;
    /** Nombre d'import. */
    @Column(name = "NBIMPORT_128")
    private Long nbImport;
    /** Date DER. */
    @Column(name = "DATDER_128")
    private Date der;
    /** Bilan Trim 5. */
    @Column(name = "NREEBILTRIM5_128")
    private Double nreeBilTrim5;

}
