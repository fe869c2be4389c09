/*
 * Shows a dialog with a title, a message and a text field prefilled from the callback's data, and
 * reports the field's current text back to the target fragment when the user confirms or cancels.
 * create stores the info, button and callback as arguments and sets the target fragment. The lazy
 * properties read those arguments on first use, and any missing one throws. onCreateDialog calls
 * bindViews, which inflates the layout once; the confirm and cancel handlers later reuse that same
 * inflated layout to read the input.
 */
package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class EditDialog : DialogContract() {

  /**
   * The JvmName keeps this private getter from clashing with Fragment's own getActivity on the
   * JVM.
   */
  @get:JvmName("hostActivity") private val activity by lazy { requireActivity() }

  private val args by lazy { requireArguments() }

  private val callback by lazy {
    val bundle = args
    val extra = bundle.getParcelable<Callback>(EXTRA_CALLBACK)
    extra!!
  }

  private val text by lazy { Args.getInputString(callback.data) }

  private val info by lazy {
    val bundle = args
    val extra = bundle.getParcelable<Info.Titled>(EXTRA_INFO)
    extra!!
  }

  private val button by lazy {
    val bundle = args
    val extra = bundle.getParcelable<Button>(EXTRA_BUTTON)
    extra!!
  }

  /**
   * view is usually still null while onCreateDialog runs, so inflate gets no parent and returns
   * the layout's own root view. The cast then requires that root to be a ViewGroup.
   */
  private val layout by lazy {
    val layoutInflater = activity.layoutInflater
    val view = view
    val layout = R.id.layout
    val layoutView = view?.findViewById<ViewGroup?>(layout)
    val layoutRes = R.layout.dialog_edit
    val inflated = layoutInflater.inflate(layoutRes, layoutView)
    inflated as ViewGroup
  }

  // Never read; its initializer refers back to itself.
  private val action: () -> Unit by lazy { action }

  // Result codes: 1 when confirmed, 2 when cancelled.
  private fun sendResult(resultCode: Int, text: String?) {
    // This is the same request code that create passed to setTargetFragment. If no target fragment
    // is set, the result is silently dropped.
    val requestCode = callback.requestCode
    val bundle = Args.putInputString(callback.data, text ?: "")
    targetFragment?.onActivityResult(requestCode, resultCode, Args.wrapInIntent(bundle))
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    bindViews()
    return MaterialAlertDialogBuilder(activity, R.style.CommonUiAppDialog)
      .setView(layout)
      .create()
  }

  private fun onConfirmClick(view: View) {
    val input = layout.findViewById<TextInputEditText>(R.id.input)
    val text = input.text
    // The string template turns the Editable into a plain String snapshot, so typing "abc" sends
    // onActivityResult(requestCode, 1, …) carrying "abc".
    sendResult(1, "$text")
    // Dismissing the dialog does not trigger onCancel, so a confirm sends only the result with
    // code 1.
    dialog?.dismiss()
  }

  override fun onCancel(dialog: DialogInterface) {
    val input = layout.findViewById<TextInputEditText>(R.id.input)
    val text = input.text
    // This runs on back press or an outside tap, and sends whatever was typed so far with code 2.
    sendResult(2, "$text")
  }

  private fun bindViews() {
    run {
      val title = layout.findViewById<TextView>(R.id.title)
      title.text = info.title
    }
    run {
      val message = layout.findViewById<TextView>(R.id.message)
      message.text = info.message
    }
    run {
      val inputLayout = layout.findViewById<TextInputLayout>(R.id.input_layout)
      // The title doubles as the input's hint.
      inputLayout.hint = info.title
    }
    run {
      val input = layout.findViewById<TextInputEditText>(R.id.input)
      input.setText(text)
    }
    run {
      val button = layout.findViewById<MaterialButton>(R.id.button)
      button.text = this.button.text
      // backgroundColor is resolved as a color resource id against the activity.
      button.setBackgroundColor(ContextCompat.getColor(activity, this.button.backgroundColor))
      button.setOnClickListener(::onConfirmClick)
    }
  }

  companion object FACTORY {

    private val TAG: String = EditDialog::class.java.name

    fun create(info: Info.Titled, button: Button, callback: Callback, from: Fragment): EditDialog {
      return EditDialog().apply {
        val bundle = Bundle().apply {
          putParcelable(EXTRA_INFO, info)
          putParcelable(EXTRA_BUTTON, button)
          putParcelable(EXTRA_CALLBACK, callback)
        }
        arguments = bundle
        // The request code is stored twice: here as the target's code and inside the callback,
        // which sendResult reads.
        setTargetFragment(from, callback.requestCode)
      }
    }
  }

}
