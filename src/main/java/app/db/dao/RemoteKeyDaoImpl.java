/*
 * Stores rows of entity_type and a nullable nextPageKey in remote_issue_keys and reads one back by
 * entity_type. insertRemoteKey binds both columns through an insertion adapter. Each of the two
 * deletes binds into a shared statement taken with acquire() and returned with release() in
 * finally. getRemoteKey builds a one-argument query on each call and reads at most one row. Writes
 * run through CoroutinesRoom.execute on the transaction path, and the read runs outside a
 * transaction with a cancellation signal.
 */
package app.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.model2.IssueRemoteKey;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Keeps a next-page key per entity_type in remote_issue_keys. Writes use the same transaction
 * bracket as IssueDaoImpl.
 */
public final class RemoteKeyDaoImpl implements RemoteKeyDao {
  private final RoomDatabase __db;

  /**
   * Used only by insertRemoteKey; OR REPLACE makes a row that clashes on a unique key overwrite
   * the old one instead of failing.
   */
  private final EntityInsertionAdapter<IssueRemoteKey> __insertionAdapterOfRemoteKey;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRemoteKeysByType;

  private final SharedSQLiteStatement __preparedStmtOfClearRemoteKeys;

  public RemoteKeyDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemoteKey = new EntityInsertionAdapter<IssueRemoteKey>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `remote_issue_keys` (`entity_type`,`nextPageKey`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final IssueRemoteKey entity) {
        // A null entity_type is stored as NULL. Since `entity_type = NULL` is never true, such a
        // row is never returned by getRemoteKey or removed by deleteRemoteKeysByType; only
        // clearRemoteKeys removes it.
        if (entity.getEntityType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEntityType());
        }
        // getNextPageKey is unboxed for bindLong only after the null check; a null key stays NULL,
        // and getRemoteKey hands it back as null, not 0.
        if (entity.getNextPageKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getNextPageKey());
        }
      }
    };
    this.__preparedStmtOfDeleteRemoteKeysByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM remote_issue_keys WHERE entity_type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM remote_issue_keys";
        return _query;
      }
    };
  }

  @Override
  public Object insertRemoteKey(final IssueRemoteKey remoteKey, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRemoteKey.insert(remoteKey);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getRemoteKey(final String entityType,
      final Continuation<? super IssueRemoteKey> continuation) {
    final String _sql = "SELECT * FROM remote_issue_keys WHERE entity_type = ?";
    // Built fresh on each call with one argument, and released in the finally block once the read
    // is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (entityType == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, entityType);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the read outside a transaction, and the cancellation signal lets a
    // cancelled coroutine stop the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<IssueRemoteKey>() {
      @Override
      public IssueRemoteKey call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_type");
          final int _cursorIndexOfNextPageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPageKey");
          final IssueRemoteKey _result;
          // Only the first row is read. When no row matches, the result is null, which the suspend
          // caller receives as a missing key.
          if (_cursor.moveToFirst()) {
            final String _tmpEntityType;
            if (_cursor.isNull(_cursorIndexOfEntityType)) {
              _tmpEntityType = null;
            } else {
              _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
            }
            final Integer _tmpNextPageKey;
            if (_cursor.isNull(_cursorIndexOfNextPageKey)) {
              _tmpNextPageKey = null;
            } else {
              _tmpNextPageKey = _cursor.getInt(_cursorIndexOfNextPageKey);
            }
            _result = new IssueRemoteKey(_tmpEntityType,_tmpNextPageKey);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both run in finally, so the cursor is closed and release() is called even when reading
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteRemoteKeysByType(final String entityType,
      final Continuation<? super Unit> continuation) {
    // Removes only the keys for this entity_type, and keys of other types stay. A null type binds
    // NULL and matches no row.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRemoteKeysByType.acquire();
        if (entityType == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, entityType);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRemoteKeysByType.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clearRemoteKeys(final Continuation<? super Unit> continuation) {
    // Removes the keys of every type. table_issue is not touched here; IssueDaoImpl.clearIssues
    // empties it separately.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRemoteKeys.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearRemoteKeys.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * No Room type converters are needed, since both columns bind directly as text and a number.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
