/*
 * Checked error for one group of bilans that cannot be historised; BilanService records its
 * message and goes on.
 */
package fr.fenritix.previsionsca.exception;

public class SyncBilanException extends RecoverableException {

    private static final long serialVersionUID = 419564057032243966L;

    public SyncBilanException(String message) {
        super(message);
    }

}
