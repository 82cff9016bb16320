/*
 * Concrete body with no members of its own; its memo and its amount and rate fields come from
 * PrevisionRequestBody.
 */
package fr.fenritix.previsionsca.dto.request.prevision;

public class PatchPrevisionBody extends PrevisionRequestBody {
}
