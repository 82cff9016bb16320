package fr.fenritix.previsionsca;

/**
 * Outcome of a bulk operation.
 */
public enum TypeStatus {
    OK,
    KO
}
