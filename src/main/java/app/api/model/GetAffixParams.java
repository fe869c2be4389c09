/*
 * A Params subclass carrying one is_deleted string for Gson, used as the parameters of an affix
 * query. The no-argument constructor selects the default "false" through the masked constructor.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.model3.Params;

public final class GetAffixParams extends Params {
    @SerializedName("is_deleted")
    private final String isDeleted;

    public GetAffixParams() {
        // Mask 1 sets the only bit, so the null argument is replaced and is_deleted becomes the
        // string "false".
        this(null, 1, null);
    }

    public GetAffixParams(String is_deleted) {
        Intrinsics.checkNotNullParameter(is_deleted, "is_deleted");
        this.isDeleted = is_deleted;
    }

    // Fills in the default for each parameter whose bit is set in i.
    public GetAffixParams(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "false" : str);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetAffixParams)) {
            return false;
        }
        GetAffixParams that = (GetAffixParams) other;
        if (!Intrinsics.areEqual(this.isDeleted, that.isDeleted)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is the string's own hash, matching equals, which compares only this field.
        return this.isDeleted.hashCode();
    }

    @Override
    public String toString() {
        return "GetAffixParams(is_deleted=" + this.isDeleted + ")";
    }
}
