/*
 * Runs the socket connection as a started service driven by an integer "cmd" extra. Command 0
 * connects with a token and notification URL, 1 releases the socket and stops the service, 2
 * unregisters socket listeners, and 3 posts a notification built from a SocketNotification.
 * Binding is refused, so intents are the only way in.
 */
package wms54.android.socket

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.SocketNotification
import socket.client.SocketManager
import wms54.android.MainActivity
import wms54.android.R
import app.android.utils.PreferenceStore
import androidx.core.app.NotificationCompat

class SocketService : Service() {

    /**
     * Only command 0 writes these fields. They keep the last connection values for the service's
     * lifetime.
     */
    private var token: String = ""
    private var notificationUrl: String = ""

    companion object {}

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        Log.i("SocketService", "Service created")
        super.onCreate()
    }

    private fun createChannel(manager: NotificationManager) {
        // Channels exist only from API 26. Calling this on every notification is harmless because
        // re-creating an existing channel id does not add a second channel. The id must match the
        // builder's id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("101", "101", NotificationManager.IMPORTANCE_HIGH)
            manager.createNotificationChannel(channel)
        }
    }

    private fun connect(token: String, notificationUrl: String) {
        SocketManager.connect(this, token, notificationUrl)
    }

    private fun notifyMessage(msg: SocketNotification) {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        createChannel(manager)

        val notificationBuilder = NotificationCompat.Builder(this, "101")
        val notifIntent = Intent(this, MainActivity::class.java)
        val pending = PendingIntent.getActivity(this, 0, notifIntent, 0)

        CoroutineScope(Dispatchers.Main).launch {
            var title = msg.title
            // The title is matched case-insensitively, so "Comment" and "comment" both become the
            // localized text. Unknown titles pass through unchanged.
            title = when (title.lowercase()) {
                "comment" -> applicationContext.getString(R.string.common_ui_notification_comment_text)
                "assigned" -> applicationContext.getString(R.string.common_ui_notification_assigned_text)
                "mention" -> applicationContext.getString(R.string.common_ui_notification_mention_text)
                else -> {title}
            }

            // Unlike the title, eventName is compared as is, so "Comment" falls through to the
            // generic new-message icon.
            val pic = when (msg.eventName) {
                "comment" -> R.drawable.common_ui_ic_notification_comment
                "assigned" -> R.drawable.common_ui_ic_notification_task
                "mention" -> R.drawable.common_ui_ic_notification_mention
                else -> R.drawable.common_ui_ic_new_message
            }

            notificationBuilder
                .setContentTitle(title)
                .setSmallIcon(pic)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        this@SocketService.resources,
                        R.drawable.common_ui_ic_launcher_wms_round_notification
                    )
                )
                .setContentText(msg.message)
                .setChannelId("101")
                .setPriority(2)
                .setContentIntent(pending)

            val pref = PreferenceStore(applicationContext, "app_notification")
            pref.putInt("app_notification", 1)

            // Using the uuid's hash as the id means a second message with the same uuid replaces
            // the first notification instead of stacking.
            manager.notify(msg.uuid.hashCode(), notificationBuilder.build())

            // This reuses the id passed to notify, so both calls refer to one notification.
            this@SocketService.startForeground(msg.uuid.hashCode(), notificationBuilder.build())
            this@SocketService.stopForeground(2)
        }
    }

    private fun stopSocket() {
        SocketManager.release()
        stopSelf()
    }

    private fun pauseSocket() {
        SocketManager.unregisterListeners()
    }

    override fun onDestroy() {
        Log.i("SocketService", "Service onDestroy()")
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.i("SocketService", "Service onStartCommand()")
        // With START_STICKY the system may restart a killed service and pass a null intent, which
        // this check ignores.
        if (intent != null) {
            // A missing "cmd" yields -1, which, like any other unlisted value, does nothing.
            when (intent.getIntExtra("cmd", -1)) {
                0 -> {
                    // Command 0 needs both extras, and a missing one throws here. For host "h" the
                    // URL becomes "h/notification".
                    token = intent.getStringExtra("APT54")!!
                    notificationUrl = intent.getStringExtra("HOST_NAME")!! + "/notification"
                    connect(token, notificationUrl)
                }
                1 -> stopSocket()
                2 -> pauseSocket()
                3 -> {
                    val msg = intent.getParcelableExtra<SocketNotification?>("msg")
                    if (msg != null) {
                        notifyMessage(msg)
                    }
                }
            }
        }
        return START_STICKY
    }
}
