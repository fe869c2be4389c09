/*
 * Parcelable reply record with actorName, actorUUID and text, mapped to JSON keys in that
 * camel-case form. The three fields are nullable: the default constructor leaves them null, equals
 * is null-safe, and hashCode maps null to 0. writeToParcel and Creator.createFromParcel use the
 * same three-string order.
 */
package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Reply implements Parcelable {
    public static final Parcelable.Creator<Reply> CREATOR = new Creator();
    @SerializedName("actorName")
    private String actorName;
    @SerializedName("actorUUID")
    private String actorUuid;
    @SerializedName("text")
    private String text;

    public Reply() {
        // Mask 7 is binary 111, so all three fields become null, the same result as passing nulls
        // directly.
        this((String)null, (String)null, (String)null, 7, (DefaultConstructorMarker)null);
    }

    public Reply(String actorName, String actorUuid, String text) {
        this.actorName = actorName;
        this.actorUuid = actorUuid;
        this.text = text;
    }

    // Each bit set in mask replaces the matching argument with null.
    public Reply(String actorName, String actorUuid, String text, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps actorName and text and sets actorUuid to null.
        this((mask & 1) != 0 ? null : actorName,
                (mask & 2) != 0 ? null : actorUuid,
                (mask & 4) != 0 ? null : text);
    }

    public final String getActorName() {
        return this.actorName;
    }

    public final String getActorUuid() {
        return this.actorUuid;
    }

    public final String getText() {
        return this.text;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Reply)) {
            return false;
        } else {
            Reply other = (Reply)o;
            if (!Intrinsics.areEqual(this.actorName, other.actorName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.actorUuid, other.actorUuid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, other.text)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        String value = this.actorName;
        // textHash starts at 0, so a null text adds nothing. The other two fields reach the same
        // result with explicit branches.
        int textHash = 0;
        int actorNameHash;
        if (value == null) {
            actorNameHash = 0;
        } else {
            actorNameHash = value.hashCode();
        }

        value = this.actorUuid;
        int actorUuidHash;
        if (value == null) {
            actorUuidHash = 0;
        } else {
            actorUuidHash = value.hashCode();
        }

        value = this.text;
        if (value != null) {
            textHash = value.hashCode();
        }

        // For example, if all three fields are null the result is 0. With actorName and actorUuid
        // null and text "a", it is (0*31 + 0)*31 + 97 = 97.
        return (actorNameHash * 31 + actorUuidHash) * 31 + textHash;
    }

    public String toString() {
        return "Reply(actorName=" + this.actorName + ", actorUUID=" + this.actorUuid + ", text=" + this.text + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        // This order must match the three reads in Creator.createFromParcel.
        out.writeString(this.actorName);
        out.writeString(this.actorUuid);
        out.writeString(this.text);
    }

    static final class Creator implements Parcelable.Creator<Reply> {
        @Override
        public final Reply createFromParcel(Parcel parcel) {
            return new Reply(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Reply[] newArray(int size) {
            return new Reply[size];
        }
    }
}
