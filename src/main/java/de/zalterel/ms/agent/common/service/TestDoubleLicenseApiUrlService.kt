/*
 * A license URL double whose createLicenseApiUrl returns null for any certificate.
 */
package de.zalterel.ms.agent.common.service

class TestDoubleLicenseApiUrlService : LicenseApiUrlService {
    override fun createLicenseApiUrl(clientCertificate: String): String? {
        return null
    }
}
