/*
 * Gson type token capturing String for the string branch of deserialize.
 */
package app.issue.convert;

import com.google.gson.reflect.TypeToken;

public final class StringTypeToken extends TypeToken<String> {
    StringTypeToken() {
    }
}
