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

import app.issue.convert.EcosystemParser;
import app.model2.AccountData;
import app.prefs.AppPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed access to TABLE_ACCOUNT_DATA. Single-column reads take the first row, or null when
 * the table is empty; counter writes set the column on every row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDataDaoImpl implements AccountDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AccountData> __insertionAdapterOfAccountData;

  private final EcosystemParser __ecosystemParser = new EcosystemParser();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAccountData;

  private final SharedSQLiteStatement __preparedStmtOfSetProjectCount;

  private final SharedSQLiteStatement __preparedStmtOfSetIssueCount;

  private final SharedSQLiteStatement __preparedStmtOfSetVectorCount;

  private final SharedSQLiteStatement __preparedStmtOfSetIdeaCount;

  public AccountDataDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountData = new EntityInsertionAdapter<AccountData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TABLE_ACCOUNT_DATA` (`primaryKey`,`profileUuid`,`projectCount`,`tasksCount`,`vectorsCount`,`ideasCount`,`getNotification`,`accountType`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final AccountData entity) {
        statement.bindString(1, entity.getPrimaryKey());
        if (entity.getProfileUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getProfileUuid());
        }
        bindInteger(statement, 3, entity.getProjectCount());
        bindInteger(statement, 4, entity.getTasksCount());
        bindInteger(statement, 5, entity.getVectorsCount());
        bindInteger(statement, 6, entity.getIdeasCount());
        final Integer _tmp = entity.getNotification() == null ? null : (entity.getNotification() ? 1 : 0);
        bindInteger(statement, 7, _tmp);
        if (entity.getAccountType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAccountType());
        }
      }
    };
    this.__preparedStmtOfDeleteAllAccountData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM TABLE_ACCOUNT_DATA";
      }
    };
    this.__preparedStmtOfSetProjectCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE TABLE_ACCOUNT_DATA SET projectCount = ?";
      }
    };
    this.__preparedStmtOfSetIssueCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE TABLE_ACCOUNT_DATA SET tasksCount = ?";
      }
    };
    this.__preparedStmtOfSetVectorCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE TABLE_ACCOUNT_DATA SET vectorsCount = ?";
      }
    };
    this.__preparedStmtOfSetIdeaCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE TABLE_ACCOUNT_DATA SET ideasCount = ?";
      }
    };
  }

  private static void bindInteger(final SupportSQLiteStatement statement, final int index,
      final Integer value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, value);
    }
  }

  @Override
  public Object insertAccountData(final AccountData accountData,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAccountData.insert(accountData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAccountData(final Continuation<? super AccountData> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TABLE_ACCOUNT_DATA", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AccountData>() {
      @Override
      public AccountData call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfProfileUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUuid");
          final int _cursorIndexOfProjectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "projectCount");
          final int _cursorIndexOfTasksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tasksCount");
          final int _cursorIndexOfVectorsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "vectorsCount");
          final int _cursorIndexOfIdeasCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ideasCount");
          final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "getNotification");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
          if (!_cursor.moveToFirst()) {
            return null;
          }
          final Integer _tmpNotification = readInteger(_cursor, _cursorIndexOfNotification);
          return new AccountData(_cursor.getString(_cursorIndexOfPrimaryKey),
              _cursor.isNull(_cursorIndexOfProfileUuid) ? null : _cursor.getString(_cursorIndexOfProfileUuid),
              readInteger(_cursor, _cursorIndexOfProjectCount),
              readInteger(_cursor, _cursorIndexOfTasksCount),
              readInteger(_cursor, _cursorIndexOfVectorsCount),
              readInteger(_cursor, _cursorIndexOfIdeasCount),
              _tmpNotification == null ? null : _tmpNotification != 0,
              _cursor.isNull(_cursorIndexOfAccountType) ? null : _cursor.getString(_cursorIndexOfAccountType));
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  private static Integer readInteger(final Cursor cursor, final int index) {
    return cursor.isNull(index) ? null : cursor.getInt(index);
  }

  @Override
  public Object deleteAllAccountData(final Continuation<? super Unit> continuation) {
    return execute(__preparedStmtOfDeleteAllAccountData, null, continuation);
  }

  @Override
  public Object fetchProfileUuid(final Continuation<? super String> continuation) {
    return queryFirst("SELECT profileUuid FROM TABLE_ACCOUNT_DATA", continuation);
  }

  @Override
  public Object fetchAccountType(final Continuation<? super AppPreferences.AuthType> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT accountType FROM TABLE_ACCOUNT_DATA", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AppPreferences.AuthType>() {
      @Override
      public AppPreferences.AuthType call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (!_cursor.moveToFirst()) {
            return null;
          }
          return __ecosystemParser.parseEcosystem(_cursor.isNull(0) ? null : _cursor.getString(0));
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getProjectCount(final Continuation<? super Integer> continuation) {
    return queryFirst("SELECT projectCount FROM TABLE_ACCOUNT_DATA", continuation);
  }

  @Override
  public Object getIssueCount(final Continuation<? super Integer> continuation) {
    return queryFirst("SELECT tasksCount FROM TABLE_ACCOUNT_DATA", continuation);
  }

  @Override
  public Object getVectorCount(final Continuation<? super Integer> continuation) {
    return queryFirst("SELECT vectorsCount FROM TABLE_ACCOUNT_DATA", continuation);
  }

  @Override
  public Object getIdeaCount(final Continuation<? super Integer> continuation) {
    return queryFirst("SELECT ideasCount FROM TABLE_ACCOUNT_DATA", continuation);
  }

  @Override
  public Object setProjectCount(final int count, final Continuation<? super Unit> continuation) {
    return execute(__preparedStmtOfSetProjectCount, count, continuation);
  }

  @Override
  public Object setIssueCount(final int count, final Continuation<? super Unit> continuation) {
    return execute(__preparedStmtOfSetIssueCount, count, continuation);
  }

  @Override
  public Object setVectorCount(final int count, final Continuation<? super Unit> continuation) {
    return execute(__preparedStmtOfSetVectorCount, count, continuation);
  }

  @Override
  public Object setIdeaCount(final int count, final Continuation<? super Unit> continuation) {
    return execute(__preparedStmtOfSetIdeaCount, count, continuation);
  }

  /**
   * Reads the one column of the first row: an INTEGER column as Integer, any other as String.
   */
  private <T> Object queryFirst(final String sql, final Continuation<? super T> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<T>() {
      @Override
      public T call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (!_cursor.moveToFirst() || _cursor.isNull(0)) {
            return null;
          }
          return (T) (_cursor.getType(0) == Cursor.FIELD_TYPE_INTEGER
              ? (Object) _cursor.getInt(0) : _cursor.getString(0));
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Runs one shared statement in a write transaction, with the count bound when it has one.
   */
  private Object execute(final SharedSQLiteStatement statement, final Integer count,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = statement.acquire();
        if (count != null) {
          _stmt.bindLong(1, count);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          statement.release(_stmt);
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
