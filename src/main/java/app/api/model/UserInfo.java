/*
 * Holds a user's profile as read from JSON: birthday, email, first and last name, a group list and
 * a numeric weight. It implements Parcelable by writing the five strings and the string list in
 * declaration order, followed by the long, and CREATOR reads them back in that order into the
 * checked constructor. The no-argument and masked constructors supply empty strings, an empty list
 * and 0 for omitted values. Equality and hashing cover all six fields.
 */
package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UserInfo implements Parcelable {
    @SerializedName("birthday")
    private final String birthday;
    @SerializedName("email")
    private final String email;
    @SerializedName("first_name")
    private final String firstName;
    @SerializedName("groups")
    private final List<String> groups;
    @SerializedName("last_name")
    private final String lastName;
    @SerializedName("weight")
    private final long weight;

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are read left to right: birthday, email, first name, the group list via
            // createStringArrayList, last name, then the long weight. A null string or list read
            // back makes the constructor throw.
            return new UserInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readString(), parcel.readLong());
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    public UserInfo() {
        // Mask 63 sets all six bits, so every field takes its default: empty strings, the list
        // from emptyList() and a weight of 0.
        this(null, null, null, null, null, 0L, 63, null);
    }

    /**
     * The five reference parameters must be non-null; weight is a primitive and takes any long
     * unchecked.
     */
    public UserInfo(String birthday, String email, String first_name, List<String> userGroups, String last_name, long weight) {
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(first_name, "first_name");
        Intrinsics.checkNotNullParameter(userGroups, "userGroups");
        Intrinsics.checkNotNullParameter(last_name, "last_name");
        this.birthday = birthday;
        this.email = email;
        this.firstName = first_name;
        this.groups = userGroups;
        this.lastName = last_name;
        this.weight = weight;
    }

    // Fills in the default for each parameter whose bit is set in i.
    public UserInfo(String str, String str2, String str3, List list, String str4, long j, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits map in parameter order: 1 birthday, 2 email, 4 first name, 8 groups, 16 last name,
        // 32 weight. Example: mask 40 (8 + 32) keeps the four strings given but sets an empty
        // group list and a weight of 0.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list, (i & 16) != 0 ? "" : str4, (i & 32) != 0 ? 0L : j);
    }

    public final String getBirthday() {
        return birthday;
    }

    public final String getEmail() {
        return email;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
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
        if (!(other instanceof UserInfo)) {
            return false;
        }
        UserInfo that = (UserInfo) other;
        if (!Intrinsics.areEqual(this.birthday, that.birthday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, that.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, that.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groups, that.groups)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, that.lastName)) {
            return false;
        }
        if (this.weight != that.weight) {
            return false;
        }
        return true;
    }

    public final List<String> getGroups() {
        return groups;
    }

    public final long getWeight() {
        return this.weight;
    }

    @Override
    public int hashCode() {
        // Mixes the five reference hashes with multiplier 31 in declaration order and adds
        // Long.hashCode of the weight last, matching the fields equals compares.
        return ((((this.birthday.hashCode() * 31 + this.email.hashCode()) * 31 + this.firstName.hashCode()) * 31 + this.groups.hashCode()) * 31 + this.lastName.hashCode()) * 31 + Long.hashCode(this.weight);
    }

    @Override
    public String toString() {
        // The text begins with UInfo rather than the class name and labels the group list as
        // userGroups, so searches of logged output must use those labels.
        return "UInfo(birthday=" + this.birthday + ", email=" + this.email + ", first_name=" + this.firstName + ", userGroups=" + this.groups + ", last_name=" + this.lastName + ", weight=" + this.weight + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.birthday);
        out.writeString(this.email);
        out.writeString(this.firstName);
        // writeStringList pairs with createStringArrayList in CREATOR; both keep the list's
        // position between the first and last name.
        out.writeStringList(this.groups);
        out.writeString(this.lastName);
        out.writeLong(this.weight);
    }
}
