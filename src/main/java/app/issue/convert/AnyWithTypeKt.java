/*
 * Parses text into an AnyWithType with Gson, and substitutes the ("", "none") envelope when Gson
 * returns null, as it does for null or empty input.
 */
package app.issue.convert;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

public final class AnyWithTypeKt {
    public static final AnyWithType parseAnyWithType(String str, Type type, Gson gson) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // Malformed JSON throws out of this method; TypedJsonCodec catches it.
        AnyWithType anyWithType = (AnyWithType) gson.fromJson(str, type);
        return anyWithType == null ? new AnyWithType("", "none") : anyWithType;
    }

    /**
     * Bit 2 of i ignores the type argument and uses the AnyWithType token instead, which is how
     * TypedJsonCodec calls it with a null type.
     */
    public static /* synthetic */ AnyWithType parseAnyWithTypeOrDefault$default(String str, Type type, Gson gson, int i, Object obj) {
        if ((i & 2) != 0) {
            Type type2 = new TypeToken<AnyWithType>() {
            }.getType();
            Intrinsics.checkNotNullExpressionValue(type2, "object : TypeToken<AnyWithType?>() {}.type");
            return parseAnyWithType(str, type2, gson);
        }
        return parseAnyWithType(str, type, gson);
    }
}
