/*
 * Runs the diagnostics screen and reports every result to the view through update(), which passes
 * a DiagnoseViewDataTransferObject to uiUpdater. The reachability test may first suspend profile
 * monitoring after the user confirms. It then disconnects the VPN and, for each remote, resolves
 * the host name and then tries a TCP connection. The VPN test checks credentials, makes sure
 * logging is on and verb is at least 2, then reconnects and turns the last connection's logs into
 * advice. addUpdateHandler registers connection and profile handlers under IDENTIFIER, and
 * uiUpdater must be set before that or before any test runs.
 */
package de.zalterel.ms.agent.common.more.diagnose

import de.zalterel.ms.agent.common.dashboard.CredentialsDialogLogic
import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.enums.ButtonType
import de.zalterel.ms.agent.common.logging.ClientLogType
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.logging.mainDispatcher
import de.zalterel.ms.agent.common.more.diagnose.logging.selectedlog.LogLogicCommon
import de.zalterel.ms.agent.common.resource.string.StringListResource
import de.zalterel.ms.agent.common.resource.string.StringResource
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.common.service.Advisor
import de.zalterel.ms.agent.common.service.ConnectionStateService
import de.zalterel.ms.agent.common.service.DNSService
import de.zalterel.ms.agent.common.service.DialogService
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.service.RestService
import de.zalterel.ms.agent.common.service.TelnetService
import de.zalterel.ms.agent.common.service.UserActionAdvise
import de.zalterel.ms.agent.common.service.VpnManagementService
import de.zalterel.ms.agent.common.storage.LoggingEnabledPersistenceService

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class DiagnoseLogic(
    protected val opener: ReportBrowserOpener,
    protected val telnetService: TelnetService,
    protected val dnsService: DNSService,
    protected val connectionStateService: ConnectionStateService,
    protected val profileService: ProfileService,
    protected val logger: LoggingService,
    protected val loggingEnabled: LoggingEnabledPersistenceService,
    protected val vpnManagementService: VpnManagementService,
    protected val dialogService: DialogService,
    protected val translator: TranslationService,
    protected val credentialsLogic: CredentialsDialogLogic,
    protected val restService: RestService
) {
    /**
     * Every view change goes here. update() dereferences it with !!, so it must be assigned before
     * any handler or test fires; only testPublicIp accepts null.
     */
    var uiUpdater: UIUpdaterDiagnoseView? = null
    /**
     * Decremented once for the first DNS answer, once for the first TCP answer and once for each
     * UDP remote. The connectivity indicator flag is taken from whether it equals zero. It is
     * reset to 0 when waiting for the disconnect fails.
     */
    var connectivtyTestsRunning = 0

    /**
     * Set to true only after suspendActiveProfile has completed in the reachability flow.
     * viewClosed reads it to decide whether the profile must be resumed.
     */
    var monitoringDeactivated = false
    fun viewOpened() {
        monitoringDeactivated = false
    }

    /**
     * Cancels the pending DNS and telnet work, then clears both progress indicators before any
     * monitoring is restored.
     */
    fun viewClosed() {
        dnsService.cancel()
        telnetService.cancel()
        update(DiagnoseViewDataTransferObject(activateConnectivityProgressIndicator = false, activateVpnProgressIndicator = false))
        //recover monitoringDeactivated Status
        if (monitoringDeactivated) {
            // Resumes only a profile that this logic suspended. The flag is cleared afterwards, so
            // a second close does not resume again.
            profileService.resumeActiveProfile()
            logger.addLog(
                ClientLogType.INFORMATION,
                "Monitoring Service Start Attempt from leaving Diagnose"
            )
            monitoringDeactivated = false
        }
    }

    /**
     * Returns silently, without any view update, when there is no internet, no active profile or
     * no remotes. openVpnConfig is assumed non-null through !!.
     */
    fun runReachabilityTests() {
        if (!connectionStateService.isInternetConnected())
            return
        val activeProfile = profileService.getActiveProfile() ?: return
        if (activeProfile.openVpnConfig!!.remotes == null)
            return

        // A profile with monitoring requested needs the user to confirm first. Pressing the
        // negative button leaves monitoring and the VPN untouched.
        if (activeProfile.isMonitoringRequested == true) {
            dialogService.showDialog(
                title = translator.getTranslation(
                    StringResource.ConnectionTestWarningTitle
                ),
                dialog = translator.getTranslation(
                    StringResource.ConnectionTestWarningDialog
                ),
                positive = translator.getTranslation(
                    StringResource.Continue
                ),
                negative = translator.getTranslation(
                    StringResource.Cancel
                )
            ) {
                if (it == ButtonType.POSITIVE) {
                    // The flag is read again when the button is pressed; if it is no longer true,
                    // the tests run without suspending anything.
                    if (activeProfile.isMonitoringRequested == true) {
                        // The tests start only in the suspend completion callback.
                        // monitoringDeactivated is set after they are launched, so viewClosed can
                        // later resume the profile.
                        profileService.suspendActiveProfile({
                            runReachabilityTestsInternals(activeProfile)
                            monitoringDeactivated = true
                        })
                        logger.addLog(
                            ClientLogType.INFORMATION,
                            "Monitoring Stop Attempt from Running Reachability Test"
                        )
                    } else {
                        runReachabilityTestsInternals(activeProfile)
                    }
                }
            }
        } else {
            runReachabilityTestsInternals(activeProfile)
        }
    }

    private fun runReachabilityTestsInternals(activeProfile: VpnProfileConfig) {
        // The indicator is shown before the disconnect because the tests wait for it to finish.
        update(DiagnoseViewDataTransferObject(activateConnectivityProgressIndicator = true, activateVpnProgressIndicator = false))
        vpnManagementService.disconnect()
        logger.addLog(
            ClientLogType.INFORMATION,
            "VPN Disconnect Attempt from Running Reachability Test"
        )
        // The tests run only in the first callback, after the disconnect has finished. The second
        // callback resets the counter and reports both tests as failed.
        vpnManagementService.waitForDisconnect({
            // These are shared by all remotes, so the first success stops later callbacks from
            // updating the view. For example, with remotes A (DNS fails) and B (DNS succeeds), A's
            // answer reports false, B's reports true and sets dnsReached, and any later answer is
            // skipped.
            var tcpReached = false
            var dnsReached = false
            for (remote in activeProfile.openVpnConfig!!.remotes!!) {
                // A remote without an address or a port is skipped and does not touch the counter.
                if (remote.address == null || remote.port == null) {
                    continue
                }

                val address = remote.address!!

                val port: Int
                try {
                    // A port that is not a number, such as "1194x", skips this remote.
                    port = Integer.parseInt(remote.port!!)
                } catch (e: NumberFormatException) {
                    continue
                }

                // Lowercased so that "UDP" and "udp" match. A null protocol is not "udp", so that
                // remote still gets the TCP test.
                val protocol = remote.transportProtocol?.lowercase()
                // the TCP test starts once the DNS lookup has answered
                dnsService.resolve(
                    hostname = address,
                    callback = {
                        if (!dnsReached) {
                            connectivtyTestsRunning--
                            update(
                                DiagnoseViewDataTransferObject(
                                    activateConnectivityProgressIndicator = connectivtyTestsRunning == 0,
                                    hostnameTestPassed = it
                                )
                            )
                        }
                        if (it) {
                            // Set only on success, so a later failure never overwrites an earlier
                            // true.
                            dnsReached = it
                        }
                        if (protocol != "udp")
                        //address can not be null here
                            telnetService.connect(
                                hostname = address,
                                port = port,
                                callback = {
                                    if (!tcpReached) {
                                        connectivtyTestsRunning--
                                        update(
                                            DiagnoseViewDataTransferObject(
                                                activateConnectivityProgressIndicator = connectivtyTestsRunning == 0,
                                                telnetTestPassed = it
                                            )
                                        )
                                    }
                                    if (it) {
                                        tcpReached = it
                                    }
                                }
                            )
                        else {
                            // A UDP remote gets no TCP test, so the counter is decremented here in
                            // place of a telnet answer.
                            connectivtyTestsRunning--
                        }
                    }
                )
            }
        }, {
            connectivtyTestsRunning = 0
            update(
                DiagnoseViewDataTransferObject(
                    activateConnectivityProgressIndicator = false,
                    hostnameTestPassed = false,
                    telnetTestPassed = false
                )
            )
        })

    }

    /**
     * Runs only after the credentials check succeeds. It needs persistent logging and a verb of at
     * least 2: "3" passes, while "1", a missing verb (counted as 0) or "abc" opens the dialog.
     */
    open fun runVPNConnectionTestWithAdvisor() {
        credentialsLogic.startConnectionWithCredentialsCheck(
            onSuccess = {
                    update(DiagnoseViewDataTransferObject(activateVpnProgressIndicator = true))
                val isLoggingEnabled = loggingEnabled.loggingEnabled
                val verbOk = profileService.getActiveProfile()?.let {
                    // A non-numeric verb counts as too low instead of throwing.
                    try {
                        (it.openVpnConfig!!.verb?.let { verb -> Integer.parseInt(verb) } ?: 0) >= 2
                    } catch (e: NumberFormatException) {
                        false
                    }
                } ?: false

                if (!isLoggingEnabled || !verbOk) {
                    dialogService.showDialog(
                        title = translator.getTranslation(
                            StringResource.GenericAttention
                        ),
                        dialog = translator.getTranslation(
                            StringResource.VpnTestLoggingDisabledDialog
                        ),
                        positive = translator.getTranslation(
                            StringResource.Continue
                        ),
                        negative = translator.getTranslation(
                            StringResource.Cancel
                        )
                    ) {
                        if (it == ButtonType.POSITIVE) {
                            if (!isLoggingEnabled) {
                                // Turns logging on persistently, not just for this test.
                                loggingEnabled.loggingEnabled = true
                            }
                            if (!verbOk) {
                                profileService.getActiveProfile()?.let {
                                    // Sets verb to "2", the lowest accepted value. The test runs
                                    // in the updateProfile callback, so the changed profile is
                                    // saved first.
                                    it.openVpnConfig!!.verb = "2"
                                    profileService.updateProfile(
                                        it,
                                        {
                                            runVPNConnectionTestWithAdvisorInner()
                                        }
                                    )
                                }
                            } else {
                                // Only logging was off, so there is no profile to save and the
                                // test starts at once.
                                runVPNConnectionTestWithAdvisorInner()
                            }
                        } else {
                            // Cancelling only hides the VPN indicator, and no advice is shown.
                            update(DiagnoseViewDataTransferObject(activateVpnProgressIndicator = false))
                        }
                    }

                } else {
                    runVPNConnectionTestWithAdvisorInner()
                }
            },
            onError = {
                update(DiagnoseViewDataTransferObject(advisorText = translator.getTranslation(
                        StringResource.GenericError), vpnTestPassed = false, activateVpnProgressIndicator = false))
            }
        )
    }

    private fun runVPNConnectionTestWithAdvisorInner(){
        // Disconnects only when connected, but waitForDisconnect is called in both cases, so the
        // connect step always follows it.
        if (vpnManagementService.isConnected()) {
            vpnManagementService.disconnect()
            logger.addLog(
                ClientLogType.INFORMATION,
                "VPN Disconnect Attempt from Running VPN Connection Test"
            )
        }

        vpnManagementService.waitForDisconnect(
            {
                vpnManagementService.connect()
                vpnManagementService.waitForConnect({
                    // Logs are read and the advice is computed in a coroutine on mainDispatcher.
                    // GlobalScope does not tie it to the view's lifetime.
                    GlobalScope.launch(mainDispatcher) {
                        val connections =
                            logger.getConnections()
                        // Stays UNKNOWN when there are no recorded connections.
                        var action = UserActionAdvise.UNKNOWN

                        if (connections.isNotEmpty()) {
                            // The last entry from getConnections is taken as the connection just
                            // made.
                            val connection = connections.last()
                            val logs =
                                logger.getLogs(
                                    connection.id,
                                    ""
                                )
                            action =
                                Advisor.calcAdvise(
                                    LogLogicCommon.prepareData(logs),
                                    profileService
                                )
                        }

                        // action.value indexes the UserActions list, so every advise value
                        // needs an entry there.
                        val adviceMessage = translator.getTranslation(
                            StringListResource.UserActions
                        )[action.value]
                        // The test counts as passed only when the advice is SUCCESS; every other
                        // advice shows its text as a failure.
                        update(DiagnoseViewDataTransferObject(advisorText = adviceMessage, vpnTestPassed = action == UserActionAdvise.SUCCESS, activateVpnProgressIndicator = false))
                    }
                }, {
                    // Failing to connect and failing to disconnect both report the generic error
                    // and a failed test.
                    update(DiagnoseViewDataTransferObject(advisorText = translator.getTranslation(
                        StringResource.GenericError), vpnTestPassed = false, activateVpnProgressIndicator = false))
                })
            },
            {
                update(DiagnoseViewDataTransferObject(advisorText = translator.getTranslation(
                    StringResource.GenericError), vpnTestPassed = false, activateVpnProgressIndicator = false))
            }
        )

    }

    /**
     * Returns true when any remote's protocol is "tcp", ignoring case. It returns false when there
     * is no active profile, no remotes or no TCP remote.
     */
    fun showTelnetTile(): Boolean {
        val activeProfile = profileService.getActiveProfile() ?: return false
        var hasTcp = false
        activeProfile.openVpnConfig!!.remotes?.forEach { remote ->
            val portocol = remote.transportProtocol?.lowercase()
            if (portocol == "tcp") {
                hasTcp = true
            }
        }

        return hasTcp
    }

    fun openReportBrowser() {
        opener.openReportBrowser()
    }

    /**
     * Uses !!, unlike testPublicIp, so calling it before uiUpdater is set throws.
     */
    protected fun update(dataTransferObject: DiagnoseViewDataTransferObject) {
        uiUpdater!!.updateUICallback(dataTransferObject)
    }

    /**
     * Both handlers are registered under the same IDENTIFIER and triggered at once, so the view
     * gets the current state immediately. Connection state is pushed before profile state.
     */
    fun addUpdateHandler() {
        connectionStateService.addUpdateHandler(
            IDENTIFIER
        ) { onConnectionUpdate() }
        connectionStateService.triggerUpdate()
        profileService.addUpdateHandler(
            IDENTIFIER
        ) { allProfiles, activeProfile ->
            onProfileUpdate(
                allProfiles,
                activeProfile
            )
        }
        profileService.triggerUpdate()
    }

    /**
     * Removes both handlers by the same key used in addUpdateHandler.
     */
    fun removeUpdateHandler() {
        connectionStateService.removeUpdateHandler(IDENTIFIER)
        profileService.removeUpdateHandler(IDENTIFIER)
    }

    /**
     * The test buttons need internet and an active profile. Here the profile is looked up, while
     * onProfileUpdate uses the profile it is passed.
     */
    private fun onConnectionUpdate() {
        update(DiagnoseViewDataTransferObject(
            isInternetConnected = connectionStateService.isInternetConnected(),
            enableTestButtons = connectionStateService.isInternetConnected()
                    &&
                    profileService.getActiveProfile() != null
        ))
    }

    /**
     * Shows the active profile's title, or the translated NoActiveProfile text when none is
     * active.
     */
    private fun onProfileUpdate(allProfiles: List<VpnProfileConfig> , activeProfile: VpnProfileConfig?) {
        update(
            DiagnoseViewDataTransferObject(
                activeProfile = activeProfile?.title ?: translator.getTranslation(
                    StringResource.NoActiveProfile
                ),
                enableTestButtons = connectionStateService.isInternetConnected()
                        &&
                        activeProfile != null
            )
        )
    }

    /**
     * The response is shown as the public IP text and the indicator is cleared in the same update.
     */
    fun testPublicIp() {
        uiUpdater?.updateUICallback(DiagnoseViewDataTransferObject(activatePublicIpProgressIndicator=true))
        restService.asyncExecuteGetRequest("https://checkip.example") {
            _, res ->
            uiUpdater?.updateUICallback(DiagnoseViewDataTransferObject(publicIpText = res, activatePublicIpProgressIndicator = false))
        }
    }

    companion object {
        /**
         * The key under which the handlers are registered with and removed from both services.
         */
        const val IDENTIFIER = "DiagnoseViewController"
    }
}
