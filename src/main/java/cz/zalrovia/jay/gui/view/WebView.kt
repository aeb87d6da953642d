package cz.zalrovia.jay.gui.view

import android.webkit.WebView
import android.widget.LinearLayout

import androidx.databinding.BindingAdapter

@BindingAdapter("app:html")
fun loadHtml(webView: WebView?, html: String?) {
    if (webView == null) {
        return
    }

    with(webView.settings) {
        defaultTextEncodingName = "utf-8"
        javaScriptEnabled = true
    }

    webView.layoutParams =
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

    // A null html keeps the page already loaded, but the settings and layout above are still
    // applied. The html is loaded as it is, so '#' and '%' in it are not read as URL escapes.
    if (html != null) {
        webView.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "utf-8", null)
    }
}
