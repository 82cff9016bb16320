package fr.fenritix.previsionsca.ex;

import org.springframework.http.HttpStatus;

/**
 * Checked exception that carries its own HTTP status, error code and description. Subclasses
 * supply all three.
 */
public abstract class BaseApiException extends Exception {

    /**
     * The HTTP status of the error.
     * 
     * @return HTTP status
     */
    public abstract HttpStatus getErrorStatus();

    /**
     * A code describing the error.
     * 
     * @return code
     */
    public abstract String getErrorCode();

    /**
     * A more verbose description of the error.
     * 
     * @return description
     */
    public abstract String getErrorDescription();
}
