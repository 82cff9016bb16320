package fr.fenritix.common.dto.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Base of every request body: the id (T011) of the person who sends it.
 */
public abstract class RequestBody {

    @JsonProperty("NEC011Auteur")
    private Long NEC011Auteur;

    public Long getNEC011Auteur() {
        return NEC011Auteur;
    }

    public void setNEC011Auteur(Long NEC011Auteur) {
        this.NEC011Auteur = NEC011Auteur;
    }
}
