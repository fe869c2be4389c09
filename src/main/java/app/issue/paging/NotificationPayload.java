/*
 * Carries a notification's extra data (service domain, author, description and nested entity),
 * mapped by Gson and passed between Android components as a Parcelable. Parceling is nested:
 * writeToParcel writes the author and the entity through their own writeToParcel. CREATOR reads
 * them back with their CREATORs at the same points in the stream, so the read and write orders of
 * all three classes must stay in step. All four fields are non-null after any constructor, and
 * setAuthor, which can swap the author later, keeps that rule.
 */
package app.issue.paging;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationPayload implements Parcelable {

  @SerializedName("description")
  private final String description;

  @SerializedName("author")
  private PersonName author;

  @SerializedName("service_domain")
  private final String serviceDomain;

  @SerializedName("entity")
  private final NotificationEntity entity;

  public static final Parcelable.Creator<NotificationPayload> CREATOR =
      new Parcelable.Creator<NotificationPayload>() {
        @Override
        public final NotificationPayload createFromParcel(Parcel parcel) {
          Intrinsics.checkNotNullParameter(parcel, "parcel");
          String serviceDomain = parcel.readString();
          Parcelable.Creator<PersonName> authorCreator = PersonName.CREATOR;
          // PersonName.CREATOR reads the next two strings from this parcel, just after the service
          // domain, matching the author that writeToParcel writes second.
          PersonName author = authorCreator.createFromParcel(parcel);
          String description = parcel.readString();
          Parcelable.Creator<NotificationEntity> entityCreator = NotificationEntity.CREATOR;
          return new NotificationPayload(serviceDomain, author,
                                         description, entityCreator.createFromParcel(parcel));
        }

        @Override
        public final NotificationPayload[] newArray(int size) {
          return new NotificationPayload[size];
        }
      };

  public NotificationPayload() {
    // Mask 15 gives empty strings for both texts, a PersonName with two empty names and a
    // NotificationEntity with four empty fields.
    this((String) null, (PersonName) null, (String) null, (NotificationEntity) null, 15,
         (DefaultConstructorMarker) null);
  }

  public NotificationPayload(String serviceDomain, PersonName author,
                             String description,
                             NotificationEntity entity) {
    Intrinsics.checkNotNullParameter(serviceDomain, "service_domain");
    Intrinsics.checkNotNullParameter(author, "author");
    Intrinsics.checkNotNullParameter(description, "description");
    Intrinsics.checkNotNullParameter(entity, "entity");
    this.serviceDomain = serviceDomain;
    this.author = author;
    this.description = description;
    this.entity = entity;
  }

  public NotificationPayload(String serviceDomain, PersonName author, String description, NotificationEntity entity,
                             int mask, DefaultConstructorMarker marker) {
    // Bits 1 and 4 replace the service domain and the description with empty strings. Bit 2
    // replaces the author with a new empty PersonName, and bit 8 replaces the entity with a new
    // empty NotificationEntity, each built through its own mask constructor.
    this((mask & 1) != 0 ? "" : serviceDomain, (mask & 2) != 0 ? new PersonName((String) null, (String) null, 3, (DefaultConstructorMarker) null) : author,
         (mask & 4) != 0 ? "" : description, (mask & 8) != 0 ? new NotificationEntity((String) null, (String) null, (String) null, (String) null, 15,
                                                                         (DefaultConstructorMarker) null) : entity);
  }

  public final PersonName getAuthor() {
    return this.author;
  }

  public final String getDescription() {
    return this.description;
  }

  public final NotificationEntity getEntity() {
    return this.entity;
  }

  public final String getServiceDomain() {
    return this.serviceDomain;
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
    if (!(object instanceof NotificationPayload)) {
      return false;
    }
    NotificationPayload notificationPayload = (NotificationPayload) object;
    return Intrinsics.areEqual(this.serviceDomain, notificationPayload.serviceDomain) &&
        Intrinsics.areEqual(this.author, notificationPayload.author) &&
        Intrinsics.areEqual(this.description, notificationPayload.description) &&
        Intrinsics.areEqual(this.entity, notificationPayload.entity);
  }

  public final void setAuthor(PersonName personName) {
    // Rejects null so that hashCode and writeToParcel can keep calling methods on author.
    Intrinsics.checkNotNullParameter(personName, "<set-?>");
    this.author = personName;
  }

  @Override
  public int hashCode() {
    // Uses the fields equals compares, in the same order; author and entity add their own hashes.
    return (((((this.serviceDomain.hashCode() * 31) + this.author.hashCode()) * 31) + this.description.hashCode()) * 31) + this.entity.hashCode();
  }

  @Override
  public String toString() {
    // The author part shows PersonName's default Object text, since PersonName does not print its
    // names.
    return "domain: " + this.serviceDomain + ", author: " + this.author +
           ", description: " + this.description +
           ", entity: " + this.entity;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "out");
    parcel.writeString(this.serviceDomain);
    this.author.writeToParcel(parcel, flags);
    parcel.writeString(this.description);
    this.entity.writeToParcel(parcel, flags);
  }
}
