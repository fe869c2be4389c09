/*
 * Immutable project parameters bound to JSON keys through Gson names. The twelve-argument
 * constructor requires description, status and title and accepts null everywhere else, while the
 * no-argument path, through the masked constructor, gives every field a typed default. equals,
 * hashCode and toString walk all twelve fields in declaration order, and hashCode treats the three
 * required strings as never null.
 */
package app.model3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;

public final class ProjectParams extends Params {
    /**
     * Primitive, so it is false unless set and can never be null.
     */
    @SerializedName("archive")
    private final boolean archive;
    /**
     * Typed as Object, like groups, members, visibleMembers and visibleGroups, so its runtime type
     * depends on the source. The masked default is an empty list, while Gson fills such a field
     * with whatever the JSON holds, such as a List for an array or a Map for an object.
     */
    @SerializedName("areas")
    private final Object areas;
    /**
     * Boxed, like progress, so it can be null when the twelve-argument constructor is called
     * directly, and unboxing it then throws.
     */
    @SerializedName("audit")
    private final Integer audit;
    @SerializedName("goal")
    private final String goal;
    @SerializedName("description")
    private final String description;
    @SerializedName("groups")
    private final Object groups;
    @SerializedName("members")
    private final Object members;
    @SerializedName("progress")
    private final Integer progress;
    @SerializedName("status")
    private final String status;
    @SerializedName("title")
    private final String title;
    @SerializedName("visibleMembers")
    private final Object visibleMembers;
    @SerializedName("visibleGroups")
    private final Object visibleGroups;

    public ProjectParams() {
        // Mask 4095 sets all twelve bits, so the false and nulls passed here are all replaced by
        // the masked defaults.
        this(false, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
    }

    /**
     * Checks description, status and title in that order, so the first null among them is the one
     * reported; every other argument is stored unchanged.
     */
    public ProjectParams(boolean z, Object obj, Integer num, String str, String str2, Object obj2, Object obj3, Integer num2, String str3, String str4, Object obj4, Object obj5) {
        super();
        Intrinsics.checkNotNullParameter(str2, "description");
        Intrinsics.checkNotNullParameter(str3, "status");
        Intrinsics.checkNotNullParameter(str4, "title");
        this.archive = z;
        this.areas = obj;
        this.audit = num;
        this.goal = str;
        this.description = str2;
        this.groups = obj2;
        this.members = obj3;
        this.progress = num2;
        this.status = str3;
        this.title = str4;
        this.visibleMembers = obj4;
        this.visibleGroups = obj5;
    }

    public ProjectParams(boolean z, Object obj, Integer num, String str, String str2, Object obj2, Object obj3, Integer num2, String str3, String str4, Object obj4, Object obj5, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Defaults differ by type: false for archive, Integer 0 for audit and progress, "" for
        // strings, and CollectionsKt.emptyList() for the five Object fields. Calling the twelve-argument
        // constructor directly skips these defaults, so Object and Integer fields can then be
        // null.
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? CollectionsKt.emptyList() : obj, (i & 4) != 0 ? Integer.valueOf(0) : num, (i & 8) != 0 ? "" : str, (i & 16) != 0 ? "" : str2, (i & 32) != 0 ? CollectionsKt.emptyList() : obj2, (i & 64) != 0 ? CollectionsKt.emptyList() : obj3, (i & 128) != 0 ? Integer.valueOf(0) : num2, (i & 256) != 0 ? "" : str3, (i & 512) != 0 ? "" : str4, (i & 1024) != 0 ? CollectionsKt.emptyList() : obj4, (i & 2048) != 0 ? CollectionsKt.emptyList() : obj5);
    }

    public final boolean isArchive() {
        return this.archive;
    }

    public final Object getAreas() {
        return this.areas;
    }

    public final Integer getAudit() {
        return this.audit;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * archive is compared with == and the rest with Intrinsics.areEqual. A field holding the
     * empty-list default therefore differs from the same field set to null through the
     * twelve-argument constructor.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectParams)) {
            return false;
        }
        ProjectParams projectParams = (ProjectParams) obj;
        return this.archive == projectParams.archive && Intrinsics.areEqual(this.areas, projectParams.areas) && Intrinsics.areEqual(this.audit, projectParams.audit) && Intrinsics.areEqual(this.goal, projectParams.goal) && Intrinsics.areEqual(this.description, projectParams.description) && Intrinsics.areEqual(this.groups, projectParams.groups) && Intrinsics.areEqual(this.members, projectParams.members) && Intrinsics.areEqual(this.progress, projectParams.progress) && Intrinsics.areEqual(this.status, projectParams.status) && Intrinsics.areEqual(this.title, projectParams.title) && Intrinsics.areEqual(this.visibleMembers, projectParams.visibleMembers) && Intrinsics.areEqual(this.visibleGroups, projectParams.visibleGroups);
    }

    public final String getGoal() {
        return this.goal;
    }

    public final Object getGroups() {
        return this.groups;
    }

    /**
     * archive supplies 1 or 0 as the first term, the nullable fields count null as 0, and the
     * three required strings are hashed directly. With eleven multiplications by 31 after the
     * first term, archive = true contributes 31^11, wrapped to int, before the other terms are
     * added.
     */
    public int hashCode() {
        boolean z = this.archive;
        int i2 = z ? 1 : 0;
        int i4 = i2 * 31;
        Object obj = this.areas;
        int i5 = 0;
        int hashCode = (i4 + (obj == null ? 0 : obj.hashCode())) * 31;
        Integer num = this.audit;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.goal;
        int hashCode3 = (((hashCode2 + (str == null ? 0 : str.hashCode())) * 31) + this.description.hashCode()) * 31;
        Object obj2 = this.groups;
        int hashCode4 = (hashCode3 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Object obj3 = this.members;
        int hashCode5 = (hashCode4 + (obj3 == null ? 0 : obj3.hashCode())) * 31;
        Integer num2 = this.progress;
        int hashCode6 = (((((hashCode5 + (num2 == null ? 0 : num2.hashCode())) * 31) + this.status.hashCode()) * 31) + this.title.hashCode()) * 31;
        Object obj4 = this.visibleMembers;
        int hashCode7 = (hashCode6 + (obj4 == null ? 0 : obj4.hashCode())) * 31;
        Object obj5 = this.visibleGroups;
        if (obj5 != null) {
            i5 = obj5.hashCode();
        }
        return hashCode7 + i5;
    }

    public final Object getMembers() {
        return this.members;
    }

    public final Integer getProgress() {
        return this.progress;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Object getVisibleGroups() {
        return this.visibleGroups;
    }

    public final Object getVisibleMembers() {
        return this.visibleMembers;
    }

    public String toString() {
        return "ProjectParams(archive=" + this.archive + ", areas=" + this.areas + ", audit=" + this.audit + ", goal=" + this.goal + ", description=" + this.description + ", groups=" + this.groups + ", members=" + this.members + ", progress=" + this.progress + ", status=" + this.status + ", title=" + this.title + ", visibleMembers=" + this.visibleMembers + ", visibleGroups=" + this.visibleGroups + ')';
    }
}
