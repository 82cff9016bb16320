/*
 * JPA entity for a chantier: code, nom, codeCat, codeAffaireOpera, an accounting creation date, a
 * lazy conducteur and a lazy link to a société-agence pair. Equality and hashing rest on id alone.
 */
package fr.fenritix.referentiel.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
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
@Table(name = "T007CHANTIER")
@Builder
@ToString(of = "id")
@EqualsAndHashCode(of = "id")
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class T007Chantier {

    @Id
    @Column(name = "NEC_007")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "COD_007")
    private String code;

    @Column(name = "NOM_007")
    private String nom;

    @Column(name = "CODCAT_007")
    private String codeCat;

    @Column(name = "CODAFFOPERA_007")
    private String codeAffaireOpera;

    @Column(name = "DATCREATIONCOMPTA_007")
    private Date dateCreationComptable;

    /**
     * Loaded lazily; the join column is nullable by default, so a chantier may have no conducteur.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECPERSCOND_011_007")
    private T011Personne conducteur;

    /**
     * The société-agence pair the chantier belongs to; its agence is the chantier's entité.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumns({
        // Two join columns because the target key is composite: each local column names the key
        // column it matches, NECSOC to the société side and NECAG to the agence side of T004SOCAG.
        @JoinColumn(name = "NECSOC_004_007", referencedColumnName = "NECSOC_003_004"),
        @JoinColumn(name = "NECAG_004_007", referencedColumnName = "NECAG_005_004")})
    private T004SocAG socAG;
}
