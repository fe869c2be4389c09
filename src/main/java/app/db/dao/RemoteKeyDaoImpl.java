package app.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.model2.IssueRemoteKey;

/**
 * Keeps a next-page key per entity_type in remote_issue_keys. Writes use the same e()/E()/i()
 * bracket as IssueDaoImpl.
 */
public final class RemoteKeyDaoImpl implements RemoteKeyDao {
  private final RoomDatabase __db;

  private final y0.g_2<IssueRemoteKey> __insertionAdapterOfRemoteKey;

  private final y0.l_2 __preparedStmtOfDeleteRemoteKeysByType;

  private final y0.l_2 __preparedStmtOfClearRemoteKeys;

  public RemoteKeyDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemoteKey = new y0.g_2<IssueRemoteKey>(__db) {
      @Override
      public String d() {
        // OR REPLACE lets a repeated insert that clashes on a unique key overwrite the stored row
        // instead of failing.
        return "INSERT OR REPLACE INTO `remote_issue_keys` (`entity_type`,`nextPageKey`) VALUES (?,?)";
      }

      @Override
      public void g(final c1.k_2 statement,
          final IssueRemoteKey entity) {
        if (entity.getEntityType() == null) {
          statement.J(1);
        } else {
          statement.t(1, entity.getEntityType());
        }
        // nextPageKey may be null; getRemoteKey checks isNull and hands back null rather than 0.
        if (entity.getNextPageKey() == null) {
          statement.J(2);
        } else {
          statement.i0(2, entity.getNextPageKey());
        }
      }
    };
    this.__preparedStmtOfDeleteRemoteKeysByType = new y0.l_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM remote_issue_keys WHERE entity_type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearRemoteKeys = new y0.l_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM remote_issue_keys";
        return _query;
      }
    };
  }

  @Override
  public Object insertRemoteKey(final IssueRemoteKey remoteKey, final b8.d_2<? super y7.z_2> continuation) {
    return y0.f_2.b(__db, true, new Callable<y7.z_2>() {
      @Override
      public y7.z_2 call() {
        __db.e();
        try {
          __insertionAdapterOfRemoteKey.i(remoteKey);
          __db.E();
          return y7.z_2.a;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object getRemoteKey(final String entityType,
      final b8.d_2<? super IssueRemoteKey> continuation) {
    // If entityType reaches SQL as NULL, no row matches and the result is null.
    final String _sql = "SELECT * FROM remote_issue_keys WHERE entity_type = ?";
    final y0.k_2 _statement = y0.k_2.d(_sql, 1);
    if (entityType == null) {
      _statement.J(1);
    } else {
      _statement.t(1, entityType);
    }
    final CancellationSignal _cancellationSignal = b1.c_2.a();
    return y0.f_2.a(__db, false, _cancellationSignal, new Callable<IssueRemoteKey>() {
      @Override
      public IssueRemoteKey call() {
        final Cursor _cursor = b1.c_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntityType = b1.b_2.e(_cursor, "entity_type");
          final int _cursorIndexOfNextPageKey = b1.b_2.e(_cursor, "nextPageKey");
          final IssueRemoteKey _result;
          // Only the first matching row is used. An empty result gives null, so callers must
          // handle a missing key.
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
          // Both run in finally, so the cursor is closed and z() is called even when reading
          // throws.
          _cursor.close();
          _statement.z();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteRemoteKeysByType(final String entityType,
      final b8.d_2<? super y7.z_2> continuation) {
    return y0.f_2.b(__db, true, new Callable<y7.z_2>() {
      @Override
      public y7.z_2 call() {
        final c1.k_2 _stmt = __preparedStmtOfDeleteRemoteKeysByType.a();
        if (entityType == null) {
          _stmt.J(1);
        } else {
          _stmt.t(1, entityType);
        }
        __db.e();
        try {
          _stmt.A();
          __db.E();
          return y7.z_2.a;
        } finally {
          __db.i();
          __preparedStmtOfDeleteRemoteKeysByType.f(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clearRemoteKeys(final b8.d_2<? super y7.z_2> continuation) {
    return y0.f_2.b(__db, true, new Callable<y7.z_2>() {
      @Override
      public y7.z_2 call() {
        final c1.k_2 _stmt = __preparedStmtOfClearRemoteKeys.a();
        __db.e();
        try {
          _stmt.A();
          __db.E();
          return y7.z_2.a;
        } finally {
          __db.i();
          __preparedStmtOfClearRemoteKeys.f(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * No converters are used for remote keys; both columns are plain values.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
