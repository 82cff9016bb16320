/*
 * Pairs an AnneeHistoPcaDto with a Periode, plus an importBilan flag that is false until set.
 */
package fr.fenritix.previsionsca.dto;

import lombok.Getter;
import lombok.Setter;

public class PeriodeHistoPcaDto {

    @Getter
    @Setter
    private Long id;
    @Getter
    @Setter
    private AnneeHistoPcaDto anneeHistoPca;
    @Getter
    @Setter
    private Periode periode;
    @Getter
    @Setter
    private boolean importBilan;
    @Getter
    @Setter
    private String codeRMimportBilan;

}
