/*
 * Keeps the socket service alive by re-sending the connect command, with the "host" input passed
 * as HOST_NAME, every 25 seconds. The loop never returns a Result, so the work runs until
 * WorkManager cancels it, which interrupts the delay.
 */
package wms54.android.socket

import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.delay
import socket.client.SocketServiceStarter

class SocketServiceWorker(val appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val token = inputData.getString("token")
        val notificationUrl = inputData.getString("host")
        while (true) {
            val intent = Intent(appContext, SocketService::class.java)
            intent.putExtra("APT54", token)
            intent.putExtra("HOST_NAME", notificationUrl)
            intent.putExtra("cmd", 0)
            SocketServiceStarter.startService(appContext, intent)

            delay(25000)
        }
    }
}
