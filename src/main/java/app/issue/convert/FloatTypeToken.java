/*
 * Gson type token capturing Float, used by TypedJsonCodec's float branch.
 */
package app.issue.convert;

import com.google.gson.reflect.TypeToken;

public final class FloatTypeToken extends TypeToken<Float> {
    FloatTypeToken() {
    }
}
