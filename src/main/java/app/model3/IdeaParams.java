package app.model3;

/**
 * Every field feeds equals and hashCode, and all but conclusion have setters; mutate only while
 * the object is not a hash key.
 */
public final class IdeaParams extends Params {

    @a5.c_2("conclusion")
    private final Object conclusion;

    @a5.c_2("description")
    private String description;

    @a5.c_2("priority")
    private String priority;

    @a5.c_2("status")
    private String status;

    @a5.c_2("title")
    private String title;

    /**
     * Mask 31 sets all five bits, so every field takes its default.
     */
    public IdeaParams() {
        this((Object) null, (String) null, (String) null, (String) null, (String) null, 31, (k8.e_2) null);
    }

    public IdeaParams(Object conclusion, String description, String priority, String status, String title) {
        super();
        k8.k_2.e(conclusion, "conclusion");
        k8.k_2.e(description, "description");
        k8.k_2.e(priority, "priority");
        k8.k_2.e(status, "status");
        k8.k_2.e(title, "title");
        this.conclusion = conclusion;
        this.description = description;
        this.priority = priority;
        this.status = status;
        this.title = title;
    }

    /**
     * Bit 1 takes conclusion from z7.m_2.f(); bits 2, 4, 8 and 16 replace description, priority,
     * status and title with "".
     */
    public IdeaParams(Object conclusion, String description, String priority, String status, String title, int mask, k8.e_2 marker) {
        this((mask & 1) != 0 ? z7.m_2.f() : conclusion, (mask & 2) != 0 ? "" : description, (mask & 4) != 0 ? "" : priority, (mask & 8) != 0 ? "" : status, (mask & 16) == 0 ? title : "");
    }

    public final Object getConclusion() {
        return this.conclusion;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getPriority() {
        return this.priority;
    }

    public final String getStatus() {
        return this.status;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdeaParams)) {
            return false;
        }
        IdeaParams ideaParams = (IdeaParams) other;
        if (!k8.k_2.a(this.conclusion, ideaParams.conclusion)) {
            return false;
        }
        if (!k8.k_2.a(this.description, ideaParams.description)) {
            return false;
        }
        if (!k8.k_2.a(this.priority, ideaParams.priority)) {
            return false;
        }
        if (!k8.k_2.a(this.status, ideaParams.status)) {
            return false;
        }
        return k8.k_2.a(this.title, ideaParams.title);
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setDescription(String str) {
        k8.k_2.e(str, "<set-?>");
        this.description = str;
    }

    /**
     * Chain in field order: ((((conclusion * 31 + description) * 31 + priority) * 31 + status) *
     * 31 + title), each term being that field's hashCode.
     */
    public int hashCode() {
        return (((((((this.conclusion.hashCode() * 31) + this.description.hashCode()) * 31) + this.priority.hashCode()) * 31) + this.status.hashCode()) * 31) + this.title.hashCode();
    }

    public final void setPriority(String str) {
        k8.k_2.e(str, "<set-?>");
        this.priority = str;
    }

    public final void setStatus(String str) {
        k8.k_2.e(str, "<set-?>");
        this.status = str;
    }

    public final void setTitle(String str) {
        k8.k_2.e(str, "<set-?>");
        this.title = str;
    }

    public String toString() {
        return "IdeaParams(conclusion=" + this.conclusion + ", description=" + this.description + ", priority=" + this.priority + ", status=" + this.status + ", title=" + this.title + ")";
    }

}
