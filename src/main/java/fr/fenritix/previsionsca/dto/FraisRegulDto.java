package fr.fenritix.previsionsca.dto;

import fr.fenritix.referentiel.dto.Chantier;
import fr.fenritix.referentiel.dto.Entite;
import fr.fenritix.referentiel.dto.Parametre;

import lombok.Getter;
import lombok.Setter;

/**
 * DTO of T115FraisRegAg. libelle is the label of typeFraisRegul.
 */
public class FraisRegulDto {

    @Getter
    @Setter
    private Long id;
    /**
     * Boxed here while T115FraisRegAg.annee is an int: the mapper copies it back only when
     * non-null.
     */
    @Getter
    @Setter
    private Integer annee;
    @Getter
    @Setter
    private Entite entite;
    @Getter
    @Setter
    private Periode periode;
    @Getter
    @Setter
    private Parametre typeFraisRegul;
    @Getter
    @Setter
    private VersionPeriode versionPeriode;
    @Getter
    @Setter
    private Chantier chantier;
    @Getter
    @Setter
    private String libelle;
    /**
     * Sum of the twelve months, as computed by T115FraisRegAg.getMontantAnnee().
     */
    @Getter
    @Setter
    private float montantAnnee;
    /**
     * Primitive floats, as on T115FraisRegAg.
     */
    @Getter
    @Setter
    private float montantM01;
    @Getter
    @Setter
    private float montantM02;
    @Getter
    @Setter
    private float montantM03;
    @Getter
    @Setter
    private float montantM04;
    @Getter
    @Setter
    private float montantM05;
    @Getter
    @Setter
    private float montantM06;
    @Getter
    @Setter
    private float montantM07;
    @Getter
    @Setter
    private float montantM08;
    @Getter
    @Setter
    private float montantM09;
    @Getter
    @Setter
    private float montantM10;
    @Getter
    @Setter
    private float montantM11;
    @Getter
    @Setter
    private float montantM12;
}
