package app.issue.paging;

import inject.Provider;

import dagger.Preconditions;

public final class NotificationApiProvider implements Provider {

  public static final NotificationApi provideNotificationApi() {
    return Preconditions.checkNotNullFromProvides(
        NotificationApiHolder.instance.createApi());
  }
}
