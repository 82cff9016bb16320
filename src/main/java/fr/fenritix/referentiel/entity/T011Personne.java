/*
 * JPA entity over table T011PERSONNE that holds a person's name fields, mail and account name,
 * with lazy links to the two photo entities. Those links are read-only here because the photo
 * tables own the foreign keys.
 */
package fr.fenritix.referentiel.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Entity
@Table(name = "T011PERSONNE")
@Builder
@ToString(of = "id")
@EqualsAndHashCode(of = "id")
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class T011Personne {

    /**
     * Filled by the database identity column on insert, and null until then.
     */
    @Id
    @Column(name = "NEC_011")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "NOM_011")
    private String nom;

    @Column(name = "PRENOM_011")
    private String prenom;

    @Column(name = "INITIALE_011")
    private String initiale;

    @Column(name = "MAIL_011")
    private String mail;

    @Column(name = "SAMACCOUNTNAME_011")
    private String samAccountName;

    /**
     * The photos point to the person (NECPERS_011_018 / NECPERS_011_019); these are the inverse
     * sides, so setting them here stores nothing.
     */
    @OneToOne(mappedBy = "personne", fetch = FetchType.LAZY)
    private T018PhotoTrombinoscope photoTrombinoscope;

    @OneToOne(mappedBy = "personne", fetch = FetchType.LAZY)
    private T019PhotoCarteBTP photoCarteBTP;
}
