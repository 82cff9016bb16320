package fr.fenritix.previsionsca.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * Light view of an entity (T005Agence) used by the bilan mapping: id, code and nom only.
 */
public class EntitePca {

    @Getter
    @Setter
    private Long id;
    @Getter
    @Setter
    private String code;
    @Getter
    @Setter
    private String nom;
}
