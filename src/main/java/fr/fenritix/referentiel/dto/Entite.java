package fr.fenritix.referentiel.dto;

import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class Entite {

    @Getter
    @Setter
    private Long id;
    @Getter
    @Setter
    private String code;
    @Getter
    @Setter
    private Parametre type;
    /**
     * bilanManuel is a primitive boolean: a null entity value is not copied and reads false.
     */
    @Getter
    @Setter
    private boolean bilanManuel;
    @Getter
    @Setter
    private String memoChangement;
    /**
     * The mappers store a java.sql.Date copy of the entity dates here.
     */
    @Getter
    @Setter
    private Date dateCreation;
    @Getter
    @Setter
    private Date dateModification;
    @Getter
    @Setter
    private Parametre classificationConseilSurveillance;
    @Getter
    @Setter
    private Parametre classificationPartielle;
    @Getter
    @Setter
    private Parametre autresTypePrevisionsCA;
    @Getter
    @Setter
    private List<Societe> societes;
}
