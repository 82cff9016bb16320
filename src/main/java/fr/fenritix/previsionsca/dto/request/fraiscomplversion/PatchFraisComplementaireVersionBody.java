/*
 * Carries a single optional version id under the JSON name "NEC120VersionPeriode". It is a boxed
 * Long, so an omitted id arrives as null.
 */
package fr.fenritix.previsionsca.dto.request.fraiscomplversion;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Id of the version (T120); null leaves it unchanged.
 */
public class PatchFraisComplementaireVersionBody extends FraisComplementaireVersionRequestBody {

    @JsonProperty("NEC120VersionPeriode")
    private Long NEC120VersionPeriode;

    public Long getNEC120VersionPeriode() {
        return NEC120VersionPeriode;
    }

    public void setNEC120VersionPeriode(Long NEC120VersionPeriode) {
        this.NEC120VersionPeriode = NEC120VersionPeriode;
    }
}
