/*
 * Shows an informational dialog with a single OK button that only dismisses it. Its title and
 * message come from the arguments that newInstance stores. newNoInternetInstance fills in both
 * texts from string resources through newInstance.
 */
package ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment

class MessageDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = context
            ?: throw IllegalStateException("Fragment $this  not attached to a context.")
        val args = arguments
            ?: throw IllegalStateException("Fragment $this  not have arguments.")

        // A missing or null title or message becomes an empty string instead of throwing, so
        // newInstance accepts nulls.
        val title = args.getString("KEY_TITLE") ?: ""
        val message = args.getString("KEY_MESSAGE") ?: ""

        val dialogBuilder = DialogFactory.createBuilder(activity, title, message)
        dialogBuilder.setPositiveButton(getString(android.R.string.ok), null)

        return dialogBuilder.create()
    }

    companion object FACTORY {
        fun newInstance(title: String?, message: String?): MessageDialogFragment {
            return MessageDialogFragment().apply {
                val args = Bundle().apply {
                    putString("KEY_TITLE", title)
                    putString("KEY_MESSAGE", message)
                }
                arguments = args
            }
        }

        /**
         * The strings are resolved right away with the given context, and the resolved text, not
         * the resource ids, is put in the arguments.
         */
        fun newNoInternetInstance(context: Context): MessageDialogFragment {
            return newInstance(context.getString(wms54.android.R.string.common_ui_action_error_internet_title),
                    context.getString(wms54.android.R.string.common_ui_action_error_internet_message))
        }
    }

}
