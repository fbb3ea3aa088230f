/*
 * Holds the bindable state of the diagnose screen: translated labels, button texts, enabled flags,
 * visibility values and drawable ids. Each setter stores its value and then notifies data binding
 * through the matching BR id, so the layout refreshes. updateUICallback takes partial updates in a
 * DiagnoseViewDataTransferObject, where a null field means that part stays unchanged. It maps each
 * non-null field onto the related properties, in a fixed order, so a later block can overwrite
 * what an earlier one set in the same call. viewOpened hides the server-connectivity tile when its
 * flag is false.
 */
package de.zalterel.ms.agent.more.diagnose

import android.view.View

import androidx.databinding.Bindable

import de.zalterel.ms.agent.BR
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.more.diagnose.DiagnoseViewDataTransferObject
import de.zalterel.ms.agent.common.more.diagnose.UIUpdaterDiagnoseView
import de.zalterel.ms.agent.common.resource.string.StringResource
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.ui.ViewModelBase

import javax.inject.Inject

/**
 * Translations are looked up once, at construction, for the initial label values. updateUICallback
 * looks them up again only for the connection text and the Test button labels.
 */
class DiagnoseViewModel @Inject constructor(private val translationService: TranslationService) : ViewModelBase(), UIUpdaterDiagnoseView {

    /**
     * Shows the no-active-profile text until an update carries activeProfile.
     */
    @get:Bindable
    var profileName: String? = translationService.getTranslation(StringResource.NoActiveProfile)
        set(value) {
            field = value
            notifyPropertyChanged(BR.profileName)
        }
    /**
     * Starts as the no-connection text, which matches the block icon that
     * connectionImageViewResource starts with.
     */
    @get:Bindable
    var connection: String? = translationService.getTranslation(StringResource.NoConnection)
        set(value) {
            field = value
            notifyPropertyChanged(BR.connection)
        }
    /**
     * Stays empty until an update supplies advisorText. A null advisorText never clears it.
     */
    @get:Bindable
    var advisorText: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.advisorText)
        }
    /**
     * Set to an empty string while the connectivity test runs, and set back to the translated Test
     * label when the progress flag turns false.
     */
    @get:Bindable
    var connectivityTestButtonText: String? = translationService.getTranslation(StringResource.Test)
        set(value) {
            field = value
            notifyPropertyChanged(BR.connectivityTestButtonText)
        }
    @get:Bindable
    var publicIpTestButtonText: String? = translationService.getTranslation(StringResource.Test)
        set(value) {
            field = value
            notifyPropertyChanged(BR.publicIpTestButtonText)
        }
    @get:Bindable
    var vpnTestButtonText: String? = translationService.getTranslation(StringResource.Test)
        set(value) {
            field = value
            notifyPropertyChanged(BR.vpnTestButtonText)
        }
    @get:Bindable
    var publicIpTestResultText: String? = translationService.getTranslation(StringResource.NotTested)
        set(value) {
            field = value
            notifyPropertyChanged(BR.publicIpTestResultText)
        }
    /**
     * Declared nullable, yet nothing in this class assigns null. No code here changes the public
     * IP button's enabled state after it starts as true.
     */
    @get:Bindable
    var publicIpButtonEnabled: Boolean? = true
            set(value) {
                field = value
                notifyPropertyChanged(BR.publicIpButtonEnabled)
            }
    @get:Bindable
    var connectivityTestButtonEnabled: Boolean? = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.connectivityTestButtonEnabled)
        }
    @get:Bindable
    var vpnTestButtonEnabled: Boolean? = true
            set(value) {
                field = value
                notifyPropertyChanged(BR.vpnTestButtonEnabled)
            }
    /**
     * This label and the ones below it, up to serverNameResolution, are assigned only here at
     * construction within this class. They change only if outside code sets them.
     */
    @get:Bindable
    var diagnoseReport: String? = translationService.getTranslation(StringResource.DiagnoseReport)
        set(value) {
            field = value
            notifyPropertyChanged(BR.diagnoseReport)
        }
    @get:Bindable
    var open: String? = translationService.getTranslation(StringResource.Open)
        set(value) {
            field = value
            notifyPropertyChanged(BR.open)
        }
    @get:Bindable
    var activeProfile: String? = translationService.getTranslation(StringResource.ActiveProfile)
        set(value) {
            field = value
            notifyPropertyChanged(BR.activeProfile)
        }
    @get:Bindable
    var internetConnection: String? = translationService.getTranslation(StringResource.InternetConnection)
        set(value) {
            field = value
            notifyPropertyChanged(BR.internetConnection)
        }
    @get:Bindable
    var notTested: String? = translationService.getTranslation(StringResource.NotTested)
        set(value) {
            field = value
            notifyPropertyChanged(BR.notTested)
        }
    @get:Bindable
    var serverConnectivity: String? = translationService.getTranslation(StringResource.ServerConnectivity)
        set(value) {
            field = value
            notifyPropertyChanged(BR.serverConnectivity)
        }
    @get:Bindable
    var virtualPrivateNetwork: String? = translationService.getTranslation(StringResource.VirtualPrivateNetwork)
        set(value) {
            field = value
            notifyPropertyChanged(BR.virtualPrivateNetwork)
        }
    @get:Bindable
    var vpnTestResult: String? = translationService.getTranslation(StringResource.VpnTestResult)
        set(value) {
            field = value
            notifyPropertyChanged(BR.vpnTestResult)
        }
    @get:Bindable
    var serverNameResolution: String? = translationService.getTranslation(StringResource.ServerNameResolution)
        set(value) {
            field = value
            notifyPropertyChanged(BR.serverNameResolution)
        }

    /**
     * Visibility properties hold View.VISIBLE, View.INVISIBLE or View.GONE. INVISIBLE keeps the
     * view's layout space, while GONE removes it.
     */
    @get:Bindable
    var serverConnectivityTestResultTextViewVisibility = View.VISIBLE
        set(value) {
            field = value
            notifyPropertyChanged(BR.serverConnectivityTestResultTextViewVisibility)
        }

    /**
     * Every progress bar starts hidden and is shown only while its test is marked active.
     */
    @get:Bindable
    var vpnTestProgressbarVisibility = View.INVISIBLE
            set(value) {
                field = value
                notifyPropertyChanged(BR.vpnTestProgressbarVisibility)
            }

    @get:Bindable
    var publicIpProgressbarVisibility = View.INVISIBLE
        set(value) {
            field = value
            notifyPropertyChanged(BR.publicIpProgressbarVisibility)
        }

    @get:Bindable
    var connectivityTestProgressbarVisibility = View.INVISIBLE
        set(value) {
            field = value
            notifyPropertyChanged(BR.connectivityTestProgressbarVisibility)
        }

    @get:Bindable
    var vpnConnectionTestResultTextViewVisibility = View.VISIBLE
        set(value) {
            field = value
            notifyPropertyChanged(BR.vpnConnectionTestResultTextViewVisibility)
        }

    /**
     * The result icon stays hidden until a telnet result arrives. Until then the result text view
     * holds that place.
     */
    @get:Bindable
    var serverConnectivityImageViewVisibility = View.INVISIBLE
        set(value) {
            field = value
            notifyPropertyChanged(BR.serverConnectivityImageViewVisibility)
        }

    /**
     * Toggles between the wifi and block drawables, following isInternetConnected.
     */
    @get:Bindable
    var connectionImageViewResource = R.drawable.ic_baseline_block
        set(value) {
            field = value
            notifyPropertyChanged(BR.connectionImageViewResource)
        }

    /**
     * Only viewOpened changes this, and only to GONE.
     */
    @get:Bindable
    var serverConnectTestVisibility = View.VISIBLE
        set(value) {
            field = value
            notifyPropertyChanged(BR.serverConnectTestVisibility)
        }


    @get:Bindable
    var serverNameResolutionTestResultTextViewVisibility = View.VISIBLE
        set(value) {
            field = value
            notifyPropertyChanged(BR.serverNameResolutionTestResultTextViewVisibility)
        }

    @get:Bindable
    var serverNameResolutionImageViewVisibility = View.INVISIBLE
        set(value) {
            field = value
            notifyPropertyChanged(BR.serverNameResolutionImageViewVisibility)
        }
    /**
     * Each result image defaults to the cross drawable. Its visibility property keeps it hidden,
     * so the default is never shown before a result sets it.
     */
    @get:Bindable
    var serverConnectivityImageResource = R.drawable.ic_baseline_clear
        set(value) {
            field = value
            notifyPropertyChanged(BR.serverConnectivityImageResource)
        }

    @get:Bindable
    var serverNameResolutionImageResource = R.drawable.ic_baseline_clear
        set(value) {
            field = value
            notifyPropertyChanged(BR.serverNameResolutionImageResource)
        }

    @get:Bindable
    var vpnConnectionTestImageResource = R.drawable.ic_baseline_clear
        set(value) {
            field = value
            notifyPropertyChanged(BR.vpnConnectionTestImageResource)
        }
    /**
     * Starts hidden. It becomes visible once a VPN result arrives, and is hidden again when a new
     * VPN test starts.
     */
    @get:Bindable var vpnConnectionTestImageResourceVisibility = View.INVISIBLE
        set(value) {
            field = value
            notifyPropertyChanged(BR.vpnConnectionTestImageResourceVisibility)
        }

    /**
     * Blocks run in source order. Example: with telnetTestPassed true and
     * activateConnectivityProgressIndicator true in one object, the telnet block first shows the
     * tick. The progress block then hides the icon and shows the progress bar again, so the
     * progress state wins.
     */
    override fun updateUICallback(dataTransferObject: DiagnoseViewDataTransferObject) {
        // A VPN result hides the progress bar and the placeholder text, then shows a tick for true
        // or a cross for false. The test button stays disabled until activateVpnProgressIndicator
        // arrives as false.
        if (dataTransferObject.vpnTestPassed != null) {
            vpnTestProgressbarVisibility = View.INVISIBLE
            vpnConnectionTestResultTextViewVisibility = View.INVISIBLE
            vpnConnectionTestImageResourceVisibility = View.VISIBLE
            vpnConnectionTestImageResource = if (dataTransferObject.vpnTestPassed!!) R.drawable.ic_baseline_done else R.drawable.ic_baseline_clear
        }

        if (dataTransferObject.advisorText != null) {
            advisorText = dataTransferObject.advisorText
        }

        if (dataTransferObject.activeProfile != null) {
            profileName = dataTransferObject.activeProfile
        }

        // The nested check only runs when the value is non-null. True gives the Connected text
        // with the wifi icon, and false gives the no-connection text with the block icon.
        if (dataTransferObject.isInternetConnected != null) {
            if (dataTransferObject.isInternetConnected == true) {
                connection = translationService.getTranslation(StringResource.Connected)
                connectionImageViewResource = R.drawable.ic_baseline_cell_wifi
            } else {
                connection = translationService.getTranslation(StringResource.NoConnection)
                connectionImageViewResource = R.drawable.ic_baseline_block
            }
        }

        // The name-resolution result touches no progress bar, because it shares the connectivity
        // test's bar, which only the telnet result hides.
        if (dataTransferObject.hostnameTestPassed != null) {
            serverNameResolutionImageViewVisibility = View.VISIBLE
            serverNameResolutionTestResultTextViewVisibility = View.INVISIBLE
            serverNameResolutionImageResource = if (dataTransferObject.hostnameTestPassed == true) R.drawable.ic_baseline_done else R.drawable.ic_baseline_clear
        }

        // The telnet result hides the shared connectivity progress bar and replaces the
        // placeholder text with a tick or a cross. This works even when the tile was hidden by
        // viewOpened, because it sets the icon to VISIBLE.
        if (dataTransferObject.telnetTestPassed != null) {
            connectivityTestProgressbarVisibility = View.INVISIBLE
            serverConnectivityImageViewVisibility = View.VISIBLE
            serverConnectivityTestResultTextViewVisibility = View.INVISIBLE
            serverConnectivityImageResource = if (dataTransferObject.telnetTestPassed == true) R.drawable.ic_baseline_done else R.drawable.ic_baseline_clear
        }

        // True resets both the name-resolution row and the connectivity row to their placeholder
        // text, and hides their icons. False only restores the button and leaves the progress bar
        // as it is. Hiding that bar is the job of the telnet result.
        if (dataTransferObject.activateConnectivityProgressIndicator != null) {
            if (dataTransferObject.activateConnectivityProgressIndicator == true) {
                connectivityTestButtonText = ""
                connectivityTestButtonEnabled = false
                connectivityTestProgressbarVisibility = View.VISIBLE
                serverConnectivityImageViewVisibility = View.INVISIBLE
                serverConnectivityTestResultTextViewVisibility = View.VISIBLE
                serverNameResolutionImageViewVisibility = View.INVISIBLE
                serverNameResolutionTestResultTextViewVisibility = View.VISIBLE
            } else {
                connectivityTestButtonText = translationService.getTranslation(StringResource.Test)
                connectivityTestButtonEnabled = true
            }
        }
        // Unlike the connectivity flag, false here also hides the VPN progress bar itself.
        if (dataTransferObject.activateVpnProgressIndicator != null) {
            if (dataTransferObject.activateVpnProgressIndicator == true) {
                vpnTestProgressbarVisibility = View.VISIBLE
                vpnTestButtonText = ""
                vpnTestButtonEnabled = false
                vpnConnectionTestResultTextViewVisibility = View.VISIBLE
                vpnConnectionTestImageResourceVisibility = View.INVISIBLE
            } else {
                vpnTestProgressbarVisibility = View.INVISIBLE
                vpnTestButtonText = translationService.getTranslation(StringResource.Test)
                vpnTestButtonEnabled = true
            }
        }
        // The text replaces the result as given. No translation is applied.
        if (dataTransferObject.publicIpText != null) {
            publicIpTestResultText = dataTransferObject.publicIpText!!
        }

        // Only the bar's visibility follows this flag. Button text and enabled state stay
        // unchanged.
        if (dataTransferObject.activatePublicIpProgressIndicator != null) {
            publicIpProgressbarVisibility = if (dataTransferObject.activatePublicIpProgressIndicator!!) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * False sets the connectivity row, its result text and its icon to GONE. True changes nothing,
     * so it does not restore a row that was hidden earlier. Later updates can still set the row's
     * text view or icon back to VISIBLE.
     */
    fun viewOpened(showTelnetTile: Boolean) {
        if (!showTelnetTile) {
            serverConnectTestVisibility = View.GONE
            serverConnectivityTestResultTextViewVisibility = View.GONE
            serverConnectivityImageViewVisibility = View.GONE
        }
    }
}
