/*
 * Room database type that exposes twelve DAO accessors covering items, actors, issues,
 * notifications, account data, ignore lists, project sync and several remote key tables. Each
 * accessor is abstract, so the class holds no query logic itself. Callers get a DAO from a built
 * instance and run all reads and writes through it.
 */
package wms54.android.local.database

import androidx.room.RoomDatabase
import app.db.dao.AccountDataDao
import app.db.dao.ActorDao
import app.db.dao.IssueDao
import app.db.dao.IgnoreListDao
import app.db.dao.IssuePagingDao
import app.db.dao.ItemListDao
import app.db.dao.NotificationPagingDao
import app.db.dao.ProjectSyncDao
import app.db.dao.RemoteIdeaKeyDao
import app.db.dao.RemoteKeyDao
import app.db.dao.RemoteKeysDao
import app.db.dao.RemoteKeysDao2

abstract class LocalDatabase : RoomDatabase() {
    abstract fun itemListDao(): ItemListDao
    abstract fun remoteKeyDao(): RemoteKeyDao
    abstract fun actorDao(): ActorDao
    abstract fun issuePagingDao(): IssuePagingDao
    abstract fun accountDataDao(): AccountDataDao
    abstract fun remoteKeysDao(): RemoteKeysDao
    abstract fun notificationPagingDao(): NotificationPagingDao
    abstract fun ignoreListDao(): IgnoreListDao
    abstract fun projectSyncDao(): ProjectSyncDao
    abstract fun remoteKeysDao2(): RemoteKeysDao2
    abstract fun remoteIdeaKeyDao(): RemoteIdeaKeyDao
    abstract fun issueDao(): IssueDao
}
