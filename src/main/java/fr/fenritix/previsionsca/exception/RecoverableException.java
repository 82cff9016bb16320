/*
 * Checked base exception built from a message alone, so callers must catch or declare it.
 */
package fr.fenritix.previsionsca.exception;

public class RecoverableException extends Exception{

    private static final long serialVersionUID = 2179498077617696748L;

    public RecoverableException(String message) {
        super(message);
    }
    
}
