/*
 * Immutable account record that Gson fills from the JSON keys named in its @SerializedName
 * annotations and that Android moves between components as a Parcelable. writeToParcel and
 * CREATOR's createFromParcel must use the same field order, and a 0/1 int marks whether uinfo is
 * present. A Kotlin-style mask constructor supplies defaults. equals and hashCode cover all ten
 * fields, so two records that differ only in sequence are unequal.
 */
package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActorRecord implements Parcelable {
  @SerializedName("actor_type")
  private final String actorType;

  @SerializedName("created")
  private final String created;

  @SerializedName("initial_key")
  private final String initialKey;

  @SerializedName("is_admin")
  private final boolean isAdmin;

  @SerializedName("root")
  private final boolean root;

  @SerializedName("root_perms_signature")
  private final String rootPermsSignature;

  @SerializedName("secondary_keys")
  private final String secondaryKeys;

  @SerializedName("uinfo")
  private final UserInfo uinfo;

  @SerializedName("uuid")
  private final String uuid;

  private final int sequence;

  /**
   * Android finds this field by name to rebuild records from a Parcel, so it must stay public,
   * static and named CREATOR.
   */
  public static final Parcelable.Creator<ActorRecord> CREATOR = new ActorRecordCreator();

  private static final class ActorRecordCreator implements Parcelable.Creator<ActorRecord> {
    @Override
    public final ActorRecord createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Reads in exactly the order writeToParcel writes: three strings, two ints read as booleans,
      // two strings, a presence flag with an optional UserInfo, then a string and an int.
      // Reordering either side shifts every later read. Any nonzero int comes back as true.
      return new ActorRecord(parcel.readString(), parcel.readString(), parcel.readString(),
          parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(),
          (UserInfo) (parcel.readInt() == 0 ? null : UserInfo.CREATOR.createFromParcel(parcel)),
          parcel.readString(), parcel.readInt());
    }

    @Override
    public final ActorRecord[] newArray(int size) {
      return new ActorRecord[size];
    }
  }

  public ActorRecord() {
    // 1023 is 0b1111111111 and sets all ten mask bits, so every field takes its default: "" for
    // actorType, created and uuid, false for both flags, null for the optional fields, and the
    // fixed sequence default.
    this(null, null, null, false, false, null, null, null, null, 0, 1023, null);
  }

  public ActorRecord(String actor_type, String created, String initialKey, boolean isAdmin,
      boolean root, String rootPermsSignature, String secondaryKeys, UserInfo uinfo, String uuid,
      int sequence) {
    // Only these three are rejected when null; hashCode and isUuidEmpty dereference them without
    // checks and rely on this.
    Intrinsics.checkNotNullParameter(actor_type, "actor_type");
    Intrinsics.checkNotNullParameter(created, "created");
    Intrinsics.checkNotNullParameter(uuid, "uuid");
    this.actorType = actor_type;
    this.created = created;
    this.initialKey = initialKey;
    this.isAdmin = isAdmin;
    this.root = root;
    this.rootPermsSignature = rootPermsSignature;
    this.secondaryKeys = secondaryKeys;
    this.uinfo = uinfo;
    this.uuid = uuid;
    this.sequence = sequence;
  }

  public final int getSequence() {
    return this.sequence;
  }

  public ActorRecord(String actorText, String userInfoText, String initialKeyText, boolean isAdmin,
      boolean root, String rootSignature, String secondaryKeysText, UserInfo parsedUInfo,
      String uuidStr, int sequence, int $mask, DefaultConstructorMarker constructorMarker) {
    // Bit n of $mask, counting from 0, replaces argument n with its default, and a clear bit keeps
    // the passed value. The first, second (stored as created) and ninth arguments default to ""
    // rather than null because the constructor this delegates to throws on null for them. Example:
    // mask 257 (0b100000001) replaces only the first and ninth arguments.
    this(
        (($mask & 0b1) != 0) ? "" : actorText,
        (($mask & 0b10) != 0) ? "" : userInfoText,
        (($mask & 0b100) != 0) ? null : initialKeyText,
        (($mask & 0b1000) != 0) ? false : isAdmin,
        (($mask & 0b10000) != 0) ? false : root,
        (($mask & 0b100000) != 0) ? null : rootSignature,
        (($mask & 0b1000000) != 0) ? null : secondaryKeysText,
        (($mask & 0b10000000) != 0) ? null : parsedUInfo,
        (($mask & 0b100000000) != 0) ? "" : uuidStr,
        (($mask & 0b1000000000) != 0) ? 4830161 : sequence);
  }

  public final String getActorType() {
    return this.actorType;
  }

  public final String getCreated() {
    return this.created;
  }

  public final String getInitialKey() {
    return this.initialKey;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    // Returns true at once for the same instance. Otherwise fields are compared in declaration
    // order and the first difference returns false; Intrinsics.areEqual counts two nulls as equal,
    // which the nullable fields need.
    if(this == other) return true;
    if((other instanceof ActorRecord) == false) return false;
      if((Intrinsics.areEqual(this.actorType, ((ActorRecord)other).actorType)) == false) {
        return false;
      } else if((Intrinsics.areEqual(this.created, ((ActorRecord)other).created)) == false) {
        return false;
      } else if((Intrinsics.areEqual(this.initialKey, ((ActorRecord)other).initialKey)) == false) {
        return false;
      } else if(this.isAdmin != ((ActorRecord)other).isAdmin) {
        return false;
      } else if(this.root != ((ActorRecord)other).root) {
        return false;
      } else if((Intrinsics.areEqual(this.rootPermsSignature, ((ActorRecord)other).rootPermsSignature))
          == false) {
        return false;
      } else if((Intrinsics.areEqual(this.secondaryKeys, ((ActorRecord)other).secondaryKeys)) == false) {
        return false;
      } else if((Intrinsics.areEqual(this.uinfo, ((ActorRecord)other).uinfo)) == false) {
        return false;
      } else if((Intrinsics.areEqual(this.uuid, ((ActorRecord)other).uuid)) == false) {
        return false;
      } else if(this.sequence != ((ActorRecord)other).sequence) {
        return false;
      }
      else return true;
    }

  public final boolean isRoot() {
    return this.root;
  }

  public final String getRootPermsSignature() {
    return this.rootPermsSignature;
  }

  @Override
  public int hashCode() {
    // Folds the fields in the same order equals compares them, multiplying by 31 at each step.
    // Null optional fields and false flags add 0 and true flags add 1, so records equal under
    // equals get the same hash.
    int result = this.actorType.hashCode();
    result = result * 31 + this.created.hashCode();
    result = result * 31 + ((this.initialKey != null) ? this.initialKey.hashCode() : 0);
    result = result * 31 + (this.isAdmin ? 1 : 0);
    result = result * 31 + (this.root ? 1 : 0);
    result = result * 31 + ((this.rootPermsSignature != null) ? this.rootPermsSignature.hashCode() : 0);
    result = result * 31 + ((this.secondaryKeys != null) ? this.secondaryKeys.hashCode() : 0);
    result = result * 31 + ((this.uinfo != null) ? this.uinfo.hashCode() : 0);
    result = result * 31 + this.uuid.hashCode();
    result = result * 31 + Integer.hashCode(this.sequence);
    return result;
  }

  public final String getSecondaryKeys() {
    return this.secondaryKeys;
  }

  public final UserInfo getUinfo() {
    return this.uinfo;
  }

  public final String getUuid() {
    return this.uuid;
  }

  public final boolean isUuidEmpty() {
    // True only for the "" that the mask constructor gives uuid as its default; uuid cannot be
    // null here.
    return this.uuid.length() == 0;
  }

  public final boolean isAdmin() {
    return this.isAdmin;
  }

  @Override
  public String toString() {
    // Shows only the first and last names joined by a space, and a record without uinfo prints as
    // an empty string.
    if(this.uinfo == null) {
      return "";
    }
    return this.uinfo.getFirstName() + " " + this.uinfo.getLastName();
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeString(this.actorType);
    out.writeString(this.created);
    out.writeString(this.initialKey);
    out.writeInt(this.isAdmin ? 1 : 0);
    out.writeInt(this.root ? 1 : 0);
    out.writeString(this.rootPermsSignature);
    out.writeString(this.secondaryKeys);
    // The 0 or 1 written first tells createFromParcel whether a nested UserInfo follows; nothing
    // else is written for null.
    if(this.uinfo == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      this.uinfo.writeToParcel(out, flags);
    }
    out.writeString(this.uuid);
    out.writeInt(this.sequence);
  }
}
