/*
 * Gson type token for Object, used by deserialize's fallback for unrecognised tags.
 */
package app.issue.convert;

import com.google.gson.reflect.TypeToken;

public final class ObjectTypeToken extends TypeToken<Object> {
    ObjectTypeToken() {
    }
}
