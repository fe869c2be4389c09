/*
 * Turns a stream of combined paging load states into merged LoadStates: scan emits the mapper's
 * starting snapshot first, then one fresh snapshot per update.
 */
package app.android.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.scan
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStates

fun Flow<CombinedLoadStates>.asMergedLoadStates(): Flow<LoadStates> {
    val mapper = CombinedLoadStateMapper()
    return this.scan(mapper.getSnapshot()) { snapshot, newState ->
        mapper.update(newState)
        mapper.getSnapshot()
    }
}
