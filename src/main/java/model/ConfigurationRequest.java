package model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the auth service's /configuration call: the "wms" domain of the chosen server.
 */
public final class ConfigurationRequest {
    @SerializedName("domain")
    private final String domain;

    public ConfigurationRequest(String domain) {
        this.domain = domain;
    }
}
