package app.api.model;

import json.FieldKey;

/**
 * No code here assigns sessionToken, so it stays null until set from outside.
 */
public final class SessionInfo {
    @FieldKey("session_token")
    private String sessionToken;

    public final String getSessionToken() {
        return this.sessionToken;
    }
}
