/*
 * Concrete period body that declares no members; PeriodeRequestBody, which it extends, declares
 * none either.
 */
package fr.fenritix.previsionsca.dto.request.periode;

public class CreatePeriodeBody extends PeriodeRequestBody {
}
