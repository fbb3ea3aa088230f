/*
 * Backs the VPN dashboard screen with data-binding properties, where each mutable property's
 * setter stores its value and raises notifyPropertyChanged with its BR id so the bound layout
 * redraws. viewOpened attaches an AndroidDashboardLogic and registers this model as its uiUpdater.
 * It also installs a VpnDashboardDataService data handler that formats traffic counters into the
 * logic's shared state and then calls triggerUpdate. triggerUpdate copies that DashboardState into
 * the bound properties and derives the icon, button and visibility values from it. Updates have
 * effect only between viewOpened and viewClosed.
 */
package de.zalterel.ms.agent.dashboard

import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.databinding.Bindable
import com.github.mikephil.charting.data.LineData
import de.zalterel.ms.agent.BR
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.adapter.LineChartHelper
import de.zalterel.ms.agent.common.dashboard.DashboardLogic
import de.zalterel.ms.agent.common.dashboard.DashboardStateViewState
import de.zalterel.ms.agent.common.dashboard.DashboardViewUiUpdater
import de.zalterel.ms.agent.common.dashboard.toDashboardTitle
import de.zalterel.ms.agent.common.datamodels.DashboardState
import de.zalterel.ms.agent.common.enums.LoadDirection
import de.zalterel.ms.agent.common.resource.string.StringResource
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.common.service.LicenseControlService
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.service.TimeFormatterHelper
import de.zalterel.ms.agent.common.statistic.StatisticService
import de.zalterel.ms.agent.common.utils.ByteTransferFormatter
import de.zalterel.ms.agent.common.utils.StartStopButtonState
import de.zalterel.ms.agent.common.utils.StartStopLogic
import de.zalterel.ms.agent.common.utils.log
import de.zalterel.ms.agent.service.VpnDashboardDataService
import de.zalterel.ms.agent.ui.ViewModelBase
import javax.inject.Inject

/**
 * Implements DashboardViewUiUpdater so the attached logic, and the data handler, can push state
 * changes back through triggerUpdate.
 */
class DashboardViewModel @Inject constructor(
    private val profileService: ProfileService,
    private val translationService: TranslationService,
    private val licenseControlService: LicenseControlService,
    private val statisticsService: StatisticService
) : ViewModelBase(), DashboardViewUiUpdater {

    /**
     * Set by viewOpened and cleared by viewClosed; triggerUpdate returns early while it is null,
     * so updates arriving outside that window are dropped.
     */
    private var dashboardLogic: AndroidDashboardLogic? = null

    @get:Bindable
    var connectionStateImageViewResource: Int = R.drawable.ic_status_vpn0_net0
        set(value) {
            field = value
            // The field is assigned before notifying, so the binding reads the new value; every
            // setter below follows this order.
            notifyPropertyChanged(BR.connectionStateImageViewResource)
        }

    /**
     * Nullable because the SpinningDisconnect button state sets it to null.
     */
    @get:Bindable
    var pauseImageResource: Int? = R.drawable.ic_icon_pause_white
        set(value) {
            field = value
            notifyPropertyChanged(BR.pauseImageResource)
        }

    /**
     * calcStartStopButtonState makes it VISIBLE only for the three Spinning states.
     */
    @get:Bindable
    var progressBarVisibility: Int = INVISIBLE
        set(value) {
            field = value
            notifyPropertyChanged(BR.progressBarVisibility)
        }

    /**
     * triggerUpdate makes it VISIBLE only when no profile is installed.
     */
    @get:Bindable
    var addProfileVisibility: Int? = GONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.addProfileVisibility)
        }

    @get:Bindable
    var pauseText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.pauseText)
        }

    /**
     * Computed from the active profile on every read and has no setter, so nothing in this class
     * raises BR.activeProfileValue.
     */
    @get:Bindable
    val activeProfileValue: String
        get() = profileService.getActiveProfile().toDashboardTitle(translationService)

    @get:Bindable
    var statusValue: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.statusValue)
        }

    /**
     * Placeholder until the data handler formats the first byte counts and triggerUpdate copies
     * them here.
     */
    @get:Bindable
    var sent: String? = "0.0"
        set(value) {
            field = value
            notifyPropertyChanged(BR.sent)
        }

    @get:Bindable
    var sentRate: String? = "0.0"
        set(value) {
            field = value
            notifyPropertyChanged(BR.sentRate)
        }

    @get:Bindable
    var received: String? = "0.0"
        set(value) {
            field = value
            notifyPropertyChanged(BR.received)
        }

    @get:Bindable
    var receivedRate: String? = "0.0"
        set(value) {
            field = value
            notifyPropertyChanged(BR.receivedRate)
        }

    /**
     * Placeholder until the data handler fills in the formatted run time.
     */
    @get:Bindable
    var runtime: String? = "00:00:00"
        set(value) {
            field = value
            notifyPropertyChanged(BR.runtime)
        }

    /**
     * The title strings are looked up once at construction and are not set again anywhere in this
     * class.
     */
    @get:Bindable
    var statisticTitle: String? =
        translationService.getTranslation(StringResource.DashboardStatisticOngoing)
        set(value) {
            field = value
            notifyPropertyChanged(BR.statisticTitle)
        }

    @get:Bindable
    var receivedTitle: String? =
        translationService.getTranslation(StringResource.DashboardReceived)
        set(value) {
            field = value
            notifyPropertyChanged(BR.receivedTitle)
        }

    /**
     * Starts with 60 zero points; triggerUpdate replaces it with the 5-minute download and upload
     * series.
     */
    @get:Bindable
    var recentData: LineData = LineChartHelper.initWithZeroes(60)
        set(value) {
            field = value
            notifyPropertyChanged(BR.recentData)
        }

    /**
     * Starts with 100 zero points; triggerUpdate replaces it with the 100-minute series.
     */
    @get:Bindable
    var longerData: LineData = LineChartHelper.initWithZeroes(100)
        set(value) {
            field = value
            notifyPropertyChanged(BR.longerData)
        }

    @get:Bindable
    var receivedRateTitle: String? =
        translationService.getTranslation(StringResource.DashboardReceivedRate)
        set(value) {
            field = value
            notifyPropertyChanged(BR.receivedRateTitle)
        }

    @get:Bindable
    var sentTitle: String? =
        translationService.getTranslation(StringResource.DashboardSent)
        set(value) {
            field = value
            notifyPropertyChanged(BR.sentTitle)
        }

    @get:Bindable
    var sentRateTitle: String? =
        translationService.getTranslation(StringResource.DashboardSentRate)
        set(value) {
            field = value
            notifyPropertyChanged(BR.sentRateTitle)
        }

    @get:Bindable
    var runTimeTitle: String? =
        translationService.getTranslation(StringResource.DashboardRunTime)
        set(value) {
            field = value
            notifyPropertyChanged(BR.runTimeTitle)
        }

    /**
     * The initial value uses the same license-cell check that triggerUpdate recomputes on each
     * update.
     */
    @get:Bindable
    var refreshLicenseVisibility: Int? =
        if (licenseControlService.showLicenseCell(profileService.getActiveProfile())) VISIBLE
        else GONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.refreshLicenseVisibility)
        }

    @get:Bindable
    var refreshLicenseInfo: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.refreshLicenseInfo)
        }

    /**
     * Stays GONE until triggerUpdate finds every condition for showing the connection control met.
     */
    @get:Bindable
    var connectionControlVisibility: Int? = GONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.connectionControlVisibility)
        }

    @get:Bindable
    var dashboardStatisticTimeSeries: String? =
        translationService.getTranslation(StringResource.DashboardStatisticTimeSeries)
        set(value) {
            field = value
            notifyPropertyChanged(BR.dashboardStatisticTimeSeries)
        }

    @get:Bindable
    var dashboardStatisticTimeSeries5Minutes: String? =
        translationService.getTranslation(StringResource.DashboardStatisticTimeSeries5Minutes)
        set(value) {
            field = value
            notifyPropertyChanged(BR.dashboardStatisticTimeSeries5Minutes)
        }

    @get:Bindable
    var dashboardStatisticTimeSeries100Minutes: String? =
        translationService.getTranslation(StringResource.DashboardStatisticTimeSeries100Minutes)
        set(value) {
            field = value
            notifyPropertyChanged(BR.dashboardStatisticTimeSeries100Minutes)
        }

    /**
     * Wires the logic to this model before starting it, so the first update from
     * dashboardLogic.viewOpened already has a uiUpdater and statistics to show.
     */
    fun viewOpened(dashboardLogic: AndroidDashboardLogic) {
        // Inside it.run the receiver is the data item, so the view model is kept under this name
        // for the calls at the end of the handler.
        val model = this

        this.dashboardLogic = dashboardLogic
        dashboardLogic.uiUpdater = this
        // Runs on each data delivery and reads txBytes, rxBytes, the bit rates and runTime from
        // the delivered item.
        VpnDashboardDataService.handleData { it.run {
            val state = dashboardLogic.state
            state.transmittedTotal = ByteTransferFormatter.formatDashboardBytes(txBytes, LoadDirection.UP)
            state.transmittedPerSecond = ByteTransferFormatter.formatDashboardBits(txBitRate, LoadDirection.UP)
            state.receivedTotal = ByteTransferFormatter.formatDashboardBytes(rxBytes, LoadDirection.DOWN)
            state.receivedPerSecond = ByteTransferFormatter.formatDashboardBits(rxBitRate, LoadDirection.DOWN)
            // runTime is truncated to whole seconds before formatting.
            state.duration = TimeFormatterHelper.secondsToTime(runTime.toInt())

            // Statistics are re-read on every delivery so both charts follow the traffic.
            val statisticUpdate = model.statisticsService.getStatisticsData()
            dashboardLogic.state.statistics = statisticUpdate
            model.triggerUpdate()
        } }
        // Loads statistics once up front so the first render has chart data before any delivery
        // arrives.
        dashboardLogic.state.statistics = statisticsService.getStatisticsData()
        dashboardLogic.viewOpened()
    }

    /**
     * Removes the data handler first so no further deliveries reach triggerUpdate. It then stops
     * the logic and drops the reference, so any late call returns early.
     */
    fun viewClosed() {
        VpnDashboardDataService.handler = null
        dashboardLogic?.viewClosed()
        dashboardLogic = null
    }

    /**
     * Maps the four connection states to their status drawable; the when is an expression over an
     * enum, so a new enum value will not compile until it is mapped here.
     */
    private fun calcConnectionStateImageViewResource(state: DashboardState): Int {
        return when (DashboardLogic.calcConnectionStateImageViewResourceState(state)) {
            DashboardStateViewState.vpn1_net1 -> R.drawable.ic_status_vpn1_net1
            DashboardStateViewState.vpn1_net0 -> R.drawable.ic_status_vpn1_net0
            DashboardStateViewState.vpn0_net1 -> R.drawable.ic_status_vpn0_net1
            DashboardStateViewState.vpn0_net0 -> R.drawable.ic_status_vpn0_net0
        }
    }

    /**
     * Sets progress bar visibility, button text and button icon for each button state, with
     * StartStop deferring text and icon to handleStartStopCase.
     */
    private fun calcStartStopButtonState(state: DashboardState) {
        when (StartStopLogic.calcStartStopButtonState(state)) {
            StartStopButtonState.StartStop -> {
                progressBarVisibility = INVISIBLE
                handleStartStopCase(state)
            }
            StartStopButtonState.Suspendable -> {
                pauseText = translationService.getTranslation(StringResource.SuspendVpn)
                pauseImageResource = R.drawable.ic_icon_pause_white
                progressBarVisibility = INVISIBLE
            }
            StartStopButtonState.Resumeable -> {
                pauseText = translationService.getTranslation(StringResource.ResumeVpn)
                pauseImageResource = R.drawable.ic_icon_play_white
                progressBarVisibility = INVISIBLE
            }
            // The button text is emptied and the icon removed while a disconnect is in progress.
            StartStopButtonState.SpinningDisconnect -> {
                progressBarVisibility = VISIBLE
                pauseText = ""
                pauseImageResource = null
            }
            // Same text as the suspendable variant below; the two differ only in the stop versus
            // pause icon.
            StartStopButtonState.SpinningConnect -> {
                progressBarVisibility = VISIBLE
                pauseText = translationService.getTranslation(StringResource.CancelConnect)
                pauseImageResource = R.drawable.ic_icon_stop_white
            }
            StartStopButtonState.SpinningConnectSuspendable -> {
                progressBarVisibility = VISIBLE
                pauseText = translationService.getTranslation(StringResource.CancelConnect)
                pauseImageResource = R.drawable.ic_icon_pause_white
            }
        }
    }

    /**
     * When connected, the button offers Stop with a stop icon; otherwise it offers Start with a
     * play icon.
     */
    private fun handleStartStopCase(state: DashboardState) {
        if (state.isVPNConnected) {
            pauseText = translationService.getTranslation(StringResource.StopVpn)
            pauseImageResource = R.drawable.ic_icon_stop_white
        } else {
            pauseText = translationService.getTranslation(StringResource.StartVpn)
            pauseImageResource = R.drawable.ic_icon_play_white
        }
    }

    /**
     * Recomputes the derived state flags, then pushes every state value into the bound properties,
     * each setter notifying its binding.
     */
    override fun triggerUpdate() {
        // A local copy is taken so a concurrent viewClosed cannot null it midway through the
        // update.
        val dashboardLogic = dashboardLogic ?: return
        try {
            // Reset to true on every call, so it remains true when there is no active profile.
            dashboardLogic.state.isVpnSuspendAllowedByAppConfigAndProfile = true
            // With an active profile, the license counts as valid only if it is neither terminated
            // nor expired. With no active profile, isLicenseValid keeps its previous value.
            profileService.getActiveProfile()?.let { activeProfile ->
                dashboardLogic.state.isLicenseValid = (!licenseControlService.isTerminated(activeProfile)) && (!licenseControlService.isExpired(activeProfile))
                dashboardLogic.state.isVpnSuspendAllowedByAppConfigAndProfile = StartStopLogic.isVpnSuspendAllowed(activeProfile, dashboardLogic.state.allowVPNSuspend)
            }
            addProfileVisibility = if (!dashboardLogic.state.isProfileInstalled) VISIBLE else GONE
            connectionStateImageViewResource = calcConnectionStateImageViewResource(dashboardLogic.state)
            calcStartStopButtonState(dashboardLogic.state)
            statusValue = dashboardLogic.state.status
            sent = dashboardLogic.state.transmittedTotal
            sentRate = dashboardLogic.state.transmittedPerSecond
            received = dashboardLogic.state.receivedTotal
            receivedRate = dashboardLogic.state.receivedPerSecond
            runtime = dashboardLogic.state.duration
            // Visible only when the profile is installed and active, the license is valid, suspend
            // is allowed, and always-on is not combined with a live connection. For example, with
            // every other flag true, always-on active plus VPN connected gives GONE, while
            // always-on active plus disconnected gives VISIBLE.
            connectionControlVisibility = if (dashboardLogic.state.isProfileInstalled &&
                dashboardLogic.state.isProfileActive &&
                dashboardLogic.state.isLicenseValid &&
                (!dashboardLogic.state.isAlwaysOnActive || !dashboardLogic.state.isVPNConnected) &&
                dashboardLogic.state.isVpnSuspendAllowedByAppConfigAndProfile) VISIBLE else GONE
            // License text and cell visibility are re-evaluated on every update, not only at
            // construction.
            refreshLicenseInfo = licenseControlService.licenseText()
            refreshLicenseVisibility = if (licenseControlService.showLicenseCell(profileService.getActiveProfile())) VISIBLE else GONE
            // Each update builds a fresh LineData, and the setter's notification redraws the
            // chart.
            recentData = LineChartHelper.update(
                dashboardLogic.state.statistics.download5Min,
                dashboardLogic.state.statistics.upload5Min
            )
            longerData = LineChartHelper.update(
                dashboardLogic.state.statistics.download100Min,
                dashboardLogic.state.statistics.upload100Min
            )
        } catch (e: NullPointerException) {
            // Only a NullPointerException is caught. Properties assigned before it was thrown keep
            // their new values, and the rest keep their previous ones.
            log("NPE in Dashboard: " + e.stackTraceToString())
        }
    }
}
