package commonui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * A screen with an icon, a title and a message, all given as resource ids.
 */
class ActionMessage : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(ImageView(context).apply { setImageResource(args.getInt(EXTRA_IMAGE)) })
            addView(TextView(context).apply { gravity = Gravity.CENTER; setText(args.getInt(EXTRA_TITLE)) })
            addView(TextView(context).apply { gravity = Gravity.CENTER; setText(args.getInt(EXTRA_MESSAGE)) })
        }
    }

    companion object {
        private const val EXTRA_IMAGE = "EXTRA_IMAGE"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"

        fun create(image: Int, title: Int, message: Int) = ActionMessage().apply {
            arguments = bundleOf(EXTRA_IMAGE to image, EXTRA_TITLE to title, EXTRA_MESSAGE to message)
        }
    }
}
