package app.model3;

import app.api.model.UserInfo;
import k8.DefaultConstructorMarker;
import k8.Intrinsics;

/**
 * Overrides the EntityFilter getters to return its own fields. The superclass itself is built with
 * every default (mask 511, nine bits).
 */
public final class PlanningEntry extends EntityFilter {
    @a5.SerializedName("actor")
    private final String actor;
    @a5.SerializedName("created")
    private final String created;
    @a5.SerializedName("entity_type")
    private final String entityType;
    @a5.SerializedName("params")
    private final PlanningWeekParams params;
    @a5.SerializedName("parent")
    private String parent;
    @a5.SerializedName("uinfo")
    private final UserInfo uinfo;
    @a5.SerializedName("uuid")
    private final String uuid;

    public PlanningEntry() {
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    public PlanningEntry(String str, String str2, String str3, String str4, String str5, PlanningWeekParams planningWeekParams, String str6, UserInfo userInfo, String str7) {
        // Base-class state is always built from defaults here, regardless of the arguments this
        // constructor receives.
        super(null, null, null, null, null, null, null, null, null, 511, null);
        Intrinsics.e(str, "actor");
        Intrinsics.e(str2, "created");
        Intrinsics.e(str3, "entity_type");
        Intrinsics.e(str5, "modified");
        Intrinsics.e(planningWeekParams, "entityParams");
        Intrinsics.e(str6, "parent");
        Intrinsics.e(str7, "uuid");
        this.actor = str;
        this.created = str2;
        this.entityType = str3;
        this.params = planningWeekParams;
        this.parent = str6;
        this.uinfo = userInfo;
        this.uuid = str7;
    }

    public PlanningEntry(String str, String str2, String str3, String str4, String str5, PlanningWeekParams planningWeekParams, String str6, UserInfo userInfo, String str7, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits 1 … 256 select defaults: "" for strings, null for uinfo, and a
        // PlanningWeekParams with mask 7 (empty date, updated and week).
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4, (i & 16) != 0 ? "" : str5, (i & 32) != 0 ? new PlanningWeekParams(null, null, null, 7, null) : planningWeekParams, (i & 64) != 0 ? "" : str6, (i & 128) != 0 ? null : userInfo, (i & 256) != 0 ? "" : str7);
    }

    @Override // app.model3.EntityFilter
    public String getActor() {
        return this.actor;
    }

    @Override // app.model3.EntityFilter
    public String getCreated() {
        return this.created;
    }

    @Override // app.model3.EntityFilter
    public String getEntityType() {
        return this.entityType;
    }

    @Override // app.model3.EntityFilter
    public String getParent() {
        return this.parent;
    }

    @Override // app.model3.EntityFilter
    public UserInfo getUinfo() {
        return this.uinfo;
    }

    @Override // app.model3.EntityFilter
    public String getUuid() {
        return this.uuid;
    }

    @Override // app.model3.EntityFilter
    public void setParent(String str) {
        Intrinsics.e(str, "<set-?>");
        this.parent = str;
    }

    public PlanningWeekParams getParams() {
        return this.params;
    }

    /**
     * This is an exact match against "", so a uuid made of spaces counts as present. hasUuid
     * always returns the negation of this.
     */
    public final boolean isUuidEmpty() {
        return Intrinsics.areEqual(getUuid(), "");
    }

    public final boolean hasUuid() {
        return !Intrinsics.areEqual(getUuid(), "");
    }
}
