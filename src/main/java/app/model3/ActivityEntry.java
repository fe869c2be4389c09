/*
 * Holds one activity record bound to JSON keys through Gson names and turns it into an Issue. The
 * no-argument constructor sets every mask bit, so each string starts as "", params as a new
 * IssueData, and files and uinfo as null. toRecord then copies the fields into a new Issue
 * together with a caller-supplied int.
 */
package app.model3;

import java.util.List;

import app.api.model.EntityFile;
import app.api.model.UserInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ActivityEntry {
    @SerializedName("actor")
    private final String actor;
    @SerializedName("created")
    private final String created;
    @SerializedName("entity_type")
    private final String entityType;
    @SerializedName("file")
    private String file;
    @SerializedName("files")
    private List<EntityFile> files;
    @SerializedName("modified")
    private final String modified;
    @SerializedName("params")
    private final IssueData params;
    @SerializedName("parent")
    private String parent;
    @SerializedName("uinfo")
    private final UserInfo uinfo;
    @SerializedName("uuid")
    private final String uuid;

    public ActivityEntry() {
        // Mask 1023 sets all ten parameter bits, so each null passed here is replaced by its
        // default.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    /**
     * Rejects null for actor, created, entity type, modified, params, parent and uuid; file, files
     * and uinfo may be null, and toRecord handles a null uinfo.
     */
    public ActivityEntry(String str, String str2, String str3, String str4, List<EntityFile> list, String str5, IssueData issueData, String str6, UserInfo userInfo, String str7) {
        Intrinsics.checkNotNullParameter(str, "actor");
        Intrinsics.checkNotNullParameter(str2, "created");
        Intrinsics.checkNotNullParameter(str3, "entity_type");
        Intrinsics.checkNotNullParameter(str5, "modified");
        Intrinsics.checkNotNullParameter(issueData, "entityParams");
        Intrinsics.checkNotNullParameter(str6, "parent");
        Intrinsics.checkNotNullParameter(str7, "uuid");
        this.actor = str;
        this.created = str2;
        this.entityType = str3;
        this.file = str4;
        this.files = list;
        this.modified = str5;
        this.params = issueData;
        this.parent = str6;
        this.uinfo = userInfo;
        this.uuid = str7;
    }

    /**
     * Bit n of i, counting from 0, picks the default for parameter n: i = 16 | 256 = 272 keeps
     * every given argument except files and uinfo, which become null.
     */
    public ActivityEntry(String str, String str2, String str3, String str4, List list, String str5, IssueData issueData, String str6, UserInfo userInfo, String str7, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4, (i & 16) != 0 ? null : list, (i & 32) != 0 ? "" : str5, (i & 64) != 0 ? new IssueData() : issueData, (i & 128) != 0 ? "" : str6, (i & 256) != 0 ? null : userInfo, (i & 512) != 0 ? "" : str7);
    }

    /**
     * The int becomes the Issue's first argument and params is passed in its toSnapshot form. A
     * null uinfo is replaced with a UserInfo built from mask 63, so this method never hands Issue
     * a null uinfo.
     */
    public final Issue toRecord(int i) {
        int i2 = i;
        return new Issue(i2, this.actor, this.created, this.entityType, this.file, this.files, this.modified, this.params.toSnapshot(), this.parent, this.uinfo == null ? new UserInfo(null, null, null, null, null, 0L, 63, null) : this.uinfo, this.uuid);
    }
}
