/*
 * Builds the license-check URL from a PEM client certificate and the configured URL template. The
 * certificate's subject DN is split at "@" into a device id and a tenant domain. {DEVICE_ID} is
 * always substituted, while {TENANT_DOMAIN} is substituted only when the template still contains
 * it. A DN that does not contain exactly one "@" yields null.
 */
package de.zalterel.ms.agent.service

import de.zalterel.ms.agent.common.logging.ClientLogType
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.service.AppConfigService
import de.zalterel.ms.agent.common.service.LicenseApiUrlService
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.inject.Inject

internal class AndroidLicenseApiUrlService @Inject constructor(
    private val logging: LoggingService,
    private val appConfigService: AppConfigService
) : LicenseApiUrlService {

    override fun createLicenseApiUrl(clientCertificate: String): String? {
        val certFactory = CertificateFactory.getInstance("X.509")
        // Leading whitespace is trimmed so that the certificate parser sees the PEM header first.
        val inputStream: InputStream =
            ByteArrayInputStream(clientCertificate.trimStart().toString().toByteArray())
        val x509 = certFactory.generateCertificate(inputStream) as X509Certificate

        // Subject DN has the form "CN=<deviceId>@<tenantDomain>"
        val dn = x509.subjectDN.name

        val list = dn.split("@")

        if (list.size != 2) {
            return null
        }

        var deviceId = list[0]
        // For example, "CN=dev42@t1" splits into "CN=dev42" and "t1", and this line leaves the
        // device id "dev42".
        deviceId = deviceId.replaceFirst("CN=".toRegex(), "")

        var url = appConfigService.licenseCheckUrl

        val defaultUrl = url

        url = url.replace("{DEVICE_ID}", deviceId)
        // The check uses the unmodified template, so the fallback branch runs only when the
        // configured URL still carries the tenant placeholder.
        if (defaultUrl.contains("{TENANT_DOMAIN}")) {
            logging.addLog(
                ClientLogType.INFORMATION,
                this.javaClass.name + "/createLicenseApiUrl: " + "No URL from AppConfig. Use Fallback."
            )
            url = url.replace("{TENANT_DOMAIN}", list[1])
        }
        logging.addLog(
            ClientLogType.INFORMATION,
            this.javaClass.name + "/createLicenseApiUrl"
        )
        return url
    }
}
