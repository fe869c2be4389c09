package app.db.dao;

import app.model2.NotificationRemoteKey;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Paging keys stored per page number. nextPageKey may be null.
 */
public interface RemoteKeysDao {
    Object insertKeys(NotificationRemoteKey key, Continuation<? super Unit> continuation);

    Object getKeysByPage(int currentPage, Continuation<? super NotificationRemoteKey> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Object deleteByPage(int currentPage, Continuation<? super Unit> continuation);
}
