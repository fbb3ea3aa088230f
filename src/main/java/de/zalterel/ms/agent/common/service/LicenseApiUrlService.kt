package de.zalterel.ms.agent.common.service

/**
 * The URL is derived from the certificate passed as a string.
 */
interface LicenseApiUrlService {
    /**
     * Creates the license api url for the given client certificate.
     * @param clientCertificate the client certificate
     */
    fun createLicenseApiUrl(clientCertificate: String): String?
}
