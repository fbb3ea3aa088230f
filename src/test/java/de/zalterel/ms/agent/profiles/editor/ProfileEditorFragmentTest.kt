/*
 * Robolectric tests of the OpenVPN profile editor, reached by tapping the first row of the profile
 * list. Each test instance starts its own activity and stores one profile. Edits are typed into
 * EditTexts, and saving goes through the menu item. The outcome is read from the latest toast and
 * from `saved`, which re-reads the stored profile on every access. The tests cover value checks
 * and the DNS and remote sub-tables, the unsaved-changes dialog on back, and whether certificate
 * state leaks from one opened profile to the next.
 */
package de.zalterel.ms.agent.profiles.editor

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.parser.testdata.VPNProfileConfigProfiles
import de.zalterel.ms.agent.profiles.all
import de.zalterel.ms.agent.profiles.idle
import de.zalterel.ms.agent.profiles.openProfiles
import de.zalterel.ms.agent.profiles.profileRows
import de.zalterel.ms.agent.profiles.tap
import de.zalterel.ms.agent.startMainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileEditorFragmentTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh activity and its own
     * stored profile.
     */
    private val activity = startMainActivity()
    private val uuid = activity.profileService.addProfile(
        VPNProfileConfigProfiles().getConfig().copy(isTwoFactorRequired = false, isMonitoringRequested = false, isOnWidget = false))
    /**
     * A getter, not a value: each access fetches the stored profile again, so assertions see what
     * was persisted rather than the editor's copy.
     */
    private val saved get() = activity.profileService.getProfile(uuid)!!

    private fun table() = activity.findViewById<RecyclerView>(R.id.universalRecyclerView)!!
    private fun click(id: Int) = activity.findViewById<View>(id)!!.tap()
    /**
     * The default root is the whole window. Table tests pass a single row so `findViewById`
     * reaches that row's field and not another row with the same id.
     */
    private fun edit(id: Int, text: String, root: View = activity.window.decorView) {
        root.findViewById<EditText>(id)!!.setText(text)
        idle()
    }
    private fun save(): String {
        // Clicks the save action directly, then returns the toast that reports the result.
        shadowOf(activity).clickMenuItem(R.id.saveActionItem)
        idle()
        return ShadowToast.getTextOfLatestToast()
    }
    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }
    /**
     * Taps a button of the most recent AlertDialog with a real touch, so the button must be shown.
     */
    private fun answerDialog(button: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).tap()

    @Test
    fun editsFieldsAndTablesAndAsksBeforeLeavingUnsaved() {
        activity.openProfiles()
        activity.profileRows().getChildAt(0).tap()
        edit(R.id.profileNameEditText, "Office")
        // A number too large for an Int is typed first, then 100. The save below is refused and
        // the title stays unchanged, so neither value is taken and nothing is stored.
        edit(R.id.mtuEditText, "15000000000")
        edit(R.id.mtuEditText, "100")
        assertEquals("Saving not possible - please check your entries!", save())
        assertEquals("Test Profile", saved.title)
        // 1400 is accepted, and the MTU is stored as the string "1400".
        edit(R.id.mtuEditText, "1400")
        assertEquals("Saving successful!", save())
        assertEquals("Office" to "1400", saved.title to saved.openVpnConfig!!.mtu)

        // A table keeps its rows only if all are valid: the bad DNS entry is dropped on the way back.
        click(R.id.showDnsActionButton)
        // The floating button adds an empty row, which gets the address "9.9.9", one octet short.
        click(R.id.universalFloatingActionButton)
        edit(R.id.domainEditText, "9.9.9", table().getChildAt(0))
        back()
        click(R.id.showDnsActionButton)
        // Reopening the table shows no rows: the invalid entry was dropped when leaving it.
        assertEquals(0, table().childCount)
        click(R.id.universalFloatingActionButton)
        edit(R.id.domainEditText, "9.9.9.9", table().getChildAt(0))
        back()
        click(R.id.showRemotesActionButton)
        // The remotes table already has the stored remote in row 0; only its port is changed, so
        // its address stays vpn.example.com.
        edit(R.id.remotePortEditText, "443", table().getChildAt(0))
        back()
        assertEquals("Saving successful!", save())
        assertEquals(listOf("9.9.9.9"), saved.openVpnConfig!!.dnsServers)
        assertEquals("vpn.example.com:443", saved.openVpnConfig!!.remotes!!.single().let { "${it.address}:${it.port}" })

        // The name is changed but not saved, so back raises the pending-changes dialog instead of
        // leaving.
        edit(R.id.profileNameEditText, "Home")
        back()
        assertEquals("You have pending changes, please save them or confirm to discard.",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The negative answer keeps the editor open.
        answerDialog(DialogInterface.BUTTON_NEGATIVE)
        val nav = activity.findNavController(R.id.nav_host_fragment)
        assertEquals(R.id.navigation_profile_editor, nav.currentDestination!!.id)
        back()
        // The positive answer returns to the list, and the stored title is then "Home".
        answerDialog(DialogInterface.BUTTON_POSITIVE)
        assertEquals(R.id.navigation_profile_list, nav.currentDestination!!.id)
        assertEquals("Home", saved.title)
    }

    @Test
    fun opensEachProfileWithItsOwnCertificates() {
        // A second profile with the CA, certificate and key cleared.
        val plain = activity.profileService.addProfile(VPNProfileConfigProfiles().getConfig().let {
            it.copy(title = "With password", isTwoFactorRequired = false, isMonitoringRequested = false, isOnWidget = false,
                openVpnConfig = it.openVpnConfig!!.apply { certificateAuthority = null; certificate = null; key = null })
        })
        activity.openProfiles()
        // Opening the first profile and going back loads its certificates first, so the check on
        // row 1 shows whether that state carries over.
        activity.profileRows().getChildAt(0).tap()
        back()
        activity.profileRows().getChildAt(1).tap()
        // Collects every window text ending in " set"; all three placeholders must show, in this
        // order.
        assertEquals(listOf("No Certificate Authority set", "No Client Certificate set", "No Client Key set"),
            activity.window.decorView.all(TextView::class.java).map { it.text.toString() }.filter { it.endsWith(" set") })
        assertEquals("Saving successful!", save())
        // Saving the second profile must not copy certificates from the one opened before it.
        assertEquals(listOf(null, null, null), activity.profileService.getProfile(plain)!!.openVpnConfig!!.run { listOf(certificateAuthority, certificate, key) })
    }
}
