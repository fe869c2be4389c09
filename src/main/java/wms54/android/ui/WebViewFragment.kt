/*
 * Shows a web page in a WebView with JavaScript enabled. The page address comes from
 * ApiConfig.getWebUrl() and loads through an AppWebViewClient built on the host activity. A back
 * control navigates up the navigation stack.
 */
package wms54.android.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.network.ApiConfig
import webclient.AppWebViewClient
import wms54.android.R

@SuppressLint("SetJavaScriptEnabled")
class WebViewFragment : Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val webView: WebView = view.findViewById(R.id.web_view)
        webView.webViewClient = AppWebViewClient(activity)
        webView.settings.javaScriptEnabled = true
        webView.loadUrl(ApiConfig.getWebUrl())

        val backButton: LinearLayout = view.findViewById(R.id.button_back)
        backButton.setOnClickListener {
            navigateBack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        val view = inflater.inflate(R.layout.fragment_web_view, container, false)
        return view
    }

    /**
     * navigateUp returns a Boolean telling whether anything was popped, but the click listener
     * ignores it.
     */
    private fun navigateBack() = NavHostFragment.findNavController(this).navigateUp()


}
