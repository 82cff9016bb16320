package fr.fenritix.previsionsca.dto.request.fraisresgul;

/**
 * Body of the replacement of a frais régul.: every field is set; entite, periode and type are required.
 */
public class UpdateFraisRegulBody extends FraisRegulRequestBody {
}
