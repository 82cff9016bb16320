package fr.fenritix.previsionsca.dto;

import fr.fenritix.referentiel.dto.Entite;
import fr.fenritix.referentiel.dto.Societe;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * DTO of T119TauxFraisSiege: a head-office fee rate for one periode (YYYYMM).
 */
public class FraisSiegeDto {

    /**
     * Primitive longs: the mapper copies the boxed ids of T119TauxFraisSiege only when non-null,
     * so a missing id reads 0.
     */
    @Getter
    @Setter
    private long id;
    @Getter
    @Setter
    private long idAffaireDa;
    @Getter
    @Setter
    private long idSociete;
    @Getter
    @Setter
    private long idEntite;
    @Getter
    @Setter
    private AffaireDa affaireDa;
    @Getter
    @Setter
    private Societe societe;
    @Getter
    @Setter
    private Entite entite;
    @Getter
    @Setter
    private Date dateDebut;
    /**
     * Year and month as text, e.g. "202403".
     */
    @Getter
    @Setter
    private String periode;
    @Getter
    @Setter
    private double tauxFraisSiege;
}
