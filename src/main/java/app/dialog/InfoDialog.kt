/*
 * Builds a simple dialog showing an image, a message and one close button, all taken from the
 * Info.Imaged and Button that newInstance stores as arguments. Tapping the button only dismisses
 * the dialog, and nothing is reported back to the caller.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class InfoDialog : DialogContract() {

  private val args by lazy { requireArguments() }

  private val imaged by lazy {
    val bundle = args
    val extra = bundle.getParcelable<Info.Imaged>(EXTRA_INFO)
    extra!!
  }
  private val button by lazy {
    val bundle = args
    val extra = bundle.getParcelable<Button>(EXTRA_BUTTON)
    extra!!
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val activity = requireActivity()
    val layoutInflater = activity.layoutInflater
    val view = view
    val layout = R.id.layout
    val layoutView = view?.findViewById<ViewGroup?>(layout)
    val layoutRes = R.layout.dialog_info
    // With no existing view, inflate has no parent and returns the layout root, which must be a
    // ViewGroup. Each call to onCreateDialog inflates a fresh layout.
    val inflated = layoutInflater.inflate(layoutRes, layoutView)
    val layoutView2 = inflated as ViewGroup
    run {
      val image = layoutView2.findViewById<ImageView>(R.id.image)
      // imaged.image is used as a drawable resource id.
      image.setImageResource(imaged.image)
    }
    run {
      val message = layoutView2.findViewById<TextView>(R.id.message)
      message.text = imaged.message
    }
    run {
      val button = layoutView2.findViewById<android.widget.Button>(R.id.button)
      button.text = this.button.text
      val backgroundColor = this.button.backgroundColor
      // The button's backgroundColor is treated as a color resource id and resolved to an actual
      // color value here.
      val c = ContextCompat.getColor(activity, backgroundColor)
      button.setBackgroundColor(c)
      button.setOnClickListener(::onCloseClick)
    }
    return MaterialAlertDialogBuilder(activity, R.style.CommonUiAppDialog)
      .setView(layoutView2)
      .create()
  }

  private fun onCloseClick(view: View) {
    dialog?.dismiss()
  }

  companion object {

    val TAG: String = InfoDialog::class.java.name

    fun newInstance(info: Info.Imaged, button: Button): InfoDialog {
      return InfoDialog().apply {
        val bundle = Bundle().apply {
          putParcelable(EXTRA_INFO, info)
          putParcelable(EXTRA_BUTTON, button)
        }
        arguments = bundle
      }
    }
  }

}
