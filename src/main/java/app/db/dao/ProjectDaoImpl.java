/*
 * Stores and pages ActivityEntry2 rows in the project table through Room, flattening each entry's
 * embedded ProjectParams and UserInfo into columns. Writes use one insertion adapter and two
 * shared delete statements, and each runs inside its own transaction through
 * CoroutinesRoom.execute, so callers suspend while the work runs. Reads go through a paging source
 * filtered by entity_type and ordered by indexInResponse. That source rebuilds the same nested
 * objects from a cursor, turning an embedded object back into null when all of its columns are
 * null. List-like fields are stored as JSON text through TypedJsonCodec and StringListJson.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.api.model.UserInfo;
import app.issue.convert.StringListJson;
import app.issue.convert.TypedJsonCodec;
import app.model3.ActivityEntry2;
import app.model3.ProjectParams;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectDaoImpl implements NotificationPagingDao {
  // Database that every write transaction and every paging source runs against.
  private final RoomDatabase database;

  // Adapter that binds one ActivityEntry2 to the 26 placeholders of the INSERT OR REPLACE
  // statement.
  private final EntityInsertionAdapter<ActivityEntry2> insertionAdapter;

  // Compiled DELETE filtered by entity_type. Callers share it through acquire and release, so a
  // call must bind its argument after acquiring it.
  private final SharedSQLiteStatement deleteByTypeStatement;

  // Compiled DELETE with no filter, which clears the whole table. It is shared through acquire and
  // release in the same way.
  private final SharedSQLiteStatement deleteAllStatement;

  // Builds the adapter and both delete statements around the one database passed in, so all of
  // them reach the same connection pool and transactions.
  public ProjectDaoImpl(final RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<ActivityEntry2>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an incoming row that conflicts with a stored row on a uniqueness
        // constraint overwrite it instead of failing. The table name differs in case from the
        // other queries, but SQLite matches table names without regard to case, so all of them
        // reach the same table.
        return "INSERT OR REPLACE INTO `TABLE_PROJECT` (`actor`,`created`,`entity_type`,`file`,`modified`,`parent`,`uuid`,`indexInResponse`,`archive`,`areas`,`audit`,`goal`,`description`,`groups`,`members`,`progress`,`status`,`title`,`visibleMembers`,`visibleGroups`,`birthday`,`email`,`first_name`,`userGroups`,`last_name`,`weight`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds by position, so each index must match the column order of the INSERT list. Nullable
      // strings go in as SQL NULL instead of a string, and the two embedded objects each take a
      // fixed block of positions.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ActivityEntry2 entity) {
        if (entity.getActor() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getActor());
        }
        if (entity.getCreated() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCreated());
        }
        if (entity.getEntityType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEntityType());
        }
        if (entity.getFile() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFile());
        }
        if (entity.getModified() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getModified());
        }
        if (entity.getParent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getParent());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUuid());
        }
        // A primitive int, so it is bound with no null check; the paging query sorts on this
        // column.
        statement.bindLong(8, entity.getIndexInResponse());
        // Embedded params fill columns 9 to 20
        final ProjectParams _tmpParams = entity.getParams();
        // A null params object nulls its whole block, 9 to 20. When params is present, column 9 is
        // always written as 0 or 1, so a non-null params can never produce an all-null block.
        if (_tmpParams != null) {
          // SQLite has no boolean type, so archive is stored as 1 for true and 0 for false.
          final int _tmp = _tmpParams.isArchive() ? 1 : 0;
          statement.bindLong(9, (long) _tmp);
          // Areas, groups, members, visibleMembers and visibleGroups all pass through this single
          // codec as JSON text. A null result from serialize is stored as NULL.
          final TypedJsonCodec _converter = TypedJsonCodec.INSTANCE;
          final String _tmp_1 = _converter.serialize(_tmpParams.getAreas());
          if (_tmp_1 == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp_1);
          }
          // Audit and progress are boxed Integers, so null is checked first; the cast to long
          // unboxes the value only after that check.
          if (_tmpParams.getAudit() == null) {
            statement.bindNull(11);
          } else {
            statement.bindLong(11, (long) _tmpParams.getAudit());
          }
          if (_tmpParams.getGoal() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpParams.getGoal());
          }
          if (_tmpParams.getDescription() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpParams.getDescription());
          }
          final String _tmp_2 = _converter.serialize(_tmpParams.getGroups());
          if (_tmp_2 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_2);
          }
          final String _tmp_3 = _converter.serialize(_tmpParams.getMembers());
          if (_tmp_3 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_3);
          }
          if (_tmpParams.getProgress() == null) {
            statement.bindNull(16);
          } else {
            statement.bindLong(16, (long) _tmpParams.getProgress());
          }
          if (_tmpParams.getStatus() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpParams.getStatus());
          }
          if (_tmpParams.getTitle() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpParams.getTitle());
          }
          final String _tmp_4 = _converter.serialize(_tmpParams.getVisibleMembers());
          if (_tmp_4 == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_4);
          }
          final String _tmp_5 = _converter.serialize(_tmpParams.getVisibleGroups());
          if (_tmp_5 == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmp_5);
          }
        } else {
          // Every params column must be bound here too, because an unbound placeholder would keep
          // a value bound for an earlier entity on the reused statement.
          statement.bindNull(9);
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
        }
        // Embedded user info fills columns 21 to 26
        final UserInfo _tmpUinfo = entity.getUinfo();
        // UserInfo takes positions 21 to 26. Weight is bound without a null check, so a present
        // UserInfo always leaves column 26 non-null.
        if (_tmpUinfo != null) {
          if (_tmpUinfo.getBirthday() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpUinfo.getBirthday());
          }
          if (_tmpUinfo.getEmail() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpUinfo.getEmail());
          }
          if (_tmpUinfo.getFirstName() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpUinfo.getFirstName());
          }
          // The user's groups are a separate list from the params groups. They are stored in the
          // userGroups column through StringListJson rather than TypedJsonCodec.
          final List<String> _tmp_6 = _tmpUinfo.getGroups();
          final StringListJson _converter_1 = StringListJson.INSTANCE;
          final String _tmp_7 = _converter_1.toJson(_tmp_6);
          if (_tmp_7 == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmp_7);
          }
          if (_tmpUinfo.getLastName() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpUinfo.getLastName());
          }
          // Because weight is always bound here, a present UserInfo never yields six null columns,
          // and the read path rebuilds it as non-null.
          statement.bindLong(26, _tmpUinfo.getWeight());
        } else {
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
        }
      }
    };
    this.deleteByTypeStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose entity_type equals the bound value are removed. deleteByUuid binds its
        // argument to this placeholder.
        final String _query = "DELETE FROM table_project WHERE entity_type = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_project";
        return _query;
      }
    };
  }

  // The converters are reached through their INSTANCE fields rather than supplied by the database,
  // so no converter classes are reported.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> cont) {
    // Passing true runs the Callable on Room's transaction executor. The caller suspends until it
    // finishes and receives Unit.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The acquired statement is handed back in the finally block, so later calls can reuse it
        // even after a failure.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // The DELETE is committed only when this line is reached. If executeUpdateDelete throws,
          // endTransaction rolls the DELETE back.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Ending the transaction before releasing the statement keeps the commit or rollback
          // tied to this call's own work.
          database.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    }, cont);
  }

  @Override
  public Object insertNotifications(final List<ActivityEntry2> entities,
      final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // The whole list is written in one transaction, so a bind or insert that throws part way
          // rolls back every row of the batch. An empty list commits without writing anything.
          insertionAdapter.insert(entities);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, cont);
  }

  @Override
  public Object deleteByUuid(final String entityType, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = deleteByTypeStatement.acquire();
        // In SQL, entity_type = NULL is never true, so a null argument deletes no rows.
        if (entityType == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, entityType);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteByTypeStatement.release(_stmt);
        }
      }
    }, cont);
  }

  @Override
  public PagingSource<Integer, ActivityEntry2> getNotificationsPagingSource(final String entityType) {
    final String _sql = "SELECT * FROM table_project WHERE entity_type = ? ORDER BY indexInResponse ASC";
    // Pooled query with room for one argument, bound once here. Every data source the factory
    // creates reuses this same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (entityType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityType);
    }
    // The legacy factory is turned into a PagingSource factory, and that factory is invoked once.
    // The caller therefore receives a single PagingSource that pages this query; a null entityType
    // matches no rows and yields empty pages.
    return new DataSource.Factory<Integer, ActivityEntry2>() {
      @Override
      public LimitOffsetDataSource<ActivityEntry2> create() {
        // Pages the query with LIMIT and OFFSET and watches table_project, so writes through this
        // DAO invalidate the source. Ordering by indexInResponse keeps each offset pointing at the
        // same rows between loads.
        return new LimitOffsetDataSource<ActivityEntry2>(database, _statement, false, false, "table_project") {
          @Override
          protected List<ActivityEntry2> convertRows(final Cursor cursor) {
            // Columns are looked up by name rather than position, so the order produced by SELECT
            // * does not matter. A renamed or dropped column makes the lookup throw instead of
            // reading the wrong field.
            final int _cursorIndexOfActor = CursorUtil.getColumnIndexOrThrow(cursor, "actor");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(cursor, "entity_type");
            final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(cursor, "file");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(cursor, "modified");
            final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(cursor, "parent");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            final int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(cursor, "indexInResponse");
            final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            final int _cursorIndexOfAreas = CursorUtil.getColumnIndexOrThrow(cursor, "areas");
            final int _cursorIndexOfAudit = CursorUtil.getColumnIndexOrThrow(cursor, "audit");
            final int _cursorIndexOfGoal = CursorUtil.getColumnIndexOrThrow(cursor, "goal");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(cursor, "groups");
            final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(cursor, "members");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfVisibleMembers = CursorUtil.getColumnIndexOrThrow(cursor, "visibleMembers");
            final int _cursorIndexOfVisibleGroups = CursorUtil.getColumnIndexOrThrow(cursor, "visibleGroups");
            final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(cursor, "birthday");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "first_name");
            // The user's groups live in userGroups; the params groups column is read separately,
            // from the index above.
            final int _cursorIndexOfGroups_1 = CursorUtil.getColumnIndexOrThrow(cursor, "userGroups");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            // The cursor holds only the current page, so its count sizes the list exactly.
            final List<ActivityEntry2> _result = new ArrayList<ActivityEntry2>(cursor.getCount());
            while (cursor.moveToNext()) {
              final ActivityEntry2 _item;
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
              final int _tmpIndexInResponse;
              // Read without a null check, matching how the insert path always binds it.
              _tmpIndexInResponse = cursor.getInt(_cursorIndexOfIndexInResponse);
              // Params stay null when all of their columns are null
              final ProjectParams _tmpParams;
              // Params become null only when all twelve columns are NULL. For example, a row
              // written with params null has columns 9 to 20 NULL and reads back null. A row
              // written with params whose archive was false and every other field null still has 0
              // in archive, so it reads back as a non-null ProjectParams.
              if (cursor.isNull(_cursorIndexOfArchive) && cursor.isNull(_cursorIndexOfAreas) && cursor.isNull(_cursorIndexOfAudit) && cursor.isNull(_cursorIndexOfGoal) && cursor.isNull(_cursorIndexOfDescription) && cursor.isNull(_cursorIndexOfGroups) && cursor.isNull(_cursorIndexOfMembers) && cursor.isNull(_cursorIndexOfProgress) && cursor.isNull(_cursorIndexOfStatus) && cursor.isNull(_cursorIndexOfTitle) && cursor.isNull(_cursorIndexOfVisibleMembers) && cursor.isNull(_cursorIndexOfVisibleGroups)) {
                _tmpParams = null;
              } else {
                final boolean _tmpArchive;
                final int _tmp;
                // Any non-zero value means true, which turns the 0 or 1 written by bind back into
                // a boolean.
                _tmp = cursor.getInt(_cursorIndexOfArchive);
                _tmpArchive = _tmp != 0;
                final Object _tmpAreas;
                final String _tmp_1;
                if (cursor.isNull(_cursorIndexOfAreas)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = cursor.getString(_cursorIndexOfAreas);
                }
                final TypedJsonCodec _converter = TypedJsonCodec.INSTANCE;
                // The stored text, or null for a NULL column, goes to the same codec that
                // serialize used. The result is kept as Object, matching the ProjectParams
                // constructor.
                _tmpAreas = _converter.deserialize(_tmp_1);
                final Integer _tmpAudit;
                if (cursor.isNull(_cursorIndexOfAudit)) {
                  _tmpAudit = null;
                } else {
                  _tmpAudit = cursor.getInt(_cursorIndexOfAudit);
                }
                final String _tmpGoal;
                if (cursor.isNull(_cursorIndexOfGoal)) {
                  _tmpGoal = null;
                } else {
                  _tmpGoal = cursor.getString(_cursorIndexOfGoal);
                }
                final String _tmpDescription;
                if (cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                }
                final Object _tmpGroups;
                final String _tmp_2;
                if (cursor.isNull(_cursorIndexOfGroups)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = cursor.getString(_cursorIndexOfGroups);
                }
                _tmpGroups = _converter.deserialize(_tmp_2);
                final Object _tmpMembers;
                final String _tmp_3;
                if (cursor.isNull(_cursorIndexOfMembers)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = cursor.getString(_cursorIndexOfMembers);
                }
                _tmpMembers = _converter.deserialize(_tmp_3);
                final Integer _tmpProgress;
                if (cursor.isNull(_cursorIndexOfProgress)) {
                  _tmpProgress = null;
                } else {
                  _tmpProgress = cursor.getInt(_cursorIndexOfProgress);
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
                final Object _tmpVisibleMembers;
                final String _tmp_4;
                if (cursor.isNull(_cursorIndexOfVisibleMembers)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = cursor.getString(_cursorIndexOfVisibleMembers);
                }
                _tmpVisibleMembers = _converter.deserialize(_tmp_4);
                final Object _tmpVisibleGroups;
                final String _tmp_5;
                if (cursor.isNull(_cursorIndexOfVisibleGroups)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = cursor.getString(_cursorIndexOfVisibleGroups);
                }
                _tmpVisibleGroups = _converter.deserialize(_tmp_5);
                _tmpParams = new ProjectParams(_tmpArchive, _tmpAreas, _tmpAudit, _tmpGoal, _tmpDescription, _tmpGroups, _tmpMembers, _tmpProgress, _tmpStatus, _tmpTitle, _tmpVisibleMembers, _tmpVisibleGroups);
              }
              // User info stays null when all of its columns are null
              final UserInfo _tmpUinfo;
              // The same all-null rule applies to the six user columns. Because bind always writes
              // weight for a present UserInfo, a UserInfo that was stored round-trips as non-null.
              if (cursor.isNull(_cursorIndexOfBirthday) && cursor.isNull(_cursorIndexOfEmail) && cursor.isNull(_cursorIndexOfFirstName) && cursor.isNull(_cursorIndexOfGroups_1) && cursor.isNull(_cursorIndexOfLastName) && cursor.isNull(_cursorIndexOfWeight)) {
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
                final List<String> _tmpGroups_1;
                final String _tmp_6;
                if (cursor.isNull(_cursorIndexOfGroups_1)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = cursor.getString(_cursorIndexOfGroups_1);
                }
                final StringListJson _converter_1 = StringListJson.INSTANCE;
                _tmpGroups_1 = _converter_1.fromJson(_tmp_6);
                final String _tmpLastName;
                if (cursor.isNull(_cursorIndexOfLastName)) {
                  _tmpLastName = null;
                } else {
                  _tmpLastName = cursor.getString(_cursorIndexOfLastName);
                }
                final long _tmpWeight;
                // Weight is read as a primitive long without the null check the other user columns
                // get.
                _tmpWeight = cursor.getLong(_cursorIndexOfWeight);
                _tmpUinfo = new UserInfo(_tmpBirthday, _tmpEmail, _tmpFirstName, _tmpGroups_1, _tmpLastName, _tmpWeight);
              }
              // The constructor order differs from the column order: params comes before parent,
              // and uinfo before uuid. Reordering these arguments would put values into the wrong
              // fields.
              _item = new ActivityEntry2(_tmpActor, _tmpCreated, _tmpEntityType, _tmpFile, _tmpModified, _tmpParams, _tmpParent, _tmpUinfo, _tmpUuid, _tmpIndexInResponse);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }
}
