/*
 * Persists paged notifications in table_notification and serves them to Jetpack Paging through
 * Room. insertIssuePages flattens each RestNotification, including its nested NotificationPayload,
 * PersonName author and NotificationEntity, into 17 columns. getIssuePagingSource rebuilds the
 * same object tree from those columns, so the bind positions in the insert and the column names
 * read back must describe one mapping. Each row carries an indexInResponse number. deleteIssuePage
 * removes the rows with one number, clearIssuePages removes every row, and the paging source reads
 * the rows with one number. All three writes are suspend methods that run in their own transaction
 * through CoroutinesRoom on the database passed to the constructor.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.issue.paging.PersonName;
import app.issue.paging.NotificationEntity;
import app.issue.paging.NotificationPayload;
import app.issue.paging.RestNotification;
import app.issue.convert.TypedJsonCodec;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.paging.LimitOffsetDataSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IssuePagingDaoImpl implements IssuePagingDao {
    private final RoomDatabase __db;

    // Built in the constructor and used only by insertIssuePages; it holds the INSERT text and the
    // 17-slot binding of a RestNotification.
    private final EntityInsertionAdapter<RestNotification> __insertionAdapterOfRestNotification;

    // Compiled DELETE without a filter, reused by clearIssuePages, which acquires it and releases
    // it in finally.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Compiled DELETE filtered by indexInResponse, reused by deleteIssuePage, which binds the
    // number on each call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteByIndex;

    public IssuePagingDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRestNotification = new EntityInsertionAdapter<RestNotification>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 17 follow this column list. The embedded payload fills 10 to
                // 17 in the order service_domain, description, first_name, last_name, then the
                // four entity* columns. OR REPLACE overwrites a row that clashes on the table's
                // key instead of failing.
                return "INSERT OR REPLACE INTO `TABLE_NOTIFICATION` (`uuid`,`title`,`message`,`receiver`,`event_name`,`sender`,`created_at`,`viewed`,`indexInResponse`,`service_domain`,`description`,`first_name`,`last_name`,`entityentity_type`,`entityparent`,`entityuuid`,`entitytitle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RestNotification value) {
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getMessage() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMessage());
                }
                // receiver is an arbitrary object turned into text by TypedJsonCodec.serialize. A
                // null result is stored as NULL, and the reader passes the stored text, or null,
                // to deserialize.
                final String _tmp = TypedJsonCodec.INSTANCE.serialize(value.getReceiver());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                if (value.getEventName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getEventName());
                }
                if (value.getSender() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSender());
                }
                if (value.getCreatedAt() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCreatedAt());
                }
                // SQLite has no boolean column type, so viewed is stored as 1 or 0; the reader
                // treats any non-zero value as true.
                final int _tmp_1 = value.isViewed() ? 1 : 0;
                stmt.bindLong(8, _tmp_1);
                // indexInResponse is a primitive and is always bound. It is the value that
                // deleteIssuePage and getIssuePagingSource filter on.
                stmt.bindLong(9, value.getIndexInResponse());
                // A null payload writes NULL into all eight payload columns (the else branch at
                // the end). A present payload writes its own two fields and then the author and
                // entity sub-objects, each of which also falls back to NULLs when absent.
                final NotificationPayload _tmpParams = value.getParams();
                if (_tmpParams != null) {
                    if (_tmpParams.getServiceDomain() == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, _tmpParams.getServiceDomain());
                    }
                    if (_tmpParams.getDescription() == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindString(11, _tmpParams.getDescription());
                    }
                    final PersonName _tmpAuthor = _tmpParams.getAuthor();
                    if (_tmpAuthor != null) {
                        if (_tmpAuthor.getFirstName() == null) {
                            stmt.bindNull(12);
                        } else {
                            stmt.bindString(12, _tmpAuthor.getFirstName());
                        }
                        if (_tmpAuthor.getLastName() == null) {
                            stmt.bindNull(13);
                        } else {
                            stmt.bindString(13, _tmpAuthor.getLastName());
                        }
                    } else {
                        // With no author, both name columns are NULL. Since the reader turns two
                        // NULL name columns into a null author, an author whose names were both
                        // null also reads back as null.
                        stmt.bindNull(12);
                        stmt.bindNull(13);
                    }
                    // The entity's four fields fill positions 14 to 17 in the order entity_type,
                    // parent, uuid, title, the same order its constructor takes on the read side.
                    final NotificationEntity _tmpEntity = _tmpParams.getEntity();
                    if (_tmpEntity != null) {
                        if (_tmpEntity.getEntityType() == null) {
                            stmt.bindNull(14);
                        } else {
                            stmt.bindString(14, _tmpEntity.getEntityType());
                        }
                        if (_tmpEntity.getParent() == null) {
                            stmt.bindNull(15);
                        } else {
                            stmt.bindString(15, _tmpEntity.getParent());
                        }
                        if (_tmpEntity.getUuid() == null) {
                            stmt.bindNull(16);
                        } else {
                            stmt.bindString(16, _tmpEntity.getUuid());
                        }
                        if (_tmpEntity.getTitle() == null) {
                            stmt.bindNull(17);
                        } else {
                            stmt.bindString(17, _tmpEntity.getTitle());
                        }
                    } else {
                        stmt.bindNull(14);
                        stmt.bindNull(15);
                        stmt.bindNull(16);
                        stmt.bindNull(17);
                    }
                } else {
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // table_notification here and the TABLE_NOTIFICATION used by the insert name the
                // same table, because SQLite matches table names without regard to case.
                final String _query = "DELETE FROM table_notification";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByIndex = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The placeholder is bound with the indexInResponse argument of deleteIssuePage.
                final String _query = "DELETE FROM table_notification WHERE indexInResponse = ?";
                return _query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object clearIssuePages(final Continuation<? super Unit> pCont) {
        // The true flag marks a write. Room runs the Callable on its own executor and resumes the
        // suspended caller with the Unit result.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The shared statement is acquired before the transaction and released in finally,
                // after endTransaction, so it is handed back even when the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    // With no WHERE clause, every notification row is removed; on an empty table
                    // this simply changes zero rows.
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

    @Override
    public Object insertIssuePages(final List<RestNotification> notifications,
                                   final Continuation<? super Unit> pCont) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // All rows go in through one adapter call inside one transaction. If any row
                    // fails, the whole list is rolled back, and an empty list inserts nothing.
                    __insertionAdapterOfRestNotification.insert(notifications);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, pCont);
    }

    @Override
    public Object deleteIssuePage(final int indexInResponse, final Continuation<? super Unit> pCont) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The compiled statement is acquired and bound outside the transaction, and only
                // the delete itself runs inside it.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIndex.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, indexInResponse);
                __db.beginTransaction();
                try {
                    // For example, with indexInResponse 2 this removes every row stored with index
                    // 2 and leaves rows with other indexes untouched.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteByIndex.release(_stmt);
                }
            }
        }, pCont);
    }

    @Override
    public PagingSource<Integer, RestNotification> getIssuePagingSource(final int indexInResponse) {
        // Only rows whose stored indexInResponse equals the argument are paged. For 0, just the
        // rows written with index 0 appear.
        final String _sql = "SELECT * FROM table_notification WHERE indexInResponse = ? ORDER BY indexInResponse ASC";
        // The query and its one bound argument are built once here and shared by every data source
        // the factory below creates.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, indexInResponse);
        // A legacy DataSource.Factory is adapted with asPagingSourceFactory, and invoking that
        // factory once yields the PagingSource returned to the caller.
        return new DataSource.Factory<Integer, RestNotification>() {

            @Override
            public LimitOffsetDataSource<RestNotification> create() {
                // LimitOffsetDataSource pages the query by adding LIMIT and OFFSET, and it becomes
                // invalid when table_notification changes. Inserts and deletes through this DAO
                // therefore make Paging load again.
                return new LimitOffsetDataSource<RestNotification>(__db, _statement, false, false, "table_notification") {

                    @Override
                    protected List<RestNotification> convertRows(Cursor cursor) {
                        // Indexes are resolved by column name for each loaded page; a missing
                        // column throws IllegalArgumentException.
                        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
                        final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(cursor, "receiver");
                        final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(cursor, "event_name");
                        final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(cursor, "sender");
                        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                        final int _cursorIndexOfViewed = CursorUtil.getColumnIndexOrThrow(cursor, "viewed");
                        final int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(cursor, "indexInResponse");
                        final int _cursorIndexOfServiceDomain = CursorUtil.getColumnIndexOrThrow(cursor, "service_domain");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "first_name");
                        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
                        final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(cursor, "entityentity_type");
                        final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(cursor, "entityparent");
                        final int _cursorIndexOfUuid_1 = CursorUtil.getColumnIndexOrThrow(cursor, "entityuuid");
                        final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndexOrThrow(cursor, "entitytitle");
                        // getCount sizes the list to the rows in this page's cursor.
                        final List<RestNotification> _result = new ArrayList<RestNotification>(cursor.getCount());
                        // The cursor starts before the first row, so moveToNext visits every row
                        // of the page in cursor order.
                        while (cursor.moveToNext()) {
                            final String _tmpUuid;
                            if (cursor.isNull(_cursorIndexOfUuid)) {
                                _tmpUuid = null;
                            } else {
                                _tmpUuid = cursor.getString(_cursorIndexOfUuid);
                            }
                            final String _tmpTitle;
                            if (cursor.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                            }
                            final String _tmpMessage;
                            if (cursor.isNull(_cursorIndexOfMessage)) {
                                _tmpMessage = null;
                            } else {
                                _tmpMessage = cursor.getString(_cursorIndexOfMessage);
                            }
                            final Object _tmpReceiver;
                            final String _tmp;
                            if (cursor.isNull(_cursorIndexOfReceiver)) {
                                _tmp = null;
                            } else {
                                _tmp = cursor.getString(_cursorIndexOfReceiver);
                            }
                            // deserialize receives null when the receiver column is NULL.
                            _tmpReceiver = TypedJsonCodec.INSTANCE.deserialize(_tmp);
                            final String _tmpEventName;
                            if (cursor.isNull(_cursorIndexOfEventName)) {
                                _tmpEventName = null;
                            } else {
                                _tmpEventName = cursor.getString(_cursorIndexOfEventName);
                            }
                            final String _tmpSender;
                            if (cursor.isNull(_cursorIndexOfSender)) {
                                _tmpSender = null;
                            } else {
                                _tmpSender = cursor.getString(_cursorIndexOfSender);
                            }
                            final String _tmpCreatedAt;
                            if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                                _tmpCreatedAt = null;
                            } else {
                                _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
                            }
                            final boolean _tmpViewed;
                            final int _tmp_1;
                            _tmp_1 = cursor.getInt(_cursorIndexOfViewed);
                            // Any non-zero stored value reads as true, which matches the 1 or 0
                            // written by the insert.
                            _tmpViewed = _tmp_1 != 0;
                            final int _tmpIndexInResponse;
                            // The value is written with bindLong and read back with getInt.
                            _tmpIndexInResponse = cursor.getInt(_cursorIndexOfIndexInResponse);
                            final NotificationPayload _tmpParams;
                            // The payload is rebuilt only if at least one of its eight columns is
                            // non-NULL. A row written with a null payload, or with a payload whose
                            // fields and sub-objects were all null, reads back with params null.
                            if (!(cursor.isNull(_cursorIndexOfServiceDomain) && cursor.isNull(_cursorIndexOfDescription) && cursor.isNull(_cursorIndexOfFirstName) && cursor.isNull(_cursorIndexOfLastName) && cursor.isNull(_cursorIndexOfEntityType) && cursor.isNull(_cursorIndexOfParent) && cursor.isNull(_cursorIndexOfUuid_1) && cursor.isNull(_cursorIndexOfTitle_1))) {
                                final String _tmpServiceDomain;
                                if (cursor.isNull(_cursorIndexOfServiceDomain)) {
                                    _tmpServiceDomain = null;
                                } else {
                                    _tmpServiceDomain = cursor.getString(_cursorIndexOfServiceDomain);
                                }
                                final String _tmpDescription;
                                if (cursor.isNull(_cursorIndexOfDescription)) {
                                    _tmpDescription = null;
                                } else {
                                    _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                                }
                                final PersonName _tmpAuthor;
                                // Same rule one level down: author is null only when first_name
                                // and last_name are both NULL. A stored first name with a NULL
                                // last_name gives a PersonName whose last name is null.
                                if (!(cursor.isNull(_cursorIndexOfFirstName) && cursor.isNull(_cursorIndexOfLastName))) {
                                    final String _tmpFirstName;
                                    if (cursor.isNull(_cursorIndexOfFirstName)) {
                                        _tmpFirstName = null;
                                    } else {
                                        _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
                                    }
                                    final String _tmpLastName;
                                    if (cursor.isNull(_cursorIndexOfLastName)) {
                                        _tmpLastName = null;
                                    } else {
                                        _tmpLastName = cursor.getString(_cursorIndexOfLastName);
                                    }
                                    _tmpAuthor = new PersonName(_tmpFirstName, _tmpLastName);
                                } else {
                                    _tmpAuthor = null;
                                }
                                final NotificationEntity _tmpEntity;
                                // Entity is null only when all four entity* columns are NULL; one
                                // non-NULL column is enough to build a NotificationEntity with the
                                // other three null.
                                if (!(cursor.isNull(_cursorIndexOfEntityType) && cursor.isNull(_cursorIndexOfParent) && cursor.isNull(_cursorIndexOfUuid_1) && cursor.isNull(_cursorIndexOfTitle_1))) {
                                    final String _tmpEntityType;
                                    if (cursor.isNull(_cursorIndexOfEntityType)) {
                                        _tmpEntityType = null;
                                    } else {
                                        _tmpEntityType = cursor.getString(_cursorIndexOfEntityType);
                                    }
                                    final String _tmpParent;
                                    if (cursor.isNull(_cursorIndexOfParent)) {
                                        _tmpParent = null;
                                    } else {
                                        _tmpParent = cursor.getString(_cursorIndexOfParent);
                                    }
                                    final String _tmpUuid_1;
                                    if (cursor.isNull(_cursorIndexOfUuid_1)) {
                                        _tmpUuid_1 = null;
                                    } else {
                                        _tmpUuid_1 = cursor.getString(_cursorIndexOfUuid_1);
                                    }
                                    final String _tmpTitle_1;
                                    if (cursor.isNull(_cursorIndexOfTitle_1)) {
                                        _tmpTitle_1 = null;
                                    } else {
                                        _tmpTitle_1 = cursor.getString(_cursorIndexOfTitle_1);
                                    }
                                    _tmpEntity = new NotificationEntity(_tmpEntityType, _tmpParent, _tmpUuid_1, _tmpTitle_1);
                                } else {
                                    _tmpEntity = null;
                                }
                                // The constructor takes author before description, unlike the
                                // column order service_domain, description, first_name, last_name.
                                _tmpParams = new NotificationPayload(_tmpServiceDomain, _tmpAuthor, _tmpDescription, _tmpEntity);
                            } else {
                                _tmpParams = null;
                            }
                            // RestNotification's constructor order is uuid, params, title,
                            // message, receiver, eventName, sender, createdAt, viewed,
                            // indexInResponse. This differs from the column order, so a changed
                            // field must be updated in the bind method and here.
                            _result.add(new RestNotification(_tmpUuid, _tmpParams, _tmpTitle, _tmpMessage, _tmpReceiver, _tmpEventName, _tmpSender, _tmpCreatedAt, _tmpViewed, _tmpIndexInResponse));
                        }
                        return _result;
                    }
                };
            }
        }.asPagingSourceFactory().invoke();
    }
}
