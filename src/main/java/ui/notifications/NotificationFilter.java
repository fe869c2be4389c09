/*
 * Holds notification-list filter state that can be carried in an Android Parcel: a page number,
 * four boolean switches and an ignore list. writeToParcel and FilterCreator.createFromParcel must
 * handle the fields in the same order (page, viewed, unseen, today, before, then the ignore list's
 * own encoding), or values shift into the wrong fields on reading. Equality and hashing cover all
 * six fields.
 */
package ui.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import app.model2.NotificationIgnoreList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationFilter implements Parcelable {
    /**
     * Android looks up the CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<NotificationFilter> CREATOR = new FilterCreator();
    private int currentPage;
    private boolean viewed;
    private boolean unseen;
    private boolean today ;
    private boolean before;
    /**
     * Never null: the main constructor rejects null, and the defaulting constructor builds a fresh
     * list.
     */
    private final NotificationIgnoreList ignore;

    static final class FilterCreator implements Parcelable.Creator<NotificationFilter> {
        FilterCreator() {
        }

        @Override
        public final NotificationFilter createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int page = parcel.readInt();
            // Booleans travel as ints, and any nonzero value reads back as true.
            boolean viewed_ = parcel.readInt() == 0 ? false : true;
            boolean unseen_ = parcel.readInt() == 0 ? false : true;
            boolean today_ = parcel.readInt() == 0 ? false : true;
            boolean before_ = parcel.readInt() == 0 ? false : true;
            // Reads the ignore list last, through its own creator, to match the final step of
            // writeToParcel.
            return new NotificationFilter(page, viewed_, unseen_, today_, before_, NotificationIgnoreList.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final NotificationFilter[] newArray(int size) {
            // Every slot of the new array starts out null.
            NotificationFilter[] result = new NotificationFilter[size];
            return result;
        }
    }
    public NotificationFilter() {
        // Mask 63 sets all six bits, so every field takes its default: page 0, all four switches
        // false, and a new NotificationIgnoreList built from its own defaults.
        this(0, false, false, false, false, null, 63, null);
    }

    public NotificationFilter(int currentPage, boolean viewed, boolean unseen, boolean today, boolean before, NotificationIgnoreList ignore) {
        Intrinsics.checkNotNullParameter(ignore, "ignore");
        this.currentPage = currentPage;
        this.viewed = viewed;
        this.unseen = unseen;
        this.today = today;
        this.before = before;
        this.ignore = ignore;
    }

    public NotificationFilter(int currentPage, boolean viewed, boolean unseen, boolean today, boolean before, NotificationIgnoreList ignore, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1 through 32 each replace the matching argument, in declaration order, with a
        // default. The tests for bits 8 and 16 are written inverted but act the same way, forcing
        // today and before to false when set. Example: mask 3 resets page to 0 and viewed to false
        // and keeps the rest.
        this((mask & 1) != 0 ? 0 : currentPage, (mask & 2) != 0 ? false : viewed, (mask & 4) != 0 ? false : unseen, (mask & 8) == 0 ? today : false, !((mask & 16) != 0) ? before : false, (mask & 32) != 0 ? new NotificationIgnoreList(null, null, 3, null) : ignore);
    }

    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final boolean isAlwaysEnabled() {
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationFilter)) {
            return false;
        }
        NotificationFilter notificationFilter = (NotificationFilter)other;
        if (this.currentPage != notificationFilter.currentPage) {
            return false;
        }
        if (this.viewed != notificationFilter.viewed) {
            return false;
        }
        if (this.unseen != notificationFilter.unseen) {
            return false;
        }
        if (this.today  != notificationFilter.today ) {
            return false;
        }
        if (this.before != notificationFilter.before) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ignore, notificationFilter.ignore)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int page = this.currentPage;
        int viewedHash = this.viewed ? 1 : 0;
        int unseenHash = this.unseen ? 1 : 0;
        int todayHash = this.today ? 1 : 0;
        int beforeHash = this.before ? 1 : 0;
        // Example: page 2 with only viewed set gives 63 after the first step, then 63·31⁴ =
        // 58181823 before the ignore list's hash is added; larger values wrap silently on int
        // overflow.
        return ((((page * 31 + viewedHash) * 31 + unseenHash) * 31 + todayHash) * 31 + beforeHash) * 31 + this.ignore.hashCode();
    }

    @Override
    public String toString() {
        return "NotificationFilter(currentPage=" + this.currentPage + ", viewed=" + this.viewed + ", unseen=" + this.unseen + ", today=" + this.today + ", before=" + this.before + ", ignore=" + this.ignore + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.currentPage);
        out.writeInt(this.viewed ? 1 : 0);
        out.writeInt(this.unseen ? 1 : 0);
        out.writeInt(this.today  ? 1 : 0);
        out.writeInt(this.before ? 1 : 0);
        // Passes flags on so the nested write sees the same options as this one.
        this.ignore.writeToParcel(out, flags);
    }
}
