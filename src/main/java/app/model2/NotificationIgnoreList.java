/*
 * Parcelable pairing an actor uuid with a list of uuid strings. writeToParcel writes the string
 * and then the list, and CREATOR reads them back in that order, so the two must stay in step. The
 * no-argument constructor passes mask 3, which selects both defaults: an empty actor uuid and a
 * new empty ArrayList. The list is stored and returned by reference, so changes made through the
 * getter are visible in the object.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationIgnoreList implements Parcelable {
    public static final Parcelable.Creator<NotificationIgnoreList> CREATOR;
    private final String actorUuid;
    /**
     * Nullable: the constructor accepts null, and hashCode maps it to 0.
     */
    private final List<String> ignoreUuidList;

    static {
        CREATOR = new Parcelable.Creator<NotificationIgnoreList>() {
            @Override
            public NotificationIgnoreList createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // createStringArrayList builds a new list from the parcel, and a list written as
                // null comes back as null.
                return new NotificationIgnoreList(parcel.readString(), parcel.createStringArrayList());
            }

            @Override
            public NotificationIgnoreList[] newArray(int size) {
                return new NotificationIgnoreList[size];
            }
        };
    }

    public final String getActorUuid() { return this.actorUuid; }

    public final List<String> getIgnoreUuidList() { return this.ignoreUuidList; }

    public NotificationIgnoreList(String actorUuid, List<String> ignoreUuidList) {
        // actorUuid must be non-null because hashCode dereferences it.
        Intrinsics.checkNotNullParameter(actorUuid, "actorUuid");
        this.actorUuid = actorUuid;
        this.ignoreUuidList = ignoreUuidList;
    }

    // Kotlin default-arguments constructor: each set bit in mask selects the default for that parameter.
    public NotificationIgnoreList(String actorUuid, List ignoreUuidList, int mask, DefaultConstructorMarker marker) {
        // Bit 1 selects "" for the actor, and bit 2 selects a new empty ArrayList.
        this((mask & 1) != 0 ? "" : actorUuid, (mask & 2) != 0 ? new ArrayList() : ignoreUuidList);
    }

    public NotificationIgnoreList() {
        // 3 equals 1 | 2, so both parameters take their defaults and the nulls passed in are
        // ignored.
        this(null, null, 3, null);
    }

    public String toString() {
        return "NotificationIgnoreList(actorUuid=" + this.actorUuid + ", ignoreUuidList=" + this.ignoreUuidList + ")";
    }

    /**
     * List.hashCode depends on the elements in order, so lists with the same uuids in a different
     * order usually hash differently and are not equal.
     */
    public int hashCode() {
        int result = this.actorUuid.hashCode();
        result = result * 31 + (this.ignoreUuidList == null ? 0 : this.ignoreUuidList.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof NotificationIgnoreList)) {
                return false;
            } else {
                NotificationIgnoreList that = (NotificationIgnoreList)other;
                if (!Intrinsics.areEqual(this.actorUuid, that.actorUuid)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.ignoreUuidList, that.ignoreUuidList)) {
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
        out.writeString(this.actorUuid);
        out.writeStringList(this.ignoreUuidList);
    }
}
