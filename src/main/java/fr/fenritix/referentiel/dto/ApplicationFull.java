package fr.fenritix.referentiel.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class ApplicationFull {

    /**
     * id is a primitive long, set by the mappers only when the entity id is not null.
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
    @Getter
    @Setter
    private Boolean commun;
    @Getter
    @Setter
    private Boolean nonDiffuser;
    @Getter
    @Setter
    private boolean initialesObligatoire;
    @Getter
    @Setter
    private String link;
    @Getter
    @Setter
    private Parametre type;
    @Getter
    @Setter
    private List<ApplicationProfil> profils;
}
