/*
 * Mutable Params subtype carrying the keys is_deleted, comment, system, reply, action, entity,
 * param and value. The masked constructor supplies defaults, including a fresh Comment whose
 * fields are all empty as the comment payload. Only action, comment and reply have getters.
 */
package app.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.model3.Params;

public final class CommentEvent extends Params {
    @SerializedName("action")
    private String action;
    @SerializedName("comment")
    @Expose
    private Object comment;
    @SerializedName("reply")
    private Reply reply;
    @SerializedName("is_deleted")
    private String isDeleted;
    @SerializedName("system")
    private boolean system;
    @SerializedName("entity")
    private String entity;
    @SerializedName("param")
    private String param;
    @SerializedName("value")
    private String value;

    public CommentEvent(String isDeleted, Object comment, boolean system, String action, String entity, String param, String value, Reply reply) {
        super();
        this.isDeleted = isDeleted;
        this.comment = comment;
        this.system = system;
        this.action = action;
        this.entity = entity;
        this.param = param;
        this.value = value;
        this.reply = reply;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public CommentEvent(String isDeleted, Object comment, boolean system, String action, String entity, String param, String value, Reply reply, int mask, DefaultConstructorMarker marker) {
        // The defaults are: isDeleted is the string "false", not a boolean; comment is a new
        // Comment built with mask 31, so all its fields are ""; system is false; the other five
        // become null. For example, mask 2 keeps every argument but swaps the comment for that
        // empty Comment.
        this((mask & 1) != 0 ? "false" : isDeleted,
                (mask & 2) != 0 ? (Object)(new Comment((String)null, (String)null, (String)null, (String)null, (String)null, 31, (DefaultConstructorMarker)null)) : comment,
                (mask & 4) != 0 ? false : system,
                (mask & 8) != 0 ? null : action,
                (mask & 16) != 0 ? null : entity,
                (mask & 32) != 0 ? null : param,
                (mask & 64) != 0 ? null : value,
                (mask & 128) != 0 ? null : reply);
    }

    public final String getAction() {
        return this.action;
    }

    public final Object getComment() {
        return this.comment;
    }

    public final Reply getReply() {
        return this.reply;
    }
}
