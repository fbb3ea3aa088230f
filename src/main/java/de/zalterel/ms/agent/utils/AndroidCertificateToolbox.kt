/*
 * Builds a short display label from PEM-style text: empty input gives an empty label, a client key
 * gives its key-spec format name, and anything else is parsed as an X.509 certificate and labelled
 * with its subject name.
 */
package de.zalterel.ms.agent.utils

import de.zalterel.ms.agent.common.utils.CertificateToolbox
import de.zalterel.ms.agent.common.utils.CertificateType
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.PKCS8EncodedKeySpec

class AndroidCertificateToolbox : CertificateToolbox() {
    override fun getCertificateLabelText(
        content: String,
        type: CertificateType,
    ): String {
        if (content == "") return ""

        return try {
            val certData = content.trim()
            // Any text before the first PEM header is dropped; without a header a
            // CertificateException is thrown, which the catch below turns into the fallback
            // message.
            val index = certData.indexOf("-----BEGIN")
            if (index == -1) {
                throw CertificateException()
            }
            val trimmed = certData.substring(index)

            if (type == CertificateType.ClientKey) {
                // The label comes from the PKCS8EncodedKeySpec format name ("PKCS#8"), whatever
                // the key bytes contain.
                PKCS8EncodedKeySpec(trimmed.toByteArray()).format
            } else {
                val certFactory = CertificateFactory.getInstance("X.509")
                // CertificateFactory accepts PEM text here; malformed data raises
                // CertificateException, which is caught below.
                val cert = certFactory.generateCertificate(trimmed.toByteArray().inputStream()) as X509Certificate

                cert.subjectDN.name
            }
        } catch (e: CertificateException) {
            "Parsing Certificate data not possible"
        }
    }
}
