package fr.fenritix.previsionsca.dto.request.fraiscomplversion;

import fr.fenritix.common.dto.request.RequestBody;

/**
 * Common type of the frais complémentaire version bodies; it adds nothing to RequestBody.
 */
public abstract class FraisComplementaireVersionRequestBody extends RequestBody {
}
