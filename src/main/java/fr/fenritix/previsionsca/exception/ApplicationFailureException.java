/*
 * Unchecked failure subtype that only passes its message up to FailureException.
 */
package fr.fenritix.previsionsca.exception;

public class ApplicationFailureException extends FailureException {

    public ApplicationFailureException(String message) {
        super(message);
    }
}
