package de.zalterel.ms.agent

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Bindable
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkManager
import de.zalterel.ms.agent.common.enums.DisconnectReason
import de.zalterel.ms.agent.common.logging.ClientLogType
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.notifications.ConnectionState
import de.zalterel.ms.agent.common.notifications.TabBarUiStateMachine
import de.zalterel.ms.agent.common.notifications.TroubleShooterService
import de.zalterel.ms.agent.common.service.ConnectionStateService
import de.zalterel.ms.agent.common.service.LegalService
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.service.VpnManagementService
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService
import de.zalterel.ms.agent.common.storage.VpnSuspensionPersistenceService
import de.zalterel.ms.agent.common.utils.log
import de.zalterel.ms.agent.dataconverter.converter.Converter
import de.zalterel.ms.agent.more.MoreTile
import de.zalterel.ms.agent.profiles.worker.DownloadWorker
import de.zalterel.ms.agent.service.EnvironmentalStateService
import de.zalterel.ms.agent.service.KeyedAppStateService
import de.zalterel.ms.agent.service.WebViewBackButtonCallback
import de.zalterel.ms.agent.ui.ViewModelBase
import de.zalterel.ms.agent.utils.RestrictionsResolver
import de.zalterel.ms.wireguard.SunKeyWorker
import javax.inject.Inject
import kotlin.system.exitProcess

/**
 * The MainActivity's ViewModel
 */
class MainViewModel @Inject constructor(
    public val profileService: ProfileService,
    private val vpnManagementService: VpnManagementService,
    private val converter: Converter,
    private val logging: LoggingService,
    private val restrictionsResolver: RestrictionsResolver,
    private val environmentalStateService: EnvironmentalStateService,
    private val connectionStateService: ConnectionStateService,
    private val suspensionStorage: VpnSuspensionPersistenceService,
    private val keyedAppStateService: KeyedAppStateService,
    private val troubleShooterService: TroubleShooterService,
    private val legalService: LegalService,
    private val workManager: WorkManager,
    private val keyValuePersistenceService: KeyValuePersistenceService
) : ViewModelBase() {

    /** holds the current destination id (tab navigation) */
    @get:Bindable
    var destinationId: Int = 0
        set(value) {
            // Every assignment notifies bound views, even when the value is unchanged, since no
            // equality check is made.
            field = value

            // flag binding as updated
            this.notifyPropertyChanged(BR.destinationId)
        }

    /** holds the current title (tab navigation) */
    @get:Bindable
    var fragmentTitle: String? = null
        set(value) {
            field = value

            // flag binding as updated
            this.notifyPropertyChanged(BR.fragmentTitle)
        }

    /** holds the current navigation bar visibility (tab navigation) */
    @get:Bindable
    var bottomNavigationBarVisibility: Int = 0
        set(value) {
            field = value

            // flag binding as updated
            this.notifyPropertyChanged(BR.bottomNavigationBarVisibility)
        }

    /** holds the current visibility of the red dot on the status tab */
    @get:Bindable
    var showMark: Boolean = false
        set(value) {
            field = value

            // flag binding as updated
            this.notifyPropertyChanged(BR.showMark)
        }

    /** holds the current visibility of the logo */
    @get:Bindable
    var logoVisibility: Int = 0
        set(value) {
            field = value

            // flag binding as updated
            this.notifyPropertyChanged(BR.logoVisibility)
        }

    /**
     * init's the main view: converts data, checks legal compliance and starts pending workers
     */
    fun myInit(context: AppCompatActivity) {
        log("MainViewModel.myInit()")
        logging.addLog(ClientLogType.INFORMATION, "MainViewModel convert")
        // Visible by default; the legal branches below switch it to GONE, so this must run before
        // them.
        bottomNavigationBarVisibility = View.VISIBLE

        // convert, at first
        if (converter.convert()) {
            // Clean-up only follows a conversion that reports success, so a failed conversion
            // leaves its source data in place.
            converter.cleanUp()
            logging.syncAddLog(ClientLogType.INFORMATION, "onReceive MainViewModel convert DONE")
        }

        // update the profiles
        profileService.triggerUpdate()

        // start MonitoringService, if monitoring is active
        if (profileService.isMonitoring())
        {
            vpnManagementService.startForegroundServiceOnly()
            logging.addLog(ClientLogType.INFORMATION, "Monitoring Service Start Attempt from App Start")
        }

        // prepare
        val navHost: NavHostFragment =
            context.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController: NavController = navHost.navController

        // Privacy is checked first, so at most one legal page is opened per start; the EULA page
        // only appears once privacy is already compliant.
        if (!legalService.isPrivacyCompliant) {
            // Drops the current destination so the legal page replaces it instead of being stacked
            // on top of it.
            navController.popBackStack()

            // setup matching "on back pressed" callback
            WebViewBackButtonCallback.handle {
                // exit app, if EULA or Privacy Policy compliance is missing
                if (!legalService.isBothCompliant) {
                    logging.addLog(
                        ClientLogType.INFORMATION,
                        "WebViewBackButtonCallback: Privacy Policy or Enduser Agreement not accepted"
                    )
                    // Ends the whole process with status 0; if both documents are accepted, back
                    // press does nothing here.
                    exitProcess(status = 0)
                }
            }

            // disable tab navigation
            bottomNavigationBarVisibility = View.GONE

            navController.navigate(
                R.id.navigation_webview,
                Bundle().apply {
                    // The "type" argument tells the web view destination which document to show.
                    putSerializable("type", MoreTile.Privacy)
                }
            )
        } else if (!legalService.isEulaCompliant) {
            navController.popBackStack()

            // setup matching "on back pressed" callback
            WebViewBackButtonCallback.handle {
                // exit app, if EULA or Privacy Policy compliance is missing
                if (!legalService.isBothCompliant) {
                    logging.addLog(
                        ClientLogType.INFORMATION,
                        "WebViewBackButtonCallback: Privacy Policy or Enduser Agreement not accpted"
                    )
                    exitProcess(status = 0)
                }
            }

            // disable tab navigation
            bottomNavigationBarVisibility = View.GONE

            navController.navigate(
                R.id.navigation_webview,
                Bundle().apply {
                    putSerializable("type", MoreTile.Eula)
                }
            )
        }

        /* start immediate config download if MS profile and unc cert with sha1 recognized */
        if( profileService.hasMSProfileWithSHA1Cert() ) {
            log("DownloadWorker: start due to found SHA1-Cert in MS profile")
            // Runs on every start while such a profile exists, not only once.
            DownloadWorker.startConfigDownload(workManager)
        }

        // trigger wireguard sun key (re-)activation attempt
        if( keyValuePersistenceService.hasKey( "postStatusSunKey" )
            && !keyValuePersistenceService.getBoolean( "postStatusSunKey" )
            && keyValuePersistenceService.hasKey( "sunKey" )) {
            log("PostKeyWorker: replace current WorkManager")
            SunKeyWorker.postPublicKey( workManager )
        }
    }

    /**
     * on Resume of the app
     */
    fun onResume() {
        // start service, if monitoring is active
        if( profileService.isMonitoring() ) {
            vpnManagementService.startForegroundServiceOnly()
        }

        // report the guid
        keyedAppStateService.reportGuid()

        // fetch managed config data
        restrictionsResolver.fetchManagedConfigAsync()

        // register and trigger vpn state changes
        vpnManagementService.addUpdateHandler(IDENTIFIER) {
            // Each handler overwrites only the fields it knows about in the shared state, then
            // recomputes the badge from all of them.
            this.state.isInternetConnected = connectionStateService.isInternetConnected()
            this.state.isVPNConnected = connectionStateService.isVpnConnected()
            this.state.isVPNPaused = suspensionStorage.suspended
            triggerUpdate(troubleShooterService.message)
        }
        // Fires once right away so the state is filled without waiting for the first change.
        vpnManagementService.triggerUpdate()

        // register and trigger environmental state changes
        environmentalStateService.addUpdateHandler(IDENTIFIER) { _, reason ->
            this.state.isSSIDExcluded = reason == DisconnectReason.SSID
            // All three flags come from a single reason, so this handler never sets more than one
            // of them at a time.
            this.state.isPowerSaver = reason == DisconnectReason.POWER
            this.state.isUncPubKeyPostNecessary = reason == DisconnectReason.UNC_PUBKEY
            triggerUpdate(troubleShooterService.message)
        }
        environmentalStateService.triggerUpdate()

        // register and trigger connection state changes
        connectionStateService.addUpdateHandler(IDENTIFIER) {
            this.state.isInternetConnected = connectionStateService.isInternetConnected()
            this.state.isVPNConnected = connectionStateService.isVpnConnected()
            // Reads the environmental service directly, so these flags stay current even when only
            // connectivity changed; isPowerSaver keeps its last value.
            this.state.isSSIDExcluded = environmentalStateService.isConnectedToExcludedSsid
            this.state.isUncPubKeyPostNecessary = environmentalStateService.isUncPubKeyPostNecessary
            triggerUpdate(troubleShooterService.message)
        }
        connectionStateService.triggerUpdate()

        // register and trigger troubleshooter state changes
        troubleShooterService.addTroubleShooterServiceUpdateHandler(IDENTIFIER, this::triggerUpdate)
        troubleShooterService.triggerUpdate()
    }

    /** update state within UI */
    private var state: ConnectionState = ConnectionState()
    internal fun triggerUpdate(troubleShooterMessage: String?) {
        // showMark is recomputed from all inputs on every call, never patched one field at a time.
        this.showMark = TabBarUiStateMachine.showErrorBadge(
            state.isInternetConnected,
            state.isVPNConnected,
            state.isVPNPaused,
            state.isSSIDExcluded,
            state.isUncPubKeyPostNecessary,
            state.isPowerSaver,
            troubleShooterMessage
        )
    }

    /**
     * on Pause of the app
     */
    fun onPause() {
        // no longer active, remove update handler
        vpnManagementService.removeUpdateHandler(IDENTIFIER)

        // remove environmental update handler
        environmentalStateService.removeUpdateHandler(IDENTIFIER)

        // remove connection states update handler
        connectionStateService.removeUpdateHandler(IDENTIFIER)

        // deactivate troubleshooter update handler
        troubleShooterService.removeUpdateHandler(IDENTIFIER)
    }

    companion object {
        /**
         * The same key is used to register in onResume and to remove in onPause, so each resume
         * replaces the previous handlers instead of adding more.
         */
        private const val IDENTIFIER = "MainViewModel"
    }
}
