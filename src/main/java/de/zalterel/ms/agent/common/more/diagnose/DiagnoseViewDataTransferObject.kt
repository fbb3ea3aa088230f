/*
 * Holds the state passed to UIUpdaterDiagnoseView.updateUICallback: text, test results and
 * progress-indicator flags.
 */
package de.zalterel.ms.agent.common.more.diagnose

/**
 * Every property is nullable and defaults to null, so any field omitted at construction arrives as
 * null.
 */
data class DiagnoseViewDataTransferObject(
    val activeProfile: String? = null,
    val isInternetConnected: Boolean? = null,
    val activateConnectivityProgressIndicator: Boolean? = null,
    val hostnameTestPassed: Boolean? = null,
    val telnetTestPassed: Boolean? = null,
    val advisorText: String? = null,
    val vpnTestPassed: Boolean? = null,
    val activateVpnProgressIndicator: Boolean? = null,
    val enableTestButtons: Boolean? = null,
    val publicIpText: String? = null,
    val activatePublicIpProgressIndicator: Boolean? = null
)
