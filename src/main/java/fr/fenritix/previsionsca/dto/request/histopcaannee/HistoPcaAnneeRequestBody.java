/*
 * Abstract, empty supertype shared by the create, update and patch year bodies; it adds nothing to
 * RequestBody.
 */
package fr.fenritix.previsionsca.dto.request.histopcaannee;

import fr.fenritix.common.dto.request.RequestBody;

public abstract class HistoPcaAnneeRequestBody extends RequestBody {
}
