package fr.fenritix.referentiel.dto;

import lombok.Getter;
import lombok.Setter;

public class Application {

    /**
     * id is a primitive long: the mappers copy a non-null entity id only, so an application
     * mapped from an entity without id reads 0.
     */
    @Getter
    @Setter
    private long id;
    @Getter
    @Setter
    private String code;
    @Getter
    @Setter
    private String libelle;
}
