/*
 * Parcelable wrapper around a single ServiceConfig read from the service_config JSON key.
 * Parceling is delegated entirely to ServiceConfig. writeToParcel writes the config's own data
 * with no null marker, and Creator reads it back through ServiceConfig.CREATOR, so the field must
 * be non-null when it is written. The no-argument constructor installs a default ServiceConfig, so
 * hashCode and writeToParcel have an object to call.
 */
package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationResponse implements Parcelable {
    public static final Parcelable.Creator<ConfigurationResponse> CREATOR = new Creator();
    @SerializedName("service_config")
    private final ServiceConfig serviceConfig;

    public ConfigurationResponse() {
        // Mask 1 sets the only bit, so the null argument is replaced by a default config.
        this((ServiceConfig)null, 1, (DefaultConstructorMarker)null);
    }

    public ConfigurationResponse(ServiceConfig serviceConfig) {
        super();
        this.serviceConfig = serviceConfig;
    }

    // Bit 1 of mask replaces the configuration with a default one.
    public ConfigurationResponse(ServiceConfig serviceConfig, int mask, DefaultConstructorMarker marker) {
        // The default config is built through ServiceConfig's own masked constructor, with mask 7
        // and null arguments.
        this((mask & 1) != 0 ? new ServiceConfig((String)null, (String)null, (java.util.List)null, 7, (DefaultConstructorMarker)null) : serviceConfig);
    }

    public final ServiceConfig getServiceConfig() {
        return this.serviceConfig;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ConfigurationResponse)) {
            return false;
        } else {
            ConfigurationResponse other = (ConfigurationResponse)o;
            if (!Intrinsics.areEqual(this.serviceConfig, other.serviceConfig)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Dereferences serviceConfig, so a null config throws here, whereas equals handles null
        // through Intrinsics.areEqual.
        return this.serviceConfig.hashCode();
    }

    public String toString() {
        return "ConfigurationResponse(service_config=" + this.serviceConfig + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        this.serviceConfig.writeToParcel(out, flags);
    }

    static final class Creator implements Parcelable.Creator<ConfigurationResponse> {
        @Override
        public final ConfigurationResponse createFromParcel(Parcel parcel) {
            // Reads exactly what writeToParcel wrote, because both sides go through
            // ServiceConfig's parcel format.
            return new ConfigurationResponse(ServiceConfig.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final ConfigurationResponse[] newArray(int size) {
            return new ConfigurationResponse[size];
        }
    }
}
