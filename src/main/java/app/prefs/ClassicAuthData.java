/*
 * Immutable pair of login and psw as read from the auth file, with value-based equality, hashing
 * and a text form. Either field may be null when nothing was saved.
 */
package app.prefs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ClassicAuthData extends AuthData {
   private final String login;
   private final String psw;

   public ClassicAuthData(String login, String psw) {
       super((DefaultConstructorMarker) null);
       this.login = login;
       this.psw = psw;
   }

   public final String getLogin() {
       return this.login;
   }

   public final String getPsw() {
       return this.psw;
   }

   /**
    * Two instances are equal when both fields match; a null field matches only null.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ClassicAuthData)) {
         return false;
      } else {
         ClassicAuthData other = (ClassicAuthData)o;
         if (!Intrinsics.areEqual(this.login, other.login)) {
            return false;
         } else if (!Intrinsics.areEqual(this.psw, other.psw)) {
            return false;
         }

         return true;
      }
   }

   /**
    * A null field hashes as 0 and the login hash is weighted by 31. For example, login null and
    * psw "x" gives 0 * 31 + 120 = 120.
    */
   public int hashCode() {
      String login = this.login;
      int pswHash = 0;
      int loginHash;
      if (login == null) {
         loginHash = 0;
      } else {
         loginHash = login.hashCode();
      }

      String psw = this.psw;
      if (psw != null) {
         pswHash = psw.hashCode();
      }

      // The order matters: swapping login and psw generally changes the hash.
      return loginHash * 31 + pswHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ClassicAuthData(login=");
      builder.append(this.login);
      builder.append(", psw=");
      builder.append(this.psw);
      builder.append(")");
      return builder.toString();
   }
}
