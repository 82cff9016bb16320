/*
 * Mutable carrier for one bilan row, with Lombok accessors on every field. It nests the entite,
 * affaire DA and periode DTOs and holds a code type, a date, cumulative values, sixteen monthly
 * amounts and two yearly totals.
 */
package fr.fenritix.previsionsca.dto;

import fr.fenritix.referentiel.dto.Entite;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * DTO twin of T129BilanAffDaHistorique: the bilan of one affaire DA for a periode and a code type.
 */
public class BilanAffaireDto {

    @Getter
    @Setter
    private Long id;
    /**
     * Entite comes from the referentiel DTO package, unlike the previsionsca DTOs beside it.
     */
    @Getter
    @Setter
    private Entite entite;
    @Getter
    @Setter
    private AffaireDa affaireDa;
    @Getter
    @Setter
    private Periode periode;
    @Getter
    @Setter
    private String codeType;
    @Getter
    @Setter
    private Date der;
    /**
     * Every amount is a boxed Double, so an unset value is null rather than 0 and must be checked
     * before arithmetic.
     */
    @Getter
    @Setter
    private Double nreeBilCumori;
    /**
     * Monthly values 01 to 16, copied one by one from and to the entity.
     */
    @Getter
    @Setter
    private Double nreeBilMois01;
    @Getter
    @Setter
    private Double nreeBilMois02;
    @Getter
    @Setter
    private Double nreeBilMois03;
    @Getter
    @Setter
    private Double nreeBilMois04;
    @Getter
    @Setter
    private Double nreeBilMois05;
    @Getter
    @Setter
    private Double nreeBilMois06;
    @Getter
    @Setter
    private Double nreeBilMois07;
    @Getter
    @Setter
    private Double nreeBilMois08;
    @Getter
    @Setter
    private Double nreeBilMois09;
    @Getter
    @Setter
    private Double nreeBilMois10;
    @Getter
    @Setter
    private Double nreeBilMois11;
    @Getter
    @Setter
    private Double nreeBilMois12;
    @Getter
    @Setter
    private Double nreeBilMois13;
    @Getter
    @Setter
    private Double nreeBilMois14;
    @Getter
    @Setter
    private Double nreeBilMois15;
    @Getter
    @Setter
    private Double nreeBilMois16;
    /**
     * nreeBilAnnee and nreeBilCumoriAnnee are plain stored fields; nothing in this class derives
     * them from the sixteen monthly values.
     */
    @Getter
    @Setter
    private Double nreeBilAnnee;
    @Getter
    @Setter
    private Double nreeBilCumoriAnnee;
}
