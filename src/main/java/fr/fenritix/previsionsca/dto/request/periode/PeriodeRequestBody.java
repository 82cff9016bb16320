/*
 * Abstract, empty supertype shared by the create, update and patch period bodies; it adds nothing
 * to RequestBody.
 */
package fr.fenritix.previsionsca.dto.request.periode;

import fr.fenritix.common.dto.request.RequestBody;

public abstract class PeriodeRequestBody extends RequestBody {
}
