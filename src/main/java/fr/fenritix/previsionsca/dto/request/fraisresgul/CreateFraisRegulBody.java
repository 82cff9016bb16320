package fr.fenritix.previsionsca.dto.request.fraisresgul;

/**
 * Body of the creation of a frais régul.; entite, periode and type are required.
 */
public class CreateFraisRegulBody extends FraisRegulRequestBody {
}
