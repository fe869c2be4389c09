package errors;

public final class ErrorMapper {
    private ErrorMapper() {
    }

    /**
     * 401 (unknown session or wrong credentials) is UN_AUTHORIZE, 440 (login time-out: the session
     * has expired) AUTHORIZE_EXPIRED, 403 PERMISSION, 5xx SERVER_ERROR; any other client error
     * means the app and the server do not fit together: CONFIGURATION.
     */
    public static ErrorKind kindOf(int code) {
        if (code == 401) {
            return ErrorKind.UN_AUTHORIZE;
        } else if (code == 440) {
            return ErrorKind.AUTHORIZE_EXPIRED;
        } else if (code == 403) {
            return ErrorKind.PERMISSION;
        } else if (code >= 500) {
            return ErrorKind.SERVER_ERROR;
        }
        return ErrorKind.CONFIGURATION;
    }
}
