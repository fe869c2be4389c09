/*
 * Fills one message row of a RecyclerView from an EntityPayload through the single entry point
 * bind. It shows or hides the reply block and picks the message text from the runtime type of
 * params.comment. It then sets the sender name and avatar, routes clicks to a
 * MessageClickListener, formats the creation time and shows the first attached file name. The
 * sender and reply helpers share one color rule derived from a guid. Each helper catches its own
 * exceptions, so a bad field falls back to fixed text instead of breaking the row.
 */
package app.ui.message

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.model.Comment
import app.api.model.EntityPayload
import com.google.android.material.card.MaterialCardView
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlin.text.contains
import wms54.android.R

/**
 * Implements the [RecyclerView.ViewHolder] for a [EntityPayload].
 *
 */
class MessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Most views are looked up through rootView on every bind instead of being cached.
     */
    private val rootView: View = view

    /**
     * These two views are resolved once at construction; every other view is found again on each
     * bind.
     */
    private val attachedFileLayout: LinearLayout =
        view.findViewById(R.id.layout_attached_file)
    private val attachedFileText: TextView =
        view.findViewById(R.id.text_attached_file)

    /*
     * Stores this holder as the tag of the root view.
     */
    init {
        // Code holding only the row view can get back to its holder through this tag.
        view.tag = this
    }

    /**
     *   Handle OnClick events.
     *   Triggers when the message layout of the [EntityPayload] is clicked.
     */
    private fun onCallbackClick(
        callback: MessageClickListener,
        message: EntityPayload,
        view: View
    ) =
        rootView.run {
            // The clicked view is ignored; the listener receives the whole payload.
            callback.onMessageClick(message)
        }

    /**
     * Sets the avatar initials and tints both the avatar card and the sender name. For example,
     * "Ann" and "Lee" give "AL", while "A" and "B" give "NO".
     */
    private fun bindSenderIcon(firstName: String, lastName: String, guid: String) =
        try {
            // Either name longer than one character takes this branch. If the other name is empty,
            // it adds no letter.
            if (firstName.length > 1 || lastName.length > 1) {
                val senderLetters = firstName.take(1) + lastName.take(1)
                rootView.findViewById<TextView>(R.id.message_sender_icon_text).text = senderLetters
            } else {
                rootView.findViewById<TextView>(R.id.message_sender_icon_text).text = "NO"
            }

            // The color index is the sum of the first and last character codes mod 10. For
            // example, guid "a1b2" gives 97 + 50 = 147, index 7 and avatar_28. An empty guid
            // throws here, before any color is set.
            val color = when ((guid[0].code + guid[guid.length - 1].code) % 10) {
                0 -> R.color.common_ui_avatar_21
                1 -> R.color.common_ui_avatar_22
                2 -> R.color.common_ui_avatar_23
                3 -> R.color.common_ui_avatar_24
                4 -> R.color.common_ui_avatar_25
                5 -> R.color.common_ui_avatar_26
                6 -> R.color.common_ui_avatar_27
                7 -> R.color.common_ui_avatar_28
                8 -> R.color.common_ui_avatar_29
                9 -> R.color.common_ui_avatar_30
                else -> R.color.common_ui_blue
            }

            rootView.findViewById<MaterialCardView>(R.id.message_icon_avatar).setCardBackgroundColor(rootView.resources.getColor(color))
            rootView.findViewById<TextView>(R.id.message_text_sender_name).setTextColor(rootView.resources.getColor(color))

        } catch (e: Exception) {
            // This replaces any initials written above, and the row keeps whatever colors it had
            // before.
            rootView.findViewById<TextView>(R.id.message_sender_icon_text).text = "NO"
            e.printStackTrace()
        }

    /**
     * Uses the same guid-to-color rule as bindSenderIcon, applied to the reply sender name.
     */
    private fun bindReplySender(userName: String, guid: String) =
        try {
            val color = when ((guid[0].code + guid[guid.length - 1].code) % 10) {
                0 -> R.color.common_ui_avatar_21
                1 -> R.color.common_ui_avatar_22
                2 -> R.color.common_ui_avatar_23
                3 -> R.color.common_ui_avatar_24
                4 -> R.color.common_ui_avatar_25
                5 -> R.color.common_ui_avatar_26
                6 -> R.color.common_ui_avatar_27
                7 -> R.color.common_ui_avatar_28
                8 -> R.color.common_ui_avatar_29
                9 -> R.color.common_ui_avatar_30
                else -> R.color.common_ui_blue
            }
            rootView.findViewById<TextView>(R.id.message_replay_sender_name).text = userName
            rootView.findViewById<TextView>(R.id.message_replay_sender_name).setTextColor(rootView.resources.getColor(color))

        } catch (e: Exception) {
            // The name is still shown on failure. This also writes "NO" into the main avatar,
            // which bind overwrites afterwards through bindSenderIcon.
            rootView.findViewById<TextView>(R.id.message_replay_sender_name).text = userName
            rootView.findViewById<TextView>(R.id.message_sender_icon_text).text = "NO"
            e.printStackTrace()
        }

    /**
     * Returns true when at least one file carries a non-null affix.
     */
    private fun hasAffix(message: EntityPayload): Boolean =
        message.files.any { anyAffix -> anyAffix.affix!=null }

    /**
     * Binds the data of [message] to the view.
     */
    fun bind(
        message: EntityPayload,
        callback: MessageClickListener
    ) {
        run {
            if (message.params.reply!= null){
                // Visibility is set in both branches because holders are recycled, so a row left
                // visible by an earlier message must be hidden again.
                rootView.findViewById<LinearLayout>(R.id.reply_layout).visibility = View.VISIBLE
                val replayUser = message.params.reply?.actorName ?: ""
                // Missing reply fields become empty strings. An empty guid then takes the catch
                // path in bindReplySender.
                val replayGuid = message.params.reply?.actorUuid ?: ""
                bindReplySender(replayUser, replayGuid)
                rootView.findViewById<TextView>(R.id.text_reply).text = message.params.reply?.text ?: ""
            }else{
                rootView.findViewById<LinearLayout>(R.id.reply_layout).visibility = View.GONE

            }
            // A String is shown as-is and a Comment becomes a label. Anything else, including
            // null, is classified by substring, so null gives "null" and then "System message".
            when (message.params.comment) {
                is String -> {
                    rootView.findViewById<TextView>(R.id.message_text_message).text = message.params.comment.toString()
                }
                is Comment -> {
                    try {
                        val mes = message.params.comment as Comment
                        // Only these three params produce a label. Any other param clears the text
                        // view.
                        val label = when(mes.param){
                            "status" -> "Changed the status to: ${mes.value}"
                            "tracker" -> "Changed the tracker to: ${mes.value}"
                            "priority" -> "Changed the priority to: ${mes.value}"
                            else -> ""
                        }
                        label?.let {
                            rootView.findViewById<TextView>(R.id.message_text_message).text =  label
                        }
                    } catch (e: Exception) {
                        rootView.findViewById<TextView>(R.id.message_text_message).text =  ""
                        e.printStackTrace()
                    }
                }
                else -> try {
                    val label = when {
                        // The checks run in order, so text containing both "status" and "priority"
                        // gets the status label.
                        message.params.comment.toString().contains("status") -> "Changed the status"
                        message.params.comment.toString().contains("tracker") -> "Changed the tracker"
                        message.params.comment.toString().contains("priority") -> "Changed the priority"
                        else -> "System message"
                    }
                    label?.let {
                        rootView.findViewById<TextView>(R.id.message_text_message).text = label
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    rootView.findViewById<TextView>(R.id.message_text_message).text = "System message"
                }
            }

            val senderFullName = message.uinfo.firstName + " " + message.uinfo.lastName
            rootView.findViewById<TextView>(R.id.message_text_sender_name).text = senderFullName
            // This runs after bindReplySender, so its initials replace any "NO" left by the reply
            // fallback.
            bindSenderIcon(message.uinfo.firstName, message.uinfo.lastName, message.actorUuid)

            // The listener is replaced on every bind so that a recycled row reports its current
            // message.
            rootView.findViewById<LinearLayout>(R.id.message_layout_message).setOnClickListener {
                    view -> onCallbackClick(callback, message, view)
            }

            rootView.findViewById<TextView>(R.id.text_date).run {
                // created is parsed as RFC 1123, and only the time of day is shown, in the
                // locale's FULL style. Any parse failure shows the raw string unchanged.
                val date = try {
                    val parsedDate =
                        ZonedDateTime.parse(
                            message.created, DateTimeFormatter.RFC_1123_DATE_TIME)
                    parsedDate.format(DateTimeFormatter.ofLocalizedTime(
                        FormatStyle.FULL))
                } catch (e: Exception) {
                    message.created
                }
                text = date
            }
            if (hasAffix(message)) {
                attachedFileLayout.visibility = View.VISIBLE
                // Only the first entry of files is shown, even when it is not the entry that
                // carries an message.
                val attachedFile = message.files[0]
                attachedFileText.text = attachedFile.filename
            } else {
                // Hiding the layout clears a file name left over from a recycled row.
                attachedFileLayout.visibility = View.GONE
            }
        }
    }

    private companion object
}
