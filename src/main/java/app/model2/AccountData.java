/*
 * Parcelable account summary. It holds a required primary key, a profile uuid, four nullable
 * counters, a nullable notification flag and an account type. writeToParcel and CREATOR must keep
 * the same field order and encoding. Strings are written directly. Each nullable Integer or
 * Boolean is written as a presence int, then its value if present. equals and hashCode cover all
 * eight fields, so two instances built from the same values compare equal and hash alike.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccountData implements Parcelable {
    /**
     * Android uses this to rebuild instances from a Parcel. Its reads must follow the exact order
     * used by writeToParcel.
     */
    public static final Parcelable.Creator<AccountData> CREATOR;
    /**
     * Must not be null: the constructor rejects null, and hashCode dereferences the field without
     * a check.
     */
    private final String primaryKey;
    private final String profileUuid;
    /**
     * The counters are nullable, and null stays distinct from 0 across parcelling because of the
     * presence flag.
     */
    private final Integer projectCount;
    private final Integer tasksCount;
    private final Integer vectorsCount;
    private final Integer ideasCount;
    private Boolean notification;
    private String accountType;

    static {
        CREATOR = new Parcelable.Creator<AccountData>() {
            @Override
            public AccountData createFromParcel(Parcel parcel) {
                // Java evaluates the constructor arguments left to right, so the reads happen in
                // parameter order, which matches the write order. For example, if projectCount is
                // null and tasksCount is 5, the parcel holds 0, 1, 5. Reading gives null for the
                // first flag, then flag 1 and value 5.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Each nullable value is preceded by a presence flag (0 = null).
                return new AccountData(parcel.readString(), parcel.readString(),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                        parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString());
            }

            @Override
            public AccountData[] newArray(int size) {
                // Returns an array of the requested size with every slot null, for the framework
                // to fill.
                return new AccountData[size];
            }
        };
    }

    public final String getPrimaryKey() { return this.primaryKey; }

    public final String getProfileUuid() { return this.profileUuid; }

    public final Integer getProjectCount() { return this.projectCount; }

    public final Integer getTasksCount() { return this.tasksCount; }

    public final Integer getVectorsCount() { return this.vectorsCount; }

    public final Integer getIdeasCount() { return this.ideasCount; }

    public final Boolean getNotification() { return this.notification; }

    public final String getAccountType() { return this.accountType; }

    /**
     * Only primaryKey is checked for null; every other argument may be null.
     */
    public AccountData(String primaryKey, String profileUuid, Integer projectCount, Integer tasksCount, Integer vectorsCount, Integer ideasCount, Boolean notification, String accountType) {
        Intrinsics.checkNotNullParameter(primaryKey, "primaryKey");
        this.primaryKey = primaryKey;
        this.profileUuid = profileUuid;
        this.projectCount = projectCount;
        this.tasksCount = tasksCount;
        this.vectorsCount = vectorsCount;
        this.ideasCount = ideasCount;
        this.notification = notification;
        this.accountType = accountType;
    }

    // Kotlin default-arguments constructor: each set bit in mask selects the default for that parameter.
    public AccountData(String primaryKey, String profileUuid, Integer projectCount, Integer tasksCount, Integer vectorsCount, Integer ideasCount, Boolean notification, String accountType, int mask, DefaultConstructorMarker marker) {
        // Each set bit replaces its argument with a default. For example, mask 0x3C covers bits 4,
        // 8, 0x10 and 0x20, so all four counters become 0 whatever was passed. Bit 0x40 forces
        // notification to TRUE, bit 0x80 sets accountType to an empty string, and bit 1
        // substitutes the fixed literal primary key.
        this((mask & 1) != 0 ? "4830161" : primaryKey, profileUuid,
                (mask & 4) != 0 ? Integer.valueOf(0) : projectCount,
                (mask & 8) != 0 ? Integer.valueOf(0) : tasksCount,
                (mask & 0x10) != 0 ? Integer.valueOf(0) : vectorsCount,
                (mask & 0x20) != 0 ? Integer.valueOf(0) : ideasCount,
                (mask & 0x40) != 0 ? Boolean.TRUE : notification,
                (mask & 0x80) != 0 ? "" : accountType);
    }

    /**
     * Null and "" both count as empty, and any string of one or more characters does not.
     */
    public final boolean isProfileUuidEmpty() {
        return this.profileUuid == null || this.profileUuid.length() == 0;
    }

    public String toString() {
        return "AccountData(primaryKey=" + this.primaryKey + ", profileUuid=" + this.profileUuid + ", projectCount=" + this.projectCount + ", tasksCount=" + this.tasksCount + ", vectorsCount=" + this.vectorsCount + ", ideasCount=" + this.ideasCount + ", getNotification=" + this.notification + ", accountType=" + this.accountType + ")";
    }

    /**
     * Combines the fields in declaration order with multiplier 31 and uses 0 for a null field. It
     * stays consistent with equals because both read the same eight fields.
     */
    public int hashCode() {
        int result = this.primaryKey.hashCode();
        result = result * 31 + (this.profileUuid == null ? 0 : this.profileUuid.hashCode());
        result = result * 31 + (this.projectCount == null ? 0 : this.projectCount.hashCode());
        result = result * 31 + (this.tasksCount == null ? 0 : this.tasksCount.hashCode());
        result = result * 31 + (this.vectorsCount == null ? 0 : this.vectorsCount.hashCode());
        result = result * 31 + (this.ideasCount == null ? 0 : this.ideasCount.hashCode());
        result = result * 31 + (this.notification == null ? 0 : this.notification.hashCode());
        result = result * 31 + (this.accountType == null ? 0 : this.accountType.hashCode());
        return result;
    }

    /**
     * Returns true at once for the same reference. Otherwise it requires an AccountData and
     * compares each field with null-safe areEqual, which goes by value, so two separate Integer
     * objects holding 1000 match.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof AccountData)) {
                return false;
            } else {
                AccountData that = (AccountData)other;
                if (!Intrinsics.areEqual(this.primaryKey, that.primaryKey)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.profileUuid, that.profileUuid)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.projectCount, that.projectCount)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.tasksCount, that.tasksCount)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.vectorsCount, that.vectorsCount)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.ideasCount, that.ideasCount)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.notification, that.notification)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.accountType, that.accountType)) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.primaryKey);
        out.writeString(this.profileUuid);
        Integer projectCount = this.projectCount;
        if (projectCount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(projectCount);
        }
        Integer tasksCount = this.tasksCount;
        if (tasksCount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(tasksCount);
        }
        Integer vectorsCount = this.vectorsCount;
        if (vectorsCount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(vectorsCount);
        }
        Integer ideasCount = this.ideasCount;
        if (ideasCount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(ideasCount);
        }
        Boolean notification = this.notification;
        if (notification == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Writes true as 1 and false as 0, so true becomes 1, 1; false becomes 1, 0; and null
            // becomes a single 0.
            out.writeInt(notification.booleanValue() ? 1 : 0);
        }
        out.writeString(this.accountType);
    }
}
