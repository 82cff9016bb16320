/*
 * JPA entity mapped to table T111PERIODE that stores one period: its code, label, start date,
 * year, end date and three flags. Its equality, hash code and toString are built by Lombok from
 * the id alone, so two instances match exactly when they carry the same database key. The history
 * rows in T112PeriodeHistoPca point back to it through their periode field.
 */
package fr.fenritix.previsionsca.entity;

import fr.fenritix.common.dao.EntityPersistable;

import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Entity
@Table(name = "T111PERIODE")
@Builder
@Getter
@Setter
@NoArgsConstructor
@ToString(of = "id")
@AllArgsConstructor
@EqualsAndHashCode(of = {"id"})
public class T111Periode implements EntityPersistable<Long> {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "NEC_111")
    private Long id;
    @Column(name = "COD_111")
    private String code;
    @Column(name = "DES_111")
    private String libelle;
    @Column(name = "DATDEB_111")
    private Date dateDebut;
    @Column(name = "AAAA_111")
    private Integer annee;
    // This and the other primitive flags cannot hold null and default to false on a new or built
    // instance, which fits their non-null columns.
    @Column(name = "DIGACTIVE_111", nullable = false)
    private boolean actif;
    @Column(name = "DATFINBILAN_111")
    private Date dateFin;
    @Column(name = "DIGBILANTERMINE_111", nullable = false)
    private boolean termine;
    @Column(name = "DIGCHANGEMENTPERIODE_111", nullable = false)
    private boolean changementPeriode;
    // The foreign key is owned by T112PeriodeHistoPca.periode; CascadeType.ALL passes persist,
    // merge and remove from the period on to its history rows.
    @OneToMany(mappedBy = "periode", cascade = CascadeType.ALL)
    private List<T112PeriodeHistoPca> periodeHistopca;
}
