package app.db.dao

import app.api.model.ActorRecord

/**
 * The signed-in actor ("me") cached in TABLE_ACTOR, one row.
 */
interface ActorDao {
    suspend fun insertActor(actor: ActorRecord)

    suspend fun getActor(): ActorRecord?
}
