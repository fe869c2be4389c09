/*
 * Request body that lists user uuids under the JSON key uuid, which Gson writes as an array.
 */
package app.api.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class GetUsersRequest {
    @SerializedName("uuid")
    private final List<String> uuidList;

    public GetUsersRequest(List<String> uuidList) {
            super();
            this.uuidList = uuidList;
    }

    public boolean equals(Object o) {
            if (this == o) {
            return true;
            } else if (!(o instanceof GetUsersRequest)) {
            return false;
            } else {
            GetUsersRequest other = (GetUsersRequest)o;
            // Delegates to List equality, which compares elements one by one in order, so the same
            // uuids in a different order are not equal.
            if (!Intrinsics.areEqual(this.uuidList, other.uuidList)) {
            return false;
            } else {
            return true;
            }
            }
    }

    public int hashCode() {
            // The List hash also depends on element order, and a null list throws here.
            return this.uuidList.hashCode();
    }

    public String toString() {
            return "GetUsersRequest(uuidList=" + this.uuidList + ")";
    }
}
