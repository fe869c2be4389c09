/*
 * Holds one planning record read from JSON, whose params carry a week of DayData inside a
 * PlanningWeekParams. The masked constructor fills unset strings with "", params with an empty
 * PlanningWeekParams and uinfo with null, and then the main constructor rejects null for the
 * required values. isUuidEmpty and hasUuid tell a record whose uuid is "" from one with any other
 * value.
 */
package app.model3;

import app.api.model.UserInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * Overrides the Entity getters to return its own fields. The superclass itself is built with
 * every default (mask 511, nine bits).
 */
public final class PlanningEntry extends Entity {
    @SerializedName("actor")
    private final String actor;
    @SerializedName("created")
    private final String created;
    @SerializedName("entity_type")
    private final String entityType;
    @SerializedName("params")
    private final PlanningWeekParams params;
    @SerializedName("parent")
    private String parent;
    @SerializedName("uinfo")
    private final UserInfo uinfo;
    @SerializedName("uuid")
    private final String uuid;

    public PlanningEntry() {
        // Every parameter takes its masked default, giving empty strings, an empty
        // PlanningWeekParams and a null uinfo.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    /**
     * Rejects null for actor, created, entity type, the fifth string (reported as modified),
     * params, parent and uuid; the fourth string and uinfo may be null.
     */
    public PlanningEntry(String str, String str2, String str3, String str4, String str5, PlanningWeekParams planningWeekParams, String str6, UserInfo userInfo, String str7) {
        super(null, null, null, null, null, null, null, null, null, 511, null);
        Intrinsics.checkNotNullParameter(str, "actor");
        Intrinsics.checkNotNullParameter(str2, "created");
        Intrinsics.checkNotNullParameter(str3, "entity_type");
        Intrinsics.checkNotNullParameter(str5, "modified");
        Intrinsics.checkNotNullParameter(planningWeekParams, "entityParams");
        Intrinsics.checkNotNullParameter(str6, "parent");
        Intrinsics.checkNotNullParameter(str7, "uuid");
        this.actor = str;
        this.created = str2;
        this.entityType = str3;
        this.params = planningWeekParams;
        this.parent = str6;
        this.uinfo = userInfo;
        this.uuid = str7;
    }

    /**
     * The default params comes from mask 7 on PlanningWeekParams, which turns date and updated
     * into "" and week into a new empty ArrayList.
     */
    public PlanningEntry(String str, String str2, String str3, String str4, String str5, PlanningWeekParams planningWeekParams, String str6, UserInfo userInfo, String str7, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4, (i & 16) != 0 ? "" : str5, (i & 32) != 0 ? new PlanningWeekParams(null, null, null, 7, null) : planningWeekParams, (i & 64) != 0 ? "" : str6, (i & 128) != 0 ? null : userInfo, (i & 256) != 0 ? "" : str7);
    }

    @Override
    public String getActor() {
        return this.actor;
    }

    @Override
    public String getCreated() {
        return this.created;
    }

    @Override
    public String getEntityType() {
        return this.entityType;
    }

    @Override
    public String getParent() {
        return this.parent;
    }

    @Override
    public UserInfo getUinfo() {
        return this.uinfo;
    }

    @Override
    public String getUuid() {
        return this.uuid;
    }

    @Override
    public void setParent(String str) {
        // Rejects null just as the constructor does, so parent stays non-null when it is changed
        // through this setter.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.parent = str;
    }

    public PlanningWeekParams getParams() {
        return this.params;
    }

    /**
     * Compares with Intrinsics.areEqual against "", so a null uuid counts as not empty.
     */
    public final boolean isUuidEmpty() {
        return Intrinsics.areEqual(getUuid(), "");
    }

    /**
     * Always the exact negation of isUuidEmpty, so a null uuid also makes this return true.
     */
    public final boolean hasUuid() {
        return !Intrinsics.areEqual(getUuid(), "");
    }
}
