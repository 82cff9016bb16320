/*
 * Data holder pairing a display label (libelle) with a link string.
 */
package fr.fenritix.referentiel.dto;

import lombok.Getter;
import lombok.Setter;

public class Link {

    @Getter
    @Setter
    private String libelle;
    @Getter
    @Setter
    private String link;
}
