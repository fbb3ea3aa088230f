/*
 * Names the three inputs that CertificateToolbox labels: client certificate, client key and
 * certificate authority.
 */
package de.zalterel.ms.agent.common.utils

enum class CertificateType {
    ClientCertificate, ClientKey, CertificateAuthority
}
