package app.db.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.model2.ProjectRemoteKey;

/**
 * Remote paging keys, stored and looked up by entity type, with suspend calls.
 */
public interface RemoteKeysDao2 {

    Object insert(ProjectRemoteKey remoteKey, Continuation<? super Unit> cont);

    Object deleteByEntityType(String entityType, Continuation<? super Unit> cont);

    Object deleteAll(Continuation<? super Unit> cont);

    Object findByEntityType(String entityType, Continuation<? super ProjectRemoteKey> cont);
}
