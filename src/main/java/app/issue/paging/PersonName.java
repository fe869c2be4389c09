/*
 * Holds a person's first and last name as non-null strings and passes them between Android
 * components as a Parcelable, writing the first name and then the last. Every constructor ends in
 * the two-argument one, which rejects nulls, so hashCode and isEmptyOrUnknown can call methods on
 * both names. The no-argument form gives two empty names.
 */
package app.issue.paging;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PersonName implements Parcelable {

  private final String firstName;

  private final String lastName;

  public static final Parcelable.Creator<PersonName> CREATOR =
      new Parcelable.Creator<PersonName>() {
        @Override
        public final PersonName createFromParcel(Parcel parcel) {
          Intrinsics.checkNotNullParameter(parcel, "parcel");
          return new PersonName(parcel.readString(), parcel.readString());
        }

        @Override
        public final PersonName[] newArray(int size) {
          return new PersonName[size];
        }
      };

  public PersonName() {
    this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
  }

  public PersonName(String firstName, String lastName) {
    Intrinsics.checkNotNullParameter(firstName, "first_name");
    Intrinsics.checkNotNullParameter(lastName, "last_name");
    this.firstName = firstName;
    this.lastName = lastName;
  }

  public PersonName(String firstName, String lastName, int mask,
                    DefaultConstructorMarker marker) {
    // Bit 1 empties the first name and bit 2 the last; mask 3 empties both.
    this((mask & 1) != 0 ? "" : firstName, (mask & 2) != 0 ? "" : lastName);
  }

  public final String getFirstName() {
    return this.firstName;
  }

  public final String getLastName() {
    return this.lastName;
  }

  /**
   * True when both names are empty, or when the first name is exactly "Unknown" whatever the last
   * name is. ("", "") and ("Unknown", "B") give true; ("", "B") gives false.
   */
  public final boolean isEmptyOrUnknown() {
    return (this.firstName.length() == 0 && this.lastName.length() == 0) ||
           Intrinsics.areEqual(this.firstName, "Unknown");
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof PersonName)) {
      return false;
    }
    PersonName personName = (PersonName) object;
    return Intrinsics.areEqual(this.firstName, personName.firstName) &&
        Intrinsics.areEqual(this.lastName, personName.lastName);
  }

  @Override
  public int hashCode() {
    return (this.firstName.hashCode() * 31) + this.lastName.hashCode();
  }

  @Override
  public String toString() {
    // Prints Object's class-and-hash text, not the names.
    return super.toString();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "out");
    // CREATOR reads the two strings back in this same order.
    parcel.writeString(this.firstName);
    parcel.writeString(this.lastName);
  }
}
