package app.db.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Single-field project updates keyed by uuid. Each is a suspend call returning through the
 * continuation.
 */
public interface ProjectSyncDao {
    Object updateTitle(String uuid, String title, Continuation<? super Unit> cont);

    Object updateStatus(String uuid, String status, Continuation<? super Unit> cont);

    Object updateVisibility(String uuid, String visibility, Continuation<? super Unit> cont);

    Object updateOwner(String uuid, String owner, Continuation<? super Unit> cont);

    Object clearAll(Continuation<? super Unit> cont);
}
