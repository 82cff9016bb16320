package fr.fenritix.previsionsca;

import java.util.List;

import lombok.Builder;
import lombok.Getter;

/**
 * Answer of a bulk operation: its status and its message lines.
 */
@Getter
@Builder
public class StatusResponse {

    private TypeStatus status;
    private List<String> erreurs;
}
