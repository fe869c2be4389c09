package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import w0.q0_2;

import app.api.model.EntityFile;
import app.api.model.UserInfo;
import app.issue.convert.QItemListConverter;
import app.issue.convert.StringListJson;
import app.issue.convert.TypedJsonCodec;
import app.model3.Issue;
import app.model3.IssueParamsBuilder;

/**
 * Maps Issue rows in table_issue, including the columns flattened out of IssueParamsBuilder and
 * UserInfo. Every write runs in one Callable between __db.e() and __db.i(). __db.E() is reached
 * only when the work finished without throwing.
 */
public final class IssueDaoImpl implements IssueDao {
  private final RoomDatabase __db;

  private final y0.g_2<Issue> __insertionAdapterOfIssue;

  private final y0.l_2 __preparedStmtOfClearIssues;

  private final y0.l_2 __preparedStmtOfDeleteIssuesByType;

  private final y0.l_2 __preparedStmtOfUpdateDescription;

  private final y0.l_2 __preparedStmtOfUpdateTitle;

  private final y0.l_2 __preparedStmtOfUpdateStatus;

  private final y0.l_2 __preparedStmtOfUpdatePriority;

  private final y0.l_2 __preparedStmtOfUpdateTracker;

  private final y0.l_2 __preparedStmtOfDeleteIssueByUuid;

  /**
   * Each statement holder is built once here with a fixed SQL string, so the bound values are the
   * only input that changes per call.
   */
  public IssueDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIssue = new y0.g_2<Issue>(__db) {
      @Override
      public String d() {
        // Placeholder order is the contract with g() below: the n-th column in this list takes
        // index n there, 27 in all. Adding or moving a column means renumbering every later index.
        // SQLite matches table names without regard to case, so `TABLE_ISSUE` here and table_issue
        // in the other queries name the same table. OR REPLACE means a row that clashes on a
        // unique key replaces the old one instead of failing.
        return "INSERT OR REPLACE INTO `TABLE_ISSUE` (`indexInResponse`,`actor`,`created`,`entity_type`,`file`,`files`,`modified`,`parent`,`uuid`,`assignedUsers`,`dateEnd`,`dateStart`,`description`,`estimatedTime`,`priority`,`progress`,`project`,`status`,`title`,`tracker`,`vector`,`birthday`,`email`,`first_name`,`userGroups`,`last_name`,`weight`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(final c1.k_2 statement, final Issue entity) {
        // indexInResponse is a primitive int, so it has no null branch; getIdeas sorts on this
        // value.
        statement.i0(1, entity.getIndexInResponse());
        if (entity.getActor() == null) {
          statement.J(2);
        } else {
          statement.t(2, entity.getActor());
        }
        if (entity.getCreated() == null) {
          statement.J(3);
        } else {
          statement.t(3, entity.getCreated());
        }
        if (entity.getEntityType() == null) {
          statement.J(4);
        } else {
          statement.t(4, entity.getEntityType());
        }
        if (entity.getFile() == null) {
          statement.J(5);
        } else {
          statement.t(5, entity.getFile());
        }
        // The files list is stored as JSON text. Whatever toJson returns for an empty or null list
        // is what QItemListConverter.fromJson gets back in getIdeas.
        final String _tmp = QItemListConverter.INSTANCE.toJson(entity.getFiles());
        if (_tmp == null) {
          statement.J(6);
        } else {
          statement.t(6, _tmp);
        }
        if (entity.getModified() == null) {
          statement.J(7);
        } else {
          statement.t(7, entity.getModified());
        }
        if (entity.getParent() == null) {
          statement.J(8);
        } else {
          statement.t(8, entity.getParent());
        }
        if (entity.getUuid() == null) {
          statement.J(9);
        } else {
          statement.t(9, entity.getUuid());
        }
        // A null params object and a params object whose twelve columns all come out null are
        // stored the same way, and getIdeas reads both back as null params. Keep columns 10 to 21
        // in step with the all-null test there.
        final IssueParamsBuilder _tmpEntityParams = entity.getEntityParams();
        if (_tmpEntityParams != null) {
          final String _tmp_1 = StringListJson.INSTANCE.toJson(_tmpEntityParams.getAssignedUsers());
          if (_tmp_1 == null) {
            statement.J(10);
          } else {
            statement.t(10, _tmp_1);
          }
          if (_tmpEntityParams.getDateEnd() == null) {
            statement.J(11);
          } else {
            statement.t(11, _tmpEntityParams.getDateEnd());
          }
          if (_tmpEntityParams.getDateStart() == null) {
            statement.J(12);
          } else {
            statement.t(12, _tmpEntityParams.getDateStart());
          }
          if (_tmpEntityParams.getDescription() == null) {
            statement.J(13);
          } else {
            statement.t(13, _tmpEntityParams.getDescription());
          }
          if (_tmpEntityParams.getEstimatedTime() == null) {
            statement.J(14);
          } else {
            statement.t(14, _tmpEntityParams.getEstimatedTime());
          }
          if (_tmpEntityParams.getPriority() == null) {
            statement.J(15);
          } else {
            statement.t(15, _tmpEntityParams.getPriority());
          }
          // progress is an untyped Object, so serialize must write enough into the text for
          // deserialize in getIdeas to rebuild it.
          final String _tmp_2 = TypedJsonCodec.INSTANCE.serialize(_tmpEntityParams.getProgress());
          if (_tmp_2 == null) {
            statement.J(16);
          } else {
            statement.t(16, _tmp_2);
          }
          if (_tmpEntityParams.getProject() == null) {
            statement.J(17);
          } else {
            statement.t(17, _tmpEntityParams.getProject());
          }
          if (_tmpEntityParams.getStatus() == null) {
            statement.J(18);
          } else {
            statement.t(18, _tmpEntityParams.getStatus());
          }
          if (_tmpEntityParams.getTitle() == null) {
            statement.J(19);
          } else {
            statement.t(19, _tmpEntityParams.getTitle());
          }
          if (_tmpEntityParams.getTracker() == null) {
            statement.J(20);
          } else {
            statement.t(20, _tmpEntityParams.getTracker());
          }
          if (_tmpEntityParams.getVector() == null) {
            statement.J(21);
          } else {
            statement.t(21, _tmpEntityParams.getVector());
          }
        } else {
          // These indices must cover exactly the twelve columns written in the branch above, 10
          // through 21.
          statement.J(10);
          statement.J(11);
          statement.J(12);
          statement.J(13);
          statement.J(14);
          statement.J(15);
          statement.J(16);
          statement.J(17);
          statement.J(18);
          statement.J(19);
          statement.J(20);
          statement.J(21);
        }
        // Same rule as the params block: columns 22 to 27 belong to UserInfo, and getIdeas returns
        // a null UserInfo only when all six are null.
        final UserInfo _tmpUinfo = entity.getUinfo();
        if (_tmpUinfo != null) {
          if (_tmpUinfo.getBirthday() == null) {
            statement.J(22);
          } else {
            statement.t(22, _tmpUinfo.getBirthday());
          }
          if (_tmpUinfo.getEmail() == null) {
            statement.J(23);
          } else {
            statement.t(23, _tmpUinfo.getEmail());
          }
          if (_tmpUinfo.getFirstName() == null) {
            statement.J(24);
          } else {
            statement.t(24, _tmpUinfo.getFirstName());
          }
          final String _tmp_3 = StringListJson.INSTANCE.toJson(_tmpUinfo.getGroups());
          if (_tmp_3 == null) {
            statement.J(25);
          } else {
            statement.t(25, _tmp_3);
          }
          if (_tmpUinfo.getLastName() == null) {
            statement.J(26);
          } else {
            statement.t(26, _tmpUinfo.getLastName());
          }
          // weight comes from a primitive, so unlike the other UserInfo fields it has no null
          // branch.
          statement.i0(27, _tmpUinfo.getWeight());
        } else {
          // Includes 27 (weight), so a missing UserInfo leaves all six columns the way getIdeas
          // tests for them.
          statement.J(22);
          statement.J(23);
          statement.J(24);
          statement.J(25);
          statement.J(26);
          statement.J(27);
        }
      }
    };
    this.__preparedStmtOfClearIssues = new y0.l_2(__db) {
      @Override
      public String d() {
        // Removes issues of every entity type at once.
        final String _query = "DELETE FROM table_issue";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteIssuesByType = new y0.l_2(__db) {
      @Override
      public String d() {
        // If type reaches SQL as NULL, `entity_type = ?` is never true and nothing is deleted.
        final String _query = "DELETE FROM table_issue WHERE entity_type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDescription = new y0.l_2(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE table_issue SET description = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTitle = new y0.l_2(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE table_issue SET title = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new y0.l_2(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE table_issue SET status = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePriority = new y0.l_2(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE table_issue SET priority = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTracker = new y0.l_2(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE table_issue SET tracker = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteIssueByUuid = new y0.l_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM table_issue WHERE uuid = ?";
        return _query;
      }
    };
  }

  /**
   * The whole list goes through h() inside one e()/i() pair; a throw on any item skips E() for the
   * entire list, not just that item.
   */
  @Override
  public Object insertIssues(final List<Issue> issues, final b8.d_2<? super y7.z_2> continuation) {
    return y0.f_2.b(__db, true, new Callable<y7.z_2>() {
      @Override
      public y7.z_2 call() {
        __db.e();
        try {
          __insertionAdapterOfIssue.h(issues);
          __db.E();
          return y7.z_2.a;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  /**
   * Empties table_issue only; rows in remote_issue_keys are separate and go through RemoteKeyDao.
   */
  @Override
  public Object clearIssues(final b8.d_2<? super y7.z_2> continuation) {
    return y0.f_2.b(__db, true, new Callable<y7.z_2>() {
      @Override
      public y7.z_2 call() {
        // The statement is taken before e() and handed back with f(_stmt) in the finally block.
        // That way it returns on both the normal and the throwing path.
        final c1.k_2 _stmt = __preparedStmtOfClearIssues.a();
        __db.e();
        try {
          _stmt.A();
          __db.E();
          return y7.z_2.a;
        } finally {
          __db.i();
          __preparedStmtOfClearIssues.f(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteIssue(final Issue issue, final b8.d_2<? super y7.z_2> continuation) {
    return y0.f_2.b(__db, true, new Callable<y7.z_2>() {
      @Override
      public y7.z_2 call() {
        __db.e();
        try {
          __insertionAdapterOfIssue.i(issue);
          __db.E();
          return y7.z_2.a;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteIssuesByType(final String type, final b8.d_2<? super y7.z_2> continuation) {
    return y0.f_2.b(__db, true, new Callable<y7.z_2>() {
      @Override
      public y7.z_2 call() {
        final c1.k_2 _stmt = __preparedStmtOfDeleteIssuesByType.a();
        if (type == null) {
          _stmt.J(1);
        } else {
          _stmt.t(1, type);
        }
        __db.e();
        try {
          _stmt.A();
          __db.E();
          return y7.z_2.a;
        } finally {
          __db.i();
          __preparedStmtOfDeleteIssuesByType.f(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Changes only the description column of the row with this uuid; other columns stay as they are.
   * A null description is accepted, not rejected. If uuid reaches SQL as NULL, `uuid = ?` is never
   * true. An unknown uuid changes nothing and raises no error. Example: on a row whose twelve
   * params columns were all null, setting a description makes getIdeas return a params object with
   * only description set.
   */
  @Override
  public Object updateDescription(final String description, final String uuid,
      final b8.d_2<? super y7.z_2> continuation) {
    return y0.f_2.b(__db, true, new Callable<y7.z_2>() {
      @Override
      public y7.z_2 call() {
        final c1.k_2 _stmt = __preparedStmtOfUpdateDescription.a();
        if (description == null) {
          _stmt.J(1);
        } else {
          _stmt.t(1, description);
        }
        if (uuid == null) {
          _stmt.J(2);
        } else {
          _stmt.t(2, uuid);
        }
        __db.e();
        try {
          _stmt.A();
          __db.E();
          return y7.z_2.a;
        } finally {
          __db.i();
          __preparedStmtOfUpdateDescription.f(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Same shape and null rules as updateDescription, for the title column.
   */
  @Override
  public Object updateTitle(final String title, final String uuid,
      final b8.d_2<? super y7.z_2> continuation) {
    return y0.f_2.b(__db, true, new Callable<y7.z_2>() {
      @Override
      public y7.z_2 call() {
        final c1.k_2 _stmt = __preparedStmtOfUpdateTitle.a();
        if (title == null) {
          _stmt.J(1);
        } else {
          _stmt.t(1, title);
        }
        if (uuid == null) {
          _stmt.J(2);
        } else {
          _stmt.t(2, uuid);
        }
        __db.e();
        try {
          _stmt.A();
          __db.E();
          return y7.z_2.a;
        } finally {
          __db.i();
          __preparedStmtOfUpdateTitle.f(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Same shape and null rules as updateDescription, for the status column.
   */
  @Override
  public Object updateStatus(final String status, final String uuid,
      final b8.d_2<? super y7.z_2> continuation) {
    return y0.f_2.b(__db, true, new Callable<y7.z_2>() {
      @Override
      public y7.z_2 call() {
        final c1.k_2 _stmt = __preparedStmtOfUpdateStatus.a();
        if (status == null) {
          _stmt.J(1);
        } else {
          _stmt.t(1, status);
        }
        if (uuid == null) {
          _stmt.J(2);
        } else {
          _stmt.t(2, uuid);
        }
        __db.e();
        try {
          _stmt.A();
          __db.E();
          return y7.z_2.a;
        } finally {
          __db.i();
          __preparedStmtOfUpdateStatus.f(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Same shape and null rules as updateDescription, for the priority column.
   */
  @Override
  public Object updatePriority(final String priority, final String uuid,
      final b8.d_2<? super y7.z_2> continuation) {
    return y0.f_2.b(__db, true, new Callable<y7.z_2>() {
      @Override
      public y7.z_2 call() {
        final c1.k_2 _stmt = __preparedStmtOfUpdatePriority.a();
        if (priority == null) {
          _stmt.J(1);
        } else {
          _stmt.t(1, priority);
        }
        if (uuid == null) {
          _stmt.J(2);
        } else {
          _stmt.t(2, uuid);
        }
        __db.e();
        try {
          _stmt.A();
          __db.E();
          return y7.z_2.a;
        } finally {
          __db.i();
          __preparedStmtOfUpdatePriority.f(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Same shape and null rules as updateDescription, for the tracker column.
   */
  @Override
  public Object updateTracker(final String tracker, final String uuid,
      final b8.d_2<? super y7.z_2> continuation) {
    return y0.f_2.b(__db, true, new Callable<y7.z_2>() {
      @Override
      public y7.z_2 call() {
        final c1.k_2 _stmt = __preparedStmtOfUpdateTracker.a();
        if (tracker == null) {
          _stmt.J(1);
        } else {
          _stmt.t(1, tracker);
        }
        if (uuid == null) {
          _stmt.J(2);
        } else {
          _stmt.t(2, uuid);
        }
        __db.e();
        try {
          _stmt.A();
          __db.E();
          return y7.z_2.a;
        } finally {
          __db.i();
          __preparedStmtOfUpdateTracker.f(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Removes at most the rows matching this uuid. A uuid that reaches SQL as NULL matches none.
   */
  @Override
  public Object deleteIssueByUuid(final String uuid, final b8.d_2<? super y7.z_2> continuation) {
    return y0.f_2.b(__db, true, new Callable<y7.z_2>() {
      @Override
      public y7.z_2 call() {
        final c1.k_2 _stmt = __preparedStmtOfDeleteIssueByUuid.a();
        if (uuid == null) {
          _stmt.J(1);
        } else {
          _stmt.t(1, uuid);
        }
        __db.e();
        try {
          _stmt.A();
          __db.E();
          return y7.z_2.a;
        } finally {
          __db.i();
          __preparedStmtOfDeleteIssueByUuid.f(_stmt);
        }
      }
    }, continuation);
  }

  // Pages through all issues in response order
  @Override
  public q0_2<Integer, Issue> getIdeas() {
    // Rows come back in ascending indexInResponse; SQL gives rows with equal values no defined
    // order among themselves.
    final String _sql = "SELECT * FROM table_issue ORDER BY indexInResponse ASC";
    // The second argument matches the number of placeholders: 0 here, 1 in getRemoteKey.
    final y0.k_2 _statement = y0.k_2.d(_sql, 0);
    return (q0_2) new w0.k_2.c_2<Integer, Issue>() {
      @Override
      public a1.a_2<Issue> d() {
        // "table_issue" is passed alongside the query; keep it naming the same table as the FROM
        // clause.
        return new a1.a_2<Issue>(__db, _statement, false, false, "table_issue") {
          @Override
          protected List<Issue> o(final Cursor cursor) {
            // Columns are found by name, so these strings must match the insert list exactly.
            // userGroups feeds UserInfo groups, and first_name and last_name are snake case.
            final int _cursorIndexOfIndexInResponse = b1.b_2.e(cursor, "indexInResponse");
            final int _cursorIndexOfActor = b1.b_2.e(cursor, "actor");
            final int _cursorIndexOfCreated = b1.b_2.e(cursor, "created");
            final int _cursorIndexOfEntityType = b1.b_2.e(cursor, "entity_type");
            final int _cursorIndexOfFile = b1.b_2.e(cursor, "file");
            final int _cursorIndexOfFiles = b1.b_2.e(cursor, "files");
            final int _cursorIndexOfModified = b1.b_2.e(cursor, "modified");
            final int _cursorIndexOfParent = b1.b_2.e(cursor, "parent");
            final int _cursorIndexOfUuid = b1.b_2.e(cursor, "uuid");
            final int _cursorIndexOfAssignedUsers = b1.b_2.e(cursor, "assignedUsers");
            final int _cursorIndexOfDateEnd = b1.b_2.e(cursor, "dateEnd");
            final int _cursorIndexOfDateStart = b1.b_2.e(cursor, "dateStart");
            final int _cursorIndexOfDescription = b1.b_2.e(cursor, "description");
            final int _cursorIndexOfEstimatedTime = b1.b_2.e(cursor, "estimatedTime");
            final int _cursorIndexOfPriority = b1.b_2.e(cursor, "priority");
            final int _cursorIndexOfProgress = b1.b_2.e(cursor, "progress");
            final int _cursorIndexOfProject = b1.b_2.e(cursor, "project");
            final int _cursorIndexOfStatus = b1.b_2.e(cursor, "status");
            final int _cursorIndexOfTitle = b1.b_2.e(cursor, "title");
            final int _cursorIndexOfTracker = b1.b_2.e(cursor, "tracker");
            final int _cursorIndexOfVector = b1.b_2.e(cursor, "vector");
            final int _cursorIndexOfBirthday = b1.b_2.e(cursor, "birthday");
            final int _cursorIndexOfEmail = b1.b_2.e(cursor, "email");
            final int _cursorIndexOfFirstName = b1.b_2.e(cursor, "first_name");
            final int _cursorIndexOfGroups = b1.b_2.e(cursor, "userGroups");
            final int _cursorIndexOfLastName = b1.b_2.e(cursor, "last_name");
            final int _cursorIndexOfWeight = b1.b_2.e(cursor, "weight");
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
              // Only all twelve params columns being null yields null params. One non-null column
              // builds a full IssueParamsBuilder with the rest null.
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
                // Once the params object is built, deserialize can still see a null string, when
                // progress alone is empty.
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
              // Same all-null rule as for params, over the six UserInfo columns.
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
                _tmpWeight = cursor.getLong(_cursorIndexOfWeight);
                _tmpUinfo = new UserInfo(_tmpBirthday,_tmpEmail,_tmpFirstName,_tmpGroups,_tmpLastName,_tmpWeight);
              }
              // Constructor order differs from column order: params sit between modified and
              // parent, and uinfo between parent and uuid. Match arguments by meaning, not by
              // position in the SELECT.
              _item = new Issue(_tmpIndexInResponse,_tmpActor,_tmpCreated,_tmpEntityType,_tmpFile,_tmpFiles,_tmpModified,_tmpEntityParams,_tmpParent,_tmpUinfo,_tmpUuid);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.a().d();
  }

  /**
   * The converters are called directly through their INSTANCE singletons above, so none are listed
   * here.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
