/*
 * Maps names to DependedService entries read from the depended_services key; since DependedService
 * nests another instance of this class, the two types together describe a tree of dependent
 * services.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class DependedServicesResponse {
    @SerializedName("depended_services")
    private Map<String, DependedService> dependedServices;

    public final Map<String, DependedService> getDependedServices() {
        return this.dependedServices;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DependedServicesResponse)) {
            return false;
        }
        DependedServicesResponse that = (DependedServicesResponse) other;
        if (!Intrinsics.areEqual(this.dependedServices, that.dependedServices)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null map, as when nothing set the field, hashes to 0 and still equals another instance
        // whose map is null.
        Map<String, DependedService> dependedServices = this.dependedServices;
        return dependedServices == null ? 0 : dependedServices.hashCode();
    }

    @Override
    public String toString() {
        return "DependedServicesResponse(dependedService=" + this.dependedServices + ")";
    }
}
