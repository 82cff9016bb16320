/*
 * Unchecked base failure exception built from a message alone.
 */
package fr.fenritix.previsionsca.exception;

/**
 * An unchecked error/failure exception.
 */
public class FailureException extends RuntimeException{

    public FailureException(String message) {
        super(message);
    }
}
