package webclient

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Keeps the pages of the site the web view shows inside it; links to other hosts open in a
 * browser started from the activity.
 */
class AppWebViewClient(private val activity: Activity?) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        if (request.url.host == view.url?.let { Uri.parse(it).host }) {
            return false
        }
        activity?.startActivity(Intent(Intent.ACTION_VIEW, request.url))
        return true
    }
}
