package app.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.api.model.ActorRecord;
import app.api.model.UserInfo;
import app.issue.convert.StringListJson;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed access to TABLE_ACTOR, keyed by accountDataId (the actor's sequence), with the
 * UserInfo columns prefixed "Actor".
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActorDaoImpl implements ActorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ActorRecord> __insertionAdapterOfActorRecord;

  public ActorDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActorRecord = new EntityInsertionAdapter<ActorRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TABLE_ACTOR` (`actor_type`,`created`,`initial_key`,`is_admin`,`root`,`root_perms_signature`,`secondary_keys`,`uuid`,`accountDataId`,`Actorbirthday`,`Actoremail`,`Actorfirst_name`,`ActoruserGroups`,`Actorlast_name`,`Actorweight`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ActorRecord entity) {
        bindText(statement, 1, entity.getActorType());
        bindText(statement, 2, entity.getCreated());
        bindText(statement, 3, entity.getInitialKey());
        statement.bindLong(4, entity.isAdmin() ? 1 : 0);
        statement.bindLong(5, entity.isRoot() ? 1 : 0);
        bindText(statement, 6, entity.getRootPermsSignature());
        bindText(statement, 7, entity.getSecondaryKeys());
        bindText(statement, 8, entity.getUuid());
        statement.bindLong(9, entity.getSequence());
        final UserInfo _tmpUinfo = entity.getUinfo();
        if (_tmpUinfo != null) {
          bindText(statement, 10, _tmpUinfo.getBirthday());
          bindText(statement, 11, _tmpUinfo.getEmail());
          bindText(statement, 12, _tmpUinfo.getFirstName());
          bindText(statement, 13, StringListJson.INSTANCE.toJson(_tmpUinfo.getGroups()));
          bindText(statement, 14, _tmpUinfo.getLastName());
          statement.bindLong(15, _tmpUinfo.getWeight());
        } else {
          for (int _i = 10; _i <= 15; _i++) {
            statement.bindNull(_i);
          }
        }
      }
    };
  }

  private static void bindText(final SupportSQLiteStatement statement, final int index,
      final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public Object insertActor(final ActorRecord actor, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfActorRecord.insert(actor);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getActor(final Continuation<? super ActorRecord> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TABLE_ACTOR", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ActorRecord>() {
      @Override
      public ActorRecord call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          if (!_cursor.moveToFirst()) {
            return null;
          }
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "Actorbirthday");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Actoremail");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "Actorfirst_name");
          final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "ActoruserGroups");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "Actorlast_name");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "Actorweight");
          final UserInfo _tmpUinfo;
          if (_cursor.isNull(_cursorIndexOfBirthday) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfGroups) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfWeight)) {
            _tmpUinfo = null;
          } else {
            _tmpUinfo = new UserInfo(readText(_cursor, _cursorIndexOfBirthday),
                readText(_cursor, _cursorIndexOfEmail), readText(_cursor, _cursorIndexOfFirstName),
                StringListJson.INSTANCE.fromJson(readText(_cursor, _cursorIndexOfGroups)),
                readText(_cursor, _cursorIndexOfLastName), _cursor.getLong(_cursorIndexOfWeight));
          }
          return new ActorRecord(readText(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "actor_type")),
              readText(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "created")),
              readText(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "initial_key")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin")) != 0,
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "root")) != 0,
              readText(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "root_perms_signature")),
              readText(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_keys")),
              _tmpUinfo,
              readText(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "uuid")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "accountDataId")));
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  private static String readText(final Cursor cursor, final int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
