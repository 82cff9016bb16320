/*
 * Abstract common parent of the version request bodies; it declares no members.
 */
package fr.fenritix.previsionsca.dto.request.version;

import fr.fenritix.common.dto.request.RequestBody;

public abstract class VersionRequestBody extends RequestBody {

}
