/*
 * Builds request URLs for four notification endpoints by appending a fixed path to a domain string
 * given by the caller, with limit, offset or id query values where the endpoint uses them.
 * buildDefault fills in defaults chosen by mask bits before calling build. buildUrl is the
 * shortcut that always asks for the empty uuid.
 */
package app.issue.paging;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class NotificationUrlBuilder {

  public static final NotificationUrlBuilder instance =
      new NotificationUrlBuilder();

  private NotificationUrlBuilder() {
  }

  public static String buildDefault(NotificationUrlBuilder notificationUrlBuilder,
                                    NotificationEndpoint notificationEndpoint, String notificationDomain, int limit, String uuid, int offset,
                                    int mask, Object marker) {
    // Only bits 4 (limit becomes 100) and 8 (uuid becomes empty) are read; other bits and the
    // marker are ignored.
    if ((mask & 4) != 0) {
      limit = 100;
    }
    if ((mask & 8) != 0) {
      uuid = "";
    }
    return notificationUrlBuilder.build(notificationEndpoint, notificationDomain, limit, uuid, offset);
  }

  /**
   * The mediator's form: no uuid, so the uuid part stays empty.
   */
  public static String buildUrl(NotificationEndpoint method, String notificationDomain, int limit, int offset) {
    return buildDefault(instance, method, notificationDomain, limit, null, offset, 8, null);
  }

  public final String build(NotificationEndpoint method, String notificationDomain,
                            int limit, String uuid, int offset) {
    String request;
    Intrinsics.checkNotNullParameter(method, "method");
    Intrinsics.checkNotNullParameter(notificationDomain, "notificationDomain");
    // uuid must be non-null for every endpoint, including those that never use it.
    Intrinsics.checkNotNullParameter(uuid, "uuid");
    switch (method) {
      case CREATE_NOTIFICATION:
        request = "/notification";
        break;
      case GET_NOTIFICATION_BY_UUID: {
        StringBuilder sb = new StringBuilder();
        sb.append("/notification?id=");
        sb.append(uuid);
        sb.append('?');
        request = sb.toString();
        break;
      }
      case GET_NOTIFICATION: {
        StringBuilder sb2 = new StringBuilder();
        // For limit 20 and offset 40 the path is "/notification?&limit=20&offset=40".
        sb2.append("/notification?&limit=");
        sb2.append(limit);
        sb2.append("&offset=");
        sb2.append(offset);
        request = sb2.toString();
        break;
      }
      case DELETE_NOTIFICATION:
        request = "/delete/notification/by_id/";
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    // No separator is added, so domain "d" with the create endpoint gives "d/notification".
    return Intrinsics.stringPlus(notificationDomain, request);
  }

  public enum NotificationEndpoint {
    GET_NOTIFICATION,
    GET_NOTIFICATION_BY_UUID,
    CREATE_NOTIFICATION,
    DELETE_NOTIFICATION
  }
}
