package fr.fenritix.previsionsca.dto;

import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * DTO of T107Affaire. The entite, type and chantier are flattened into id/code/label fields.
 */
public class Affaire {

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
    private String codeAffaireOpera;
    @Getter
    @Setter
    private Date dateTract;
    /**
     * Primitive booleans, as on T107Affaire.
     */
    @Getter
    @Setter
    private boolean qpcc;
    @Getter
    @Setter
    private boolean group;
    @Getter
    @Setter
    private boolean actif;
    @Getter
    @Setter
    private List<AffaireDa> affaireDa;
    /**
     * The ids below are held as text.
     */
    @Getter
    @Setter
    private String idEntite;
    @Getter
    @Setter
    private String codeEntite;
    @Getter
    @Setter
    private String nomEntite;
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
    private String idChantier;
}
