/*
 * JPA entity over T916PROFILAPPLI: a profile of an application with a code, a label and a group
 * name. It owns the link that T911Application.profils reads.
 */
package fr.fenritix.referentiel.entity;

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

@Entity
@Table(name = "T916PROFILAPPLI")
@Builder
@ToString(of = "id")
@EqualsAndHashCode(of = "id")
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class T916ProfilApplication {

    @Id
    @Column(name = "NEC_916")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "COD_916")
    private String code;

    @Column(name = "DES_916")
    private String libelle;

    @Column(name = "GROUPELDAP_916")
    private String groupeldap;

    /**
     * This is the owning side, so only this field stores the application in NECAPP_911_916; adding
     * to T911Application.profils alone writes nothing.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECAPP_911_916")
    private T911Application application;
}
