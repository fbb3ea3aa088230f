/*
 * Blocks every navigation a loaded page starts, by reporting each URL load request as handled.
 */
package de.zalterel.ms.agent.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class NoSurfWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return true
    }
}
