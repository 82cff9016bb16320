/*
 * JPA entity over T911APPLICATION with code, label, flags, a link and a type parameter, plus the
 * inverse list of its T916ProfilApplication rows.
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

@Entity
@Table(name = "T911APPLICATION")
@Builder
@ToString(of = "id")
@EqualsAndHashCode(of = "id")
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class T911Application {

    @Id
    @Column(name = "NEC_911")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "COD_911")
    private String code;

    @Column(name = "DES_911")
    private String libelle;

    /**
     * Boolean wrappers can hold a NULL column as null.
     */
    @Column(name = "DIGCOMMUN_911")
    private Boolean commun;

    @Column(name = "DIGNONDIFFUSER_911")
    private Boolean nonDiffuser;

    /**
     * A primitive with nullable = false: a built instance defaults to false, and a NULL in this
     * column could not be loaded into it.
     */
    @Column(name = "DIGINITIALESOBLIG_911", nullable = false)
    private boolean initialesObligatoire;

    @Column(name = "LIEN_911")
    private String link;

    /**
     * The type is a generic T000Parametre row, loaded lazily on first access.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECPARTYPE_000_911")
    private T000Parametre type;

    /**
     * Inverse side of T916ProfilApplication.application.
     */
    @OneToMany(mappedBy = "application")
    private List<T916ProfilApplication> profils;
}
