package app.db.dao;

import app.model2.IssueRemoteKey;

/**
 * Remote keys are stored, read and deleted by entity type string.
 */
public interface RemoteKeyDao {
  Object insertRemoteKey(IssueRemoteKey remoteKey,
      b8.d_2<? super y7.z_2> continuation);

  Object getRemoteKey(String entityType, b8.d_2<? super IssueRemoteKey> continuation);

  Object deleteRemoteKeysByType(String entityType, b8.d_2<? super y7.z_2> continuation);

  Object clearRemoteKeys(b8.d_2<? super y7.z_2> continuation);
}
