package api;

import java.io.IOException;

/**
 * An answer of the backend with an error status: its HTTP code and the body it sent. Thrown by the
 * clients' interceptors (ApiFactory, NotificationApiHolder) as an IOException, so OkHttp and
 * Retrofit hand it on to the caller unchanged.
 */
public final class ApiException extends IOException {
    private final int code;
    private final String details;

    public ApiException(int code, String details) {
        super("HTTP " + code + ": " + details);
        this.code = code;
        this.details = details;
    }

    public final int getCode() {
        return code;
    }

    public final int getErrorCode() {
        return code;
    }

    public final int statusCode() {
        return code;
    }

    public final String getDetails() {
        return details;
    }

    public final String errorMessage() {
        return details;
    }
}
