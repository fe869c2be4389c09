/*
 * Gson target for a page of notifications, with the list under "result" and a ResponseInfo under
 * "info".
 */
package app.issue.paging;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationResponse {

  @SerializedName("result")
  private List<RestNotification> result;

  @SerializedName("info")
  private ResponseInfo info;

  /**
   * Returns null when Gson found no "result" key, since no constructor sets the field.
   */
  public final List<RestNotification> getResult() {
    return this.result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof NotificationResponse)) {
      return false;
    }
    NotificationResponse result = (NotificationResponse) object;

    // Both fields may be null, and Intrinsics.areEqual treats two nulls as equal.
    return Intrinsics.areEqual(this.info, result.info) &&
        Intrinsics.areEqual(this.result, result.result);
  }

  @Override
  public int hashCode() {
    // Combines the same fields that equals compares.
    int hash = this.info == null ? 0 : this.info.hashCode();
    return 31 * hash + (this.result == null ? 0 : this.result.hashCode());
  }

  @Override
  public String toString() {
    return "Result(info=" + this.info + ", result=" + this.result + ')';
  }
}
