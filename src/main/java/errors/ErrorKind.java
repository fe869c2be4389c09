package errors;

/**
 * What a failed backend call means for the screens; ErrorMapper gives it for an HTTP code.
 */
public enum ErrorKind {
    PERMISSION,
    CONFIGURATION,
    SERVER_ERROR,
    UN_AUTHORIZE,
    AUTHORIZE_EXPIRED
}
