/*
 * API error for HTTP 401 Unauthorized, with the fixed code "not_authorized" and a fixed message
 * about missing or bad authentication.
 */
package fr.fenritix.previsionsca.ex;

import org.springframework.http.HttpStatus;

public class UnauthorizedException extends BaseApiException {

    @Override
    public String getErrorCode() {
        return "not_authorized";
    }

    @Override
    public String getErrorDescription() {
        return "Missing or bad authentication";
    }

    @Override
    public HttpStatus getErrorStatus() {
        return HttpStatus.UNAUTHORIZED;
    }
}
