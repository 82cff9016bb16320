package fr.fenritix.previsionsca.mapper;

/**
 * Classe d'exception pour les erreurs de mapping
 */
public class MappingException extends RuntimeException {
    private static final long serialVersionUID = -7755653841445099672L;

    /**
     * Unchecked, so it can leave the stream lambda in the decorator's batch method, where it is
     * caught row by row.
     */
    public MappingException(String message) {
        super(message);
    }

}
