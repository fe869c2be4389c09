/*
 * Immutable Params subtype sent under the keys is_deleted, system and comment. CreateAffixRequest
 * carries it as its params field.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import app.model3.Params;

public final class CreateAffixParams extends Params {
    @SerializedName("comment")
    private final Object comment;
    @SerializedName("is_deleted")
    private final String isDeleted;
    @SerializedName("system")
    private final boolean system;

    public CreateAffixParams(String isDeleted, boolean system, Object comment) {
        super();
        this.isDeleted = isDeleted;
        this.system = system;
        this.comment = comment;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CreateAffixParams)) return false;

        CreateAffixParams other = (CreateAffixParams)o;
        if (!Intrinsics.areEqual(this.isDeleted, other.isDeleted)) {
            return false;
        } else if (this.system != other.system) {
            return false;
        } else if (!Intrinsics.areEqual(this.comment, other.comment)) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int result = this.isDeleted.hashCode() * 31;
        // true contributes 1 and false contributes 0, and the check below leaves that unchanged.
        // For example, an isDeleted hash of 97 with system true gives 97*31 + 1 = 3008, and then
        // 3008*31 = 93248 before comment.hashCode() is added.
        int systemHash = this.system ? 1 : 0;
        if (systemHash != 0) {
            systemHash = 1;
        }

        // comment and isDeleted are both dereferenced, so neither may be null.
        return (result + systemHash) * 31 + this.comment.hashCode();
    }

    public String toString() {
        return "CreateAffixParams(is_deleted=" + this.isDeleted + ", system=" + this.system + ", comment=" + this.comment + ")";
    }
}
