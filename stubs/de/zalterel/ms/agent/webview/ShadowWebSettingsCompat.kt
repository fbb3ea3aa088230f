// Stand-in for the OS WebView's support-library glue under Robolectric: the compat dark-mode calls reach the framework's WebSettings, as the WebView would apply them.
package de.zalterel.ms.agent.webview

import android.webkit.WebSettings
import androidx.webkit.WebSettingsCompat
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Use with `@Config(shadows = [ShadowWebSettingsCompat::class])`. */
@Implements(WebSettingsCompat::class)
class ShadowWebSettingsCompat {
    companion object {
        @JvmStatic
        @Implementation
        fun setAlgorithmicDarkeningAllowed(settings: WebSettings, allow: Boolean) = settings.setAlgorithmicDarkeningAllowed(allow)
    }
}
