/*
 * Flat data holder tying one application, one entité and one personne to a type parameter; each
 * link travels as an id plus the labels or names needed to show it without another lookup.
 */
package fr.fenritix.referentiel.dto;

import lombok.Getter;
import lombok.Setter;

public class ApplicationDroitEntiteDto {

    @Getter
    @Setter
    private Long id;
    @Getter
    @Setter
    private Long applicationId;
    @Getter
    @Setter
    private String applicationLibelle;
    @Getter
    @Setter
    private Parametre type;
    @Getter
    @Setter
    private Long entiteId;
    @Getter
    @Setter
    private String entiteLibelle;
    @Getter
    @Setter
    private Long personneId;
    @Getter
    @Setter
    private String personneNom;
    @Getter
    @Setter
    private String personnePrenom;
}
