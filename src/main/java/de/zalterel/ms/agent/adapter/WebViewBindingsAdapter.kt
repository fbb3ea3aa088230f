/*
 * Binding adapters for WebViews: one loads a bound URL, and the other turns on forced dark
 * rendering only while the configuration is in night mode.
 */
package de.zalterel.ms.agent.adapter

import android.content.res.Configuration
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.databinding.BindingAdapter
import androidx.webkit.WebViewFeature

// ViewBindingAdapter to comfortably bind data to WebViews
object WebViewBindingsAdapter {
    @BindingAdapter("loadUrl")
    @JvmStatic
    fun bindUrl(webView: WebView, url: String?) {
        // A null URL leaves the current page as it is.
        url?.let {
            webView.loadUrl(it)
        }
    }

    @BindingAdapter("setForceDark")
    @JvmStatic
    fun bindForceDark(webView: WebView, forceDark: Int?) {
        // isForceDarkAllowed needs API 29 or later; on older devices this adapter changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            webView.isForceDarkAllowed = true

            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                // Only force the dark mode if the app/device is currently in night mode
                val nightModeFlags = (webView.resources.configuration.uiMode
                        and Configuration.UI_MODE_NIGHT_MASK)

                if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                    // This only ever switches dark rendering on. Outside night mode it does not
                    // reset an earlier FORCE_DARK_ON.
                    webView.settings.forceDark = WebSettings.FORCE_DARK_ON
                }
            }
        }
    }
}
