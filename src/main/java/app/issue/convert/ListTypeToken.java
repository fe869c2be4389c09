/*
 * Gson type token for an untyped List, used when decoding envelope lists.
 */
package app.issue.convert;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class ListTypeToken extends TypeToken<List<?>> {
    ListTypeToken() {
    }
}
