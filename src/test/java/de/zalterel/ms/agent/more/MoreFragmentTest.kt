/*
 * Opens each info tile on the More page and checks which URL the web view loads. For each title
 * and URL pair, the test returns to the More tab, finds the tile by its label, taps it and reads
 * the last loaded URL from the web view's shadow.
 */
package de.zalterel.ms.agent.more

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.startMainActivity
import de.zalterel.ms.agent.webview.ShadowWebSettingsCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWebSettingsCompat::class])
class MoreFragmentTest {
    @Test
    fun infoTilesOpenTheirPagesInTheWebView() {
        val activity = startMainActivity()
        // Clicks, then drains the main looper so the navigation and page load queued by the click
        // have run.
        fun tap(view: View) = view.performClick().also { shadowOf(Looper.getMainLooper()).idle() }
        // The imprint is opened in MainActivityScreensTest.
        mapOf(
            R.string.privacy_policy to "file:///android_asset/privacy.html",
            R.string.eula to "file:///android_asset/eula.html",
            R.string.licences to "file:///android_asset/licenses.html",
            R.string.help to "https://wiki.vendor.example/MS/FAQ"
        ).forEach { (title, url) ->
            tap(activity.findViewById<View>(R.id.navigation_more)!!)
            val grid = activity.findViewById<RecyclerView>(R.id.moreRecyclerView)!!
            val tile = (0 until grid.childCount).map { grid.getChildAt(it) }
                .single { it.findViewById<TextView>(R.id.tileButtonTextView)!!.text == activity.getString(title) }
            tap(tile)
            val web = activity.findViewById<WebView>(R.id.webView)!!
            assertEquals(url, shadowOf(web).lastLoadedUrl)
            // Opening the file name from the assets throws if the page is not packaged; the remote
            // help page is not checked this way.
            if (url.startsWith("file:///android_asset/")) activity.assets.open(url.substringAfterLast('/')).close()
            // Both documents are accepted: no agree button.
            assertEquals(View.GONE, activity.findViewById<View>(R.id.buttonAgree)!!.visibility)
        }
    }
}
