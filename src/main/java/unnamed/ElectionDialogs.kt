/*
 * Small dialog and image helpers for the election screen. They build on the app's alert factory, a
 * plain AlertDialog, or the shared image loader.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog

/** Builds an alert dialog in the style of the app; [init] sets its title, message and buttons. */
fun Context.createAlert(init: AlertDialogBuilder.() -> Unit): AlertDialogBuilder =
    AlertDialogFactory.create(this, onBuild = init)

/** Shows the page at [url] in a dialog that OK closes. */
fun Activity.showInfoDialog(url: String) {
    // No dialog is shown over an activity that is already finishing.
    if (isFinishing) return
    val webView = WebView(this).apply {
        // With a WebViewClient set, links open inside the dialog's WebView rather than in a
        // browser.
        webViewClient = WebViewClient()
        loadUrl(url)
    }
    AlertDialog.Builder(this)
        .setView(webView)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

/** Shows the election's poster. */
fun ImageView.loadElectionImage(imageUrl: String): Unit = showImageUrl(imageUrl)
