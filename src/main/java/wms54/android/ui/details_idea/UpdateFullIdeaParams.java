/*
 * Holds an idea's description, title, parent and optional params, which Gson writes and reads
 * under those four JSON keys. The mask constructor fills any argument the caller omits, turning
 * each omitted string into an empty string, so only params can be null. Equality, hash code and
 * toString all cover the same four fields.
 */
package wms54.android.ui.details_idea;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.model3.IdeaParams;
import app.model3.Params;

public final class UpdateFullIdeaParams extends Params {
  @SerializedName("description")
  private final String description;

  @SerializedName("title")
  private final String title;

  @SerializedName("parent")
  private final String parent;

  @SerializedName("params")
  private final IdeaParams params;

  /**
   * Mask 15 sets all four bits, so this yields three empty strings and null params.
   */
  public UpdateFullIdeaParams() {
    this(null, null, null, null, 15, null);
  }

  public UpdateFullIdeaParams(final String description, final String title,
      final String parent, final IdeaParams params) {
    super();
    // Only the three strings are checked here; params is allowed to be null.
    Intrinsics.checkNotNullParameter(description, "description");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(parent, "parent");
    this.description = description;
    this.title = title;
    this.parent = parent;
    this.params = params;
  }

  // Bits of mask select which arguments fall back to their defaults.
  public UpdateFullIdeaParams(String description, String title, String parent, IdeaParams params,
      int mask, DefaultConstructorMarker defaultConstructorMarker) {
    // For example, mask 5 sets bits 1 and 4, so description and parent become empty strings while
    // title and params keep the values passed in.
    this((mask & 1) != 0 ? "" : description, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : parent, (mask & 8) != 0 ? null : params);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
        return true;
    }
    if (!(other instanceof UpdateFullIdeaParams)) {
        return false;
    }
    UpdateFullIdeaParams otherDiff = (UpdateFullIdeaParams) other;
    if (!Intrinsics.areEqual(this.description, otherDiff.description)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.title, otherDiff.title)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.parent, otherDiff.parent)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.params, otherDiff.params)) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = this.description.hashCode();
    // Folds the four fields with multiplier 31 in declaration order; a null params adds 0 instead
    // of calling hashCode.
    int result2 = (((((result * 31) + this.title.hashCode()) * 31) + this.parent.hashCode()) * 31) + (this.params == null ? 0 : this.params.hashCode());
    return result2;
  }

  @Override
  public String toString() {
    return "UpdateFullIdeaParams(description=" + this.description + ", title=" + this.title + ", parent=" + this.parent + ", params=" + this.params + ")";
  }
}
