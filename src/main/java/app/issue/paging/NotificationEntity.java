/*
 * Holds the four string fields of a notification's entity, read from JSON by Gson under snake_case
 * keys and passed between Android components as a Parcelable. Every constructor path ends in the
 * four-argument one, which rejects nulls, so equals, hashCode and toString can use the fields
 * directly. The no-argument form fills each field with an empty string through the mask
 * constructor.
 */
package app.issue.paging;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationEntity implements Parcelable {

  @SerializedName("entity_type")
  private final String entityType;

  @SerializedName("parent")
  private final String parent;

  @SerializedName("title")
  private final String title;

  @SerializedName("uuid")
  private final String uuid;

  public static final Parcelable.Creator<NotificationEntity> CREATOR =
      new Parcelable.Creator<NotificationEntity>() {
        @Override
        public final NotificationEntity createFromParcel(Parcel parcel) {
          Intrinsics.checkNotNullParameter(parcel, "parcel");
          // Reads the strings in the order writeToParcel writes them, which is the constructor's
          // order (entityType, parent, uuid, title) rather than the field order. A null string
          // from the parcel makes the constructor throw.
          return new NotificationEntity(parcel.readString(), parcel.readString(),
                                        parcel.readString(), parcel.readString());
        }

        @Override
        public final NotificationEntity[] newArray(int size) {
          return new NotificationEntity[size];
        }
      };

  public NotificationEntity() {
    this((String) null, (String) null, (String) null, (String) null, 15,
         (DefaultConstructorMarker) null);
  }

  public NotificationEntity(String entityType, String parent, String uuid,
                            String title) {
    Intrinsics.checkNotNullParameter(entityType, "entity_type");
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(uuid, "uuid");
    Intrinsics.checkNotNullParameter(title, "title");
    this.entityType = entityType;
    this.parent = parent;
    this.uuid = uuid;
    this.title = title;
  }

  public NotificationEntity(String entityType, String parent, String uuid, String title,
                            int mask, DefaultConstructorMarker marker) {
    // Each mask bit replaces one argument with an empty string: 1 entityType, 2 parent, 4 uuid, 8
    // title. Mask 15 empties all four; mask 5 empties entityType and uuid and keeps parent and
    // title.
    this((mask & 1) != 0 ? "" : entityType, (mask & 2) != 0 ? "" : parent, (mask & 4) != 0 ? "" : uuid,
         (mask & 8) != 0 ? "" : title);
  }

  public final String getEntityType() {
    return this.entityType;
  }

  public final String getParent() {
    return this.parent;
  }

  public final String getTitle() {
    return this.title;
  }

  public final String getUuid() {
    return this.uuid;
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
    if (!(object instanceof NotificationEntity)) {
      return false;
    }
    NotificationEntity notificationEntity = (NotificationEntity) object;
    return Intrinsics.areEqual(this.entityType, notificationEntity.entityType) &&
        Intrinsics.areEqual(this.parent, notificationEntity.parent) &&
        Intrinsics.areEqual(this.uuid, notificationEntity.uuid) &&
        Intrinsics.areEqual(this.title, notificationEntity.title);
  }

  @Override
  public int hashCode() {
    // Mixes the same four fields as equals with the factor 31, so equal entities give equal
    // hashes.
    return (((((this.entityType.hashCode() * 31) + this.parent.hashCode()) * 31) + this.uuid.hashCode()) * 31) + this.title.hashCode();
  }

  @Override
  public String toString() {
    return "NotificationEntity(entity_type=" + this.entityType +
           ", parent=" + this.parent + ", uuid=" + this.uuid +
           ", title=" + this.title + ')';
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "out");
    // The parcel carries no field names, so any change to this order needs the same change in
    // CREATOR.
    parcel.writeString(this.entityType);
    parcel.writeString(this.parent);
    parcel.writeString(this.uuid);
    parcel.writeString(this.title);
  }
}
