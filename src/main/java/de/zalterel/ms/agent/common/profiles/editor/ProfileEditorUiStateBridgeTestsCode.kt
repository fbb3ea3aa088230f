/*
 * Checks ProfileEditorUiStateBridge through the injected sut by comparing its fields with profiles
 * from ProfileService or with msProfile. Single checks return true on success. Multi-step checks
 * return 0 on success, or the number of the step that failed. The sut is shared by every check,
 * and setIfEmpty only fills it while state is null. Checks that call setIfEmpty therefore depend
 * on the sut being new or cleared when they start.
 */
package de.zalterel.ms.agent.common.profiles.editor

import de.zalterel.ms.agent.common.datamodels.OpenVpnConfig
import de.zalterel.ms.agent.common.datamodels.Remote
import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.service.ProfileService

class ProfileEditorUiStateBridgeTestsCode (
    private val msProfile: VpnProfileConfig,
    private val profileService: ProfileService,
    private val sut: ProfileEditorUiStateBridge,
){
    /* ---------- Set ---------- */

    fun testSetIfEmpty_setData_redirectGatewayException() : Boolean{
        val input = profileService.getActiveProfile()!!.deepCopy()
        // "def1" is outside the accepted set, so setIfEmpty is expected to replace it with
        // "NOFLAGS".
        input.openVpnConfig?.redirectGateway = "def1"

        sut.setIfEmpty(input)
        // The result is compared with == against sut.state, which means VpnProfileConfig's equals
        // decides the outcome.
        val expected = profileService.getActiveProfile()!!
        expected.openVpnConfig?.redirectGateway = "NOFLAGS"

        return expected == sut.state
    }

    fun testSetIfEmpty_setData_redirectGateway_isNull() : Boolean{
        val input = profileService.getActiveProfile()!!.deepCopy()
        // A missing redirect gateway must stay null and must not fall back to "NOFLAGS".
        input.openVpnConfig?.redirectGateway = null

        sut.setIfEmpty(input)
        val expected = profileService.getActiveProfile()!!
        expected.openVpnConfig?.redirectGateway = null

        return expected == sut.state
    }

    fun testSetIfEmpty_setData_remote_protocolException() : Boolean{
        val input = profileService.getActiveProfile()!!.deepCopy()
        input.openVpnConfig?.remotes = listOf(Remote("aaa", "555", "tcp"))

        sut.setIfEmpty(input)
        val expected = profileService.getActiveProfile()!!
        expected.openVpnConfig?.remotes = listOf(Remote("aaa", "555", "TCP"))

        return expected == sut.state
    }

    fun testSetIfEmpty_alreadySet() : Boolean{
        val expected = VpnProfileConfig()

        // Because state is already set, setIfEmpty must leave this exact instance in place.
        sut.state = expected
        sut.setIfEmpty(profileService.getActiveProfile()!!)

        return expected == sut.state
    }

    /* ---------- Clear ---------- */

    fun testClear(): Int{
        // not empty
        sut.setIfEmpty(profileService.getActiveProfile()!!)
        sut.clear()

        // Codes 1 to 3 show which of the three fields clear failed to reset.
        if (sut.savedState != null) return 1
        if (sut.state != null) return 2
        if (sut.subMenuTempState != null) return 3

        return 0
    }

    /* ---------- Update ---------- */

    fun testUpdate_null() : Boolean{
        // sut.state is checked after clear alone.
        sut.clear()

        return sut.state == null
    }

    fun testUpdate_success() : Int{
        sut.setIfEmpty(msProfile)
        // msProfile itself becomes savedState and is normalized in place, so it is compared
        // against the copy held in state.
        if (msProfile != sut.state) return 1

        // expected gives every field that setIfEmpty normalizes a concrete value: filled lists,
        // "NOFLAGS" for the gateway and "" for the text settings.
        val expected = VpnProfileConfig(openVpnConfig = OpenVpnConfig())
        expected.profileType = 0
        expected.openVpnConfig!!.remotes = listOf(Remote("gateway.example", "443", "tcp"))
        expected.openVpnConfig!!.dnsServers = listOf("8.8.8.8")
        expected.openVpnConfig!!.includeRoutes = listOf("203.0.113.10/32")
        expected.openVpnConfig!!.excludeRoutes = listOf("203.0.113.10/32")
        expected.fullyQualifiedDomainNameVpnGateways = listOf("bbb")
        expected.fullyQualifiedDomainNameNetGateways = listOf("ccc")
        expected.allowedApplications = listOf("bbb")
        expected.disallowedApplications = listOf("ccc")
        expected.excludedWlanSsids = listOf("aaa")
        expected.openVpnConfig?.redirectGateway = "NOFLAGS"
        expected.openVpnConfig?.cipher = ""
        expected.openVpnConfig?.auth = ""
        expected.openVpnConfig?.mtu = ""
        expected.openVpnConfig?.connectRetryMax = ""
        expected.openVpnConfig?.connectRetry = ""
        expected.openVpnConfig?.verb = ""

        // state is replaced by the result of mergeProfile, which must equal expected, or the check
        // returns 2.
        sut.update(expected)
        if (expected != sut.state) return 2

        return 0
    }

    /* ---------- enterSubmenu ---------- */

    fun testEnterSubmenu(): Boolean{
        sut.setIfEmpty(msProfile)
        sut.enterSubmenu()

        // The snapshot taken by enterSubmenu must equal the loaded profile.
        return msProfile == sut.subMenuTempState!!
    }
}
