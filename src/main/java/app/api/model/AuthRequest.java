/*
 * Credentials payload that Gson serializes with the keys actor_type, email and password. It is a
 * plain value object with field-wise equals, hashCode and toString, and it is not parceled.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AuthRequest {
    @SerializedName("actor_type")
    private final String actorType;
    @SerializedName("email")
    private final String email;
    @SerializedName("password")
    private final String password;

    public AuthRequest(String actorType, String email, String password) {
        super();
        this.actorType = actorType;
        this.email = email;
        this.password = password;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AuthRequest)) {
            return false;
        } else {
            AuthRequest other = (AuthRequest)o;
            // Compares actorType, email and password in that order using null-safe checks, and
            // returns false at the first mismatch.
            if (!Intrinsics.areEqual(this.actorType, other.actorType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, other.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.password, other.password)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Unlike equals, this dereferences every field, so all three must be non-null before
        // hashCode is called.
        return (this.actorType.hashCode() * 31 + this.email.hashCode()) * 31 + this.password.hashCode();
    }

    public String toString() {
        return "AuthRequest(actor_type=" + this.actorType + ", email=" + this.email + ", password=" + this.password + ")";
    }
}
