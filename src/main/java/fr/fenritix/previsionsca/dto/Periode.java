package fr.fenritix.previsionsca.dto;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * DTO copy of the scalar fields of T111Periode.
 */
public class Periode {

    @Getter
    @Setter
    private Long id;
    @Getter
    @Setter
    private String code;
    @Getter
    @Setter
    private String libelle;
    @Getter
    @Setter
    private Date dateDebut;
    @Getter
    @Setter
    private Integer annee;
    /**
     * Primitive booleans, as on T111Periode: false until set.
     */
    @Getter
    @Setter
    private boolean actif;
    @Getter
    @Setter
    private Date dateFin;
    @Getter
    @Setter
    private boolean termine;
    @Getter
    @Setter
    private boolean changementPeriode;
}
