/*
 * Declares the ignore-list store as Kotlin suspend functions, which Java sees as methods taking a
 * Continuation.
 */
package app.db.dao;

import app.model2.NotificationIgnoreList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface IgnoreListDao {

    Object insertIgnore(NotificationIgnoreList list, Continuation<? super Unit> continuation);

    Object getIgnoreList(String actorUuid, Continuation<? super NotificationIgnoreList> continuation);
}
