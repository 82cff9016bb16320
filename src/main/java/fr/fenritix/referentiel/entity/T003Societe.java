/*
 * JPA entity for a société: code, nom, an active flag, a lazily loaded type parameter and the
 * agences linked to it. Equality and hashing rest on id alone.
 */
package fr.fenritix.referentiel.entity;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToMany;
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
@Table(name = "T003SOCIETE")
@Builder
@ToString(of = "id")
@EqualsAndHashCode(of = "id")
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class T003Societe {

    @Id
    @Column(name = "NEC_003")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "COD_003")
    private String code;

    @Column(name = "NOM_003")
    private String nom;

    /**
     * Primitive boolean on a non-null column: a built instance is inactive unless actif is set.
     */
    @Column(name = "DIGACTIVE_003", nullable = false)
    private boolean actif;

    /**
     * Loaded lazily, so reading the type's fields needs an open persistence context or a fetch
     * join.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECPARTYPE_000_003")
    private T000Parametre type;

    /**
     * Inverse side of T005Agence.societes (link table T004SOCAG): read only from here.
     */
    @ManyToMany(mappedBy = "societes")
    private List<T005Agence> agences;
}
