/*
 * Holds one record's data as plain mutable fields: ids, linked Entite, AffaireDa and
 * AnneeHistoPcaDto objects, a code and numbered amounts; Lombok generates every getter and setter,
 * and the class holds no logic.
 */
package fr.fenritix.previsionsca.dto;

import fr.fenritix.referentiel.dto.Entite;
import lombok.Getter;
import lombok.Setter;

public class HistoPcaDto {
    @Getter
    @Setter
    private Long id;
    @Getter
    @Setter
    private Long idVersion;

    @Getter
    @Setter
    private Long idPrevision;
    @Getter
    @Setter
    private Entite entite;
    @Getter
    @Setter
    private AffaireDa affaireDa;
    @Getter
    @Setter
    private AnneeHistoPcaDto anneeHistoPca;
    @Getter
    @Setter
    private String codeType;
    /**
     * Every amount here is a boxed Double, so any of them may be null when unset, and unboxing one
     * without a check throws NullPointerException.
     */
    @Getter
    @Setter
    private Double cumulOrigine;
    @Getter
    @Setter
    private Double mt01;
    @Getter
    @Setter
    private Double mt02;
    @Getter
    @Setter
    private Double mt03;
    @Getter
    @Setter
    private Double mt04;
    @Getter
    @Setter
    private Double mt05;
    @Getter
    @Setter
    private Double mt06;
    @Getter
    @Setter
    private Double mt07;
    @Getter
    @Setter
    private Double mt08;
    @Getter
    @Setter
    private Double mt09;
    @Getter
    @Setter
    private Double mt10;
    @Getter
    @Setter
    private Double mt11;
    @Getter
    @Setter
    private Double mt12;
    /**
     * The numbered series runs to mt13, thirteen values rather than twelve, so code walking the
     * amounts must reach this one too.
     */
    @Getter
    @Setter
    private Double mt13;
    @Getter
    @Setter
    private Double totalAnnee;
    @Getter
    @Setter
    private Double cumulOrigineAnnee;
}
