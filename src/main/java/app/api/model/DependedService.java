/*
 * Describes a service entry with an authentication URL, an about URL and a nested
 * DependedServicesResponse, filled from the JSON keys authentication_url, about_url and
 * depended_services. Through that nested response the entries can form a tree, and equals,
 * hashCode and toString walk it recursively.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DependedService {
    /**
     * No constructor or setter here assigns these fields, so they stay null unless set
     * reflectively, as Gson deserialization does.
     */
    @SerializedName("authentication_url")
    private String authenticationUrl;
    @SerializedName("about_url")
    private String aboutUrl;
    @SerializedName("depended_services")
    private DependedServicesResponse dependedServices;

    public final String getAuthenticationUrl() {
        return this.authenticationUrl;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DependedService)) {
            return false;
        }
        DependedService that = (DependedService) o;
        if (!Intrinsics.areEqual(this.authenticationUrl, that.authenticationUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aboutUrl, that.aboutUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dependedServices, that.dependedServices)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each null field contributes 0, so an entry with all fields null hashes to 0.
        return ((this.authenticationUrl == null ? 0 : this.authenticationUrl.hashCode()) * 31 + (this.aboutUrl == null ? 0 : this.aboutUrl.hashCode())) * 31 + (this.dependedServices == null ? 0 : this.dependedServices.hashCode());
    }

    public String toString() {
        return "DependedService(authentication_url=" + this.authenticationUrl + ", aboutUrl=" + this.aboutUrl + ", dependedServicesResponse=" + this.dependedServices + ")";
    }
}
