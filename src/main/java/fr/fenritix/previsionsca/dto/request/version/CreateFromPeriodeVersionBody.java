/*
 * Adds nothing to VersionRequestBody; only its type sets it apart.
 */
package fr.fenritix.previsionsca.dto.request.version;

public class CreateFromPeriodeVersionBody extends VersionRequestBody {

}
