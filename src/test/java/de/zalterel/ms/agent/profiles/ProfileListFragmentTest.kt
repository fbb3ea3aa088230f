/*
 * Robolectric tests of the profile list screen, plus small view helpers (`idle`, `tap`, `all`,
 * `openProfiles`, `profileRows`) that the other profile test files import. Each test starts the
 * main activity, opens the list through the bottom navigation, and then checks both the on-screen
 * rows and what `profileService` has stored. The tests cover three flows: the managed
 * "allowAddProfiles" restriction, importing files through the system picker's activity result, and
 * a full import-then-connect run under fake OpenVPN and VpnService.Builder shadows. Because the
 * helpers call `idle()` after every tap, queued UI work has finished before each assertion.
 */
package de.zalterel.ms.agent.profiles

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.RestrictionsManager
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import de.zalterel.ms.agent.AppRun
import de.zalterel.ms.agent.MainActivity
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.parser.testdata.VPNProfileConfigProfiles
import de.zalterel.ms.agent.common.service.VpnState
import de.zalterel.ms.agent.startMainActivity
import de.zalterel.ms.openvpn.ShadowOpenVpnConnection
import de.zalterel.ms.openvpn.ShadowVpnServiceBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Runs every task queued on the paused main looper, so posted clicks, fragment transactions and
 * toasts have happened before the caller asserts.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** A finger's tap: only a shown, clickable view takes it. */
fun View.tap() {
    // `isShown` is false if this view or any ancestor is not visible or not attached, so a tap on
    // a hidden view fails here instead of silently doing nothing.
    assertTrue("$this is not shown", isShown)
    // Sends a real DOWN then UP pair at local point (1,1), so the event goes through
    // `onTouchEvent`, and a disabled or non-clickable view ignores it, unlike `performClick`.
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
    // The click handler runs from a message posted on ACTION_UP, so the looper must be drained
    // before the click has any effect.
    idle()
}

/**
 * Collects this view and its whole subtree, pre-order: the view itself first, then each child's
 * subtree in child-index order. For example, two row layouts each holding a RadioButton give [row
 * 0's button, row 1's button], which is what the checked-state lists below rely on.
 */
fun <T : View> View.all(type: Class<T>): List<T> = (if (type.isInstance(this)) listOf(type.cast(this)!!) else listOf<T>()) +
    ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all(type) } } ?: listOf())

/**
 * Taps the bottom navigation entry for the profile list; `!!` fails the test if that entry is not
 * in the current layout.
 */
fun MainActivity.openProfiles() = findViewById<View>(R.id.navigation_profile_list)!!.tap()

/**
 * The RecyclerView's children are only the rows that are currently laid out, in screen order.
 */
fun MainActivity.profileRows() = findViewById<RecyclerView>(R.id.vpnProfilesListRecyclerView)!!

@RunWith(RobolectricTestRunner::class)
class ProfileListFragmentTest {
    /**
     * One parsed profile; the tests make variants of it with `copy` or `apply` rather than
     * building profiles by hand.
     */
    private val stored = VPNProfileConfigProfiles().getConfig()

    /**
     * Row titles in screen order, taken from the title TextView of each laid-out row.
     */
    private fun MainActivity.titles() = profileRows().all(TextView::class.java).filter { it.id == R.id.vpnProfileTitleTextView }.map { it.text.toString() }

    @Test
    fun listsActivatesDeletesAndHidesAddWhenManaged() {
        // The restriction is set before the activity starts, so the resume that reads managed
        // configuration already sees `allowAddProfiles` = false.
        val restrictions = RuntimeEnvironment.getApplication().getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager
        shadowOf(restrictions).setApplicationRestrictions(Bundle().apply { putBoolean("allowAddProfiles", false) })
        val activity = startMainActivity()
        // Office is stored first and marked active, and Home second and inactive.
        activity.profileService.addProfile(stored.copy(title = "Office", isActive = true))
        activity.profileService.addProfile(stored.copy(title = "Home", isActive = false))
        // The app reads its managed configuration in the background on resume.
        repeat(250) { if (!activity.keyValuePersistenceService.hasKey("allowAddProfiles")) Thread.sleep(20) }
        activity.openProfiles()
        // With adding disallowed, the add button is GONE rather than disabled.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.addVpnProfileFloatingActionButton)!!.visibility)
        // Home is listed before Office, even though Office was stored first.
        assertEquals(listOf("Home", "Office"), activity.titles())
        val list = activity.profileRows()
        // One checked flag per row, in row order, because `all` walks the rows top to bottom.
        fun checked() = list.all(RadioButton::class.java).map { it.isChecked }
        // Row 1 is Office, the active profile, so only its radio button is checked.
        assertEquals(listOf(false, true), checked())

        // Tapping Home's switch moves the active flag: Home becomes active and Office is cleared,
        // so at most one profile is active.
        list.getChildAt(0).findViewById<View>(R.id.vpnProfileActiveSwitch)!!.tap()
        assertEquals("Home", activity.profileService.getActiveProfile()!!.title)
        assertEquals(listOf(true, false), checked())

        // A long press on row 1 (Office) starts the selection action mode. The idle lets its menu
        // items get laid out into the window before the delete item is searched for.
        list.getChildAt(1).performLongClick()
        idle()
        activity.window.decorView.all(ActionMenuItemView::class.java).single { it.itemData.itemId == R.id.deleteActionItem }.tap()
        // The deletion is checked in storage and in the list, so the adapter must drop the row as
        // well as the service.
        assertEquals(listOf("Home"), activity.profileService.getProfiles().map { it.title })
        assertEquals(listOf("Home"), activity.titles())
    }

    @Test
    fun importsPickedFiles() {
        val activity = startMainActivity()
        activity.openProfiles()
        // Writes the bytes to a cache file, taps add, answers the captured ACTION_OPEN_DOCUMENT
        // request with that file's content URI, and idles so the import finishes before the next
        // pick.
        fun pick(name: String, bytes: ByteArray) {
            val file = File(activity.cacheDir, name).apply { writeBytes(bytes) }
            // No camera here, so the add button goes straight to the system's file picker.
            activity.findViewById<View>(R.id.addVpnProfileFloatingActionButton)!!.tap()
            // Takes the request off the shadow's queue, so each pick sees only the request its own
            // tap made.
            val request = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                Intent().setData(FileProvider.getUriForFile(activity, "de.zalterel.ms.agent.provider", file)))
            idle()
        }
        // The same key ends up inline in Single.ovpn and as a separate archive entry in the zip,
        // so both imports can be compared with it.
        val key = stored.openVpnConfig!!.key!!
        // A client config with the CA and certificate inline but no key, so each variant adds the
        // key in its own way.
        val ovpn = with(stored.openVpnConfig!!) { "client\nremote vpn.example.org 1194\n<ca>\n$certificateAuthority\n</ca>\n<cert>\n$certificate\n</cert>\n" }
        pick("Single.ovpn", "$ovpn<key>\n$key\n</key>\n".toByteArray())
        pick("Zipped.zip", ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { zip ->
                for ((name, text) in listOf("Zipped.ovpn" to "${ovpn}key conf/client.key\n", "conf/client.key" to key)) {
                    zip.putNextEntry(ZipEntry(name))
                    zip.write(text.toByteArray())
                }
            }
        }.toByteArray())
        // A minimal valid interface section; the same text must later come back unchanged from the
        // stored profile.
        val wg = "[Interface]\nAddress = 10.0.0.2/32\nPrivateKey = AQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQE=\n"
        pick("wg0.conf", wg.toByteArray())
        // "nokey" is not a usable private key, so this pick shows the parse-error toast and adds
        // no profile, which leaves three titles.
        pick("broken.conf", "[Interface]\nPrivateKey = nokey\n".toByteArray())
        assertEquals("Could not parse WireGuard configuration file!", ShadowToast.getTextOfLatestToast())

        // ".ovpn" files are titled without their extension, while the WireGuard file keeps
        // "wg0.conf" as its title.
        assertEquals(listOf("Single", "wg0.conf", "Zipped"), activity.titles())
        // Destructuring takes the stored order to be the same as the list order above: Single,
        // wg0.conf, Zipped.
        val (single, conf, zipped) = activity.profileService.getProfiles()
        // Only the first profile added becomes the active one.
        assertEquals(listOf(true, null, false), listOf(single.isActive, conf.isActive, zipped.isActive))
        // Trimmed because the key comes back with the whitespace from its surrounding block.
        assertEquals(listOf(key, key), listOf(single, zipped).map { it.openVpnConfig!!.key!!.trim() })
        // The stored WireGuard config round-trips to exactly the picked text.
        assertEquals(wg, conf.wireGuardConfig!!.toWgQuickString())
    }

    @Test
    @Config(shadows = [ShadowOpenVpnConnection::class, ShadowVpnServiceBuilder::class])
    fun importedProfileConnectsWithItsDnsServerAndDomain() {
        // `AppRun` drives the whole app; the shadows on this test fake the OpenVPN connection and
        // record what the VpnService.Builder established.
        val run = AppRun().start()
        run.system.activity = run.activity
        run.tap(R.id.navigation_profile_list)
        // The `dhcp-option` lines carry the DNS server and search domain that must reach the
        // tunnel; the remote is the loopback address.
        val ovpn = with(stored.openVpnConfig!!) {
            "client\nremote 127.0.0.1 1194\ndhcp-option DNS 10.77.0.53\ndhcp-option DOMAIN corp.example\n<ca>\n$certificateAuthority\n</ca>\n<cert>\n$certificate\n</cert>\n<key>\n$key\n</key>\n"
        }
        run.screen.tap("Add profile", File(run.activity.cacheDir, "Imported.ovpn").apply { writeText(ovpn) })
        run.tap(R.id.navigation_dashboard)
        // The profile has no credentials, so starting from the dashboard's floating button leads
        // to a prompt with a "Connect" button.
        run.tap(R.id.pauseVpnFloatingActionButton)
        // The app asks for the credentials the profile lacks.
        run.await { "Connect" in run.texts() }
        run.tap("Connect")
        run.await { run.graph.vpnManagementService.queryState() == VpnState.Connected }
        // The established builder holds exactly the one DNS server and one search domain from the
        // imported file, so they passed from import through to the tunnel.
        assertEquals(listOf(listOf("10.77.0.53"), listOf("corp.example")), ShadowVpnServiceBuilder.established!!.run { listOf(dnsServers, searchDomains) })
    }
}
