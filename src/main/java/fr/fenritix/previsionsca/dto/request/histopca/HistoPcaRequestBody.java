package fr.fenritix.previsionsca.dto.request.histopca;

import fr.fenritix.common.dto.request.RequestBody;

/**
 * Common type of the histo PCA bodies; it adds nothing to RequestBody.
 */
public abstract class HistoPcaRequestBody extends RequestBody {
}
