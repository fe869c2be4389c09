/*
 * Immutable record for an attached file that Gson fills from keys such as content_length and
 * content_type, and that Android can pass between components as a Parcelable. Instances are built
 * through the six-argument constructor, either directly, through the masked default constructor,
 * or by Creator when unparceling. writeToParcel and Creator.createFromParcel must keep the same
 * field order. Equality, hashing and toString cover all six fields: the first three are treated as
 * nullable and the last three are expected to be non-null.
 */
package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AffixFile implements Parcelable {
    /**
     * Android looks up CREATOR by this exact name when it rebuilds an AffixFile from a Parcel.
     */
    public static final Parcelable.Creator<AffixFile> CREATOR = new Creator();
    @SerializedName("affix")
    private final String affix;
    @SerializedName("content_length")
    private final String contentLength;
    @SerializedName("content_type")
    private final String contentType;
    @SerializedName("file")
    private final String file;
    @SerializedName("filename")
    private final String filename;
    @SerializedName("uuid")
    private final String uuid;

    public AffixFile() {
        // Mask 63 is binary 111111, so all six bits are set. affix, contentLength and contentType
        // become null, while file, filename and uuid become empty strings, so none of the fields
        // that hashCode dereferences is null.
        this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 63, (DefaultConstructorMarker)null);
    }

    public AffixFile(String affix, String contentLength, String contentType, String file, String filename, String uuid) {
        super();
        this.affix = affix;
        this.contentLength = contentLength;
        this.contentType = contentType;
        this.file = file;
        this.filename = filename;
        this.uuid = uuid;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public AffixFile(String affix, String contentLength, String contentType, String file, String filename, String uuid, int mask, DefaultConstructorMarker marker) {
        // For example, mask 8 alone keeps every argument except file, which becomes "". Mask 0
        // passes all six arguments through unchanged.
        this((mask & 1) != 0 ? null : affix,
                (mask & 2) != 0 ? null : contentLength,
                (mask & 4) != 0 ? null : contentType,
                (mask & 8) != 0 ? "" : file,
                (mask & 16) != 0 ? "" : filename,
                (mask & 32) != 0 ? "" : uuid);
    }

    public final String getAffix() {
        return this.affix;
    }

    public final String getFilename() {
        return this.filename;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AffixFile)) {
            return false;
        } else {
            AffixFile other = (AffixFile)o;
            // Intrinsics.areEqual is null-safe: two null fields count as equal, but one null field
            // against a non-null field does not.
            if (!Intrinsics.areEqual(this.affix, other.affix)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contentLength, other.contentLength)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contentType, other.contentType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.file, other.file)) {
                return false;
            } else if (!Intrinsics.areEqual(this.filename, other.filename)) {
                return false;
            } else if (!Intrinsics.areEqual(this.uuid, other.uuid)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        String value = this.affix;
        // contentTypeHash starts at 0, so a null contentType adds nothing. The branches for affix
        // and contentLength reach the same result explicitly.
        int contentTypeHash = 0;
        int affixHash;
        if (value == null) {
            affixHash = 0;
        } else {
            affixHash = value.hashCode();
        }

        value = this.contentLength;
        int contentLengthHash;
        if (value == null) {
            contentLengthHash = 0;
        } else {
            contentLengthHash = value.hashCode();
        }

        value = this.contentType;
        if (value != null) {
            contentTypeHash = value.hashCode();
        }

        // Folds the six hashes with multiplier 31 in declaration order. file, filename and uuid
        // are dereferenced directly, so a null in any of them throws NullPointerException. For the
        // default instance every term is 0, so the result is 0.
        return ((((affixHash * 31 + contentLengthHash) * 31 + contentTypeHash) * 31 + this.file.hashCode()) * 31 + this.filename.hashCode()) * 31 + this.uuid.hashCode();
    }

    public String toString() {
        return "AffixFile(affix=" + this.affix + ", content_length=" + this.contentLength + ", content_type=" + this.contentType + ", file=" + this.file + ", filename=" + this.filename + ", uuid=" + this.uuid + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        // This write order defines the parcel layout. Creator reads the six strings back in
        // exactly this order, so reordering either side silently swaps field values.
        out.writeString(this.affix);
        out.writeString(this.contentLength);
        out.writeString(this.contentType);
        out.writeString(this.file);
        out.writeString(this.filename);
        out.writeString(this.uuid);
    }

    static final class Creator implements Parcelable.Creator<AffixFile> {
        @Override
        public final AffixFile createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the six reads land in affix,
            // contentLength, contentType, file, filename and uuid, in that order.
            return new AffixFile(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString());
        }

        @Override
        public final AffixFile[] newArray(int size) {
            return new AffixFile[size];
        }
    }
}
