/*
 * Concrete body with no members of its own; its amount and designation come from
 * MarcheRequestBody.
 */
package fr.fenritix.previsionsca.dto.request.marche;

public class PatchMarcheBody extends MarcheRequestBody {
}
