/*
 * Links a draft frais complémentaire to a version by their two ids, which Jackson reads under the
 * upper-case JSON names fixed by @JsonProperty. Both are boxed Long, so either id left out of the
 * JSON stays null.
 */
package fr.fenritix.previsionsca.dto.request.fraiscomplversion;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Ids of the draft frais régul. (T115) and of the version (T120) to link.
 */
public class CreateFraisComplementaireVersionBody extends FraisComplementaireVersionRequestBody {

    /**
     * Without the annotation, Jackson would expect "nec115FraisComplementaireBrouillon", the name
     * derived from the getter.
     */
    @JsonProperty("NEC115FraisComplementaireBrouillon")
    private Long NEC115FraisComplementaireBrouillon;
    @JsonProperty("NEC120VersionPeriode")
    private Long NEC120VersionPeriode;

    public Long getNEC115FraisComplementaireBrouillon() {
        return NEC115FraisComplementaireBrouillon;
    }

    public Long getNEC120VersionPeriode() {
        return NEC120VersionPeriode;
    }

    public void setNEC115FraisComplementaireBrouillon(Long NEC115FraisComplementaireBrouillon) {
        this.NEC115FraisComplementaireBrouillon = NEC115FraisComplementaireBrouillon;
    }

    public void setNEC120VersionPeriode(Long NEC120VersionPeriode) {
        this.NEC120VersionPeriode = NEC120VersionPeriode;
    }
}
