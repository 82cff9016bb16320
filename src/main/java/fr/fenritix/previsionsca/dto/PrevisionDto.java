package fr.fenritix.previsionsca.dto;

import fr.fenritix.referentiel.dto.Parametre;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * DTO of T122Prevision. The version, affaire, type and domaine fields are flattened from the
 * prevision's versionPeriode and affaireDa; digactif, digraz and digEncadrement are 0/1 flags
 * derived from the mapped values.
 */
@Getter
@Setter
public class PrevisionDto {

    private Long id;
    private Long idEntite;
    private Long idPeriode;
    private Long idVersion;
    private String codeVersion;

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
    private Parametre typeAffaireRegroupe;

    private Double majoFDC;
    private Double montantCaFDC;
    private Double montantCaReste;
    private Double montantMargeBruteFDC;
    private Double tauxMargeBruteFDC;
    private Double montantMargeBruteReste;
    private Double montantEncadrementFDC;
    private Double montantEncadrementBilanOrigine;
    private Double montantEncadrementReste;
    /**
     * Primitive, as on T122Prevision.
     */
    private boolean actif;
    private String memo;
    private List<LignePrevisionDto> lignesPrevisions;

    private int digactif;
    private int digraz;
    private int digEncadrement;

    /**
     * Filled by VersionController only, never by the mapper.
     */
    private PrevisionDetailDto previsionDetailDto;
}
