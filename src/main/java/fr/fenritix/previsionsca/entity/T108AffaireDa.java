/*
 * Maps table T108AFFDA, a row tying one T107Affaire to the T000Parametre held in domaineActivite
 * and owning a cascaded list of T122Prevision rows. Like its parent, it compares and prints by id
 * only.
 */
package fr.fenritix.previsionsca.entity;

import fr.fenritix.common.dao.EntityPersistable;
import fr.fenritix.referentiel.entity.T000Parametre;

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

@Builder
@ToString(onlyExplicitlyIncluded = true)
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@Entity
@Table(name = "T108AFFDA")
public class T108AffaireDa implements EntityPersistable<Long> {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "NEC_108")
    @ToString.Include
    @EqualsAndHashCode.Include
    private Long id;


    /**
     * This is the owning side of T107Affaire.affaireDa, and this field alone writes
     * NECAFF_107_108, so it must be set for the link to be stored.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECAFF_107_108")
    private T107Affaire affaire;


    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECPARDA_000_108")
    private T000Parametre domaineActivite;

    @Deprecated
    @Column(name = "TXMAJINIETUD_122")
    private Float txmajnietud;


    /**
     * Every operation cascades to the previsions, and each T122Prevision must point back through
     * its affaireDa field, which holds the foreign key.
     */
    @OneToMany(mappedBy = "affaireDa", cascade = CascadeType.ALL)
    private List<T122Prevision> previsions;

}
