package app.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Single-column updates of TABLE_PROJECT rows by uuid, and clearing the table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectSyncDaoImpl implements ProjectSyncDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTitle;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVisibility;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOwner;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public ProjectSyncDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfUpdateTitle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE TABLE_PROJECT SET title = ? WHERE uuid = ?";
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE TABLE_PROJECT SET status = ? WHERE uuid = ?";
      }
    };
    this.__preparedStmtOfUpdateVisibility = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE TABLE_PROJECT SET visibleMembers = ? WHERE uuid = ?";
      }
    };
    this.__preparedStmtOfUpdateOwner = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE TABLE_PROJECT SET actor = ? WHERE uuid = ?";
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM TABLE_PROJECT";
      }
    };
  }

  @Override
  public Object updateTitle(final String uuid, final String title,
      final Continuation<? super Unit> cont) {
    return execute(__preparedStmtOfUpdateTitle, cont, title, uuid);
  }

  @Override
  public Object updateStatus(final String uuid, final String status,
      final Continuation<? super Unit> cont) {
    return execute(__preparedStmtOfUpdateStatus, cont, status, uuid);
  }

  @Override
  public Object updateVisibility(final String uuid, final String visibility,
      final Continuation<? super Unit> cont) {
    return execute(__preparedStmtOfUpdateVisibility, cont, visibility, uuid);
  }

  @Override
  public Object updateOwner(final String uuid, final String owner,
      final Continuation<? super Unit> cont) {
    return execute(__preparedStmtOfUpdateOwner, cont, owner, uuid);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> cont) {
    return execute(__preparedStmtOfClearAll, cont);
  }

  /**
   * Runs one shared statement in a write transaction, binding the arguments in order.
   */
  private Object execute(final SharedSQLiteStatement statement,
      final Continuation<? super Unit> cont, final String... args) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = statement.acquire();
        for (int _i = 0; _i < args.length; _i++) {
          if (args[_i] == null) {
            _stmt.bindNull(_i + 1);
          } else {
            _stmt.bindString(_i + 1, args[_i]);
          }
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
    }, cont);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
