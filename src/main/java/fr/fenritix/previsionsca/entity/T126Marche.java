/*
 * Maps T126MARCHE, one market line under a T122Prevision header, with a type parameter, an amount,
 * a label, a date and a line number.
 */
package fr.fenritix.previsionsca.entity;

import fr.fenritix.common.dao.EntityPersistable;
import fr.fenritix.referentiel.entity.T000Parametre;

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

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Data
@Table(name="T126MARCHE")
@ToString(of = "id")
@EqualsAndHashCode(of = "id")
@Entity
public class T126Marche implements EntityPersistable<Long> {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name="NEC_126")
    private Long id;

    /**
     * Owning side of the header's marches collection: this field's value is what writes
     * NECPREV_122_126, and lazy fetch defers loading the header.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name="NECPREV_122_126")
    private T122Prevision entetePrevision;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name="NECPARTYPMARCHE_000_126")
    private T000Parametre typeMarche;

    /**
     * Nullable Double, so a missing amount is stored as null.
     */
    @Column(name="MT_126")
    private Double montantMarche;

    @Column(name="DES_126")
    private String designation;

    @Column(name="DAT_126")
    private Date dateMarche;

    /**
     * Primitive int, so an instance built without a line number stores 0 rather than null.
     */
    @Column(name="NUMLIGNE_126")
    private int numeroLigne;
}
