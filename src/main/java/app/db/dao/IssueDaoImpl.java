/*
 * Stores issues in table_issue through Room and serves them back as a PagingSource ordered by
 * indexInResponse. insertIssues writes each Issue as one 27-column row. It flattens the Issue's
 * params object and UserInfo into columns and turns its lists and progress into text with the
 * converter singletons. The other writes either bind one or two values into a shared statement
 * that matches rows by uuid or entity_type, or empty the table. Every method runs as a suspend
 * call through CoroutinesRoom.execute, and getIssues reads the same columns back, rebuilding each
 * nested object only when its columns are not all NULL, so bind() and convertRows() must change
 * together.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.paging.PagingSource;

import app.api.model.EntityFile;
import app.api.model.UserInfo;
import app.issue.convert.QItemListConverter;
import app.issue.convert.StringListJson;
import app.issue.convert.TypedJsonCodec;
import app.model3.Issue;
import app.model3.IssueParamsBuilder;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.paging.DataSource;

/**
 * Maps Issue rows in table_issue, including the columns flattened out of IssueParamsBuilder and
 * UserInfo. Every write runs in one Callable between __db.beginTransaction() and __db.endTransaction(). __db.setTransactionSuccessful() is reached
 * only when the work finished without throwing.
 */
public final class IssueDaoImpl implements IssueDao {
  /**
   * The single database every statement and adapter here is bound to; each write method opens and
   * closes its own transaction on it, and getIssues hands it to the data source for both queries
   * and invalidation.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insertIssues, which acquires the insert statement, calls bind() for each Issue,
   * runs it and releases it, so bind() must set all 27 placeholders on every call.
   */
  private final EntityInsertionAdapter<Issue> __insertionAdapterOfIssue;

  /**
   * Each SharedSQLiteStatement field holds one compiled statement that acquire() hands out and
   * release() takes back, so repeated calls of the same method reuse it instead of compiling the
   * SQL again.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearIssues;

  /**
   * Used only by deleteIssuesByType; its one placeholder takes the entity_type value.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteIssuesByType;

  /**
   * This and the four update statements after it each change one flattened params column of the
   * row matched by uuid; placeholder 1 is the new value and placeholder 2 the uuid.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDescription;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTitle;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePriority;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTracker;

  /**
   * Shared by deleteIssue and deleteIssueByUuid; both bind the uuid as its only argument.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteIssueByUuid;

  /**
   * Only creates the adapter and the statement holders; no SQL is compiled or run until a method
   * first acquires a statement.
   */
  public IssueDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIssue = new EntityInsertionAdapter<Issue>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is the contract with bind() below: the n-th column in this list takes
        // index n there, 27 in all. Adding or moving a column means renumbering every later index.
        // SQLite matches table names without regard to case, so `TABLE_ISSUE` here and table_issue
        // in the other queries name the same table. OR REPLACE means a row that clashes on a
        // unique key replaces the old one instead of failing.
        return "INSERT OR REPLACE INTO `TABLE_ISSUE` (`indexInResponse`,`actor`,`created`,`entity_type`,`file`,`files`,`modified`,`parent`,`uuid`,`assignedUsers`,`dateEnd`,`dateStart`,`description`,`estimatedTime`,`priority`,`progress`,`project`,`status`,`title`,`tracker`,`vector`,`birthday`,`email`,`first_name`,`userGroups`,`last_name`,`weight`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Issue entity) {
        // indexInResponse is a primitive int, so it has no null branch; getIssues sorts on this
        // value.
        statement.bindLong(1, entity.getIndexInResponse());
        // Every placeholder from 1 to 27 is bound on every call, a missing value as bindNull, so
        // each insert sets every column of the row it writes.
        if (entity.getActor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getActor());
        }
        if (entity.getCreated() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreated());
        }
        // entity_type is what deleteIssuesByType matches on, so an issue stored with a null type
        // is never removed by a type delete, only by clearIssues or through its uuid.
        if (entity.getEntityType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEntityType());
        }
        if (entity.getFile() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFile());
        }
        // The files list is stored as JSON text. Whatever toJson returns for an empty or null list
        // is what QItemListConverter.fromJson gets back in getIssues.
        final String _tmp = QItemListConverter.INSTANCE.toJson(entity.getFiles());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        if (entity.getModified() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getModified());
        }
        if (entity.getParent() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getParent());
        }
        // uuid is the key every update and single-row delete in this class matches on. An issue
        // inserted with a null uuid gets NULL here, and since `uuid = ?` is never true for NULL,
        // no update or uuid delete can reach that row.
        if (entity.getUuid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUuid());
        }
        // A null params object and a params object whose twelve columns all come out null are
        // stored the same way, and getIssues reads both back as null params. Keep columns 10 to 21
        // in step with the all-null test there.
        final IssueParamsBuilder _tmpEntityParams = entity.getEntityParams();
        if (_tmpEntityParams != null) {
          // assignedUsers goes in as text from StringListJson.toJson and comes back in getIssues
          // through StringListJson.fromJson; a null result from toJson binds SQL NULL.
          final String _tmp_1 = StringListJson.INSTANCE.toJson(_tmpEntityParams.getAssignedUsers());
          if (_tmp_1 == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp_1);
          }
          if (_tmpEntityParams.getDateEnd() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpEntityParams.getDateEnd());
          }
          if (_tmpEntityParams.getDateStart() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpEntityParams.getDateStart());
          }
          if (_tmpEntityParams.getDescription() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpEntityParams.getDescription());
          }
          if (_tmpEntityParams.getEstimatedTime() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpEntityParams.getEstimatedTime());
          }
          if (_tmpEntityParams.getPriority() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpEntityParams.getPriority());
          }
          // progress is an untyped Object, so serialize must write enough into the text for
          // deserialize in getIssues to rebuild it.
          final String _tmp_2 = TypedJsonCodec.INSTANCE.serialize(_tmpEntityParams.getProgress());
          if (_tmp_2 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_2);
          }
          if (_tmpEntityParams.getProject() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpEntityParams.getProject());
          }
          if (_tmpEntityParams.getStatus() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpEntityParams.getStatus());
          }
          if (_tmpEntityParams.getTitle() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpEntityParams.getTitle());
          }
          if (_tmpEntityParams.getTracker() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpEntityParams.getTracker());
          }
          if (_tmpEntityParams.getVector() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpEntityParams.getVector());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
        // Same rule as the params block: columns 22 to 27 belong to UserInfo, and getIssues returns
        // a null UserInfo only when all six are null.
        final UserInfo _tmpUinfo = entity.getUinfo();
        if (_tmpUinfo != null) {
          if (_tmpUinfo.getBirthday() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpUinfo.getBirthday());
          }
          if (_tmpUinfo.getEmail() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpUinfo.getEmail());
          }
          if (_tmpUinfo.getFirstName() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpUinfo.getFirstName());
          }
          final String _tmp_3 = StringListJson.INSTANCE.toJson(_tmpUinfo.getGroups());
          if (_tmp_3 == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmp_3);
          }
          if (_tmpUinfo.getLastName() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpUinfo.getLastName());
          }
          // weight is bound as a number with no null branch, so a row written with a non-null
          // UserInfo always has a non-null column 27 and fails the all-null test in getIssues.
          // Example: a UserInfo whose other five fields are all null still reads back as a
          // UserInfo object, not as null.
          statement.bindLong(27, _tmpUinfo.getWeight());
        } else {
          // Includes 27 (weight), so a missing UserInfo leaves all six columns the way getIssues
          // tests for them.
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
        }
      }
    };
    // Removes every row whatever its entity_type; remote_issue_keys is not touched, and
    // RemoteKeyDaoImpl.clearRemoteKeys empties it separately.
    this.__preparedStmtOfClearIssues = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_issue";
        return _query;
      }
    };
    // Example: with rows of types A and B, binding A removes only the A rows and leaves the B rows
    // as they were.
    this.__preparedStmtOfDeleteIssuesByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_issue WHERE entity_type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDescription = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_issue SET description = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTitle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_issue SET title = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_issue SET status = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePriority = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_issue SET priority = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTracker = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_issue SET tracker = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteIssueByUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_issue WHERE uuid = ?";
        return _query;
      }
    };
  }

  /**
   * The whole list goes through insert() inside one transaction; a throw on any item skips
   * setTransactionSuccessful() for the entire list, not just that item.
   */
  @Override
  public Object insertIssues(final List<Issue> issues, final Continuation<? super Unit> continuation) {
    // The true argument makes CoroutinesRoom run the Callable on the database's transaction path
    // and resume the suspend caller with its Unit result or its exception; the begin and end calls
    // inside still bracket the work.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // The statement runs once per item in list order, so if two items clash on a unique key,
          // OR REPLACE lets the later one win. An empty list writes no row and still commits.
          __insertionAdapterOfIssue.insert(issues);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearIssues(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement is taken before beginTransaction() and handed back with release(_stmt) in the finally block.
        // That way it returns on both the normal and the throwing path.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearIssues.acquire();
        __db.beginTransaction();
        try {
          // The count of removed rows that executeUpdateDelete returns is dropped, so callers get
          // Unit whether the table held zero rows or many.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearIssues.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes by the issue's uuid alone; no other field of the passed Issue is compared with the
   * stored row. Example: an Issue with uuid u and an edited title still deletes the stored row
   * with uuid u. A null uuid binds NULL and deletes nothing.
   */
  @Override
  public Object deleteIssue(final Issue issue, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIssueByUuid.acquire();
        if (issue.getUuid() == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, issue.getUuid());
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteIssueByUuid.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Removes the rows whose entity_type equals type. A null type binds NULL, and since `entity_type
   * = NULL` is never true, nothing is deleted; clearIssues removes rows whatever their type.
   */
  @Override
  public Object deleteIssuesByType(final String type, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIssuesByType.acquire();
        if (type == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, type);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteIssuesByType.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Changes only the description column of the row with this uuid; other columns stay as they are.
   * A null description is accepted, not rejected. If uuid reaches SQL as NULL, `uuid = ?` is never
   * true. An unknown uuid changes nothing and raises no error. Example: on a row whose twelve
   * params columns were all null, setting a description makes getIssues return a params object with
   * only description set.
   */
  @Override
  public Object updateDescription(final String description, final String uuid,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDescription.acquire();
        if (description == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, description);
        }
        if (uuid == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, uuid);
        }
        // Both arguments are bound before beginTransaction, so the transaction covers only the
        // update itself.
        __db.beginTransaction();
        try {
          // The count of changed rows is not passed back, so a caller cannot tell a matched uuid
          // from an unmatched one.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateDescription.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Writes only the title column, placeholder 19 in the insert. Setting it to null on a row whose
   * other eleven params columns are already NULL makes getIssues return null params for that row,
   * the reverse of the updateDescription example.
   */
  @Override
  public Object updateTitle(final String title, final String uuid,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTitle.acquire();
        if (title == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, title);
        }
        if (uuid == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, uuid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateTitle.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Writes only the status column, placeholder 18 in the insert. Example: on a row with all params
   * columns NULL, updateStatus(s, u) makes getIssues build params with status s, the other plain
   * string fields null, and assignedUsers and progress set to whatever StringListJson.fromJson and
   * TypedJsonCodec.deserialize return for null.
   */
  @Override
  public Object updateStatus(final String status, final String uuid,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        if (status == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, status);
        }
        if (uuid == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, uuid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Writes only the priority column, placeholder 15 in the insert; the text is stored as given,
   * with no check of its content here, and an unknown or null uuid changes no row.
   */
  @Override
  public Object updatePriority(final String priority, final String uuid,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePriority.acquire();
        if (priority == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, priority);
        }
        if (uuid == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, uuid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePriority.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Writes only the tracker column, placeholder 20 in the insert; a null tracker stores NULL and
   * counts toward the all-null params test in getIssues.
   */
  @Override
  public Object updateTracker(final String tracker, final String uuid,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTracker.acquire();
        if (tracker == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, tracker);
        }
        if (uuid == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, uuid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateTracker.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Same statement and binding as deleteIssue, with the uuid passed directly; a null uuid matches
   * no row and nothing is removed.
   */
  @Override
  public Object deleteIssueByUuid(final String uuid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIssueByUuid.acquire();
        if (uuid == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, uuid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteIssueByUuid.release(_stmt);
        }
      }
    }, continuation);
  }

  // Pages through all issues in response order
  @Override
  public PagingSource<Integer, Issue> getIssues() {
    // Only indexInResponse is sorted on, so rows sharing one value have no defined order among
    // themselves.
    final String _sql = "SELECT * FROM table_issue ORDER BY indexInResponse ASC";
    // Zero bind arguments; this one query object is held by the data source built below for as
    // long as that source lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // asPagingSourceFactory().invoke() wraps one data source in one PagingSource. After a write to
    // table_issue invalidates it, a fresh source comes only from calling getIssues again.
    return (PagingSource) new DataSource.Factory<Integer, Issue>() {
      @Override
      public LimitOffsetDataSource<Issue> create() {
        // The data source watches table_issue for invalidation and runs the query a page at a time
        // with LIMIT and OFFSET. Example: with a page size of 20, the page at offset 40 holds the
        // 41st to 60th rows in indexInResponse order.
        return new LimitOffsetDataSource<Issue>(__db, _statement, false, false, "table_issue") {
          @Override
          protected List<Issue> convertRows(final Cursor cursor) {
            // Column positions are looked up by name once per page, not once per row; a missing
            // column throws IllegalArgumentException before any row is read.
            final int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(cursor, "indexInResponse");
            final int _cursorIndexOfActor = CursorUtil.getColumnIndexOrThrow(cursor, "actor");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(cursor, "entity_type");
            final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(cursor, "file");
            final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(cursor, "files");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(cursor, "modified");
            final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(cursor, "parent");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            final int _cursorIndexOfAssignedUsers = CursorUtil.getColumnIndexOrThrow(cursor, "assignedUsers");
            final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(cursor, "dateEnd");
            final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(cursor, "dateStart");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfEstimatedTime = CursorUtil.getColumnIndexOrThrow(cursor, "estimatedTime");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
            final int _cursorIndexOfProject = CursorUtil.getColumnIndexOrThrow(cursor, "project");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfTracker = CursorUtil.getColumnIndexOrThrow(cursor, "tracker");
            final int _cursorIndexOfVector = CursorUtil.getColumnIndexOrThrow(cursor, "vector");
            final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(cursor, "birthday");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "first_name");
            final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(cursor, "userGroups");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            // Sized to the rows in this page's cursor, so the list does not have to grow while it
            // is filled.
            final List<Issue> _result = new ArrayList<Issue>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Issue _item;
              final int _tmpIndexInResponse;
              _tmpIndexInResponse = cursor.getInt(_cursorIndexOfIndexInResponse);
              final String _tmpActor;
              if (cursor.isNull(_cursorIndexOfActor)) {
                _tmpActor = null;
              } else {
                _tmpActor = cursor.getString(_cursorIndexOfActor);
              }
              final String _tmpCreated;
              if (cursor.isNull(_cursorIndexOfCreated)) {
                _tmpCreated = null;
              } else {
                _tmpCreated = cursor.getString(_cursorIndexOfCreated);
              }
              final String _tmpEntityType;
              if (cursor.isNull(_cursorIndexOfEntityType)) {
                _tmpEntityType = null;
              } else {
                _tmpEntityType = cursor.getString(_cursorIndexOfEntityType);
              }
              final String _tmpFile;
              if (cursor.isNull(_cursorIndexOfFile)) {
                _tmpFile = null;
              } else {
                _tmpFile = cursor.getString(_cursorIndexOfFile);
              }
              final List<EntityFile> _tmpFiles;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfFiles)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfFiles);
              }
              // fromJson is called even when the column is NULL, so such a row's files list is
              // whatever QItemListConverter returns for null.
              _tmpFiles = QItemListConverter.INSTANCE.fromJson(_tmp);
              final String _tmpModified;
              if (cursor.isNull(_cursorIndexOfModified)) {
                _tmpModified = null;
              } else {
                _tmpModified = cursor.getString(_cursorIndexOfModified);
              }
              final String _tmpParent;
              if (cursor.isNull(_cursorIndexOfParent)) {
                _tmpParent = null;
              } else {
                _tmpParent = cursor.getString(_cursorIndexOfParent);
              }
              final String _tmpUuid;
              if (cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = cursor.getString(_cursorIndexOfUuid);
              }
              final IssueParamsBuilder _tmpEntityParams;
              // One non-null column among the twelve is enough to build the params object, and the
              // other eleven then come from their null branches. Example: a row with only title
              // set yields params holding that title, null strings elsewhere, and converter
              // results for null in assignedUsers and progress.
              if (cursor.isNull(_cursorIndexOfAssignedUsers) && cursor.isNull(_cursorIndexOfDateEnd) && cursor.isNull(_cursorIndexOfDateStart) && cursor.isNull(_cursorIndexOfDescription) && cursor.isNull(_cursorIndexOfEstimatedTime) && cursor.isNull(_cursorIndexOfPriority) && cursor.isNull(_cursorIndexOfProgress) && cursor.isNull(_cursorIndexOfProject) && cursor.isNull(_cursorIndexOfStatus) && cursor.isNull(_cursorIndexOfTitle) && cursor.isNull(_cursorIndexOfTracker) && cursor.isNull(_cursorIndexOfVector)) {
                _tmpEntityParams = null;
              } else {
                final List<String> _tmpAssignedUsers;
                final String _tmp_1;
                if (cursor.isNull(_cursorIndexOfAssignedUsers)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = cursor.getString(_cursorIndexOfAssignedUsers);
                }
                _tmpAssignedUsers = StringListJson.INSTANCE.fromJson(_tmp_1);
                final String _tmpDateEnd;
                if (cursor.isNull(_cursorIndexOfDateEnd)) {
                  _tmpDateEnd = null;
                } else {
                  _tmpDateEnd = cursor.getString(_cursorIndexOfDateEnd);
                }
                final String _tmpDateStart;
                if (cursor.isNull(_cursorIndexOfDateStart)) {
                  _tmpDateStart = null;
                } else {
                  _tmpDateStart = cursor.getString(_cursorIndexOfDateStart);
                }
                final String _tmpDescription;
                if (cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpEstimatedTime;
                if (cursor.isNull(_cursorIndexOfEstimatedTime)) {
                  _tmpEstimatedTime = null;
                } else {
                  _tmpEstimatedTime = cursor.getString(_cursorIndexOfEstimatedTime);
                }
                final String _tmpPriority;
                if (cursor.isNull(_cursorIndexOfPriority)) {
                  _tmpPriority = null;
                } else {
                  _tmpPriority = cursor.getString(_cursorIndexOfPriority);
                }
                final Object _tmpProgress;
                final String _tmp_2;
                if (cursor.isNull(_cursorIndexOfProgress)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = cursor.getString(_cursorIndexOfProgress);
                }
                // deserialize receives null when progress is NULL but another params column is
                // set, so progress then takes whatever TypedJsonCodec returns for null.
                _tmpProgress = TypedJsonCodec.INSTANCE.deserialize(_tmp_2);
                final String _tmpProject;
                if (cursor.isNull(_cursorIndexOfProject)) {
                  _tmpProject = null;
                } else {
                  _tmpProject = cursor.getString(_cursorIndexOfProject);
                }
                final String _tmpStatus;
                if (cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpStatus = null;
                } else {
                  _tmpStatus = cursor.getString(_cursorIndexOfStatus);
                }
                final String _tmpTitle;
                if (cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpTracker;
                if (cursor.isNull(_cursorIndexOfTracker)) {
                  _tmpTracker = null;
                } else {
                  _tmpTracker = cursor.getString(_cursorIndexOfTracker);
                }
                final String _tmpVector;
                if (cursor.isNull(_cursorIndexOfVector)) {
                  _tmpVector = null;
                } else {
                  _tmpVector = cursor.getString(_cursorIndexOfVector);
                }
                _tmpEntityParams = new IssueParamsBuilder(_tmpAssignedUsers,_tmpDateEnd,_tmpDateStart,_tmpDescription,_tmpEstimatedTime,_tmpPriority,_tmpProgress,_tmpProject,_tmpStatus,_tmpTitle,_tmpTracker,_tmpVector);
              }
              final UserInfo _tmpUinfo;
              // Only a row whose six UserInfo columns are all NULL, which is what insert() writes
              // for a null UserInfo, reaches the null branch.
              if (cursor.isNull(_cursorIndexOfBirthday) && cursor.isNull(_cursorIndexOfEmail) && cursor.isNull(_cursorIndexOfFirstName) && cursor.isNull(_cursorIndexOfGroups) && cursor.isNull(_cursorIndexOfLastName) && cursor.isNull(_cursorIndexOfWeight)) {
                _tmpUinfo = null;
              } else {
                final String _tmpBirthday;
                if (cursor.isNull(_cursorIndexOfBirthday)) {
                  _tmpBirthday = null;
                } else {
                  _tmpBirthday = cursor.getString(_cursorIndexOfBirthday);
                }
                final String _tmpEmail;
                if (cursor.isNull(_cursorIndexOfEmail)) {
                  _tmpEmail = null;
                } else {
                  _tmpEmail = cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpFirstName;
                if (cursor.isNull(_cursorIndexOfFirstName)) {
                  _tmpFirstName = null;
                } else {
                  _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
                }
                final List<String> _tmpGroups;
                final String _tmp_3;
                if (cursor.isNull(_cursorIndexOfGroups)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = cursor.getString(_cursorIndexOfGroups);
                }
                _tmpGroups = StringListJson.INSTANCE.fromJson(_tmp_3);
                final String _tmpLastName;
                if (cursor.isNull(_cursorIndexOfLastName)) {
                  _tmpLastName = null;
                } else {
                  _tmpLastName = cursor.getString(_cursorIndexOfLastName);
                }
                final long _tmpWeight;
                // Read with no isNull check. For rows written by insert() here, weight is a number
                // whenever any UserInfo column is set, because bind() writes it unconditionally
                // for a non-null UserInfo.
                _tmpWeight = cursor.getLong(_cursorIndexOfWeight);
                _tmpUinfo = new UserInfo(_tmpBirthday,_tmpEmail,_tmpFirstName,_tmpGroups,_tmpLastName,_tmpWeight);
              }
              // The constructor order differs from the column order: entityParams sits between
              // modified and parent, and uinfo between parent and uuid, so the arguments must
              // follow the constructor, not the SELECT.
              _item = new Issue(_tmpIndexInResponse,_tmpActor,_tmpCreated,_tmpEntityType,_tmpFile,_tmpFiles,_tmpModified,_tmpEntityParams,_tmpParent,_tmpUinfo,_tmpUuid);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  /**
   * No Room type converters are declared; the text conversions above call the converter singletons
   * directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
