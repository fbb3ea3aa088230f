package de.zalterel.ms.agent.common.utils

/**
 * Produces label text for the three certificate inputs. Each public getter returns a fixed
 * placeholder when its content is empty, and otherwise delegates to the subclass's
 * getCertificateLabelText with the matching CertificateType.
 */
abstract class CertificateToolbox {
    abstract fun getCertificateLabelText(
        content: String,
        type: CertificateType
    ): String

    fun getClientCertificateLabelText(
        content: String
    ): String {
        // Only the exact empty string takes the placeholder path, so whitespace-only content is
        // still passed to the subclass.
        if (content == "") {
            return "No Client Certificate set"
        }
        return getCertificateLabelText(content, CertificateType.ClientCertificate)
    }

    fun getCertificateAuthorityLabelText(
        content: String
    ): String {
        if (content == "") {
            return "No Certificate Authority set"
        }
        return getCertificateLabelText(content, CertificateType.CertificateAuthority)
    }

    fun getClientKeyLabelText(
        content: String
    ): String {
        if (content == "") {
            return "No Client Key set"
        }
        return getCertificateLabelText(content, CertificateType.ClientKey)
    }
}
