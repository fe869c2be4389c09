/*
 * Parcelable base record that holds actor, timestamps, type, file, params, parent, user info and
 * uuid. Its constructors fill defaults from a bit mask. The getters are the only read path:
 * writeToParcel reads through them, so a subclass that overrides them parcels its own values.
 * EntityCreator reads the same sequence back into a plain Entity.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import app.api.model.UserInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base for the model types; subclasses pass mask 511 here and return their own fields from
 * overridden getters. The fields here are transient, so Gson fills only the subclasses' ones.
 */
public class Entity implements Parcelable {
    /**
     * Android's Parcelable mechanism looks up a field with the name CREATOR to rebuild instances.
     */
    public static final Parcelable.Creator<Entity> CREATOR = new EntityCreator();

    private transient final String actor;

    private transient final String created;

    private transient final String entityType;

    private transient String file;

    private transient final String modified;

    private transient final Params params;

    private transient String parent;

    private transient final UserInfo uinfo;

    private transient final String uuid;

    /**
     * Mask 511 sets all nine bits: actor, entity type, file, modified, parent and uuid become "",
     * params becomes a new Params, and created and uinfo become null.
     */
    public Entity() {
        this((String) null, (String) null, (String) null, (String) null, (String) null, (Params) null, (String) null, (UserInfo) null, (String) null, 511, (DefaultConstructorMarker) null);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * created, file, params and uinfo may be null; the other five strings are checked and throw if
     * null.
     */
    public Entity(String actor, String created, String entity_type, String file, String modified, Params params, String parent, UserInfo uinfo, String uuid) {
        Intrinsics.checkNotNullParameter(actor, "actor");
        Intrinsics.checkNotNullParameter(entity_type, "entity_type");
        Intrinsics.checkNotNullParameter(modified, "modified");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.actor = actor;
        this.created = created;
        this.entityType = entity_type;
        this.file = file;
        this.modified = modified;
        this.params = params;
        this.parent = parent;
        this.uinfo = uinfo;
        this.uuid = uuid;
    }

    /**
     * Bit n (1, 2, 4 ... 256) selects the default for the nth argument. created and uinfo default
     * to null, params to new Params(), and the rest to "". For example, mask 9 defaults actor and
     * file and keeps the other arguments as passed.
     */
    public Entity(String actor, String created, String entity_type, String file, String str, Params params1, String str2, UserInfo userInfo, String str3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : actor, (i & 2) == 0 ? created : null, (i & 4) != 0 ? "" : entity_type, (i & 8) != 0 ? "" : file, (i & 16) != 0 ? "" : str, (i & 32) != 0 ? new Params() : params1, (i & 64) != 0 ? "" : str2, (i & 128) == 0 ? userInfo : null, (i & 256) == 0 ? str3 : "");
    }

    public String getActor() {
        return this.actor;
    }

    public String getCreated() {
        return this.created;
    }

    public String getEntityType() {
        return this.entityType;
    }

    public String getFile() {
        return this.file;
    }

    public void setFile(String str) {
        this.file = str;
    }

    public String getModified() {
        return this.modified;
    }

    public Params getParams() {
        return this.params;
    }

    public String getParent() {
        return this.parent;
    }

    public UserInfo getUinfo() {
        return this.uinfo;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setParent(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.parent = str;
    }

    /**
     * The write order must match EntityCreator's read order exactly; reordering any write shifts
     * every later field.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(getActor());
        out.writeString(getCreated());
        out.writeString(getEntityType());
        out.writeString(getFile());
        out.writeString(getModified());
        out.writeParcelable(getParams(), flags);
        out.writeString(getParent());
        // uinfo is nullable, so a 0/1 flag int goes before its data and tells the reader whether
        // to decode it.
        UserInfo userInfo = getUinfo();
        if (userInfo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            userInfo.writeToParcel(out, flags);
        }
        out.writeString(getUuid());
    }

    public static final class EntityCreator implements Parcelable.Creator<Entity> {
        /**
         * Java evaluates arguments left to right, so the reads run in the written order. A null
         * read for actor, entity type, modified, parent or uuid makes the constructor throw.
         */
        public Entity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Entity entity = new Entity(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (Params) parcel.readParcelable(Entity.class.getClassLoader()), parcel.readString(), parcel.readInt() == 0 ? null : UserInfo.CREATOR.createFromParcel(parcel), parcel.readString());
            return entity;
        }

        public Entity[] newArray(int i) {
            return new Entity[i];
        }
    }
}
