package fr.fenritix.previsionsca.dto.request.fraisresgul;

import fr.fenritix.common.dto.request.RequestBody;

/**
 * Common type of the frais régul. bodies; it adds nothing to RequestBody.
 */
public abstract class FraisRegulRequestBody extends RequestBody {
}
