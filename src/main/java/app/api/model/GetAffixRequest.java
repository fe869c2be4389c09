/*
 * Builds an affix lookup body that Gson writes under affix_type, entity_uuid, params and
 * with_files. Callers either pass all four values or use the no-argument constructor, which routes
 * through the masked constructor to get empty strings, an empty Params and false.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.model3.Params;

public final class GetAffixRequest {
    @SerializedName("affix_type")
    private final String affixType;
    @SerializedName("entity_uuid")
    private final String entityUuid;
    @SerializedName("params")
    private final Params params;
    @SerializedName("with_files")
    private final boolean withFiles;

    public GetAffixRequest() {
        // Mask 15 is binary 1111, setting all four bits, so each null or false placeholder is
        // replaced by its default.
        this(null, null, null, false, 15, null);
    }

    public GetAffixRequest(String affix_type, String entity_uuid, Params entityParams, boolean withFiles) {
        Intrinsics.checkNotNullParameter(affix_type, "affix_type");
        Intrinsics.checkNotNullParameter(entity_uuid, "entity_uuid");
        Intrinsics.checkNotNullParameter(entityParams, "entityParams");
        this.affixType = affix_type;
        this.entityUuid = entity_uuid;
        this.params = entityParams;
        this.withFiles = withFiles;
    }

    // Fills in the default for each parameter whose bit is set in i.
    public GetAffixRequest(String str, String str2, Params params, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 is the affix type, 2 the entity uuid, 4 the Params and 8 withFiles. Example: mask
        // 4 with a non-null type and uuid keeps them and only swaps in a new Params.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? new Params() : params, (i & 8) != 0 ? false : z);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetAffixRequest)) {
            return false;
        }
        GetAffixRequest that = (GetAffixRequest) other;
        if (!Intrinsics.areEqual(this.affixType, that.affixType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entityUuid, that.entityUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.params, that.params)) {
            return false;
        }
        if (this.withFiles != that.withFiles) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (this.affixType.hashCode() * 31 + this.entityUuid.hashCode()) * 31 + this.params.hashCode();
        // The boolean enters the hash as 1 for true and 0 for false, after the running result is
        // multiplied by 31.
        int withFilesInt = this.withFiles ? 1 : 0;
        result = result * 31;
        result += withFilesInt;
        return result;
    }

    @Override
    public String toString() {
        return "GetAffixRequest(affix_type=" + this.affixType + ", entity_uuid=" + this.entityUuid + ", entityParams=" + this.params + ", with_files=" + this.withFiles + ")";
    }
}
