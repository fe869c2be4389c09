/*
 * Keeps pagination keys in two tables of one Room database: notification keys are addressed by an
 * integer page number, and project keys by an entity-type string. The constructor stores the same
 * database under two fields, __db for the notification methods and database for the project-key
 * methods. For each table it prepares an insert adapter, a keyed DELETE and a table-wide DELETE.
 * Every operation is a Java-compiled suspend function that hands a Callable to
 * CoroutinesRoom.execute. Writes run inside their own transaction, and reads return the first
 * matching row or null.
 */
package app.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.model2.NotificationRemoteKey;
import app.model2.ProjectRemoteKey;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed access to remote_notification_keys, one row per currentPage holding the key of the
 * following page, and to remote_project_keys, one row per entity type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RemoteKeysDaoImpl implements RemoteKeysDao, RemoteKeysDao2 {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<NotificationRemoteKey> __insertionAdapterOfNotificationRemoteKey;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByPage;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // The same RoomDatabase instance as __db, assigned in the constructor; only the project-key
    // methods use this name.
    private final RoomDatabase database;

    // Writes ProjectRemoteKey rows, and only insert uses it.
    private final EntityInsertionAdapter<ProjectRemoteKey> insertionAdapter;

    // Compiled DELETE keyed by entity_type, reused by deleteByEntityType.
    private final SharedSQLiteStatement deleteByEntityTypeStatement;

    // Compiled table-wide DELETE for remote_project_keys, used only inside deleteAll.
    private final SharedSQLiteStatement deleteAllStatement;

    public RemoteKeysDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNotificationRemoteKey = new EntityInsertionAdapter<NotificationRemoteKey>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE lets a later insert that clashes on the table's key overwrite the
                // stored nextPageKey instead of throwing.
                return "INSERT OR REPLACE INTO `remote_notification_keys` (`currentPage`,`nextPageKey`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NotificationRemoteKey value) {
                // currentPage is a primitive and is always bound. nextPageKey is nullable and is
                // stored as NULL when null.
                stmt.bindLong(1, value.getCurrentPage());
                if (value.getNextPageKey() == null) {
                    stmt.bindNull(2);
                } else {
                    // The Integer is unboxed and widened to long for bindLong.
                    stmt.bindLong(2, value.getNextPageKey());
                }
            }
        };
        this.__preparedStmtOfDeleteByPage = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM remote_notification_keys WHERE currentPage = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM remote_notification_keys";
                return _query;
            }
        };
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<ProjectRemoteKey>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `remote_project_keys` (`entity_type`,`nextPageKey`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final ProjectRemoteKey entity) {
                // A null entity type is bound as NULL. Since `entity_type = NULL` matches no row
                // in SQL, a row stored with a NULL type is reached by neither findByEntityType nor
                // deleteByEntityType, only by deleteAll.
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
        this.deleteByEntityTypeStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM remote_project_keys WHERE entity_type = ?";
                return _query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM remote_project_keys";
                return _query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Removes all stored page keys of both tables in one write transaction. The shared statements
    // are released in finally.
    @Override
    public Object deleteAll(final Continuation<? super Unit> pCont) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                final SupportSQLiteStatement _stmt2 = deleteAllStatement.acquire();
                __db.beginTransaction();
                try {
                    // If the first delete throws, the second never runs and endTransaction rolls
                    // back, so either both tables are emptied or neither is.
                    _stmt.executeUpdateDelete();
                    _stmt2.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                    deleteAllStatement.release(_stmt2);
                }
            }
        }, pCont);
    }

    @Override
    public Object deleteByPage(final int currentPage, final Continuation<? super Unit> pCont) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPage.acquire();
                int _argIndex = 1;
                // The statement is bound before the transaction starts. For currentPage 4, only
                // the row keyed 4 is removed, and deleting a page with no row changes nothing.
                _stmt.bindLong(_argIndex, currentPage);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteByPage.release(_stmt);
                }
            }
        }, pCont);
    }

    @Override
    public Object insertKeys(final NotificationRemoteKey key,
                             final Continuation<? super Unit> pCont) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // The single insert runs in its own transaction. If it throws,
                    // setTransactionSuccessful is skipped and endTransaction rolls it back.
                    __insertionAdapterOfNotificationRemoteKey.insert(key);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, pCont);
    }

    @Override
    public Object getKeysByPage(final int currentPage,
                                final Continuation<? super NotificationRemoteKey> pCont) {
        final String _sql = "SELECT * FROM remote_notification_keys WHERE currentPage= ?";
        // The pooled query has one argument slot, and the finally block releases it once the
        // cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, currentPage);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag runs this read without a transaction; the Callable's value resumes the
        // suspended caller.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NotificationRemoteKey>() {
            @Override
            public NotificationRemoteKey call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
                    final int _cursorIndexOfNextPageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPageKey");
                    final NotificationRemoteKey _result;
                    // Only the first row is read. With no row the result is null, which the Kotlin
                    // signature exposes as NotificationRemoteKey?.
                    if (_cursor.moveToFirst()) {
                        final int _tmpCurrentPage;
                        _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
                        final Integer _tmpNextPageKey;
                        // nextPageKey is checked with isNull first so that NULL stays null; a row
                        // (3, NULL) yields NotificationRemoteKey(3, null).
                        if (_cursor.isNull(_cursorIndexOfNextPageKey)) {
                            _tmpNextPageKey = null;
                        } else {
                            _tmpNextPageKey = _cursor.getInt(_cursorIndexOfNextPageKey);
                        }
                        _result = new NotificationRemoteKey(_tmpCurrentPage, _tmpNextPageKey);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, pCont);
    }

    @Override
    public Object deleteByEntityType(final String entityType, final Continuation<? super Unit> cont) {
        // Runs on the database field, which holds the same instance as __db, so it shares the same
        // transactions and statements' connection pool.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = deleteByEntityTypeStatement.acquire();
                if (entityType == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, entityType);
                }
                database.beginTransaction();
                try {
                    // The delete runs in its own transaction, and the shared statement is returned
                    // in finally even if the delete throws.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteByEntityTypeStatement.release(_stmt);
                }
            }
        }, cont);
    }

    @Override
    public Object insert(final ProjectRemoteKey remoteKey, final Continuation<? super Unit> cont) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // The insert commits only if it completes; an exception skips
                    // setTransactionSuccessful, and endTransaction rolls it back.
                    insertionAdapter.insert(remoteKey);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, cont);
    }

    @Override
    public Object findByEntityType(final String entityType,
            final Continuation<? super ProjectRemoteKey> cont) {
        final String _sql = "SELECT * FROM remote_project_keys WHERE entity_type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null entityType is bound as NULL, and the lookup then matches no row and returns null.
        if (entityType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, entityType);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ProjectRemoteKey>() {
            @Override
            public ProjectRemoteKey call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_type");
                    final int _cursorIndexOfNextPageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPageKey");
                    final ProjectRemoteKey _result;
                    // Only the first matching row is used; no row gives null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpEntityType;
                        if (_cursor.isNull(_cursorIndexOfEntityType)) {
                            _tmpEntityType = null;
                        } else {
                            _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
                        }
                        final Integer _tmpNextPageKey;
                        // A NULL nextPageKey is kept as null rather than read as a number, so
                        // callers can tell a missing key from a stored one.
                        if (_cursor.isNull(_cursorIndexOfNextPageKey)) {
                            _tmpNextPageKey = null;
                        } else {
                            _tmpNextPageKey = _cursor.getInt(_cursorIndexOfNextPageKey);
                        }
                        _result = new ProjectRemoteKey(_tmpEntityType, _tmpNextPageKey);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, cont);
    }
}
