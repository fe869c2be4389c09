/*
 * Single-field request parameters sending a string under the JSON key type. The no-argument
 * constructor passes mask 1 so type starts as "", and the constructor's null check lets hashCode
 * use type.hashCode() directly.
 */
package app.model3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class UpdateVectorTypeParams extends Params {
    @SerializedName("type")
    private String type;

    public UpdateVectorTypeParams() {
        this(null, 1, null);
    }

    /**
     * There is no setter, so this is the only method shown that assigns type.
     */
    public UpdateVectorTypeParams(String str) {
        super();
        Intrinsics.checkNotNullParameter(str, "type");
        this.type = str;
    }

    public UpdateVectorTypeParams(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof UpdateVectorTypeParams) && Intrinsics.areEqual(this.type, ((UpdateVectorTypeParams) obj).type);
        }
        return true;
    }

    public int hashCode() {
        return this.type.hashCode();
    }

    public String toString() {
        return "UpdateVectorTypeParams(type=" + this.type + ')';
    }
}
