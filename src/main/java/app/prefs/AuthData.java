/*
 * Common base for ClassicAuthData and EcosystemAuthData; it holds no state.
 */
package app.prefs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AuthData {
   private AuthData() {
   }

   public AuthData(DefaultConstructorMarker marker) {
      this();
   }
}
