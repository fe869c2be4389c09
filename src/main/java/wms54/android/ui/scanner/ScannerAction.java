/*
 * Parcelable enum with the single action GET_CONFIG. writeToParcel stores the constant's name and
 * CREATOR reads it back with valueOf, so the writer and the reader must share the same constant
 * names.
 */
package wms54.android.ui.scanner;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public enum ScannerAction implements Parcelable {
    GET_CONFIG;

    public static final Parcelable.Creator<ScannerAction> CREATOR = new ScannerActionCreator();

    private static final class ScannerActionCreator implements Parcelable.Creator<ScannerAction> {
        @Override
        public ScannerAction createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A name that matches no constant makes valueOf throw IllegalArgumentException, and a
            // null string makes it throw NullPointerException.
            return ScannerAction.valueOf(parcel.readString());
        }

        @Override
        public ScannerAction[] newArray(int size) {
            return new ScannerAction[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name());
    }
}
