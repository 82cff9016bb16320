/*
 * Data-side copy of a parameter row, field for field with the entity, used to carry a code of a
 * given code sous-table with its labels, numbers, dates and link ids. The boxed fields (id, ordre,
 * idLien1..4) can be null, while the primitive ones (nree1..4, actif) read 0 and false when never
 * set, so "unset" and "zero" or "inactive" cannot be told apart there.
 */
package fr.fenritix.referentiel.dto;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

public class Parametre {

    @Getter
    @Setter
    private Long id;
    @Getter
    @Setter
    private String codeSousTable;
    @Getter
    @Setter
    private String code;
    @Getter
    @Setter
    private String libelle;
    @Getter
    @Setter
    private String libelleCours;
    @Getter
    @Setter
    private String libelleComplementaire1;
    @Getter
    @Setter
    private String libelleComplementaire2;
    @Getter
    @Setter
    private String libelleComplementaire3;
    @Getter
    @Setter
    private String libelleComplementaire4;
    @Getter
    @Setter
    private String libelleComplementaire5;
    @Getter
    @Setter
    private String libelleComplementaire6;
    @Getter
    @Setter
    private String memo1;
    @Getter
    @Setter
    private String memo2;
    @Getter
    @Setter
    private Long ordre;
    /**
     * The nree values are primitive longs; nree1 is the ratio applied to a frais type's amounts.
     */
    @Getter
    @Setter
    private long nree1;
    @Getter
    @Setter
    private long nree2;
    @Getter
    @Setter
    private long nree3;
    @Getter
    @Setter
    private long nree4;
    @Getter
    @Setter
    private Date date1;
    @Getter
    @Setter
    private Date date2;
    @Getter
    @Setter
    private Date date3;
    @Getter
    @Setter
    private Date date4;
    /**
     * idLien1..4 are plain Long ids, not loaded objects; whatever they point to has to be fetched
     * separately.
     */
    @Getter
    @Setter
    private Long idLien1;
    @Getter
    @Setter
    private Long idLien2;
    @Getter
    @Setter
    private Long idLien3;
    @Getter
    @Setter
    private Long idLien4;
    /**
     * Primitive boolean, so a new Parametre is inactive until actif is set.
     */
    @Getter
    @Setter
    private boolean actif;
}
