/*
 * Backs a VPN profile editor screen through data binding: bindable properties hold the form state,
 * updateUICallback copies a VpnProfileConfig into them, and getUIState builds a new
 * VpnProfileConfig from them. Spinner positions are stored as indices; the cipher and hash indices
 * are resolved against the lists passed to initSpinner, so initSpinner must run before a profile
 * is loaded or saved. viewOpened links this object and an AndroidProfileEditorLogic in both
 * directions and installs a back-button handler. viewClosed undoes that wiring. Several setters
 * change other properties as a side effect, so the order of assignments matters.
 */
package de.zalterel.ms.agent.profiles.editor

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.Bindable
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import de.zalterel.ms.agent.BR
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.datamodels.OpenVpnConfig
import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.profiles.ProfileHelper
import de.zalterel.ms.agent.common.profiles.editor.UIUpdaterProfileEditorView
import de.zalterel.ms.agent.common.resource.string.StringListResource
import de.zalterel.ms.agent.common.resource.string.StringResource
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.service.ProfileBackButtonCallback
import de.zalterel.ms.agent.ui.ViewModelBase
import de.zalterel.ms.agent.utils.AndroidCertificateToolbox
import javax.inject.Inject

/**
 * Serves both as the spinner selection listener and as the UIUpdaterProfileEditorView the editor
 * logic drives. Each bindable setter returns early on an equal value, so assigning the same value
 * fires no change notification.
 */
class ProfileEditorViewModel @Inject constructor(
    private val translationService: TranslationService
) : ViewModelBase(), AdapterView.OnItemSelectedListener, UIUpdaterProfileEditorView {

    /**
     * Set only in initSpinner. Reading them earlier throws UninitializedPropertyAccessException,
     * which updateUICallback and getUIState would do.
     */
    private lateinit var cipherList: List<String>
    private lateinit var hashList: List<String>
    /**
     * Written only inside the back handler, right before it is checked.
     */
    private var destination: NavDestination? = null

    /**
     * Non-null only between viewOpened and viewClosed. The otp setter dereferences it with !! when
     * it has to warn about monitoring.
     */
    var logic: AndroidProfileEditorLogic? = null

    /**
     * Builds all four spinner adapters. The redirect and verbosity entries are translated string
     * lists. The cipher and hash entries are shown as given, so a spinner position is also the
     * index into cipherList or hashList.
     */
    fun initSpinner(context: Activity, cipherList: List<String>, hashList: List<String>) {
        this.cipherList = cipherList
        this.hashList = hashList

        redirectFlagSpinnerAdapter = ArrayAdapter(context,
            android.R.layout.simple_spinner_item,
            translationService.getTranslation(StringListResource.EditorViewRedirectGateway)
            )

        cipherSpinnerAdapter = ArrayAdapter(context,
            android.R.layout.simple_spinner_item,
            cipherList)

        authenticationSpinnerAdapter = ArrayAdapter(context,
            android.R.layout.simple_spinner_item,
            hashList)

        verbositySpinnerAdapter = ArrayAdapter(context,
            android.R.layout.simple_spinner_item,
            translationService.getTranslation(StringListResource.EditorViewVerbosity)
        )
    }

    /**
     * Like the other three adapters, this exists only after initSpinner, so binding it earlier
     * throws.
     */
    lateinit var redirectFlagSpinnerAdapter: ArrayAdapter<CharSequence>

    lateinit var cipherSpinnerAdapter: ArrayAdapter<CharSequence>

    lateinit var authenticationSpinnerAdapter: ArrayAdapter<CharSequence>

    lateinit var verbositySpinnerAdapter: ArrayAdapter<CharSequence>

    /**
     * Setter pattern shared by the bindable properties: skip equal values, otherwise store the
     * value and notify its BR id so the bound view refreshes.
     */
    @get:Bindable
    var profileName: String? = ""
        set(value) {
            if(field == value)
                return
            field = value
            notifyPropertyChanged(BR.profileName)
        }

    @get:Bindable
    var userName: String? = ""
        set(value) {
            if(field == value)
                return
            field = value
            notifyPropertyChanged(BR.userName)
        }

    @get:Bindable
    var passWord: String? = ""
        set(value) {
            if(field == value)
                return
            field = value
            notifyPropertyChanged(BR.passWord)
        }

    /**
     * Filled from ProfileHelper.isCustom when a profile is loaded.
     */
    @get:Bindable
    var allowEdit: Boolean? = true
        set(value) {
            if(field == value)
                return
            field = value
            notifyPropertyChanged(BR.allowEdit)
        }

    /**
     * Plain field, set in viewOpened. The otp setter reads it to decide whether clearing otp may
     * unlock the monitoring switch.
     */
    var onDemandIsEditable: Boolean = true

    @get:Bindable
    var allowEditMonitoring: Boolean? = true
        set(value) {
            if(field == value)
                return
            field = value
            notifyPropertyChanged(BR.allowEditMonitoring)
        }

    /**
     * Turning otp on locks the monitoring switch. If monitoring was on, it also shows a warning
     * through logic and turns monitoring off. Turning otp off unlocks the switch only when
     * onDemandIsEditable. Example: otp false to true with monitoring true gives
     * allowEditMonitoring false, one dialog, and monitoring false. A null value only stores and
     * notifies.
     */
    @get:Bindable
    var otp: Boolean? = false
        set(value) {
            if(field == value)
                return
            field = value
            if (value==true){
                allowEditMonitoring = false
                if (monitoring==true){
                    // The warning is shown before monitoring is cleared, and it needs logic to be
                    // set.
                    logic!!.showDialogWarningMonitoringDisabled(StringResource.ProfileEditorConnectionMonitoringDisabled)
                    monitoring = false
                }
            }
            if (value==false && onDemandIsEditable){
                allowEditMonitoring = true
            }
            notifyPropertyChanged(BR.otp)
        }

    /**
     * Also copied into redirectGatewaySpinnerEnabled, so the flag spinner is enabled only while
     * redirecting is on.
     */
    @get:Bindable
    var redirectGateway: Boolean? = false
        set(value) {
            if(field == value)
                return
            field = value
            notifyPropertyChanged(BR.redirectGateway)
            redirectGatewaySpinnerEnabled = value
        }

    @get:Bindable
    var redirectGatewaySpinnerEnabled: Boolean? = false
        set(value) {
            if(field == value)
                return
            field = value
            notifyPropertyChanged(BR.redirectGatewaySpinnerEnabled)
        }

    /**
     * Null until a profile is loaded or the user picks an entry.
     */
    @get:Bindable
    var redirectGatewaySpinnerSelection: Int? = null
        set(value) {
            if(field == value)
                return
            field = value
            notifyPropertyChanged(BR.redirectGatewaySpinnerSelection)
        }

    @get:Bindable
    var cipherSpinnerSelection: Int? = null
        set(value) {
            if(field == value)
                return
            field = value
            notifyPropertyChanged(BR.cipherSpinnerSelection)
        }

    @get:Bindable
    var authenticationSpinnerSelection: Int? = null
        set(value) {
            if(field == value)
                return
            field = value
            notifyPropertyChanged(BR.authenticationSpinnerSelection)
        }

    /**
     * The trimmed text is stored, and mtuWarning is recomputed from the raw input. Example: " 1400
     * " stores "1400" with an empty warning, while "1600" shows MaxMtu.
     */
    @get:Bindable
    var mtu: String? = ""
        set(value) {
            if(field == value)
                return
            field = value?.trim()
            mtuWarning = if (value.isNullOrBlank()) {
                translationService.getTranslation(StringResource.MinMtu)
            } else {
                value?.let {
                    if (value.isNotEmpty()) {
                        // A value that is not an Int counts as 0, as in Validator.checkMtu. Allowed
                        // values are 576 to 1500 inclusive; blank or null shows the minimum warning.
                        val mtuInt = value.trim().toIntOrNull() ?: 0
                        if(mtuInt < 576) {
                            translationService.getTranslation(StringResource.MinMtu)
                        } else if (mtuInt > 1500) {
                            translationService.getTranslation(StringResource.MaxMtu)
                        } else {
                            ""
                        }
                    } else {
                        translationService.getTranslation(StringResource.MinMtu)
                    }
                } ?: translationService.getTranslation(StringResource.MinMtu)
            }
            notifyPropertyChanged(BR.mtu)
        }

    @get:Bindable
    var mtuWarning: String? = ""
        set(value) {
            if(field == value)
                return
            field = value
            notifyPropertyChanged(BR.mtuWarning)
        }

    /**
     * Trimmed only; this value and connectRetryMax get no range check here.
     */
    @get:Bindable
    var connectRetry: String? = ""
        set(value) {
            if(field == value)
                return
            field = value?.trim()
            notifyPropertyChanged(BR.connectRetry)
        }

    @get:Bindable
    var connectRetryMax: String? = ""
        set(value) {
            if(field == value)
                return
            field = value?.trim()
            notifyPropertyChanged(BR.connectRetryMax)
        }

    /**
     * Not bindable itself. Every assignment, even an unchanged one, recomputes the bound label
     * through a new AndroidCertificateToolbox, and null is passed to it as an empty string.
     */
    var certificateAuthority: String? = null
        set(value){
            field = value
            certificateAuthorityDisplayName = AndroidCertificateToolbox().getCertificateAuthorityLabelText(value?:"")
        }

    @get:Bindable
    var certificateAuthorityDisplayName: String? = ""
        set(value) {
            if(field == value)
                return
            field = value
            notifyPropertyChanged(BR.certificateAuthorityDisplayName)
        }

    /**
     * Same label refresh as certificateAuthority, using the client certificate label text.
     */
    var certificate: String? = null
        set(value){
            field = value
            certificateDisplayName = AndroidCertificateToolbox().getClientCertificateLabelText(value?:"")
        }

    @get:Bindable
    var certificateDisplayName: String? = ""
        set(value) {
            if(field == value)
                return
            field = value
            notifyPropertyChanged(BR.certificateDisplayName)
        }

    /**
     * Same label refresh, using the client key label text.
     */
    var key: String? = null
        set(value){
            field = value
            keyDisplayName = AndroidCertificateToolbox().getClientKeyLabelText(value?:"")
        }

    @get:Bindable
    var keyDisplayName: String? = ""
        set(value) {
            if(field == value)
                return
            field = value
            notifyPropertyChanged(BR.keyDisplayName)
        }

    /**
     * Starts at index 0, the not-set entry.
     */
    @get:Bindable
    var verbositySpinnerSelection: Int? = 0
        set(value) {
            if(field == value)
                return
            field = value
            notifyPropertyChanged(BR.verbositySpinnerSelection)
        }

    /**
     * Can be forced to false by the otp setter.
     */
    @get:Bindable
    var monitoring: Boolean? = false
        set(value) {
            if(field == value)
                return
            field = value
            notifyPropertyChanged(BR.monitoring)
        }

    @get:Bindable
    var widget: Boolean? = false
        set(value) {
            if(field == value)
                return
            field = value
            notifyPropertyChanged(BR.widget)
        }

    /**
     * Copies a stored profile into the fields. It dereferences openVpnConfig with !!, so the
     * profile must carry one. otp is assigned before monitoring, so the otp setter may warn and
     * clear the previous monitoring value before the profile's own value replaces it.
     */
    override fun updateUICallback(dto: VpnProfileConfig) {
        profileName = dto.title

        // Credentials are shown only when remember-me is true; otherwise both fields become null.
        if (dto.credentialsRememberMe == true) {
            userName = dto.openVpnConfig!!.credentials?.first
            passWord = dto.openVpnConfig!!.credentials?.second
        } else {
            userName = null
            passWord = null
        }

        allowEdit = ProfileHelper.isCustom(dto)

        otp = dto.isTwoFactorRequired

        // Redirecting counts as on whenever the stored flags are non-null, including an empty
        // string.
        redirectGateway = (dto.openVpnConfig!!.redirectGateway != null)
        // Maps the stored flags to a spinner index: text containing "ipv6 !ipv4" gives 2, other
        // text containing "ipv6" gives 1, any other text gives 0, and null gives null. Example:
        // "NOFLAGS" gives 0.
        redirectGatewaySpinnerSelection = when(dto.openVpnConfig?.redirectGateway?.contains("ipv6 !ipv4")){
            true -> 2
            else -> {
                dto.openVpnConfig?.redirectGateway?.contains("ipv6").let {
                    when(it){
                        true -> 1
                        false -> 0
                        else ->
                            null
                    }
                }
            }
        }

        // Picks the first index whose entry equals the stored cipher. If none matches, the
        // previous selection stays. Empty or null selects index 0, which getUIState saves back as
        // an empty cipher.
        if (dto.openVpnConfig!!.cipher != null && dto.openVpnConfig!!.cipher != ""){
            for (i in cipherList.indices){
                if (cipherList[i] == dto.openVpnConfig!!.cipher){
                    cipherSpinnerSelection = i
                    break
                }
            }
        } else {
            cipherSpinnerSelection = 0
        }

        // Same matching as for the cipher, against hashList.
        if (dto.openVpnConfig!!.auth != null && dto.openVpnConfig!!.auth != ""){
            for(i in hashList.indices){
                if (hashList[i] == dto.openVpnConfig!!.auth){
                    authenticationSpinnerSelection = i
                    break
                }
            }
        } else {
            authenticationSpinnerSelection = 0
        }

        // Goes through the mtu setter, so mtuWarning is refreshed for the loaded value too.
        mtu = dto.openVpnConfig!!.mtu
        connectRetry = dto.openVpnConfig!!.connectRetry
        connectRetryMax = dto.openVpnConfig!!.connectRetryMax

        // A stored verb n becomes index n + 1, so "3" gives 4. A non-numeric verb makes toInt
        // throw NumberFormatException.
        verbositySpinnerSelection = if (dto.openVpnConfig!!.verb != null && dto.openVpnConfig!!.verb != "") {
            dto.openVpnConfig!!.verb!!.toInt() + 1
        } else {
            0
        }

        monitoring = dto.isMonitoringRequested
        widget = dto.isOnWidget

        // These assignments run the certificate setters, which also refresh the three display
        // labels.
        certificateAuthority = dto.openVpnConfig!!.certificateAuthority
        certificate = dto.openVpnConfig!!.certificate
        key = dto.openVpnConfig!!.key
    }

    /**
     * Builds a new profile from the current fields. otp, monitoring and widget are read with !!,
     * so they must be non-null here.
     */
    override fun getUIState(): VpnProfileConfig {
        val returnProfile = VpnProfileConfig(openVpnConfig = OpenVpnConfig())

        returnProfile.title = profileName
        returnProfile.isTwoFactorRequired = otp!!

        if (redirectGateway == true){
            // Reverses the load mapping: 2 gives "ipv6 !ipv4", 1 gives "ipv6", and 0, null or any
            // other index gives "NOFLAGS". With redirecting off, the flags are saved as an empty
            // string.
            returnProfile.openVpnConfig!!.redirectGateway = when(redirectGatewaySpinnerSelection){
                null ->
                    "NOFLAGS"
                2 ->
                    "ipv6 !ipv4"
                1 ->
                    "ipv6"
                else ->
                    "NOFLAGS"
            }
        } else {
            returnProfile.openVpnConfig!!.redirectGateway = ""
        }

        // Index 0 saves an empty cipher. Any other selection must be non-null and within
        // cipherList.
        if (cipherSpinnerSelection == 0){
            returnProfile.openVpnConfig!!.cipher = ""
        } else {
            returnProfile.openVpnConfig!!.cipher = cipherList[cipherSpinnerSelection!!]
        }

        // Same rule for the hash: index 0 saves empty, any other index reads hashList.
        if (authenticationSpinnerSelection == 0){
            returnProfile.openVpnConfig!!.auth = ""
        }else {
            returnProfile.openVpnConfig!!.auth = hashList[authenticationSpinnerSelection!!]
        }

        returnProfile.openVpnConfig!!.mtu = mtu
        returnProfile.openVpnConfig!!.connectRetry = connectRetry
        returnProfile.openVpnConfig!!.connectRetryMax = connectRetryMax

        // Spinner index 0 means "not set"; the verbosity levels start at index 1
        if (verbositySpinnerSelection == 0){
            returnProfile.openVpnConfig!!.verb = ""
        }else {
            returnProfile.openVpnConfig!!.verb = (verbositySpinnerSelection!! - 1).toString()
        }

        returnProfile.isMonitoringRequested = monitoring!!
        returnProfile.isOnWidget = widget!!

        returnProfile.openVpnConfig!!.certificateAuthority = certificateAuthority
        returnProfile.openVpnConfig!!.certificate = certificate
        returnProfile.openVpnConfig!!.key = key

        // Null credentials are saved as empty strings. Remember-me is set to true only when either
        // string is non-empty; otherwise it is left as the new profile has it.
        val user = userName?: ""
        val pw = passWord?: ""

        returnProfile.openVpnConfig!!.credentials = Pair(user, pw)

        if (user != "" || pw != ""){
            returnProfile.credentialsRememberMe = true
        }

        return returnProfile
    }

    /**
     * Routes a pick to the matching selection property by the spinner's view id. Picks from views
     * with other ids are ignored.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, l: Long) {
        when (parent?.id){
            R.id.cipherSpinner -> {
                if (cipherSpinnerSelection == null || cipherSpinnerSelection != position){
                    cipherSpinnerSelection = position
                }
            }
            R.id.redirectGatewaySpinner -> {
                if (redirectGatewaySpinnerSelection == null || redirectGatewaySpinnerSelection != position){
                    redirectGatewaySpinnerSelection = position
                }
            }
            R.id.authenticationSpinner -> {
                if (authenticationSpinnerSelection == null || authenticationSpinnerSelection != position) {
                    authenticationSpinnerSelection = position
                }
            }
            R.id.verbositySpinner -> {
                if (verbositySpinnerSelection == null || verbositySpinnerSelection != position){
                    verbositySpinnerSelection = position
                }
            }
        }
    }

    /**
     * Nothing happens; every selection keeps its last value.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Wires both directions before logic.viewOpened runs with the profile. It then derives
     * allowEditMonitoring from onDemandIsEditable and the otp value present at that point.
     * Example: editable true with otp null gives false, because null is not false.
     */
    fun viewOpened(context: Activity, logic: AndroidProfileEditorLogic, profile: VpnProfileConfig, onDemandIsEditable: Boolean) {
        this.logic = logic
        logic.uiUpdater = this
        this.onDemandIsEditable = onDemandIsEditable

        logic.viewOpened(profile)

        allowEditMonitoring = (onDemandIsEditable && otp == false)

        val controller = context.findNavController(R.id.nav_host_fragment)
        // On the universal list destination it navigates up at once. Elsewhere it hands navigateUp
        // to logic.buttonPressedBack as the action to run.
        ProfileBackButtonCallback.handle {
            destination = controller.currentDestination
            if (destination != null && destination?.id == R.id.navigation_universallist) {
                controller.navigateUp()
            } else {
                logic.buttonPressedBack() {
                    controller.navigateUp()
                }
            }
        }
    }

    /**
     * Hides the soft keyboard for the focused window, then notifies logic, drops the back handler
     * and clears logic. After this, an otp change that needs the monitoring warning would fail on
     * logic!!.
     */
    fun viewClosed(context: Activity) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            context.currentFocus?.windowToken,
            0
        )

        logic?.viewClosed()
        ProfileBackButtonCallback.handler = null
        logic = null
    }
}
