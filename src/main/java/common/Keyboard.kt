package common

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Hides the soft keyboard shown for the fragment's focused view.
 */
fun hideKeyboard(fragment: Fragment) {
    val view = fragment.activity?.currentFocus ?: fragment.view ?: return
    val inputManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.hideSoftInputFromWindow(view.windowToken, 0)
}
