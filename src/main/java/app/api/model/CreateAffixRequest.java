/*
 * Top-level request body that combines an entity_uuid, an affix_type and a CreateAffixParams under
 * params. Gson writes params as a nested JSON object.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CreateAffixRequest {
    @SerializedName("affix_type")
    private final String affixType;
    @SerializedName("entity_uuid")
    private final String entityUuid;
    @SerializedName("params")
    private final CreateAffixParams params;

    /**
     * Arguments are taken in the order entityUuid, affixType, params. Both leading arguments are
     * Strings, so swapping them still compiles.
     */
    public CreateAffixRequest(String entityUuid, String affixType, CreateAffixParams params) {
        super();
        this.entityUuid = entityUuid;
        this.affixType = affixType;
        this.params = params;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CreateAffixRequest)) {
            return false;
        } else {
            CreateAffixRequest other = (CreateAffixRequest)o;
            if (!Intrinsics.areEqual(this.entityUuid, other.entityUuid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.affixType, other.affixType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.params, other.params)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // All three fields are dereferenced. params contributes its own hashCode, so its comment
        // and isDeleted must also be non-null.
        return (this.entityUuid.hashCode() * 31 + this.affixType.hashCode()) * 31 + this.params.hashCode();
    }

    public String toString() {
        return "CreateAffixRequest(entity_uuid=" + this.entityUuid + ", affixType=" + this.affixType + ", params=" + this.params + ")";
    }
}
