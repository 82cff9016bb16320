/*
 * Plain mutable carrier with Lombok accessors for an id, a boxed year and a label.
 */
package fr.fenritix.previsionsca.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * DTO twin of T110AnneeHistoPca.
 */
public class AnneeHistoPcaDto {

    @Getter
    @Setter
    private Long id;
    @Getter
    @Setter
    private Integer annee;
    @Getter
    @Setter
    private String libelle;
}
