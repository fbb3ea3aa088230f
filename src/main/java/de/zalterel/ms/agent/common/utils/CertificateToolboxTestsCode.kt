package de.zalterel.ms.agent.common.utils

import de.zalterel.ms.agent.common.parser.testdata.ClientCertificateTestData
import de.zalterel.ms.agent.common.parser.testdata.VPNProfileConfigProfiles

/**
 * Calls each CertificateToolbox label getter with fixed inputs and returns the resulting text so
 * it can be checked elsewhere. The correct cases read fields from
 * VPNProfileConfigProfiles().getConfig(). The trivial cases pass the empty string to reach the
 * placeholder branch, and one case passes ClientCertificateTestData's prefixed client certificate.
 */
class CertificateToolboxTestsCode(
    private val certificateToolbox: CertificateToolbox
) {
    fun getClientCertificateLabelText_correct(): String {
        val profile = VPNProfileConfigProfiles().getConfig()
        // The !! operators throw NullPointerException when the test profile has no openVpnConfig
        // or no certificate, instead of passing null onward; the key and authority cases below
        // follow the same pattern.
        return certificateToolbox.getClientCertificateLabelText(profile.openVpnConfig!!.certificate!!)
    }

    fun getClientCertificateLabelText_trivial(): String {
        return certificateToolbox.getClientCertificateLabelText("")
    }

    fun getClientCertificateLabelText_cert_withPrefix(
    ): String {
        return certificateToolbox.getClientCertificateLabelText(
            ClientCertificateTestData().someClientCertWithPrefix
        )
    }

    fun getClientKeyLabelText_correct(): String {
        val profile = VPNProfileConfigProfiles().getConfig()
        return certificateToolbox.getClientKeyLabelText(profile.openVpnConfig!!.key!!)
    }

    fun getClientKeyLabelText_trivial(): String {
        return certificateToolbox.getClientKeyLabelText("")
    }

    fun getCertificateAuthorityLabelText_correct(): String {
        val profile = VPNProfileConfigProfiles().getConfig()
        return certificateToolbox.getCertificateAuthorityLabelText(profile.openVpnConfig!!.certificateAuthority!!)
    }

    fun getCertificateAuthorityLabelText_trivial(): String {
        return certificateToolbox.getCertificateAuthorityLabelText("")
    }
}
