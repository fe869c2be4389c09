/*
 * Gson type token for Object, used by the "none" branch of deserialize.
 */
package app.issue.convert;

import com.google.gson.reflect.TypeToken;

public final class NoneTypeToken extends TypeToken<Object> {
    NoneTypeToken() {
    }
}
