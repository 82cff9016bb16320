package fr.fenritix.previsionsca.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * DTO of T108AffaireDa. Apart from id, every field is flattened from the DA's affaire, its type
 * and its domaine d'activité.
 */
public class AffaireDa {

    @Getter
    @Setter
    private Long id;
    @Getter
    @Setter
    private Long idAffaire;
    @Getter
    @Setter
    private String codeAffaire;
    @Getter
    @Setter
    private String libelleAffaire;
    @Getter
    @Setter
    private String codeOperaAffaire;
    @Getter
    @Setter
    private Long idChantierAffaire;
    @Getter
    @Setter
    private boolean actifAffaire;
    /**
     * The type id as text.
     */
    @Getter
    @Setter
    private String idTypeAffaire;
    @Getter
    @Setter
    private String codeTypeAffaire;
    @Getter
    @Setter
    private String libelleTypeAffaire;
    @Getter
    @Setter
    private Long idDomaineActivite;
    @Getter
    @Setter
    private String codeDomaineActivite;
    @Getter
    @Setter
    private String libelleDomaineActivite;
}
