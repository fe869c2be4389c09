/*
 * Builds an OK/Cancel confirmation dialog from the title, message and request code that
 * newInstance stores in the arguments. Pressing OK calls onActivityResult on the target fragment
 * with RESULT_OK and that request code. Cancel only dismisses the dialog and sends no result. The
 * bundle keys written in newInstance must match the ones read in onCreateDialog.
 */
package ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

class ConfirmDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = context
            ?: throw IllegalStateException("Fragment $this  not attached to a context.")
        val args = arguments
            ?: throw IllegalArgumentException("Fragment $this not have arguments.")

        // getInt returns 0 when the key is absent, so a missing request code is not detected,
        // unlike the title and message, which throw.
        val requestCode = args.getInt("KEY_REQUEST_CODE")
        val title = args.getString("KEY_TITLE") ?: throw IllegalArgumentException("Title not provided")
        val message = args.getString("KEY_MESSAGE") ?: throw IllegalArgumentException("Message not provided")

        val dialogBuilder = DialogFactory.createBuilder(activity, title, message)
        // The request code is read from the arguments and captured in this lambda, so OK passes
        // back the same value that was given to newInstance.
        dialogBuilder.setPositiveButton(getString(android.R.string.ok)) { dialogInterface, which -> onPositiveClicked(requestCode, dialogInterface, which) }
        dialogBuilder.setNegativeButton(getString(android.R.string.cancel), null)

        val dialog = dialogBuilder.create()

        // getButton returns null before the dialog is shown, so the button colours can only be set
        // from the show listener.
        dialog.setOnShowListener { tintButtons(dialog, activity, it) }

        return dialog
    }

    // Reports the confirmation to the target fragment as a successful result.
    private fun onPositiveClicked(requestCode: Int, dialog: DialogInterface, which: Int) {
        // When no target fragment is set, an OK press produces no callback.
        targetFragment?.onActivityResult(requestCode, Activity.RESULT_OK, null)
    }

    private fun tintButtons(dialog: AlertDialog, context: Context, dialogInterface: DialogInterface) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .apply { setTextColor(ContextCompat.getColor(context, wms54.android.R.color.primary_75)) }
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .apply { setTextColor(ContextCompat.getColor(context, wms54.android.R.color.black)) }
    }

    companion object FACTORY {
        fun newInstance(title: String, message: String, callback: Fragment, requestCode: Int): ConfirmDialogFragment {
            return ConfirmDialogFragment().apply {
                val args = Bundle().apply {
                    putString("KEY_TITLE", title)
                    putString("KEY_MESSAGE", message)
                    putInt("KEY_REQUEST_CODE", requestCode)
                }
                arguments = args
                // The request code is also stored here with the target, but onPositiveClicked uses
                // the copy kept in the arguments.
                setTargetFragment(callback, requestCode)
            }
        }
    }

}
