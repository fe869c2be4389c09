/*
 * Parcelable base for entity parameter types; its parcel form is a single int with no field data.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public class Params implements Parcelable {
    public static final Parcelable.Creator<Params> CREATOR = new ParamsCreator();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The only value written; ParamsCreator reads and discards it so that later reads stay
        // aligned.
        out.writeInt(1);
    }

    public static final class ParamsCreator implements Parcelable.Creator<Params> {
        public Params createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new Params();
        }

        public Params[] newArray(int i) {
            return new Params[i];
        }
    }
}
