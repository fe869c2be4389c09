/*
 * Immutable pair of session entity and notifications strings, as returned by
 * AppPreferences.getSession, with value-based equality, hashing and a text form. Each field is
 * null when its key is absent.
 */
package app.prefs;

import kotlin.jvm.internal.Intrinsics;

public final class Sessions {
   private final String entity;
   private final String notifications;

   public Sessions(String entity, String notifications) {
      this.entity = entity;
      this.notifications = notifications;
   }

   public final String getEntity() {
      return this.entity;
   }

   public final String getNotifications() {
      return this.notifications;
   }

   /**
    * Equal when both fields match under null-aware comparison, so two instances built from empty
    * storage are equal.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Sessions)) {
         return false;
      } else {
         Sessions other = (Sessions)o;
         if (!Intrinsics.areEqual(this.entity, other.entity)) {
            return false;
         } else if (!Intrinsics.areEqual(this.notifications, other.notifications)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * A null field hashes as 0. For example, entity "a" and notifications null give 97 * 31 + 0 =
    * 3007.
    */
   public int hashCode() {
      String entity = this.entity;
      int notificationsHash = 0;
      int entityHash;
      if (entity == null) {
         entityHash = 0;
      } else {
         entityHash = entity.hashCode();
      }

      String notifications = this.notifications;
      if (notifications != null) {
         notificationsHash = notifications.hashCode();
      }

      return entityHash * 31 + notificationsHash;
   }

   /**
    * Produces, for example, Sessions(entity=a, notifications=null) when the second field is unset.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Sessions(entity=");
      builder.append(this.entity);
      builder.append(", notifications=");
      builder.append(this.notifications);
      builder.append(")");
      return builder.toString();
   }
}
