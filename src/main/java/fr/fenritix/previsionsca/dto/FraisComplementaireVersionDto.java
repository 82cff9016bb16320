package fr.fenritix.previsionsca.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * DTO twin of T116FraisComplementaireVersion: links a draft frais régul. to a version.
 */
public class FraisComplementaireVersionDto {

    @Getter
    @Setter
    private Long id;
    @Getter
    @Setter
    private FraisRegulDto fraisComplementaireBrouillon;
    @Getter
    @Setter
    private VersionPeriode versionPeriodeBrouillon;
}
