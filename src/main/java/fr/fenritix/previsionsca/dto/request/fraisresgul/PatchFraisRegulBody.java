package fr.fenritix.previsionsca.dto.request.fraisresgul;

/**
 * Body of the patch of a frais régul.: a null field leaves the stored value unchanged.
 */
public class PatchFraisRegulBody extends FraisRegulRequestBody {
}
