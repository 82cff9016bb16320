/*
 * Data holder for a person: nom, prenom, mail, samAccountName and initiale, plus two separate
 * Photo objects, photoTrombinoscope and photoCarteBTP, each left null unless set.
 */
package fr.fenritix.referentiel.dto;

import lombok.Getter;
import lombok.Setter;

public class Personne {

    @Getter
    @Setter
    private Long id;
    @Getter
    @Setter
    private String nom;
    @Getter
    @Setter
    private String prenom;
    @Getter
    @Setter
    private String mail;
    @Getter
    @Setter
    private String samAccountName;
    @Getter
    @Setter
    private String initiale;
    @Getter
    @Setter
    private Photo photoTrombinoscope;
    @Getter
    @Setter
    private Photo photoCarteBTP;
}
