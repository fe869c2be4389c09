/*
 * Gson type token capturing Double, used by TypedJsonCodec's double branch.
 */
package app.issue.convert;

import com.google.gson.reflect.TypeToken;

public final class DoubleTypeToken extends TypeToken<Double> {
    DoubleTypeToken() {
    }
}
