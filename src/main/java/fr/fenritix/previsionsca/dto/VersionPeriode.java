package fr.fenritix.previsionsca.dto;

import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * DTO of T120VersionPeriode. The periode, entite, personne and statut are flattened into separate
 * fields; dateBilan is the periode's end date.
 */
public class VersionPeriode {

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
    private Date dateCreation;
    @Getter
    @Setter
    private Date dateModification;
    /**
     * Lombok names the accessors isBEtalementLong/setBEtalementLong, as on T120VersionPeriode.
     */
    @Getter
    @Setter
    private boolean bEtalementLong;
    @Getter
    @Setter
    private boolean bBloqueGestionnaire;
    @Getter
    @Setter
    private String designationCopieDe;
    @Getter
    @Setter
    private List<PrevisionDto> previsions;
    @Getter
    @Setter
    private Long idPeriode;
    @Getter
    @Setter
    private Date dateBilan;
    @Getter
    @Setter
    private Long anneePeriode;
    @Getter
    @Setter
    private Long idEntite;
    @Getter
    @Setter
    private String codeEntite;
    @Getter
    @Setter
    private String nomEntite;
    @Getter
    @Setter
    private Long idPersonne;
    @Getter
    @Setter
    private String nomPersonne;
    @Getter
    @Setter
    private String prenomPersonne;
    @Getter
    @Setter
    private Long idStatut;
    @Getter
    @Setter
    private String codeStatut;
    @Getter
    @Setter
    private String libelleStatut;
    /**
     * Set by VersionController (from VersionPeriodeService.isVersionCourante), not by the mapper.
     */
    @Getter
    @Setter
    private Boolean versionCourante;
}
