package app.prefs;

import k8.DefaultConstructorMarker;

public abstract class AuthData {
   private AuthData() {
   }

   public AuthData(DefaultConstructorMarker marker) {
      this();
   }
}
