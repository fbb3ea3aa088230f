/*
 * Checks the label texts the Android certificate toolbox gives for a client certificate, a
 * certificate authority and a client key, using the shared cases in CertificateToolboxTestsCode.
 * Certificate labels are checked for the subject name they contain and the key label for its
 * format name. The trivial cases and text that cannot be parsed each give a fixed message.
 */
package de.zalterel.ms.agent.common.utils

import de.zalterel.ms.agent.utils.AndroidCertificateToolbox
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CertificateToolboxTest {
    @Test
    fun labelsOfCertificatesAndKey() {
        val toolbox = AndroidCertificateToolbox()
        val code = CertificateToolboxTestsCode(toolbox)
        assertTrue(code.getClientCertificateLabelText_correct().contains("CN=Test-Client"))
        assertTrue(code.getClientCertificateLabelText_cert_withPrefix().contains("CN=Test-Client"))
        assertTrue(code.getCertificateAuthorityLabelText_correct().contains("CN=Test-CA"))
        // The key label is its format name, not a subject.
        assertEquals("PKCS#8", code.getClientKeyLabelText_correct())
        assertEquals("No Client Certificate set", code.getClientCertificateLabelText_trivial())
        assertEquals("No Certificate Authority set", code.getCertificateAuthorityLabelText_trivial())
        assertEquals("No Client Key set", code.getClientKeyLabelText_trivial())
        // Text that is not PEM gives the parse-failure message rather than an exception.
        assertEquals("Parsing Certificate data not possible", toolbox.getCertificateAuthorityLabelText("no PEM"))
    }
}
