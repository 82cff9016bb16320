/*
 * Data holder for an application profile: id, code, libelle and groupeldap, with the owning
 * Application carried as a full object rather than an id.
 */
package fr.fenritix.referentiel.dto;

import lombok.Getter;
import lombok.Setter;

public class ApplicationProfil {

    @Getter
    @Setter
    private Long id;
    @Getter
    @Setter
    private String code;
    @Getter
    @Setter
    private String libelle;
    @Getter
    @Setter
    private String groupeldap;
    @Getter
    @Setter
    private Application application;
}
