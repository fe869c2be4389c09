/*
 * Holds the session_token string that Gson reads from a JSON response. The class has no
 * constructor or setter, so Gson sets the field by reflection.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public final class SessionInfo {
    @SerializedName("session_token")
    private String sessionToken;

    public final String getSessionToken() {
        return this.sessionToken;
    }
}
