/*
 * API error for HTTP 403 Forbidden, with the fixed code "forbidden" and a fixed message saying the
 * caller lacks permission for the resource.
 */
package fr.fenritix.previsionsca.ex;

import org.springframework.http.HttpStatus;

public class ForbiddenException extends BaseApiException {

    @Override
    public String getErrorCode() {
        return "forbidden";
    }

    @Override
    public String getErrorDescription() {
        return "You don't have permission to access this resource";
    }

    @Override
    public HttpStatus getErrorStatus() {
        return HttpStatus.FORBIDDEN;
    }
}
