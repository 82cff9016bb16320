package fr.fenritix.previsionsca.dto.bilan;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * DTO of BilanReponse, the outcome of a bilan import for one entity, without its list of
 * historic rows.
 */
@Getter
@Setter
public class BilanReponseDto {
    private String entite;
    private List<String> erreurList;
    private long nombreBilan;
    private long nombreBilanHisto;
}
