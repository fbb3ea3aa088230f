/*
 * Installs a CA certificate given as text through DevicePolicyManagerService, but only when no
 * certificate with the same subject is already in the device CA store. install first parses the
 * text to get its subject distinguished name. It then scans every alias of the AndroidCAStore key
 * store and asks the policy manager to install only when nothing matches. Each outcome is logged.
 */
package de.zalterel.ms.agent.service

import android.os.Build

import androidx.annotation.RequiresApi

import de.zalterel.ms.agent.common.logging.ClientLogType
import de.zalterel.ms.agent.common.logging.LoggingService

import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CertificateService @Inject constructor(
    private val devicePolicyManagerService: DevicePolicyManagerService,
    private val logging: LoggingService
) {
    @RequiresApi(Build.VERSION_CODES.M)
    fun install(certificate: String) {
        val certInstalled = isCertificateAlreadyInstalled(certificate)
        if (!certInstalled) {
            try {
                devicePolicyManagerService.installCaCert(certificate)
                logging.addLog(ClientLogType.INFORMATION, "${javaClass.name}/install: Zalterel Mobile Security Root Certificate Install Request")
            } catch (e: SecurityException) {
                logging.addLog(ClientLogType.EXCEPTION, "${javaClass.name}/install SecurityException: ${e.message}")
            }
        } else {
            logging.addLog(ClientLogType.INFORMATION, "${javaClass.name}/install: Certificate is already installed")
        }
    }

    /**
     * Matching uses the subject name alone, so a different certificate with an identical subject
     * counts as installed.
     */
    private fun isCertificateInstalledByName(name: String): Boolean {
        val trustStore: KeyStore = KeyStore.getInstance("AndroidCAStore")
        trustStore.load(null, null)
        val caEnum = trustStore.aliases()

        while(caEnum.hasMoreElements()) {
            val alias = caEnum.nextElement()
            val cert = trustStore.getCertificate(alias.toString()) as X509Certificate

            if (cert.subjectX500Principal.name == name) {
                return true
            }
        }

        return false
    }

    private fun isCertificateAlreadyInstalled(certificate: String): Boolean {
        val fact: CertificateFactory = CertificateFactory.getInstance("X.509")
        // Surrounding whitespace is trimmed before parsing. Malformed text makes
        // generateCertificate throw, and install does not catch that exception.
        val cert: X509Certificate = fact.generateCertificate(certificate.trim().byteInputStream()) as X509Certificate
        val name: String = cert.subjectX500Principal.name
        return isCertificateInstalledByName(name)
    }
}
