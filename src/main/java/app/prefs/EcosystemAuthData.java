/*
 * Holds the single boxed necessary flag read from the auth file, with value equality, hashing and
 * a text form. The field may be null, although AppPreferences always passes a boolean.
 */
package app.prefs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EcosystemAuthData extends AuthData {
   private final Boolean necessary;

   public EcosystemAuthData(Boolean necessary) {
       super((DefaultConstructorMarker) null);
       this.necessary = necessary;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof EcosystemAuthData)) {
         return false;
      } else if (!Intrinsics.areEqual(this.necessary, ((EcosystemAuthData)o).necessary)) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * The hash is 0 for null, otherwise Boolean's own hash: 1231 for true and 1237 for false.
    */
   public int hashCode() {
      Boolean necessary = this.necessary;
      int hash;
      if (necessary == null) {
         hash = 0;
      } else {
         hash = necessary.hashCode();
      }

      return hash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("EcosystemAuthData(necessary=");
      builder.append(this.necessary);
      builder.append(")");
      return builder.toString();
   }
}
