package app.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.model2.NotificationRemoteKey;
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
 * following page.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RemoteKeysDaoImpl implements RemoteKeysDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<NotificationRemoteKey> __insertionAdapterOfNotificationRemoteKey;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByPage;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public RemoteKeysDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNotificationRemoteKey = new EntityInsertionAdapter<NotificationRemoteKey>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE overwrites a row that clashes on a key, so storing a page
                // again replaces its nextPageKey.
                return "INSERT OR REPLACE INTO `remote_notification_keys` (`currentPage`,`nextPageKey`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NotificationRemoteKey value) {
                stmt.bindLong(1, value.getCurrentPage());
                // nextPageKey is a nullable Integer. The null check must come before bindLong,
                // which would otherwise unbox null and throw.
                if (value.getNextPageKey() == null) {
                    stmt.bindNull(2);
                } else {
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
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Removes all stored page keys in one write transaction. The shared statement is released in
    // finally.
    @Override
    public Object deleteAll(final Continuation<? super Unit> pCont) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, pCont);
    }

    // Removes the key row for one page. When no row matches, this is a no-op.
    @Override
    public Object deleteByPage(final int currentPage, final Continuation<? super Unit> pCont) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPage.acquire();
                int _argIndex = 1;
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
                    __insertionAdapterOfNotificationRemoteKey.insert(key);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, pCont);
    }

    // Returns the key row for a page, or null when none is stored.
    @Override
    public Object getKeysByPage(final int currentPage,
                                final Continuation<? super NotificationRemoteKey> pCont) {
        final String _sql = "SELECT * FROM remote_notification_keys WHERE currentPage= ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, currentPage);
        // The signal lets cancelling the calling coroutine abort the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NotificationRemoteKey>() {
            @Override
            public NotificationRemoteKey call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
                    final int _cursorIndexOfNextPageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPageKey");
                    final NotificationRemoteKey _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpCurrentPage;
                        _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
                        final Integer _tmpNextPageKey;
                        // getInt cannot report NULL, so isNull is checked first. A stored NULL
                        // then stays null instead of becoming a number such as 0.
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
                    // The query is released after the cursor closes. Each call acquires a fresh
                    // one.
                    _statement.release();
                }
            }
        }, pCont);
    }
}
