package app.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.model2.IdeaRemoteKey;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed access to remote_idea_keys, one row per entity type holding the next page key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RemoteIdeaKeyDaoImpl implements RemoteIdeaKeyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IdeaRemoteKey> __insertionAdapterOfIdeaRemoteKey;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRemoteKey;

  public RemoteIdeaKeyDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIdeaRemoteKey = new EntityInsertionAdapter<IdeaRemoteKey>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `remote_idea_keys` (`entity_type`,`nextPageKey`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final IdeaRemoteKey entity) {
        if (entity.getEntityType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEntityType());
        }
        if (entity.getNextPageKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getNextPageKey());
        }
      }
    };
    this.__preparedStmtOfDeleteRemoteKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM remote_idea_keys WHERE entity_type = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertOrReplace(final IdeaRemoteKey remoteKey,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfIdeaRemoteKey.insert(remoteKey);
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
      final Continuation<? super IdeaRemoteKey> continuation) {
    final String _sql = "SELECT * FROM remote_idea_keys WHERE entity_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (entityType == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, entityType);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<IdeaRemoteKey>() {
      @Override
      public IdeaRemoteKey call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_type");
          final int _cursorIndexOfNextPageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPageKey");
          final IdeaRemoteKey _result;
          if (_cursor.moveToFirst()) {
            final String _tmpEntityType = _cursor.isNull(_cursorIndexOfEntityType) ? null : _cursor.getString(_cursorIndexOfEntityType);
            final Integer _tmpNextPageKey = _cursor.isNull(_cursorIndexOfNextPageKey) ? null : _cursor.getInt(_cursorIndexOfNextPageKey);
            _result = new IdeaRemoteKey(_tmpEntityType, _tmpNextPageKey);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteRemoteKey(final String entityType,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRemoteKey.acquire();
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
          __preparedStmtOfDeleteRemoteKey.release(_stmt);
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
