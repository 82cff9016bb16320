package fr.fenritix.referentiel.dto;

import lombok.Getter;
import lombok.Setter;

public class Societe {

    @Getter
    @Setter
    private Long id;
    @Getter
    @Setter
    private String code;
    @Getter
    @Setter
    private String nom;
    /**
     * actif is boxed: a null actif is not copied onto the entity, which keeps its own default.
     */
    @Getter
    @Setter
    private Boolean actif;
    @Getter
    @Setter
    private Parametre type;
}
