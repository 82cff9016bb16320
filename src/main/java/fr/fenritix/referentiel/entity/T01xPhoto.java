package fr.fenritix.referentiel.entity;

import javax.persistence.Column;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToOne;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * What the photo tables of a person share (T018 trombinoscope, T019 carte BTP). The column names
 * here are placeholders: each table renames them with its own number.
 */
@MappedSuperclass
@ToString(of = "id")
@EqualsAndHashCode(of = "id")
@NoArgsConstructor
@Getter
@Setter
public abstract class T01xPhoto {

    @Id
    @Column(name = "NEC")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECPERS_011")
    private T011Personne personne;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECPARSTATUT_000")
    private T000Parametre statut;

    @Lob
    @Column(name = "DATA")
    private byte[] data;
}
