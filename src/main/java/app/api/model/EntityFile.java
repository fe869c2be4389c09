/*
 * Describes a stored file: its length, content type, owning entity, file value, file name and
 * uuid, as read from JSON by Gson. It also implements Parcelable so instances can travel between
 * Android components: writeToParcel writes the six fields in a fixed order and CREATOR reads them
 * back in that same order through the checked constructor. Equality and hashing cover all six
 * fields.
 */
package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class EntityFile implements Parcelable {
    @SerializedName("content_length")
    private final long contentLength;
    @SerializedName("content_type")
    private final String contentType;
    @SerializedName("entity")
    private final String entity;
    @SerializedName("file")
    private final String file;
    @SerializedName("filename")
    private final String fileName;
    @SerializedName("uuid")
    private final String uuid;

    /**
     * Rebuilds instances from a Parcel; its reads must stay in step with writeToParcel, since a
     * Parcel carries values by position, not by name.
     */
    public static final Creator<EntityFile> CREATOR = new Creator<EntityFile>() {
        @Override
        public EntityFile createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments evaluate left to right, giving long, content type, entity, file, file
            // name, uuid. A null string read back makes the constructor throw.
            return new EntityFile(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public EntityFile[] newArray(int size) {
            return new EntityFile[size];
        }
    };

    /**
     * Five string fields must be non-null; contentLength is a primitive and is not checked, so any
     * value, including a negative one, is stored.
     */
    public EntityFile(long contentLength, String contentType, String entity, String file, String fileName, String uuid) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.contentLength = contentLength;
        this.contentType = contentType;
        this.entity = entity;
        this.file = file;
        this.fileName = fileName;
        this.uuid = uuid;
    }

    public final String getContentType() {
        return contentType;
    }

    public final String getFile() {
        return file;
    }

    public final String getFileName() {
        return fileName;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntityFile)) {
            return false;
        }
        EntityFile that = (EntityFile) other;
        if (this.contentLength != that.contentLength) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentType, that.contentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entity, that.entity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.file, that.file)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, that.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uuid, that.uuid)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the 64-bit length into an int before the string hashes are mixed in
        // with multiplier 31.
        return ((((((((Long.hashCode(this.contentLength) * 31) + this.contentType.hashCode()) * 31) + this.entity.hashCode()) * 31) + this.file.hashCode()) * 31) + this.fileName.hashCode()) * 31 + this.uuid.hashCode();
    }

    @Override
    public String toString() {
        return "EntityFile(contentLength=" + this.contentLength + ", contentType=" + this.contentType + ", entity=" + this.entity + ", file=" + this.file + ", fileName=" + this.fileName + ", uuid=" + this.uuid + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Write order must match the reads in CREATOR; reordering or adding a field here without
        // changing both sides shifts every later value.
        out.writeLong(this.contentLength);
        out.writeString(this.contentType);
        out.writeString(this.entity);
        out.writeString(this.file);
        out.writeString(this.fileName);
        out.writeString(this.uuid);
    }
}
