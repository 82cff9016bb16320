package fr.fenritix.referentiel.dto;

import lombok.Getter;
import lombok.Setter;

public class Photo {

    @Getter
    @Setter
    private Long id;
    @Getter
    @Setter
    private Long idPersonne;
    @Getter
    @Setter
    private Long idStatut;
    @Getter
    @Setter
    private String statut;
    /**
     * data is read when a Photo becomes an entity, but the entity-to-Photo mapping never fills it.
     */
    @Getter
    @Setter
    private byte[] data;
}
