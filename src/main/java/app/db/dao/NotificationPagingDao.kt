package app.db.dao;

import java.util.List;

import androidx.paging.PagingSource;
import app.model3.ActivityEntry2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Paged activity entries filtered by actor UUID, with bulk insert and deletes.
 */
public interface NotificationPagingDao {
    PagingSource<Integer, ActivityEntry2> getNotificationsPagingSource(String actorUuid);

    Object insertNotifications(List<ActivityEntry2> entries, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Object deleteByUuid(String actorUuid, Continuation<? super Unit> continuation);
}
