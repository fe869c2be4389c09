/*
 * Parcelable value holding five strings mapped to the JSON keys action, entity, param, value and
 * message. The no-argument constructor goes through the masked constructor, so every field starts
 * as an empty string. hashCode depends on that, because it dereferences all five fields.
 * writeToParcel and Creator.createFromParcel must keep the same five-string order.
 */
package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Comment implements Parcelable {
    /**
     * Android finds CREATOR by name when it unparcels a Comment.
     */
    public static final Parcelable.Creator<Comment> CREATOR = new Creator();
    @SerializedName("action")
    private final String action;
    @SerializedName("entity")
    private final String entity;
    @SerializedName("param")
    private final String param;
    @SerializedName("value")
    private final String value;
    @SerializedName("message")
    private final String message;

    public Comment() {
        // Mask 31 is binary 11111, which covers all five arguments, so each field becomes ""
        // rather than null.
        this((String) null,(String) null, (String) null, (String) null, (String) null, 31, (DefaultConstructorMarker) null);
    }

    public Comment(String action, String entity, String param, String value, String message) {
        super();
        this.action = action;
        this.entity = entity;
        this.param = param;
        this.value = value;
        this.message = message;
    }

    // Each bit set in mask replaces the matching argument with an empty string.
    public Comment(String action, String entity, String param, String value, String message, int mask, DefaultConstructorMarker marker) {
        // For example, mask 4 keeps action, entity, value and message as passed and sets param to
        // "".
        this((mask & 1) != 0 ? "" : action,
                (mask & 2) != 0 ? "" : entity,
                (mask & 4) != 0 ? "" : param,
                (mask & 8) != 0 ? "" : value,
                (mask & 16) != 0 ? "" : message);
    }

    public final String getParam() {
        return this.param;

    }

    public final String getValue() {
        return this.value;
    }


    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Comment)) return false;

        Comment other = (Comment)o;
        // Uses null-safe comparisons through Intrinsics.areEqual and stops at the first field that
        // differs.
        if (!Intrinsics.areEqual(this.action, other.action)) {
            return false;
        } else if (!Intrinsics.areEqual(this.entity, other.entity)) {
            return false;
        } else if (!Intrinsics.areEqual(this.param, other.param)) {
            return false;
        } else if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        } else if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Every field is dereferenced here. An instance built with a null argument through the
        // five-argument constructor, or read from a Parcel holding a null string, throws
        // NullPointerException. The default instance hashes to 0.
        return (((this.action.hashCode() * 31 + this.entity.hashCode()) * 31 + this.param.hashCode()) * 31 + this.value.hashCode()) * 31 + this.message.hashCode();
    }

    public String toString() {
        return "Comment(action=" + this.action + ", entity=" + this.entity + ", param=" + this.param + ", value=" + this.value + ", message=" + this.message + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        // This order must match the five reads in Creator.createFromParcel.
        out.writeString(this.action);
        out.writeString(this.entity);
        out.writeString(this.param);
        out.writeString(this.value);
        out.writeString(this.message);
    }

    static final class Creator implements Parcelable.Creator<Comment> {
        @Override
        public final Comment createFromParcel(Parcel parcel) {
            return new Comment(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString());
        }

        @Override
        public final Comment[] newArray(int size) {
            return new Comment[size];
        }
    }
}
