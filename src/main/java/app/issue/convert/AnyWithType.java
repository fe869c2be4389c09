/*
 * Holds a JSON payload string together with a type tag, as the envelope that TypedJsonCodec writes
 * and reads through Gson. The no-argument constructor yields data "" and type "none", so when Gson
 * builds an instance through it, keys absent from the JSON keep those values.
 */
package app.issue.convert;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnyWithType {
    @SerializedName("data")
    private final String data;
    @SerializedName("type")
    private final String type;

    public AnyWithType() {
        this(null, null, 3, null);
    }

    public AnyWithType(String str, String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.data = str;
        this.type = type;
    }

    /**
     * Each set bit of i replaces an argument with its default: bit 1 gives data "" and bit 2 gives
     * type "none", so mask 3 from the no-argument constructor sets both.
     */
    public /* synthetic */ AnyWithType(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "none" : str2);
    }

    public final String getData() {
        return this.data;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnyWithType)) {
            return false;
        }
        AnyWithType anyWithType = (AnyWithType) obj;
        return Intrinsics.areEqual(this.data, anyWithType.data) && Intrinsics.areEqual(this.type, anyWithType.type);
    }

    @Override
    public int hashCode() {
        String str = this.data;
        // data may be null and then hashes as 0, while type is checked non-null at construction.
        return ((str == null ? 0 : str.hashCode()) * 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        return "AnyWithType(data=" + ((Object) this.data) + ", type=" + this.type + ")";
    }
}
