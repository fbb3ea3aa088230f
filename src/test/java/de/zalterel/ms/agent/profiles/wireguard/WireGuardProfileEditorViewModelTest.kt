/*
 * Robolectric tests of the WireGuard profile editor. Before each test, a parsed config is stored
 * as profile "WG", and the editor is opened on it through the navigation controller. The tests
 * edit fields by id and save through the menu, then compare the stored config as wg-quick text.
 * One test checks that valid edits are written in a fixed line order. The other checks that an
 * invalid private key or peer public key blocks the whole save, so nothing is stored.
 */
package de.zalterel.ms.agent.profiles.wireguard

import android.os.Looper
import android.widget.EditText
import androidx.navigation.findNavController
import de.zalterel.ms.agent.MainActivity
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.utils.WireGuardConfigExtension.toVpnProfileConfig
import de.zalterel.ms.agent.startMainActivity
import de.zalterel.ms.wireguard.config.WireGuardConfig
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A tall screen, so the editor lays out the interface and the peer row at once. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class WireGuardProfileEditorViewModelTest {
    /**
     * Fixed key strings that the parser accepts; one is the interface private key, the other the
     * peer's public key.
     */
    private val key = "AQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQE="
    private val peerKey = "AgICAgICAgICAgICAgICAgICAgICAgICAgICAgICAgI="
    private lateinit var activity: MainActivity
    private lateinit var uuid: String

    @Before
    fun openEditor() {
        activity = startMainActivity()
        // One interface and one peer, so the editor shows a single peer row.
        val config = WireGuardConfig.parse(
            "[Interface]\nAddress = 10.0.0.2/32\nPrivateKey = $key\n[Peer]\nPublicKey = $peerKey\nEndpoint = 127.0.0.1:51820\nAllowedIPs = 0.0.0.0/0\n"
        )
        uuid = activity.profileService.addProfile(config.toVpnProfileConfig("WG", ""))
        activity.findNavController(R.id.nav_host_fragment)
            .navigate(R.id.navigation_wireguard_profile_editor, WireGuardProfileEditorFragmentArgs(uuid, true).toBundle())
        // Lets the navigation and the fragment's view creation finish before any field is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Sets text without idling; `save` drains the looper before reading the toast.
     */
    private fun edit(id: Int, text: String) = activity.findViewById<EditText>(id)!!.setText(text)

    private fun save(): String {
        shadowOf(activity).clickMenuItem(R.id.saveActionItem)
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast()
    }

    private fun saved() = activity.profileService.getProfile(uuid)!!

    @Test
    fun savesEditedInterfaceAndPeer() {
        edit(R.id.profileName, "Office")
        edit(R.id.profile_interface_addresses, "10.0.0.3/32, 10.1.0.0/16")
        edit(R.id.profile_interface_mtu, "1280")
        // An IPv6 endpoint in brackets, which must stay bracketed when saved.
        edit(R.id.profile_peer_endpoint, "[fd00::1]:4444")
        edit(R.id.profile_peer_persistenKeepAlive, "25")
        assertEquals("Saving successful!", save())
        assertEquals("Office", saved().title)
        // The saved text has a fixed order: MTU goes between Address and PrivateKey, a blank line
        // comes before [Peer], and Endpoint follows AllowedIPs regardless of the input order.
        assertEquals(
            "[Interface]\nAddress = 10.0.0.3/32, 10.1.0.0/16\nMTU = 1280\nPrivateKey = $key\n\n" +
                "[Peer]\nPublicKey = $peerKey\nAllowedIPs = 0.0.0.0/0\nEndpoint = [fd00::1]:4444\nPersistentKeepalive = 25\n",
            saved().wireGuardConfig!!.toWgQuickString()
        )
    }

    @Test
    fun refusesBadKeys() {
        val before = saved().wireGuardConfig!!.toWgQuickString()
        edit(R.id.profile_interface_mtu, "1280")
        // The MTU change is valid by itself, but the bad private key refuses the whole save.
        edit(R.id.profile_interface_private_key, "not a key")
        assertEquals("Saving not possible - please check your entries!", save())
        edit(R.id.profile_interface_private_key, key)
        // The private key is valid again, but this too-short peer key still blocks the save.
        edit(R.id.profile_peer_public_key, "AQEB")
        assertEquals("Saving not possible - please check your entries!", save())
        // Neither refused save stored anything, not even the valid MTU.
        assertEquals(before, saved().wireGuardConfig!!.toWgQuickString())
    }
}
