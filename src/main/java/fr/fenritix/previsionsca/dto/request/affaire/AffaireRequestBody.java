package fr.fenritix.previsionsca.dto.request.affaire;

import fr.fenritix.common.dto.request.RequestBody;

/**
 * Common type of the affaire request bodies; it adds nothing to RequestBody.
 */
public abstract class AffaireRequestBody extends RequestBody {
}
