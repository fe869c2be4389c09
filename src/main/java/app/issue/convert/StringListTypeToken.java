/*
 * Gson type token for a string list, read by StringListJson.fromJson.
 */
package app.issue.convert;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
    StringListTypeToken() {
    }
}
