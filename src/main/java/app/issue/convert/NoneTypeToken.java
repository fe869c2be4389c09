package app.issue.convert;

import f5.TypeToken;

/**
 * Object token for the "none" tag, the same type as ObjectTypeToken.
 */
public final class NoneTypeToken extends TypeToken<Object> {
    NoneTypeToken() {
    }
}
