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
import app.model3.IdeaEntity;
import app.model3.IdeaParams;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Maps IdeaEntity rows in TABLE_IDEA, with the IdeaParams and UserInfo columns flattened out.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IdeaDaoImpl implements ItemListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IdeaEntity> __insertionAdapterOfIdeaEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByKeys;

  private final SharedSQLiteStatement __preparedStmtOfUpdateByKeys;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public IdeaDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIdeaEntity = new EntityInsertionAdapter<IdeaEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TABLE_IDEA` (`actor`,`created`,`entity_type`,`file`,`modified`,`parent`,`uuid`,`indexInResponse`,`conclusion`,`description`,`priority`,`status`,`title`,`birthday`,`email`,`first_name`,`userGroups`,`last_name`,`weight`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final IdeaEntity entity) {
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
        statement.bindLong(8, entity.getIndexInResponse());
        final IdeaParams _tmpParams = entity.getParams();
        if (_tmpParams != null) {
          final String _tmp = TypedJsonCodec.INSTANCE.serialize(_tmpParams.getConclusion());
          if (_tmp == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmp);
          }
          if (_tmpParams.getDescription() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpParams.getDescription());
          }
          if (_tmpParams.getPriority() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpParams.getPriority());
          }
          if (_tmpParams.getStatus() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpParams.getStatus());
          }
          if (_tmpParams.getTitle() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpParams.getTitle());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
        final UserInfo _tmpUinfo = entity.getUinfo();
        if (_tmpUinfo != null) {
          if (_tmpUinfo.getBirthday() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpUinfo.getBirthday());
          }
          if (_tmpUinfo.getEmail() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpUinfo.getEmail());
          }
          if (_tmpUinfo.getFirstName() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpUinfo.getFirstName());
          }
          final String _tmp_1 = StringListJson.INSTANCE.toJson(_tmpUinfo.getGroups());
          if (_tmp_1 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_1);
          }
          if (_tmpUinfo.getLastName() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpUinfo.getLastName());
          }
          statement.bindLong(19, _tmpUinfo.getWeight());
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
      }
    };
    this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_IDEA WHERE entity_type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_IDEA SET title = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateByKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_IDEA SET description = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_IDEA";
        return _query;
      }
    };
  }

  @Override
  public Object insertItems(final List<IdeaEntity> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfIdeaEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByKey(final String entityType, final Continuation<? super Unit> continuation) {
    return execute(__preparedStmtOfDeleteByKey, continuation, entityType);
  }

  @Override
  public Object deleteByKeys(final String title, final String uuid,
      final Continuation<? super Unit> continuation) {
    return execute(__preparedStmtOfDeleteByKeys, continuation, title, uuid);
  }

  @Override
  public Object updateByKeys(final String description, final String uuid,
      final Continuation<? super Unit> continuation) {
    return execute(__preparedStmtOfUpdateByKeys, continuation, description, uuid);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return execute(__preparedStmtOfDeleteAll, continuation);
  }

  /**
   * Runs one shared statement in a write transaction, binding the arguments in order.
   */
  private Object execute(final SharedSQLiteStatement statement,
      final Continuation<? super Unit> continuation, final String... args) {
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
    }, continuation);
  }

  // Pages through all ideas in response order
  @Override
  public PagingSource<Integer, IdeaEntity> getItems() {
    final String _sql = "SELECT * FROM TABLE_IDEA ORDER BY indexInResponse ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return (PagingSource) new DataSource.Factory<Integer, IdeaEntity>() {
      @Override
      public LimitOffsetDataSource<IdeaEntity> create() {
        return new LimitOffsetDataSource<IdeaEntity>(__db, _statement, false, false, "TABLE_IDEA") {
          @Override
          protected List<IdeaEntity> convertRows(final Cursor cursor) {
            final int _cursorIndexOfActor = CursorUtil.getColumnIndexOrThrow(cursor, "actor");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(cursor, "entity_type");
            final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(cursor, "file");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(cursor, "modified");
            final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(cursor, "parent");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            final int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(cursor, "indexInResponse");
            final int _cursorIndexOfConclusion = CursorUtil.getColumnIndexOrThrow(cursor, "conclusion");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(cursor, "birthday");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "first_name");
            final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(cursor, "userGroups");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            final List<IdeaEntity> _result = new ArrayList<IdeaEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final String _tmpActor = cursor.isNull(_cursorIndexOfActor) ? null : cursor.getString(_cursorIndexOfActor);
              final String _tmpCreated = cursor.isNull(_cursorIndexOfCreated) ? null : cursor.getString(_cursorIndexOfCreated);
              final String _tmpEntityType = cursor.isNull(_cursorIndexOfEntityType) ? null : cursor.getString(_cursorIndexOfEntityType);
              final String _tmpFile = cursor.isNull(_cursorIndexOfFile) ? null : cursor.getString(_cursorIndexOfFile);
              final String _tmpModified = cursor.isNull(_cursorIndexOfModified) ? null : cursor.getString(_cursorIndexOfModified);
              final String _tmpParent = cursor.isNull(_cursorIndexOfParent) ? null : cursor.getString(_cursorIndexOfParent);
              final String _tmpUuid = cursor.isNull(_cursorIndexOfUuid) ? null : cursor.getString(_cursorIndexOfUuid);
              final int _tmpIndexInResponse = cursor.getInt(_cursorIndexOfIndexInResponse);
              final Object _tmpConclusion = TypedJsonCodec.INSTANCE.deserialize(cursor.isNull(_cursorIndexOfConclusion) ? null : cursor.getString(_cursorIndexOfConclusion));
              final String _tmpDescription = cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription);
              final String _tmpPriority = cursor.isNull(_cursorIndexOfPriority) ? null : cursor.getString(_cursorIndexOfPriority);
              final String _tmpStatus = cursor.isNull(_cursorIndexOfStatus) ? null : cursor.getString(_cursorIndexOfStatus);
              final String _tmpTitle = cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle);
              final IdeaParams _tmpParams = new IdeaParams(_tmpConclusion, _tmpDescription, _tmpPriority, _tmpStatus, _tmpTitle);
              final UserInfo _tmpUinfo;
              if (cursor.isNull(_cursorIndexOfBirthday) && cursor.isNull(_cursorIndexOfEmail) && cursor.isNull(_cursorIndexOfFirstName) && cursor.isNull(_cursorIndexOfGroups) && cursor.isNull(_cursorIndexOfLastName) && cursor.isNull(_cursorIndexOfWeight)) {
                _tmpUinfo = null;
              } else {
                final String _tmpBirthday = cursor.isNull(_cursorIndexOfBirthday) ? null : cursor.getString(_cursorIndexOfBirthday);
                final String _tmpEmail = cursor.isNull(_cursorIndexOfEmail) ? null : cursor.getString(_cursorIndexOfEmail);
                final String _tmpFirstName = cursor.isNull(_cursorIndexOfFirstName) ? null : cursor.getString(_cursorIndexOfFirstName);
                final List<String> _tmpGroups = StringListJson.INSTANCE.fromJson(cursor.isNull(_cursorIndexOfGroups) ? null : cursor.getString(_cursorIndexOfGroups));
                final String _tmpLastName = cursor.isNull(_cursorIndexOfLastName) ? null : cursor.getString(_cursorIndexOfLastName);
                final long _tmpWeight = cursor.getLong(_cursorIndexOfWeight);
                _tmpUinfo = new UserInfo(_tmpBirthday,_tmpEmail,_tmpFirstName,_tmpGroups,_tmpLastName,_tmpWeight);
              }
              _result.add(new IdeaEntity(_tmpActor,_tmpCreated,_tmpEntityType,_tmpFile,_tmpModified,_tmpParams,_tmpParent,_tmpUinfo,_tmpUuid,_tmpIndexInResponse));
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
