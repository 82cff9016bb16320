/*
 * Holds one line of figures for a given annee, tied to a parent record through idEntetePrevision.
 * The figures form four series (ca, mb, tauxMb and encadrement), each with twelve numbered Double
 * fields followed by a matching Annee field. Lombok generates every getter and setter, and the
 * class computes nothing, so nothing here keeps the Annee fields consistent with their numbered
 * values.
 */
package fr.fenritix.previsionsca.dto;

import lombok.Getter;
import lombok.Setter;

public class LignePrevisionDto {
    @Getter
    @Setter
    private Long id;
    @Getter
    @Setter
    private Long idEntetePrevision;
    /**
     * annee is a primitive int, so a new instance reads 0 until it is set, while every Double
     * field starts as null.
     */
    @Getter
    @Setter
    private int annee;
    @Getter
    @Setter
    private Double ca01;
    @Getter
    @Setter
    private Double ca02;
    @Getter
    @Setter
    private Double ca03;
    @Getter
    @Setter
    private Double ca04;
    @Getter
    @Setter
    private Double ca05;
    @Getter
    @Setter
    private Double ca06;
    @Getter
    @Setter
    private Double ca07;
    @Getter
    @Setter
    private Double ca08;
    @Getter
    @Setter
    private Double ca09;
    @Getter
    @Setter
    private Double ca10;
    @Getter
    @Setter
    private Double ca11;
    @Getter
    @Setter
    private Double ca12;
    /**
     * caAnnee is stored as given; nothing in this class derives it from ca01 to ca12, so a caller
     * that changes a numbered value must update this one itself.
     */
    @Getter
    @Setter
    private Double caAnnee;
    @Getter
    @Setter
    private Double mb01;
    @Getter
    @Setter
    private Double mb02;
    @Getter
    @Setter
    private Double mb03;
    @Getter
    @Setter
    private Double mb04;
    @Getter
    @Setter
    private Double mb05;
    @Getter
    @Setter
    private Double mb06;
    @Getter
    @Setter
    private Double mb07;
    @Getter
    @Setter
    private Double mb08;
    @Getter
    @Setter
    private Double mb09;
    @Getter
    @Setter
    private Double mb10;
    @Getter
    @Setter
    private Double mb11;
    @Getter
    @Setter
    private Double mb12;
    @Getter
    @Setter
    private Double mbAnnee;
    /**
     * The tauxMb values are stored as they are set and are not computed from the mb or ca fields
     * here, so they can drift from them if only one side changes.
     */
    @Getter
    @Setter
    private Double tauxMb01;
    @Getter
    @Setter
    private Double tauxMb02;
    @Getter
    @Setter
    private Double tauxMb03;
    @Getter
    @Setter
    private Double tauxMb04;
    @Getter
    @Setter
    private Double tauxMb05;
    @Getter
    @Setter
    private Double tauxMb06;
    @Getter
    @Setter
    private Double tauxMb07;
    @Getter
    @Setter
    private Double tauxMb08;
    @Getter
    @Setter
    private Double tauxMb09;
    @Getter
    @Setter
    private Double tauxMb10;
    @Getter
    @Setter
    private Double tauxMb11;
    @Getter
    @Setter
    private Double tauxMb12;
    @Getter
    @Setter
    private Double tauxMbAnnee;
    /**
     * Like the other series, encadrement01 to encadrement12 may each be null independently, so a
     * total over them has to skip or default the missing ones.
     */
    @Getter
    @Setter
    private Double encadrement01;
    @Getter
    @Setter
    private Double encadrement02;
    @Getter
    @Setter
    private Double encadrement03;
    @Getter
    @Setter
    private Double encadrement04;
    @Getter
    @Setter
    private Double encadrement05;
    @Getter
    @Setter
    private Double encadrement06;
    @Getter
    @Setter
    private Double encadrement07;
    @Getter
    @Setter
    private Double encadrement08;
    @Getter
    @Setter
    private Double encadrement09;
    @Getter
    @Setter
    private Double encadrement10;
    @Getter
    @Setter
    private Double encadrement11;
    @Getter
    @Setter
    private Double encadrement12;
    @Getter
    @Setter
    private Double encadrementAnnee;
}
