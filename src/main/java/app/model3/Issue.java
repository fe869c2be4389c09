/*
 * Parcelable issue record that, like the other Entity subclasses, keeps its own copies of the base
 * fields and overrides the getters to return them. It adds a list of EntityFile attachments, an
 * IssueParamsBuilder and the issue's position in a response. Besides field-by-field equals,
 * hashCode and toString, it answers three queries: whether it is assigned to a user, whether it
 * relates to a vector uuid, and whether it is complete. Its writeToParcel and IssueCreator define
 * their own layout, separate from Entity's.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.api.model.EntityFile;
import app.api.model.UserInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Issue extends Entity {
    /**
     * Shadows Entity.CREATOR, so lookups on Issue find IssueCreator.
     */
    public static final Parcelable.Creator<Issue> CREATOR = new IssueCreator();

    /**
     * These fields are set in the constructor; of them, only parent3 also has a setter.
     */
    private final String actor3;
    private final String created3;
    private final String entityType3;
    private final IssueParamsBuilder entityParams;
    private int indexInResponse;

    private final String modified3;


    private final UserInfo uinfo3;

    private final String uuid3;

    private String file3;
    private List<EntityFile> files;


    private String parent3;

    /**
     * file and files are the only object arguments not null-checked; both parcel methods
     * treat uinfo as always present.
     */
    public Issue(int indexInResponse, String actor, String created, String entity_type, String file, List<EntityFile> files, String modified, IssueParamsBuilder entityParams, String parent, UserInfo uinfo, String uuid) {
        // Passes mask 511 so the transient base fields get their defaults. The values Issue
        // reports come from its own fields through the overriding getters, except getParams, which
        // still returns the base default Params.
        super((String) null, (String) null, (String) null, (String) null, (String) null, (Params) null, (String) null, (UserInfo) null, (String) null, 511, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(actor, "actor");
        Intrinsics.checkNotNullParameter(created, "created");
        Intrinsics.checkNotNullParameter(entity_type, "entity_type");
        Intrinsics.checkNotNullParameter(modified, "modified");
        Intrinsics.checkNotNullParameter(entityParams, "entityParams");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(uinfo, "uinfo");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.indexInResponse = indexInResponse;
        this.actor3 = actor;
        this.created3 = created;
        this.entityType3 = entity_type;
        this.file3 = file;
        this.files = files;
        this.modified3 = modified;
        this.entityParams = entityParams;
        this.parent3 = parent;
        this.uinfo3 = uinfo;
        this.uuid3 = uuid;
    }


    @Override
    public String getActor() {
        return this.actor3;
    }

    public String getCreated() {
        return this.created3;
    }

    public String getEntityType() {
        return this.entityType3;
    }

    public String getParent() {
        return this.parent3;
    }

    /**
     * Checks indexInResponse first, then every field in declaration order through the getters,
     * comparing files directly.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Issue)) {
            return false;
        }
        Issue issue = (Issue) other;
        if (this.indexInResponse != issue.indexInResponse) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getActor(), issue.getActor())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getCreated(), issue.getCreated())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getEntityType(), issue.getEntityType())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getFile(), issue.getFile())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.files, issue.files)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getModified(), issue.getModified())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getEntityParams(), issue.getEntityParams())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getParent(), issue.getParent())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getUinfo(), issue.getUinfo())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getUuid(), issue.getUuid())) {
            return false;
        }
        return true;
    }

    public UserInfo getUinfo() {
        return this.uinfo3;
    }

    public String getUuid() {
        return this.uuid3;
    }

    /**
     * Starts from indexInResponse and folds in each field with a multiplier of 31. file and files
     * hash as 0 when null, while uinfo, the entity params and the strings are hashed directly, as
     * the constructor requires them non-null.
     */
    public int hashCode() {
        int result = this.indexInResponse;
        result = result * 31 + this.getActor().hashCode();
        result = result * 31 + this.getCreated().hashCode();
        result = result * 31 + this.getEntityType().hashCode();
        int filesHash = 0;
        int fileHash;
        if (this.getFile() == null) {
            fileHash = 0;
        } else {
            fileHash = this.getFile().hashCode();
        }

        result = result * 31 + fileHash;
        List<EntityFile> fileList = this.files;
        if (fileList != null) {
            filesHash = fileList.hashCode();
        }

        return (((((result * 31 + filesHash) * 31 + this.getModified().hashCode()) * 31 + this.getEntityParams().hashCode()) * 31 + this.getParent().hashCode()) * 31 + this.getUinfo().hashCode()) * 31 + this.getUuid().hashCode();
    }

    public void setParent(String parent) {
        Intrinsics.checkNotNullParameter(parent, "<set-?>");
        this.parent3 = parent;
    }

    /**
     * Returns true when the assigned-user list contains meUuid or the actor is meUuid. The list is
     * read twice and must be non-null for either test to run; when it is null, the result is false
     * even if meUuid is the actor. Any exception is printed and also yields false.
     */
    public final boolean isAssignedTo(String meUuid) {
        Intrinsics.checkNotNullParameter(meUuid, "meUuid");
        boolean assigned = false;

        try {
            if (this.getEntityParams().getAssignedUsers() != null) {
                List<String> assignedUsers = this.getEntityParams().getAssignedUsers();
                Intrinsics.checkNotNull(assignedUsers);
                if (assignedUsers.contains(meUuid) || Intrinsics.areEqual(this.getActor(), meUuid)) {
                    assigned = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return assigned;
    }

    /**
     * True when either the vector or the parent equals vectorUuid.
     */
    public final boolean isRelatedTo(String vectorUuid) {
        Intrinsics.checkNotNullParameter(vectorUuid, "vectorUuid");
        // Example: with vector "v1" and parent "p1", this returns true for "v1" and for "p1" and
        // false for anything else.
        return Intrinsics.areEqual(this.getEntityParams().getVector(), vectorUuid) || Intrinsics.areEqual(this.getParent(), vectorUuid);
    }

    public IssueParamsBuilder getEntityParams() {
        return this.entityParams;
    }

    public String getFile() {
        return this.file3;
    }

    /**
     * May be null; the parcel layout records that case with a 0 flag.
     */
    public final List<EntityFile> getFiles() {
        return this.files;
    }

    /**
     * Has no setter; it is fixed at construction and included in equals and hashCode.
     */
    public final int getIndexInResponse() {
        return this.indexInResponse;
    }

    public String getModified() {
        return this.modified3;
    }

    /**
     * True as soon as any of status, tracker or priority equals "";
     * false only when none does.
     */
    public final boolean isIncomplete() {
        // Example: status "open", tracker "" and priority "high" yields true because tracker is
        // empty.
        return !Intrinsics.areEqual(this.getEntityParams().getStatus(), "") && !Intrinsics.areEqual(this.getEntityParams().getTracker(), "") && !Intrinsics.areEqual(this.getEntityParams().getPriority(), "") ? false : true;
    }

    public String toString() {
        return "Issue(indexInResponse=" + this.indexInResponse + ", actor=" + this.getActor() + ", created=" + this.getCreated() + ", entity_type=" + this.getEntityType() + ", file=" + this.getFile() + ", files=" + this.files + ", modified=" + this.getModified() + ", entityParams=" + this.getEntityParams() + ", parent=" + this.getParent() + ", uinfo=" + this.getUinfo() + ", uuid=" + this.getUuid() + ")";
    }

    /**
     * Layout, in order: index, actor, created, entity type, file, a 0/1 files flag followed by the
     * count and each EntityFile, modified, entity params, parent, uinfo with no presence flag, and
     * uuid. IssueCreator must read exactly this sequence.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.indexInResponse);
        out.writeString(this.actor3);
        out.writeString(this.created3);
        out.writeString(this.entityType3);
        out.writeString(this.file3);
        // files is nullable, so the flag lets the reader tell null from an empty list; an empty
        // list writes 1 and then 0.
        List<EntityFile> fileList = this.files;
        if (fileList == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(fileList.size());
            Iterator<EntityFile> iterator = fileList.iterator();

            while (iterator.hasNext()) {
                iterator.next().writeToParcel(out, flags);
            }
        }

        out.writeString(this.modified3);
        out.writeParcelable(this.entityParams, flags);
        out.writeString(this.parent3);
        // Written without a flag because the constructor rejects a null uinfo.
        this.uinfo3.writeToParcel(out, flags);
        out.writeString(this.uuid3);
    }

    public static final class IssueCreator implements Parcelable.Creator<Issue> {
        /**
         * Mirrors writeToParcel step by step. The rebuilt Issue goes through the checking
         * constructor, so a null string for any checked field throws here.
         */
        public Issue createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int indexInResponse = parcel.readInt();
            String actor = parcel.readString();
            String created = parcel.readString();
            String entity_type = parcel.readString();
            String file = parcel.readString();
            List<EntityFile> files;
            // Flag 0 restores null; otherwise size entries are read, so a list of size 0 comes
            // back empty, not null.
            if (parcel.readInt() == 0) {
                files = null;
            } else {
                int size = parcel.readInt();
                files = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    files.add(EntityFile.CREATOR.createFromParcel(parcel));
                }
            }
            String modified = parcel.readString();
            // Uses Issue's class loader to resolve the parcelled params class.
            IssueParamsBuilder entityParams = (IssueParamsBuilder) parcel.readParcelable(Issue.class.getClassLoader());
            String parent = parcel.readString();
            // Read unconditionally, matching the write that has no flag.
            UserInfo uinfo = UserInfo.CREATOR.createFromParcel(parcel);
            String uuid = parcel.readString();
            return new Issue(indexInResponse, actor, created, entity_type, file, files, modified, entityParams, parent, uinfo, uuid);
        }

        public Issue[] newArray(int i) {
            return new Issue[i];
        }
    }


}
