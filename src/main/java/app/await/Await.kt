/*
 * Suspends until every given job has completed, joining them one at a time.
 */
package app.await

import kotlinx.coroutines.Job

public suspend fun joinAll(vararg jobs: Job) {
		for (job in jobs) {
				job.join()
		}
}
