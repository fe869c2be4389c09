/*
 * Carries an entity type, a uuid and a Params object that Gson writes under entity_type, uuid and
 * params, as an update request body. The no-argument constructor routes through the masked
 * constructor to empty strings and a new Params, and equality and hashing cover all three fields.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.model3.Params;

public final class UpdateRequest {
    @SerializedName("entity_type")
    private final String entityType;
    @SerializedName("uuid")
    private final String uuid;
    @SerializedName("params")
    private final Params params;

    public UpdateRequest() {
        // Mask 7 sets bits 1, 2 and 4, so the three nulls are all replaced before the null checks
        // run.
        this(null, null, null, 7, null);
    }

    public UpdateRequest(String entity_type, String uuid, Params entityParams) {
        Intrinsics.checkNotNullParameter(entity_type, "entity_type");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(entityParams, "entityParams");
        this.entityType = entity_type;
        this.uuid = uuid;
        this.params = entityParams;
    }

    // Fills in the default for each parameter whose bit is set in i.
    public UpdateRequest(String str, String str2, Params params, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each bit swaps in a default: bit 1 an empty entity type, bit 2 an empty uuid, bit 4 a
        // new Params. Example: mask 2 keeps the given type and params but clears the uuid.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? new Params() : params);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateRequest)) {
            return false;
        }
        UpdateRequest that = (UpdateRequest) other;
        if (!Intrinsics.areEqual(this.entityType, that.entityType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uuid, that.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.params, that.params)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.entityType.hashCode() * 31 + this.uuid.hashCode()) * 31 + this.params.hashCode();
    }

    @Override
    public String toString() {
        // The label reads entityParams although the field and its JSON key are params.
        return "UpdateRequest(entity_type=" + this.entityType + ", uuid=" + this.uuid + ", entityParams=" + this.params + ")";
    }
}
