/*
 * Abstract, empty supertype shared by the create, update and patch period-link bodies; it adds
 * nothing to RequestBody.
 */
package fr.fenritix.previsionsca.dto.request.histopcaperiode;

import fr.fenritix.common.dto.request.RequestBody;

public abstract class HistoPcaPeriodeRequestBody extends RequestBody {
}
