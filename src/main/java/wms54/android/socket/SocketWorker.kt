/*
 * Worker that does no work and reports success at once. Its companion object is empty.
 */
package wms54.android.socket

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class SocketWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {

    companion object {}

    override suspend fun doWork(): Result = Result.success()
}
