/*
 * Gives the app a local SQLite store through Room at schema version 51. Each DAO accessor builds
 * its implementation once, bound to this database object, and hands the same instance back on
 * later calls. createOpenHelper wraps the configured platform helper in a RoomOpenHelper callback
 * that creates, drops, validates and opens the thirteen tables. onOpen records the connection and
 * starts the invalidation tracker over those tables before any user callback runs. clearAllTables
 * empties the same thirteen tables and must run off the main thread.
 */
package wms54.android.local.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.dao.AccountDataDao;
import app.db.dao.AccountDataDaoImpl;
import app.db.dao.ActorDao;
import app.db.dao.ActorDaoImpl;
import app.db.dao.IssueDao;
import app.db.dao.IdeaDaoImpl;
import app.db.dao.IgnoreListDao;
import app.db.dao.IgnoreListDaoImpl;
import app.db.dao.IssueDaoImpl;
import app.db.dao.IssuePagingDao;
import app.db.dao.IssuePagingDaoImpl;
import app.db.dao.ItemListDao;
import app.db.dao.NotificationPagingDao;
import app.db.dao.ProjectDaoImpl;
import app.db.dao.ProjectSyncDao;
import app.db.dao.ProjectSyncDaoImpl;
import app.db.dao.RemoteIdeaKeyDao;
import app.db.dao.RemoteIdeaKeyDaoImpl;
import app.db.dao.RemoteKeyDao;
import app.db.dao.RemoteKeyDaoImpl;
import app.db.dao.RemoteKeysDao;
import app.db.dao.RemoteKeysDao2;
import app.db.dao.RemoteKeysDaoImpl;

public final class LocalDatabase_Impl extends LocalDatabase {
  /**
   * Each DAO field starts null and is set once by its accessor while holding the lock on this
   * database. volatile makes the unlocked first read in the accessor see either null or a fully
   * built object, never a half-constructed one.
   */
  private volatile IssuePagingDao _issuePagingDao;

  /**
   * Filled with an IssueDaoImpl on the first issueDao() call and kept for the life of this
   * database object.
   */
  private volatile IssueDao _issueDao;

  private volatile AccountDataDao _accountDataDao;

  private volatile ActorDao _actorDao;

  /**
   * Declared as ItemListDao, but itemListDao() fills it with an IdeaDaoImpl.
   */
  private volatile ItemListDao _itemListDao;

  private volatile ProjectSyncDao _projectSyncDao;

  /**
   * Declared as NotificationPagingDao, but notificationPagingDao() fills it with a ProjectDaoImpl.
   */
  private volatile NotificationPagingDao _notificationPagingDao;

  private volatile IgnoreListDao _ignoreListDao;

  private volatile RemoteKeyDao _remoteKeyDao;

  private volatile RemoteIdeaKeyDao _remoteIdeaKeyDao;

  /**
   * Holds its own RemoteKeysDaoImpl, built separately from the one in _remoteKeysDao, so the two
   * fields never point to the same object.
   */
  private volatile RemoteKeysDao2 _remoteKeysDao2;

  /**
   * Filled by remoteKeysDao() with a RemoteKeysDaoImpl that is distinct from the one held in
   * _remoteKeysDao2.
   */
  private volatile RemoteKeysDao _remoteKeysDao;

  /**
   * After the first call this returns the same AccountDataDaoImpl every time; it is constructed
   * with this database as its only argument.
   */
  @Override
  public AccountDataDao accountDataDao() {
    // This fast path skips the lock once the DAO exists, so steady-state calls cost only a
    // volatile read.
    if (_accountDataDao != null) {
      return _accountDataDao;
    } else {
      // Every accessor here locks the same monitor, this database object. A thread building one
      // DAO briefly delays the first call to any other accessor, but the lock is not taken again
      // once a field is set.
      synchronized(this) {
        // The second check stops two threads that both saw null outside the lock from building two
        // instances; the one that enters second finds the field already set.
        if(_accountDataDao == null) {
          _accountDataDao = new AccountDataDaoImpl(this);
        }
        // The field is read again inside the lock, so a thread that lost the race returns the
        // winner's instance rather than null.
        return _accountDataDao;
      }
    }
  }

  /**
   * Uses the same double-checked pattern as accountDataDao(), so ActorDaoImpl is built at most
   * once per database object.
   */
  @Override
  public ActorDao actorDao() {
    if (_actorDao != null) {
      return _actorDao;
    } else {
      synchronized(this) {
        if(_actorDao == null) {
          _actorDao = new ActorDaoImpl(this);
        }
        return _actorDao;
      }
    }
  }

  /**
   * Builds RemoteIdeaKeyDaoImpl lazily under the shared lock and returns the cached instance on
   * every later call.
   */
  @Override
  public RemoteIdeaKeyDao remoteIdeaKeyDao() {
    if (_remoteIdeaKeyDao != null) {
      return _remoteIdeaKeyDao;
    } else {
      synchronized(this) {
        if(_remoteIdeaKeyDao == null) {
          _remoteIdeaKeyDao = new RemoteIdeaKeyDaoImpl(this);
        }
        return _remoteIdeaKeyDao;
      }
    }
  }

  /**
   * Callers receive an IdeaDaoImpl typed as ItemListDao. All callers share that one instance for
   * as long as this database object lives.
   */
  @Override
  public ItemListDao itemListDao() {
    if (_itemListDao != null) {
      return _itemListDao;
    } else {
      synchronized(this) {
        if(_itemListDao == null) {
          _itemListDao = new IdeaDaoImpl(this);
        }
        return _itemListDao;
      }
    }
  }

  /**
   * Single IssueDao for this database, built on first use.
   */
  @Override
  public IssueDao issueDao() {
    if (_issueDao != null) {
      return _issueDao;
    } else {
      // It takes the same lock as the other accessors. Since the field is volatile, the assignment
      // below becomes visible to later unlocked reads in the fast path.
      synchronized(this) {
        if(_issueDao == null) {
          _issueDao = new IssueDaoImpl(this);
        }
        return _issueDao;
      }
    }
  }

  /**
   * Builds RemoteKeyDaoImpl once, lazily and under the shared lock, and returns the cached object
   * afterwards.
   */
  @Override
  public RemoteKeyDao remoteKeyDao() {
    if (_remoteKeyDao != null) {
      return _remoteKeyDao;
    } else {
      synchronized(this) {
        if(_remoteKeyDao == null) {
          _remoteKeyDao = new RemoteKeyDaoImpl(this);
        }
        return _remoteKeyDao;
      }
    }
  }

  /**
   * Builds IssuePagingDaoImpl once, lazily and under the shared lock, and returns the cached
   * object afterwards.
   */
  @Override
  public IssuePagingDao issuePagingDao() {
    if (_issuePagingDao != null) {
      return _issuePagingDao;
    } else {
      synchronized(this) {
        if(_issuePagingDao == null) {
          _issuePagingDao = new IssuePagingDaoImpl(this);
        }
        return _issuePagingDao;
      }
    }
  }

  /**
   * Builds IgnoreListDaoImpl once, lazily and under the shared lock, and returns the cached object
   * afterwards.
   */
  @Override
  public IgnoreListDao ignoreListDao() {
    if (_ignoreListDao != null) {
      return _ignoreListDao;
    } else {
      synchronized(this) {
        if(_ignoreListDao == null) {
          _ignoreListDao = new IgnoreListDaoImpl(this);
        }
        return _ignoreListDao;
      }
    }
  }

  /**
   * Both this accessor and remoteKeysDao2() construct a RemoteKeysDaoImpl, but each caches its
   * own. Calling both therefore yields two different objects.
   */
  @Override
  public RemoteKeysDao remoteKeysDao() {
    if (_remoteKeysDao != null) {
      return _remoteKeysDao;
    } else {
      synchronized(this) {
        if(_remoteKeysDao == null) {
          _remoteKeysDao = new RemoteKeysDaoImpl(this);
        }
        return _remoteKeysDao;
      }
    }
  }

  /**
   * The NotificationPagingDao returned here is a ProjectDaoImpl. It is built once under the shared
   * lock and then reused.
   */
  @Override
  public NotificationPagingDao notificationPagingDao() {
    if (_notificationPagingDao != null) {
      return _notificationPagingDao;
    } else {
      synchronized(this) {
        if(_notificationPagingDao == null) {
          _notificationPagingDao = new ProjectDaoImpl(this);
        }
        return _notificationPagingDao;
      }
    }
  }

  /**
   * Has its own cached RemoteKeysDaoImpl, separate from the one remoteKeysDao() returns. After the
   * first call, repeated calls return the same object.
   */
  @Override
  public RemoteKeysDao2 remoteKeysDao2() {
    if (_remoteKeysDao2 != null) {
      return _remoteKeysDao2;
    } else {
      synchronized(this) {
        if(_remoteKeysDao2 == null) {
          _remoteKeysDao2 = new RemoteKeysDaoImpl(this);
        }
        return _remoteKeysDao2;
      }
    }
  }

  /**
   * Builds ProjectSyncDaoImpl once, lazily and under the shared lock, and returns the cached
   * object afterwards.
   */
  @Override
  public ProjectSyncDao projectSyncDao() {
    if (_projectSyncDao != null) {
      return _projectSyncDao;
    } else {
      synchronized(this) {
        if(_projectSyncDao == null) {
          _projectSyncDao = new ProjectSyncDaoImpl(this);
        }
        return _projectSyncDao;
      }
    }
  }

  /**
   * Room calls this while setting up the database. The tracker watches exactly the table names
   * passed here, so changes to a table left off the list are not reported to observers.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty and every name passed
    // below is a plain table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The thirteen names must match the tables made in createAllTables. The same list, in the same
    // order, is used for dropping and clearing.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TABLE_NOTIFICATION","TABLE_ISSUE","remote_issue_keys","remote_vector_keys","remote_idea_keys","remote_project_keys","remote_notification_keys","TABLE_ACCOUNT_DATA","TABLE_ACTOR","TABLE_IDEA","TABLE_PROJECT","TABLE_VECTOR","TABLE_NOTIFICATION_IGNORE");
  }

  /**
   * Wraps a RoomOpenHelper callback around the helper built by the configured factory. The 51
   * given to the delegate is the schema version. The two hash strings after the delegate are what
   * RoomOpenHelper compares with the hash stored in room_master_table when it opens an existing
   * database.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(51) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // uuid is the only primary key, so a second notification with the same uuid collides with
        // the stored row instead of adding one. viewed and indexInResponse are required integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_NOTIFICATION` (`uuid` TEXT NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `receiver` TEXT, `event_name` TEXT NOT NULL, `sender` TEXT NOT NULL, `created_at` TEXT NOT NULL, `viewed` INTEGER NOT NULL, `indexInResponse` INTEGER NOT NULL, `service_domain` TEXT, `description` TEXT, `first_name` TEXT, `last_name` TEXT, `entityentity_type` TEXT, `entityparent` TEXT, `entityuuid` TEXT, `entitytitle` TEXT, PRIMARY KEY(`uuid`))");
        // This non-unique index lets lookups and filters on event_name use it instead of a full
        // scan. onValidateSchema expects it under this exact name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TABLE_NOTIFICATION_event_name` ON `TABLE_NOTIFICATION` (`event_name`)");
        // entity_type uses COLLATE NOCASE, so comparisons on it ignore ASCII case; for example
        // 'Task' = 'task' is true. The birthday through weight columns are NOT NULL here, unlike
        // in the idea, project and vector tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_ISSUE` (`indexInResponse` INTEGER NOT NULL, `actor` TEXT NOT NULL, `created` TEXT NOT NULL, `entity_type` TEXT NOT NULL COLLATE NOCASE, `file` TEXT, `files` TEXT, `modified` TEXT NOT NULL, `parent` TEXT NOT NULL, `uuid` TEXT NOT NULL, `assignedUsers` TEXT, `dateEnd` TEXT, `dateStart` TEXT, `description` TEXT, `estimatedTime` TEXT, `priority` TEXT, `progress` TEXT, `project` TEXT, `status` TEXT, `title` TEXT, `tracker` TEXT, `vector` TEXT, `birthday` TEXT NOT NULL, `email` TEXT NOT NULL, `first_name` TEXT NOT NULL, `userGroups` TEXT NOT NULL, `last_name` TEXT NOT NULL, `weight` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // The index on entity_type inherits that column's NOCASE collation, so case-insensitive
        // equality filters on entity_type can use it.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TABLE_ISSUE_entity_type` ON `TABLE_ISSUE` (`entity_type`)");
        // Queries that sort or filter issues by indexInResponse can walk this index instead of
        // sorting the whole table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TABLE_ISSUE_indexInResponse` ON `TABLE_ISSUE` (`indexInResponse`)");
        // There is one row per entity_type, holding a nullable nextPageKey. Because the key is
        // NOCASE, 'Issue' and 'issue' address the same row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remote_issue_keys` (`entity_type` TEXT NOT NULL COLLATE NOCASE, `nextPageKey` INTEGER, PRIMARY KEY(`entity_type`))");
        // Has the same two-column shape and NOCASE key as remote_issue_keys, but is a separate
        // table, so its keys never clash with the issue keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remote_vector_keys` (`entity_type` TEXT NOT NULL COLLATE NOCASE, `nextPageKey` INTEGER, PRIMARY KEY(`entity_type`))");
        // Has the same shape as the other entity_type-keyed remote-key tables; nextPageKey may be
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remote_idea_keys` (`entity_type` TEXT NOT NULL COLLATE NOCASE, `nextPageKey` INTEGER, PRIMARY KEY(`entity_type`))");
        // Has the same shape as the other entity_type-keyed remote-key tables, and is kept in its
        // own table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remote_project_keys` (`entity_type` TEXT NOT NULL COLLATE NOCASE, `nextPageKey` INTEGER, PRIMARY KEY(`entity_type`))");
        // Keyed by the integer currentPage rather than an entity type, so there is at most one row
        // per page number, each with a nullable nextPageKey.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remote_notification_keys` (`currentPage` INTEGER NOT NULL COLLATE NOCASE, `nextPageKey` INTEGER, PRIMARY KEY(`currentPage`))");
        // The text primaryKey is the only required column. Every counter is a nullable INTEGER, so
        // a missing count is stored as NULL rather than 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_ACCOUNT_DATA` (`primaryKey` TEXT NOT NULL, `profileUuid` TEXT, `projectCount` INTEGER, `tasksCount` INTEGER, `vectorsCount` INTEGER, `ideasCount` INTEGER, `getNotification` INTEGER, `accountType` TEXT, PRIMARY KEY(`primaryKey`))");
        // The primary key is accountDataId, not uuid, so the table holds at most one actor per
        // accountDataId, and the same uuid may appear under several ids. All the Actor-prefixed
        // columns are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_ACTOR` (`actor_type` TEXT NOT NULL, `created` TEXT NOT NULL, `initial_key` TEXT, `is_admin` INTEGER NOT NULL, `root` INTEGER NOT NULL, `root_perms_signature` TEXT, `secondary_keys` TEXT, `uuid` TEXT NOT NULL, `accountDataId` INTEGER NOT NULL, `Actorbirthday` TEXT, `Actoremail` TEXT, `Actorfirst_name` TEXT, `ActoruserGroups` TEXT, `Actorlast_name` TEXT, `Actorweight` INTEGER, PRIMARY KEY(`accountDataId`))");
        // conclusion, description, priority, status and title are NOT NULL, so an idea lacking any
        // of them cannot be stored. The person columns at the end may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_IDEA` (`actor` TEXT NOT NULL, `created` TEXT NOT NULL, `entity_type` TEXT NOT NULL, `file` TEXT, `modified` TEXT NOT NULL, `parent` TEXT NOT NULL, `uuid` TEXT NOT NULL, `indexInResponse` INTEGER NOT NULL, `conclusion` TEXT NOT NULL, `description` TEXT NOT NULL, `priority` TEXT NOT NULL, `status` TEXT NOT NULL, `title` TEXT NOT NULL, `birthday` TEXT, `email` TEXT, `first_name` TEXT, `userGroups` TEXT, `last_name` TEXT, `weight` INTEGER, PRIMARY KEY(`uuid`))");
        // Lets filters on entity_type use an index. Unlike in TABLE_ISSUE, this column has no
        // NOCASE collation here.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TABLE_IDEA_entity_type` ON `TABLE_IDEA` (`entity_type`)");
        // archive is a required integer, while audit and progress are nullable integers. areas,
        // groups, members and the visible* columns are single TEXT values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_PROJECT` (`actor` TEXT NOT NULL, `created` TEXT NOT NULL, `entity_type` TEXT NOT NULL, `file` TEXT, `modified` TEXT NOT NULL, `parent` TEXT NOT NULL, `uuid` TEXT NOT NULL, `indexInResponse` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `areas` TEXT, `audit` INTEGER, `goal` TEXT, `description` TEXT NOT NULL, `groups` TEXT, `members` TEXT, `progress` INTEGER, `status` TEXT NOT NULL, `title` TEXT NOT NULL, `visibleMembers` TEXT, `visibleGroups` TEXT, `birthday` TEXT, `email` TEXT, `first_name` TEXT, `userGroups` TEXT, `last_name` TEXT, `weight` INTEGER, PRIMARY KEY(`uuid`))");
        // Indexes entity_type for filtering; onValidateSchema expects the index under this exact
        // name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TABLE_PROJECT_entity_type` ON `TABLE_PROJECT` (`entity_type`)");
        // dateEnd, dateStart, type, project and assigned_users are all NOT NULL, so they are
        // stricter than the matching optional issue columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_VECTOR` (`actor` TEXT NOT NULL, `created` TEXT NOT NULL, `entity_type` TEXT NOT NULL, `file` TEXT, `modified` TEXT NOT NULL, `parent` TEXT NOT NULL, `uuid` TEXT NOT NULL, `indexInResponse` INTEGER NOT NULL, `dateEnd` TEXT NOT NULL, `dateStart` TEXT NOT NULL, `description` TEXT NOT NULL, `priority` TEXT NOT NULL, `status` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `project` TEXT NOT NULL, `assigned_users` TEXT NOT NULL, `birthday` TEXT, `email` TEXT, `first_name` TEXT, `userGroups` TEXT, `last_name` TEXT, `weight` INTEGER, PRIMARY KEY(`uuid`))");
        // Indexes entity_type for filtering; onValidateSchema expects the index under this exact
        // name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TABLE_VECTOR_entity_type` ON `TABLE_VECTOR` (`entity_type`)");
        // There is one row per actorUuid. ignoreUuidList is a single nullable TEXT value, so a
        // whole list lives in one column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_NOTIFICATION_IGNORE` (`actorUuid` TEXT NOT NULL, `ignoreUuidList` TEXT, PRIMARY KEY(`actorUuid`))");
        // room_master_table is not in the tracked or cleared lists. It holds only the identity
        // hash that RoomOpenHelper reads back on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under that id. The hash written must equal the
        // first hash passed to RoomOpenHelper, or the next open reports a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2de8fc505b69e4475e18d3cbcd02ab3e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_NOTIFICATION`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_ISSUE`");
        _db.execSQL("DROP TABLE IF EXISTS `remote_issue_keys`");
        _db.execSQL("DROP TABLE IF EXISTS `remote_vector_keys`");
        _db.execSQL("DROP TABLE IF EXISTS `remote_idea_keys`");
        _db.execSQL("DROP TABLE IF EXISTS `remote_project_keys`");
        _db.execSQL("DROP TABLE IF EXISTS `remote_notification_keys`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_ACCOUNT_DATA`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_ACTOR`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_IDEA`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_PROJECT`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_VECTOR`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_NOTIFICATION_IGNORE`");
        // mCallbacks is null when no callbacks were added to the builder. The index loop calls
        // each one in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Order matters here. mDatabase and the invalidation tracker are set up before user
        // callbacks run, so a callback that queries or observes tables finds a live connection and
        // tracking in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTABLENOTIFICATION = new HashMap<String, TableInfo.Column>(17);
        // The Column arguments are name, type affinity, not-null flag, primary-key position,
        // default value and origin. Position 1 marks the single key column and 0 marks the rest,
        // so uuid is the only key here.
        _columnsTABLENOTIFICATION.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLENOTIFICATION.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLENOTIFICATION.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLENOTIFICATION.put("receiver", new TableInfo.Column("receiver", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLENOTIFICATION.put("event_name", new TableInfo.Column("event_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLENOTIFICATION.put("sender", new TableInfo.Column("sender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLENOTIFICATION.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLENOTIFICATION.put("viewed", new TableInfo.Column("viewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLENOTIFICATION.put("indexInResponse", new TableInfo.Column("indexInResponse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLENOTIFICATION.put("service_domain", new TableInfo.Column("service_domain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLENOTIFICATION.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLENOTIFICATION.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLENOTIFICATION.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLENOTIFICATION.put("entityentity_type", new TableInfo.Column("entityentity_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLENOTIFICATION.put("entityparent", new TableInfo.Column("entityparent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLENOTIFICATION.put("entityuuid", new TableInfo.Column("entityuuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLENOTIFICATION.put("entitytitle", new TableInfo.Column("entitytitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Foreign keys and indices take part in the comparison too. An index present on the device
        // but missing here, or the other way round, makes validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLENOTIFICATION = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLENOTIFICATION = new HashSet<TableInfo.Index>(1);
        // false marks the index as non-unique. The name and column list must match the CREATE
        // INDEX statement exactly.
        _indicesTABLENOTIFICATION.add(new TableInfo.Index("index_TABLE_NOTIFICATION_event_name", false, Arrays.asList("event_name")));
        final TableInfo _infoTABLENOTIFICATION = new TableInfo("TABLE_NOTIFICATION", _columnsTABLENOTIFICATION, _foreignKeysTABLENOTIFICATION, _indicesTABLENOTIFICATION);
        final TableInfo _existingTABLENOTIFICATION = TableInfo.read(_db, "TABLE_NOTIFICATION");
        // Any difference in a column's name, affinity, nullability or primary-key position, or in
        // the index set, counts as a mismatch. The message names the table and its entity class to
        // help diagnosis.
        if (! _infoTABLENOTIFICATION.equals(_existingTABLENOTIFICATION)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_NOTIFICATION(wms54.android.remote.notifications.RestNotification).\n"
                  + " Expected:\n" + _infoTABLENOTIFICATION + "\n"
                  + " Found:\n" + _existingTABLENOTIFICATION);
        }
        // Expects 27 columns with uuid as the only key. The person columns from birthday to weight
        // are marked not-null to match the CREATE TABLE statement.
        final HashMap<String, TableInfo.Column> _columnsTABLEISSUE = new HashMap<String, TableInfo.Column>(27);
        _columnsTABLEISSUE.put("indexInResponse", new TableInfo.Column("indexInResponse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEISSUE.put("actor", new TableInfo.Column("actor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEISSUE.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEISSUE.put("entity_type", new TableInfo.Column("entity_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEISSUE.put("file", new TableInfo.Column("file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEISSUE.put("files", new TableInfo.Column("files", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEISSUE.put("modified", new TableInfo.Column("modified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEISSUE.put("parent", new TableInfo.Column("parent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEISSUE.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEISSUE.put("assignedUsers", new TableInfo.Column("assignedUsers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEISSUE.put("dateEnd", new TableInfo.Column("dateEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEISSUE.put("dateStart", new TableInfo.Column("dateStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEISSUE.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEISSUE.put("estimatedTime", new TableInfo.Column("estimatedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEISSUE.put("priority", new TableInfo.Column("priority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEISSUE.put("progress", new TableInfo.Column("progress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEISSUE.put("project", new TableInfo.Column("project", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEISSUE.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEISSUE.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEISSUE.put("tracker", new TableInfo.Column("tracker", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEISSUE.put("vector", new TableInfo.Column("vector", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEISSUE.put("birthday", new TableInfo.Column("birthday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEISSUE.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEISSUE.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEISSUE.put("userGroups", new TableInfo.Column("userGroups", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEISSUE.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // weight must be a NOT NULL INTEGER here. A device table declaring it nullable would fail
        // this check even with the same column names.
        _columnsTABLEISSUE.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEISSUE = new HashSet<TableInfo.ForeignKey>(0);
        // Both indexes are expected. A device missing either one alone fails validation for
        // TABLE_ISSUE.
        final HashSet<TableInfo.Index> _indicesTABLEISSUE = new HashSet<TableInfo.Index>(2);
        _indicesTABLEISSUE.add(new TableInfo.Index("index_TABLE_ISSUE_entity_type", false, Arrays.asList("entity_type")));
        _indicesTABLEISSUE.add(new TableInfo.Index("index_TABLE_ISSUE_indexInResponse", false, Arrays.asList("indexInResponse")));
        final TableInfo _infoTABLEISSUE = new TableInfo("TABLE_ISSUE", _columnsTABLEISSUE, _foreignKeysTABLEISSUE, _indicesTABLEISSUE);
        final TableInfo _existingTABLEISSUE = TableInfo.read(_db, "TABLE_ISSUE");
        if (! _infoTABLEISSUE.equals(_existingTABLEISSUE)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_ISSUE(wms54.android.remote.entity.model.entity.Issue).\n"
                  + " Expected:\n" + _infoTABLEISSUE + "\n"
                  + " Found:\n" + _existingTABLEISSUE);
        }
        // The four entity_type-keyed remote-key tables are checked one by one with the same
        // two-column shape: entity_type as key position 1 and a nullable nextPageKey.
        final HashMap<String, TableInfo.Column> _columnsREMOTEISSUEKEYS = new HashMap<String, TableInfo.Column>(2);
        _columnsREMOTEISSUEKEYS.put("entity_type", new TableInfo.Column("entity_type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMOTEISSUEKEYS.put("nextPageKey", new TableInfo.Column("nextPageKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysREMOTEISSUEKEYS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesREMOTEISSUEKEYS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoREMOTEISSUEKEYS = new TableInfo("remote_issue_keys", _columnsREMOTEISSUEKEYS, _foreignKeysREMOTEISSUEKEYS, _indicesREMOTEISSUEKEYS);
        // Each remote-key table is read separately, so a mismatch names the exact table that
        // differs.
        final TableInfo _existingREMOTEISSUEKEYS = TableInfo.read(_db, "remote_issue_keys");
        if (! _infoREMOTEISSUEKEYS.equals(_existingREMOTEISSUEKEYS)) {
          return new RoomOpenHelper.ValidationResult(false, "remote_issue_keys(wms54.android.local.model.IssueRemoteKey).\n"
                  + " Expected:\n" + _infoREMOTEISSUEKEYS + "\n"
                  + " Found:\n" + _existingREMOTEISSUEKEYS);
        }
        final HashMap<String, TableInfo.Column> _columnsREMOTEVECTORKEYS = new HashMap<String, TableInfo.Column>(2);
        _columnsREMOTEVECTORKEYS.put("entity_type", new TableInfo.Column("entity_type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMOTEVECTORKEYS.put("nextPageKey", new TableInfo.Column("nextPageKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysREMOTEVECTORKEYS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesREMOTEVECTORKEYS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoREMOTEVECTORKEYS = new TableInfo("remote_vector_keys", _columnsREMOTEVECTORKEYS, _foreignKeysREMOTEVECTORKEYS, _indicesREMOTEVECTORKEYS);
        final TableInfo _existingREMOTEVECTORKEYS = TableInfo.read(_db, "remote_vector_keys");
        if (! _infoREMOTEVECTORKEYS.equals(_existingREMOTEVECTORKEYS)) {
          return new RoomOpenHelper.ValidationResult(false, "remote_vector_keys(wms54.android.local.model.VectorRemoteKey).\n"
                  + " Expected:\n" + _infoREMOTEVECTORKEYS + "\n"
                  + " Found:\n" + _existingREMOTEVECTORKEYS);
        }
        final HashMap<String, TableInfo.Column> _columnsREMOTEIDEAKEYS = new HashMap<String, TableInfo.Column>(2);
        _columnsREMOTEIDEAKEYS.put("entity_type", new TableInfo.Column("entity_type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMOTEIDEAKEYS.put("nextPageKey", new TableInfo.Column("nextPageKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysREMOTEIDEAKEYS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesREMOTEIDEAKEYS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoREMOTEIDEAKEYS = new TableInfo("remote_idea_keys", _columnsREMOTEIDEAKEYS, _foreignKeysREMOTEIDEAKEYS, _indicesREMOTEIDEAKEYS);
        final TableInfo _existingREMOTEIDEAKEYS = TableInfo.read(_db, "remote_idea_keys");
        if (! _infoREMOTEIDEAKEYS.equals(_existingREMOTEIDEAKEYS)) {
          return new RoomOpenHelper.ValidationResult(false, "remote_idea_keys(wms54.android.local.model.IdeaRemoteKey).\n"
                  + " Expected:\n" + _infoREMOTEIDEAKEYS + "\n"
                  + " Found:\n" + _existingREMOTEIDEAKEYS);
        }
        final HashMap<String, TableInfo.Column> _columnsREMOTEPROJECTKEYS = new HashMap<String, TableInfo.Column>(2);
        _columnsREMOTEPROJECTKEYS.put("entity_type", new TableInfo.Column("entity_type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMOTEPROJECTKEYS.put("nextPageKey", new TableInfo.Column("nextPageKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysREMOTEPROJECTKEYS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesREMOTEPROJECTKEYS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoREMOTEPROJECTKEYS = new TableInfo("remote_project_keys", _columnsREMOTEPROJECTKEYS, _foreignKeysREMOTEPROJECTKEYS, _indicesREMOTEPROJECTKEYS);
        final TableInfo _existingREMOTEPROJECTKEYS = TableInfo.read(_db, "remote_project_keys");
        if (! _infoREMOTEPROJECTKEYS.equals(_existingREMOTEPROJECTKEYS)) {
          return new RoomOpenHelper.ValidationResult(false, "remote_project_keys(wms54.android.local.model.ProjectRemoteKey).\n"
                  + " Expected:\n" + _infoREMOTEPROJECTKEYS + "\n"
                  + " Found:\n" + _existingREMOTEPROJECTKEYS);
        }
        // Expects currentPage as a required INTEGER at key position 1, unlike the
        // entity_type-keyed tables above.
        final HashMap<String, TableInfo.Column> _columnsREMOTENOTIFICATIONKEYS = new HashMap<String, TableInfo.Column>(2);
        _columnsREMOTENOTIFICATIONKEYS.put("currentPage", new TableInfo.Column("currentPage", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREMOTENOTIFICATIONKEYS.put("nextPageKey", new TableInfo.Column("nextPageKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysREMOTENOTIFICATIONKEYS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesREMOTENOTIFICATIONKEYS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoREMOTENOTIFICATIONKEYS = new TableInfo("remote_notification_keys", _columnsREMOTENOTIFICATIONKEYS, _foreignKeysREMOTENOTIFICATIONKEYS, _indicesREMOTENOTIFICATIONKEYS);
        final TableInfo _existingREMOTENOTIFICATIONKEYS = TableInfo.read(_db, "remote_notification_keys");
        if (! _infoREMOTENOTIFICATIONKEYS.equals(_existingREMOTENOTIFICATIONKEYS)) {
          return new RoomOpenHelper.ValidationResult(false, "remote_notification_keys(wms54.android.local.model.NotificationRemoteKey).\n"
                  + " Expected:\n" + _infoREMOTENOTIFICATIONKEYS + "\n"
                  + " Found:\n" + _existingREMOTENOTIFICATIONKEYS);
        }
        // Expects eight columns with primaryKey as the only required column. Every counter is
        // checked as a nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsTABLEACCOUNTDATA = new HashMap<String, TableInfo.Column>(8);
        _columnsTABLEACCOUNTDATA.put("primaryKey", new TableInfo.Column("primaryKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACCOUNTDATA.put("profileUuid", new TableInfo.Column("profileUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACCOUNTDATA.put("projectCount", new TableInfo.Column("projectCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACCOUNTDATA.put("tasksCount", new TableInfo.Column("tasksCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACCOUNTDATA.put("vectorsCount", new TableInfo.Column("vectorsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACCOUNTDATA.put("ideasCount", new TableInfo.Column("ideasCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACCOUNTDATA.put("getNotification", new TableInfo.Column("getNotification", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACCOUNTDATA.put("accountType", new TableInfo.Column("accountType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEACCOUNTDATA = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLEACCOUNTDATA = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEACCOUNTDATA = new TableInfo("TABLE_ACCOUNT_DATA", _columnsTABLEACCOUNTDATA, _foreignKeysTABLEACCOUNTDATA, _indicesTABLEACCOUNTDATA);
        final TableInfo _existingTABLEACCOUNTDATA = TableInfo.read(_db, "TABLE_ACCOUNT_DATA");
        if (! _infoTABLEACCOUNTDATA.equals(_existingTABLEACCOUNTDATA)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_ACCOUNT_DATA(wms54.android.local.model.AccountData).\n"
                  + " Expected:\n" + _infoTABLEACCOUNTDATA + "\n"
                  + " Found:\n" + _existingTABLEACCOUNTDATA);
        }
        // Expects fifteen columns, with uuid only NOT NULL and not part of the key.
        final HashMap<String, TableInfo.Column> _columnsTABLEACTOR = new HashMap<String, TableInfo.Column>(15);
        _columnsTABLEACTOR.put("actor_type", new TableInfo.Column("actor_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTOR.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTOR.put("initial_key", new TableInfo.Column("initial_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTOR.put("is_admin", new TableInfo.Column("is_admin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTOR.put("root", new TableInfo.Column("root", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTOR.put("root_perms_signature", new TableInfo.Column("root_perms_signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTOR.put("secondary_keys", new TableInfo.Column("secondary_keys", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTOR.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // accountDataId at key position 1 confirms that it, not uuid, identifies an actor row.
        _columnsTABLEACTOR.put("accountDataId", new TableInfo.Column("accountDataId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTOR.put("Actorbirthday", new TableInfo.Column("Actorbirthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTOR.put("Actoremail", new TableInfo.Column("Actoremail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTOR.put("Actorfirst_name", new TableInfo.Column("Actorfirst_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTOR.put("ActoruserGroups", new TableInfo.Column("ActoruserGroups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTOR.put("Actorlast_name", new TableInfo.Column("Actorlast_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTOR.put("Actorweight", new TableInfo.Column("Actorweight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEACTOR = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLEACTOR = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEACTOR = new TableInfo("TABLE_ACTOR", _columnsTABLEACTOR, _foreignKeysTABLEACTOR, _indicesTABLEACTOR);
        final TableInfo _existingTABLEACTOR = TableInfo.read(_db, "TABLE_ACTOR");
        if (! _infoTABLEACTOR.equals(_existingTABLEACTOR)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_ACTOR(wms54.android.remote.entity.model.Actor).\n"
                  + " Expected:\n" + _infoTABLEACTOR + "\n"
                  + " Found:\n" + _existingTABLEACTOR);
        }
        // Expects nineteen columns with uuid as the key. The five content columns are not-null and
        // the person columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsTABLEIDEA = new HashMap<String, TableInfo.Column>(19);
        _columnsTABLEIDEA.put("actor", new TableInfo.Column("actor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEIDEA.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEIDEA.put("entity_type", new TableInfo.Column("entity_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEIDEA.put("file", new TableInfo.Column("file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEIDEA.put("modified", new TableInfo.Column("modified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEIDEA.put("parent", new TableInfo.Column("parent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEIDEA.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEIDEA.put("indexInResponse", new TableInfo.Column("indexInResponse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEIDEA.put("conclusion", new TableInfo.Column("conclusion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEIDEA.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEIDEA.put("priority", new TableInfo.Column("priority", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEIDEA.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEIDEA.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEIDEA.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEIDEA.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEIDEA.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEIDEA.put("userGroups", new TableInfo.Column("userGroups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEIDEA.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEIDEA.put("weight", new TableInfo.Column("weight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEIDEA = new HashSet<TableInfo.ForeignKey>(0);
        // TABLE_IDEA has a single index, on entity_type, and no foreign keys.
        final HashSet<TableInfo.Index> _indicesTABLEIDEA = new HashSet<TableInfo.Index>(1);
        _indicesTABLEIDEA.add(new TableInfo.Index("index_TABLE_IDEA_entity_type", false, Arrays.asList("entity_type")));
        final TableInfo _infoTABLEIDEA = new TableInfo("TABLE_IDEA", _columnsTABLEIDEA, _foreignKeysTABLEIDEA, _indicesTABLEIDEA);
        final TableInfo _existingTABLEIDEA = TableInfo.read(_db, "TABLE_IDEA");
        if (! _infoTABLEIDEA.equals(_existingTABLEIDEA)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_IDEA(wms54.android.remote.entity.model.entity.Idea).\n"
                  + " Expected:\n" + _infoTABLEIDEA + "\n"
                  + " Found:\n" + _existingTABLEIDEA);
        }
        // Expects twenty-six columns. archive is the only not-null integer besides
        // indexInResponse.
        final HashMap<String, TableInfo.Column> _columnsTABLEPROJECT = new HashMap<String, TableInfo.Column>(26);
        _columnsTABLEPROJECT.put("actor", new TableInfo.Column("actor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPROJECT.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPROJECT.put("entity_type", new TableInfo.Column("entity_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPROJECT.put("file", new TableInfo.Column("file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPROJECT.put("modified", new TableInfo.Column("modified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPROJECT.put("parent", new TableInfo.Column("parent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPROJECT.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPROJECT.put("indexInResponse", new TableInfo.Column("indexInResponse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPROJECT.put("archive", new TableInfo.Column("archive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPROJECT.put("areas", new TableInfo.Column("areas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPROJECT.put("audit", new TableInfo.Column("audit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPROJECT.put("goal", new TableInfo.Column("goal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPROJECT.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPROJECT.put("groups", new TableInfo.Column("groups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPROJECT.put("members", new TableInfo.Column("members", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPROJECT.put("progress", new TableInfo.Column("progress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPROJECT.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPROJECT.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPROJECT.put("visibleMembers", new TableInfo.Column("visibleMembers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPROJECT.put("visibleGroups", new TableInfo.Column("visibleGroups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPROJECT.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPROJECT.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPROJECT.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPROJECT.put("userGroups", new TableInfo.Column("userGroups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPROJECT.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPROJECT.put("weight", new TableInfo.Column("weight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEPROJECT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLEPROJECT = new HashSet<TableInfo.Index>(1);
        _indicesTABLEPROJECT.add(new TableInfo.Index("index_TABLE_PROJECT_entity_type", false, Arrays.asList("entity_type")));
        final TableInfo _infoTABLEPROJECT = new TableInfo("TABLE_PROJECT", _columnsTABLEPROJECT, _foreignKeysTABLEPROJECT, _indicesTABLEPROJECT);
        final TableInfo _existingTABLEPROJECT = TableInfo.read(_db, "TABLE_PROJECT");
        if (! _infoTABLEPROJECT.equals(_existingTABLEPROJECT)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_PROJECT(wms54.android.remote.entity.model.entity.Project).\n"
                  + " Expected:\n" + _infoTABLEPROJECT + "\n"
                  + " Found:\n" + _existingTABLEPROJECT);
        }
        // Expects twenty-three columns, including the not-null dateEnd, dateStart, type, project
        // and assigned_users.
        final HashMap<String, TableInfo.Column> _columnsTABLEVECTOR = new HashMap<String, TableInfo.Column>(23);
        _columnsTABLEVECTOR.put("actor", new TableInfo.Column("actor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEVECTOR.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEVECTOR.put("entity_type", new TableInfo.Column("entity_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEVECTOR.put("file", new TableInfo.Column("file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEVECTOR.put("modified", new TableInfo.Column("modified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEVECTOR.put("parent", new TableInfo.Column("parent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEVECTOR.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEVECTOR.put("indexInResponse", new TableInfo.Column("indexInResponse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEVECTOR.put("dateEnd", new TableInfo.Column("dateEnd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEVECTOR.put("dateStart", new TableInfo.Column("dateStart", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEVECTOR.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEVECTOR.put("priority", new TableInfo.Column("priority", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEVECTOR.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEVECTOR.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEVECTOR.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEVECTOR.put("project", new TableInfo.Column("project", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEVECTOR.put("assigned_users", new TableInfo.Column("assigned_users", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEVECTOR.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEVECTOR.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEVECTOR.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEVECTOR.put("userGroups", new TableInfo.Column("userGroups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEVECTOR.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEVECTOR.put("weight", new TableInfo.Column("weight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEVECTOR = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLEVECTOR = new HashSet<TableInfo.Index>(1);
        _indicesTABLEVECTOR.add(new TableInfo.Index("index_TABLE_VECTOR_entity_type", false, Arrays.asList("entity_type")));
        final TableInfo _infoTABLEVECTOR = new TableInfo("TABLE_VECTOR", _columnsTABLEVECTOR, _foreignKeysTABLEVECTOR, _indicesTABLEVECTOR);
        final TableInfo _existingTABLEVECTOR = TableInfo.read(_db, "TABLE_VECTOR");
        if (! _infoTABLEVECTOR.equals(_existingTABLEVECTOR)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_VECTOR(wms54.android.remote.entity.model.entity.Vector).\n"
                  + " Expected:\n" + _infoTABLEVECTOR + "\n"
                  + " Found:\n" + _existingTABLEVECTOR);
        }
        // Expects actorUuid as the text key and ignoreUuidList as nullable text, with no indices
        // or foreign keys.
        final HashMap<String, TableInfo.Column> _columnsTABLENOTIFICATIONIGNORE = new HashMap<String, TableInfo.Column>(2);
        _columnsTABLENOTIFICATIONIGNORE.put("actorUuid", new TableInfo.Column("actorUuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLENOTIFICATIONIGNORE.put("ignoreUuidList", new TableInfo.Column("ignoreUuidList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLENOTIFICATIONIGNORE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLENOTIFICATIONIGNORE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLENOTIFICATIONIGNORE = new TableInfo("TABLE_NOTIFICATION_IGNORE", _columnsTABLENOTIFICATIONIGNORE, _foreignKeysTABLENOTIFICATIONIGNORE, _indicesTABLENOTIFICATIONIGNORE);
        final TableInfo _existingTABLENOTIFICATIONIGNORE = TableInfo.read(_db, "TABLE_NOTIFICATION_IGNORE");
        if (! _infoTABLENOTIFICATIONIGNORE.equals(_existingTABLENOTIFICATIONIGNORE)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_NOTIFICATION_IGNORE(wms54.android.local.model.NotificationIgnoreList).\n"
                  + " Expected:\n" + _infoTABLENOTIFICATIONIGNORE + "\n"
                  + " Found:\n" + _existingTABLENOTIFICATIONIGNORE);
        }
        // Reached only when all thirteen tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2de8fc505b69e4475e18d3cbcd02ab3e", "85a1b4a15ff2e2c489881880ee392e9e");
    // Passes along the database name from the configuration. With a null name, the platform helper
    // opens an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The configured factory builds the concrete helper, so another SQLite implementation can plug
    // in here. getOpenHelper(), used by clearAllTables, returns this helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Empties every table in one transaction, then checkpoints and vacuums the file outside it.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because deleting every row and vacuuming can block for a long time.
    super.assertNotMainThread();
    // Uses the writable connection from the helper that createOpenHelper returned.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the database rather than the raw connection, so the
      // invalidation tracker sees the deletes and can notify observers once it ends.
      super.beginTransaction();
      // This list must stay in step with createAllTables. No table declares foreign keys, so the
      // delete order does not matter.
      for (String _table : new String[] {"TABLE_NOTIFICATION", "TABLE_ISSUE", "remote_issue_keys", "remote_vector_keys", "remote_idea_keys", "remote_project_keys", "remote_notification_keys", "TABLE_ACCOUNT_DATA", "TABLE_ACTOR", "TABLE_IDEA", "TABLE_PROJECT", "TABLE_VECTOR", "TABLE_NOTIFICATION_IGNORE"}) {
        // Each table name is a fixed literal quoted as an identifier. DELETE without WHERE removes
        // every row but keeps the table and its indexes.
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      // Without this mark, endTransaction rolls everything back. A failure in any one DELETE
      // therefore leaves every table as it was.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE threw, so the transaction begun above is always closed before the
      // cleanup steps.
      super.endTransaction();
      // A full write-ahead-log checkpoint moves committed pages into the main database before the
      // vacuum. The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. It is skipped when an outer transaction is
      // still open, for example when clearAllTables is called from within another transaction.
      if (!_db.inTransaction()) {
        // Rebuilds the database to give back the pages freed by the deletes, shrinking it on disk.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * No automatic migrations exist, so upgrades from older versions depend only on migrations or
   * fallback behaviour set on the builder.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * The set is empty because no auto-migration needs a spec class. A spec supplied to the builder
   * that is not in this set is rejected by Room.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs, so Room can match
   * supplied type converters to those DAOs. RemoteKeysDao and RemoteKeysDao2 both report
   * RemoteKeysDaoImpl's list, ItemListDao reports IdeaDaoImpl's, and NotificationPagingDao reports
   * ProjectDaoImpl's.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(IssuePagingDao.class, IssuePagingDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(IssueDao.class, IssueDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AccountDataDao.class, AccountDataDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ActorDao.class, ActorDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ItemListDao.class, IdeaDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ProjectSyncDao.class, ProjectSyncDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(NotificationPagingDao.class, ProjectDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(IgnoreListDao.class, IgnoreListDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RemoteKeyDao.class, RemoteKeyDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RemoteIdeaKeyDao.class, RemoteIdeaKeyDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RemoteKeysDao2.class, RemoteKeysDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RemoteKeysDao.class, RemoteKeysDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
