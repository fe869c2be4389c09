/*
 * Dagger provider that returns a new NotificationApi from NotificationApiHolder.createApi on each
 * get call, checked as non-null.
 */
package app.issue.paging;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class NotificationApiProvider implements Provider {

  public static final NotificationApi provideNotificationApi() {
    return Preconditions.checkNotNullFromProvides(
        NotificationApiHolder.instance.createApi());
  }

  @Override
  public NotificationApi get() {
    return provideNotificationApi();
  }
}
