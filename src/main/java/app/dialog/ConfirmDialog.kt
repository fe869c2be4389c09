/*
 * Shows a confirmation dialog with an image, a message and two styled buttons, then reports the
 * user's choice to the fragment that opened it. A caller builds it through newInstance. That
 * stores the content, both buttons and the callback as parcelable arguments and sets the caller as
 * the target fragment. onCreateDialog then reads those arguments lazily to fill the layout. Every
 * exit path, whether a button click or a cancel, goes through dismissWithResult, which passes the
 * callback's request code, a result code and the callback's data to the target fragment's
 * onActivityResult.
 */
package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat.getColor
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import commonui.R

class ConfirmDialog : DialogContract() {

    /**
     * Each lazy argument is read on first use, which happens in onCreateDialog. requireArguments
     * throws if the arguments were never set, and each !! below throws if its key is absent from
     * the bundle.
     */
    private val argsLazy by lazy { requireArguments() }
    private val infoLazy by lazy { argsLazy.getParcelable<Info.Imaged>(EXTRA_INFO)!! }
    private val cancelButtonLazy by lazy { argsLazy.getParcelable<Button>(EXTRA_BUTTON_CANCEL)!! }
    private val confirmButtonLazy by lazy { argsLazy.getParcelable<Button>(EXTRA_BUTTON_CONFIRM)!! }
    private val callbackLazy by lazy { argsLazy.getParcelable<Callback>(EXTRA_CALLBACK)!! }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireActivity()
        // inflate returns the given root when that root is non-null, and otherwise returns the
        // inflated layout itself. Either one must be a ViewGroup for the cast to succeed.
        val finalView = (context.layoutInflater
            .inflate(
                R.layout.dialog_confirm,
                view?.findViewById<ViewGroup>(R.id.layout_dialog_confirm)
            ) as ViewGroup).apply {
                findViewById<ImageView>(R.id.image_info_image).setImageResource(infoLazy.image)
                findViewById<TextView>(R.id.text_info_message).text = infoLazy.message

                findViewById<MaterialButton>(R.id.button_cancel).apply {
                    text = cancelButtonLazy.text
                    // backgroundColor holds a color resource id, so getColor resolves it against
                    // the activity before it is applied.
                    setBackgroundColor(
                        getColor(
                            context,
                            cancelButtonLazy.backgroundColor
                        )
                    )
                    // The result is reported before dismissing. Dismissing this way does not
                    // trigger onCancel, so this path reports only ACTION_CANCEL, once.
                    setOnClickListener {
                        dismissWithResult(ACTION_CANCEL)
                        dialog?.dismiss()
                    }
                }

                findViewById<MaterialButton>(R.id.button_confirm).apply {
                    text = confirmButtonLazy.text
                    setBackgroundColor(
                        getColor(
                            context,
                            confirmButtonLazy.backgroundColor
                        )
                    )
                    // Same pattern as the cancel button, but it reports ACTION_CONFIRM (1).
                    setOnClickListener {
                        dismissWithResult(ACTION_CONFIRM)
                        dialog?.dismiss()
                    }
                }
            }
        // The builder only wraps the custom view in the library's dialog style. The message and
        // both buttons all come from the inflated layout.
        return MaterialAlertDialogBuilder(context, R.style.CommonUiAppDialog)
            .setView(finalView)
            .create()
    }

    /**
     * Runs when the dialog is cancelled rather than dismissed, for example by a back press or a
     * touch outside. It reports ACTION_CANCEL_OUTSIDE (2).
     */
    override fun onCancel(dialog: DialogInterface) {
        dismissWithResult(ACTION_CANCEL_OUTSIDE)
    }

    /**
     * Sends the result straight to the target fragment set in newInstance. The callback's data
     * bundle is wrapped under a fixed key, so the receiver can unwrap it with extractData. With no
     * target fragment, nothing is sent.
     */
    private fun dismissWithResult(resultCode: Int) {
        val requestCode = callbackLazy.requestCode
        val intent = wrapInIntent(callbackLazy.data)
        targetFragment?.onActivityResult(requestCode, resultCode, intent)
    }

    companion object Factory {
        /**
         * Fully qualified class name, usable as a fragment tag.
         */
        val tag: String = ConfirmDialog::class.java.name

        /**
         * Keys shared by newInstance's bundle and the lazy getters, so both sides must use the
         * same names.
         */
        private const val EXTRA_INFO = "EXTRA_INFO"
        private const val EXTRA_BUTTON_CANCEL = "EXTRA_BUTTON_CANCEL"
        private const val EXTRA_BUTTON_CONFIRM = "EXTRA_BUTTON_CONFIRM"
        private const val EXTRA_CALLBACK = "EXTRA_CALLBACK"

        // Result codes delivered to the target fragment's onActivityResult.
        private const val ACTION_CANCEL = 0
        private const val ACTION_CONFIRM = 1
        private const val ACTION_CANCEL_OUTSIDE = 2

        /**
         * Packs all four parcelables into the arguments, so they are restored when the fragment is
         * recreated. It also makes the caller the target, using the callback's request code. For
         * example, a callback with requestCode 7 leads to onActivityResult(7, resultCode, intent)
         * on from.
         */
        fun newInstance(
            info: Info.Imaged,
            cancelButton: Button,
            confirmButton: Button,
            callback: Callback,
            from: Fragment
        ) = ConfirmDialog().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_INFO, info)
                putParcelable(EXTRA_BUTTON_CANCEL, cancelButton)
                putParcelable(EXTRA_BUTTON_CONFIRM, confirmButton)
                putParcelable(EXTRA_CALLBACK, callback)
            }
            setTargetFragment(from, callback.requestCode)
        }

        /**
         * Preset for a wrong-permission prompt: the cancel button uses the warning color and the
         * grant button uses the ok color. The callback carries a new empty Bundle, so only the
         * request and result codes tell the receiver anything. Strings are resolved through from,
         * so from must be attached to a context when this is called.
         */
        fun newWrongPermissionInstance(requestCode: Int, from: Fragment) =
            newInstance(
                info =
                    Info.Imaged(
                        R.drawable.ic_permission_wrong,
                        from.getString(R.string.common_ui_action_wrong_permission_message)
                    ),
                cancelButton =
                    Button(
                        from.getString(
                            R.string.common_ui_cancel
                        ),
                        R.color.color_warning
                    ),
                confirmButton =
                    Button(
                        from.getString(
                            R.string.common_ui_action_wrong_permission_grant
                        ),
                        R.color.color_ok
                    ),
                callback = Callback(
                    requestCode = requestCode, data = Bundle()
                ),
                from = from
            )
    }

}
