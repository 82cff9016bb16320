/*
 * Mutable carrier with Lombok accessors on every field. It holds a prevision's header, its
 * flattened affaire data and its nested periode, version and affaire DA. It also carries the
 * bilan, à stade, RAF and FDC amounts, the forecast lines and the marches.
 */
package fr.fenritix.previsionsca.dto;

import fr.fenritix.referentiel.dto.Parametre;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Former detail view of a prevision (T122Prevision), kept for the deprecated endpoints and the
 * resultat mapping. The affaire, type and domaine fields are flattened from the prevision's
 * affaireDa.
 */
@Getter
@Setter
public class PrevisionDetailDtoOld {

    private Long id;
    /**
     * Primitive, as on T122Prevision.
     */
    private boolean actif;
    private String memo;

    private Long idAffaire;
    private String codeAffaire;
    private String libelleAffaire;
    private String codeOperaAffaire;
    private Long idChantierAffaire;
    private String categChantierAffaire;
    private Long idAffaireDA;
    private boolean actifAffaire;
    private String idTypeAffaire;
    private String codeTypeAffaire;
    private String libelleTypeAffaire;
    private Long ordreTriTypeAffaire;
    private String affaireTraiteeTypeAffaire;
    private Long idDomaineActivite;
    private String codeDomaineActivite;
    private String libelleDomaineActivite;
    /**
     * typeAffaireRegroupe is a whole Parametre object, while the other type fields beside it are
     * flattened scalars.
     */
    private Parametre typeAffaireRegroupe;

    private Periode periode;
    private VersionPeriode versionPeriode;
    private AffaireDa affaireDa;

    /**
     * digraz and digactif are primitive ints, so they read 0 until set, whereas the amounts below
     * read null.
     */
    private int digraz;
    private int digactif;

    private Double caBilanOrigine;
    private Double deboursBilanOrigine;
    private Double margeBruteBilanOrigine;
    private Double txMargeBruteBilanOrigine;
    private Double majoBilanOrigine;

    private Double montantCaAstade;
    private Double montantMargeBruteAstade;
    private Double tauxMargeBruteAstade;
    private Double majoAstade;

    /**
     * Unlike PrevisionDetailDto, each phase here keeps only CA, marge brute, its rate and majo;
     * débours, encadrement, frais and marge nette have no field.
     */
    private Double montantCaRAF;
    private Double montantMargeBruteRAF;
    private Double tauxMargeBruteRAF;
    private Double majoRAF;

    private Double montantCaFDC;
    private Double montantMargeBruteFDC;
    private Double tauxMargeBruteFDC;
    private Double majoFDC;
    /**
     * The two Reste amounts sit with the FDC group here, where PrevisionDetailDto names them
     * montantCaReste and montantMargeBruteReste.
     */
    private Double montantCaFDCReste;
    private Double montantMargeBruteFDCReste;

    private String titreExercice;
    private String titreRAF;
    private int moisDebRAF;
    private int anneeDebRAF;
    private Integer anneeN0;
    private Integer anneeN1;
    private Integer anneeN2;
    private Integer anneeN3;
    private Double cumulCaAnnee;
    private Double cumulMBAnnee;

    private List<LignePrevisionDto> lignesPrevisions;
    private List<MarcheDto> marches;
}
