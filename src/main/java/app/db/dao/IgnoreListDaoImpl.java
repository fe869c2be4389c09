/*
 * Saves and loads actor ignore lists in TABLE_NOTIFICATION_IGNORE through Room. The constructor
 * builds an insertion adapter that writes the actor uuid and the uuid list, with the list turned
 * into one string by StringListJson.toJson. getIgnoreList reads the same two columns back and
 * turns the string into a list with StringListJson.fromJson. Both methods are the Java form of
 * Kotlin suspend functions. Each one hands a Callable and the caller's Continuation to
 * CoroutinesRoom.execute, working on the RoomDatabase given to the constructor.
 */
package app.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.model2.NotificationIgnoreList;
import app.issue.convert.StringListJson;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IgnoreListDaoImpl implements IgnoreListDao {
    private final RoomDatabase __db;

    // Built once in the constructor and reused by every insertIgnore call; it supplies the INSERT
    // text and binds the two columns from a NotificationIgnoreList.
    private final EntityInsertionAdapter<NotificationIgnoreList> __insertionAdapterOfNotificationIgnoreList;

    public IgnoreListDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNotificationIgnoreList = new EntityInsertionAdapter<NotificationIgnoreList>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that an insert clashing with an existing row on the table's key
                // deletes that row and writes the new one, so saving a list again overwrites it
                // instead of throwing.
                return "INSERT OR REPLACE INTO `TABLE_NOTIFICATION_IGNORE` (`actorUuid`,`ignoreUuidList`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NotificationIgnoreList value) {
                if (value.getActorUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getActorUuid());
                }
                // The whole list is stored in a single text column. A null result from toJson is
                // bound as SQL NULL, and getIgnoreList later hands that null to fromJson.
                final String _tmp = StringListJson.INSTANCE.toJson(value.getIgnoreUuidList());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM TABLE_NOTIFICATION_IGNORE";
                return _query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object getIgnoreList(final String actorUuid,
                                final Continuation<? super NotificationIgnoreList> pCont) {
        final String _sql = "SELECT * FROM TABLE_NOTIFICATION_IGNORE WHERE actorUuid = ?";
        // The pooled query has one argument slot. It must be released once the cursor is done,
        // which the finally block in call() does on both success and failure.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null actorUuid is bound as NULL. Because `actorUuid = NULL` is never true in SQL, the
        // lookup then finds no row and returns null.
        if (actorUuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, actorUuid);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag runs this read without a transaction; the Callable's result resumes the
        // suspended caller.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NotificationIgnoreList>() {
            @Override
            public NotificationIgnoreList call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so a table missing either column throws
                    // IllegalArgumentException instead of building a partial object.
                    final int _cursorIndexOfActorUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "actorUuid");
                    final int _cursorIndexOfIgnoreUuidList = CursorUtil.getColumnIndexOrThrow(_cursor, "ignoreUuidList");
                    final NotificationIgnoreList _result;
                    // Only the first matching row is read. When there is no row, the result is
                    // null, which the Kotlin caller receives as a null ignore list.
                    if (_cursor.moveToFirst()) {
                        final String _tmpActorUuid;
                        if (_cursor.isNull(_cursorIndexOfActorUuid)) {
                            _tmpActorUuid = null;
                        } else {
                            _tmpActorUuid = _cursor.getString(_cursorIndexOfActorUuid);
                        }
                        final List<String> _tmpIgnoreUuidList;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfIgnoreUuidList)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfIgnoreUuidList);
                        }
                        // fromJson is called even for a NULL column, so in that case it receives
                        // null.
                        _tmpIgnoreUuidList = StringListJson.INSTANCE.fromJson(_tmp);
                        _result = new NotificationIgnoreList(_tmpActorUuid, _tmpIgnoreUuidList);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the pooled query both happen here, so
                    // neither leaks when reading or converting throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, pCont);
    }

    @Override
    public Object insertIgnore(final NotificationIgnoreList list,
                               final Continuation<? super Unit> pCont) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The insert runs in its own transaction. If it throws, setTransactionSuccessful
                // is skipped and endTransaction in finally rolls the write back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfNotificationIgnoreList.insert(list);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, pCont);
    }
}
