/*
 * Binds one message row in a RecyclerView: bind fills the ConstraintLayout passed by the caller
 * with an optional reply preview, the message or change text, the sender name and initials avatar,
 * a formatted time and an attachment row. The avatar helper and the reply helper pick a colour
 * with the same uuid arithmetic. Each helper wraps its work in a try-catch that falls back to the
 * text NO. The two attachment views are looked up once from binding.root when the holder is built,
 * while every other view is looked up on the passed view at each bind. Clicks on the message body
 * send the bound payload to the MessageClickListener.
 */
package app.ui.message

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import app.databinding.ItemSeparatorBindingBase
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import app.api.model.Comment
import app.api.model.EntityPayload
import wms54.android.R

class MessageViewHolder2(val binding: ItemSeparatorBindingBase) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Passes the whole payload to the listener, so the receiver gets the message data rather than
     * the clicked view.
     */
    private fun onAffixClicked(callback: MessageClickListener, message: EntityPayload, it: View) {
        callback.onMessageClick(message)
    }

    /**
     * Resolved once in the constructor from binding.root rather than from bind's view argument, so
     * bind only toggles them on each call.
     */
    private val layoutAttachedFile: LinearLayout = binding.root.findViewById(R.id.layout_attached_file)
    private val textAttachedFile: TextView = binding.root.findViewById(R.id.text_attached_file)


    /**
     * Writes initials into the avatar and tints both the avatar card and the sender name with one
     * uuid-derived colour. An empty uuid throws on uuid[0], and the catch then sets NO and leaves
     * both colours as they were.
     */
    private fun bindSenderIcon(firstName: String, lastName: String, uuid: String, view: ConstraintLayout) {
        try {
            // Initials are shown when at least one name is longer than one character. If the other
            // name is empty, its initial is left out.
            if (firstName.length > 1 || lastName.length > 1) {
                val first = firstName.take(1)
                val last = lastName.take(1)
                val result = first + last
                view.findViewById<TextView>(R.id.message_sender_icon_text).setText(result)
            } else {
                // Reached when both names have at most one character: first J and last K show NO
                // rather than JK.
                view.findViewById<TextView>(R.id.message_sender_icon_text).setText("NO")
            }

            // Avatar colour is picked from the first and last characters of the uuid
            val colorResId = when ((uuid[0].code + uuid[uuid.lastIndex].code) % 10) {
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

            view.findViewById<MaterialCardView>(R.id.message_icon_avatar)
                .setCardBackgroundColor(view.resources.getColor(colorResId))
            view.findViewById<TextView>(R.id.message_text_sender_name)
                .setTextColor(view.resources.getColor(colorResId))

        } catch (e: Exception) {
            view.findViewById<TextView>(R.id.message_sender_icon_text).setText("NO")
            e.printStackTrace()

        }

    }

    private fun bindReplySender(firstName: String, uuid: String, view: ConstraintLayout) {
        try {
            // The -1 guard keeps an empty uuid from throwing on uuid[0], which bindSenderIcon does
            // not guard against.
            val colorResId = when (if (uuid.isEmpty()) -1 else (uuid[0].code + uuid[uuid.lastIndex].code) % 10) {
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
            view.findViewById<TextView>(R.id.message_replay_sender_name).setText(firstName)
            view.findViewById<TextView>(R.id.message_replay_sender_name)
                .setTextColor(view.resources.getColor(colorResId))

        } catch (e: Exception) {
            // On failure the reply name view is left as it was, and only the avatar initials text
            // changes to NO.
            view.findViewById<TextView>(R.id.message_sender_icon_text).setText("NO")
            e.printStackTrace()

        }

    }


    /**
     * Each optional section, the reply block and the attachment row, is set to VISIBLE or GONE on
     * both paths, so a recycled holder keeps no stale section. The view must contain every id
     * looked up here.
     */
    fun bind(message: EntityPayload, callback: MessageClickListener, view: ConstraintLayout) {

        if (message.params.reply != null) {
            view.findViewById<LinearLayout>(R.id.reply_layout).visibility = View.VISIBLE
            val replyingText = message.params.reply
            // A missing actor name or uuid becomes "". With an empty uuid, bindReplySender uses
            // the default colour.
            val firstName = replyingText?.actorName ?: ""
            val uuid = replyingText?.actorUuid ?: ""
            bindReplySender(firstName, uuid, view)
            view.findViewById<TextView>(R.id.text_reply)
            .text = replyingText?.text ?: ""

        } else {
            view.findViewById<LinearLayout>(R.id.reply_layout).visibility = View.GONE
        }
        // A plain String is shown as is, a Comment object gets a change sentence, and anything
        // else is matched on its toString text.
        if (message.params.comment is String) {
            view.findViewById<TextView>(R.id.message_text_message).text = message.params.comment.toString()
        } else {// It is not String
            if (message.params.comment is Comment){// It can be "priority" or "status" or "tracker" changes
                try {
                    val mes = (message.params.comment as Comment)
                    // Only these three param names set a change text. Any other value clears the
                    // TextView.
                    when (mes.param) {
                        "priority" -> view.findViewById<TextView>(R.id.message_text_message).text =
                            "Changed the priority to: " + mes.value
                        "tracker" -> view.findViewById<TextView>(R.id.message_text_message).text =
                            "Changed the tracker to: " + mes.value
                        "status" -> view.findViewById<TextView>(R.id.message_text_message).text =
                            "Changed the status to: " + mes.value
                        else -> view.findViewById<TextView>(R.id.message_text_message).text = ""
                    }

                } catch (e: Exception) {
                    view.findViewById<TextView>(R.id.message_text_message).text = ""
                    e.printStackTrace()
                }
            } else {// Neither String nor Comment: guess the change from its text
                try {
                    val mes = (message.params.comment.toString()).toString()
                    // The checks run in order, so text containing both status and priority yields
                    // Changed the status.
                    when {
                        mes.contains("status") -> view.findViewById<TextView>(R.id.message_text_message).text =
                            "Changed the status"
                        mes.contains("tracker") -> view.findViewById<TextView>(R.id.message_text_message).text =
                            "Changed the tracker"
                        mes.contains("priority") -> view.findViewById<TextView>(R.id.message_text_message).text =
                            "Changed the priority"
                        else -> view.findViewById<TextView>(R.id.message_text_message).text = "System message"
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    view.findViewById<TextView>(R.id.message_text_message).text = "System message"

                }
            }

        }
        // The names are joined with one space, so an empty last name leaves a trailing space.
        val senderName = message.uinfo.firstName + " " + message.uinfo.lastName
        view.findViewById<TextView>(R.id.message_text_sender_name).setText(senderName)
        // Runs after the name is set because bindSenderIcon recolours message_text_sender_name.
        bindSenderIcon(message.uinfo.firstName, message.uinfo.lastName, message.actorUuid, view)
        view.findViewById<LinearLayout>(R.id.message_layout_message).setOnClickListener {
            onAffixClicked(callback, message, it)
        }

        val messageDate = view.findViewById<TextView>(R.id.text_date)
        // created is parsed as an RFC 1123 date-time and rendered as the full localized time of
        // day only, without the date. If parsing or formatting throws, the raw created string is
        // shown.
        val date = try {
            ZonedDateTime.parse(message.created,  DateTimeFormatter.RFC_1123_DATE_TIME).format(DateTimeFormatter.ofLocalizedTime(FormatStyle.FULL))

        } catch (e: Exception) {
            e.printStackTrace()
            message.created
        }

        messageDate.text = date



        // Only the first file's filename is shown, even when several files exist.
        if (hasAttachments(message)) {
            layoutAttachedFile.visibility = View.VISIBLE
            textAttachedFile.text = message.files[0].filename

        } else {
            layoutAttachedFile.visibility = View.GONE
        }


    }


    /**
     * True when at least one file has a non-null message. An empty list gives false.
     */
    private fun hasAttachments(message: EntityPayload): Boolean = message.files.any { it.affix != null }
}
