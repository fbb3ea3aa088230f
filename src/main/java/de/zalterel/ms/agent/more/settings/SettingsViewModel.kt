/*
 * Backs the settings screen with bindable properties and takes item selections from the pause
 * button spinner. Each property starts from stored or computed state, and its setter notifies the
 * binding only when the value really changes; the WLAN and power saver setters also write through
 * to storage. viewOpened adds an update handler to RestrictionsResolver that refreshes
 * allowVPNSuspend, and viewClosed removes it, so callers must pair them. onClick maps button tags
 * to SettingsLogic actions.
 */
package de.zalterel.ms.agent.more.settings

import android.app.Activity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.Bindable
import de.zalterel.ms.agent.BR
import de.zalterel.ms.agent.common.resource.string.StringListResource
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService
import de.zalterel.ms.agent.common.storage.PowerSaverPersistenceService
import de.zalterel.ms.agent.ui.ViewModelBase
import de.zalterel.ms.agent.utils.RestrictionsResolver
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    private val keyValuePersistenceService: KeyValuePersistenceService,
    private val translationService: TranslationService,
    private val restrictionsResolver: RestrictionsResolver,
    private val settingsLogic: AndroidSettingsLogic,
    private val powerSaverPersistenceService: PowerSaverPersistenceService
) : ViewModelBase(), AdapterView.OnItemSelectedListener {
    companion object {
        /**
         * One fixed key, so viewClosed removes the same handler that viewOpened added.
         */
        private const val IDENTIFIER = "SettingsViewModel"
    }

    /**
     * Set by initSpinner; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var pauseButtonFunctionSpinnerAdapter: ArrayAdapter<CharSequence>

    /**
     * Refreshed from the app config by updateView; this setter stores nothing.
     */
    @get:Bindable
    var allowVPNSuspend: Boolean? = settingsLogic.isVpnSuspendAllowed()
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.allowVPNSuspend)
            }
        }

    /**
     * Starts from the stored spinner position under notificationButtonFunction; onItemSelected
     * writes both storage and this property.
     */
    @get:Bindable
    var pauseButtonFunctionSpinnerSelection: Int? =
        keyValuePersistenceService.getInteger("notificationButtonFunction")
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.pauseButtonFunctionSpinnerSelection)
            }
        }

    @get:Bindable
    var excludeLocalWlan: Boolean? = settingsLogic.getWlanExcludedState()
        set(value) {
            if (field != value) {
                field = value
                // Writes through to storage on each real change; a null value throws here.
                settingsLogic.setWlanExcludedState(value!!)
                notifyPropertyChanged(BR.excludeLocalWlan)
            }
        }

    @get:Bindable
    var excludeFromPowerSaver: Boolean? =
        powerSaverPersistenceService.isExcludedFromBatteryOptimizations
        set(value) {
            if (field != value) {
                field = value
                // Same write-through as excludeLocalWlan, into the power saver storage.
                powerSaverPersistenceService.isExcludedFromBatteryOptimizations = value!!
                notifyPropertyChanged(BR.excludeFromPowerSaver)
            }
        }

    /**
     * Read once when the view model is built; nothing here refreshes it.
     */
    @get:Bindable
    var developerMode: Boolean? = settingsLogic.shallShowDebugButtons()
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.developerMode)
            }
        }

    fun initSpinner(context: Activity) {
        // Items are the translated VpnSuspension list, so a spinner position is an index into that
        // list.
        pauseButtonFunctionSpinnerAdapter = ArrayAdapter(
            context,
            android.R.layout.simple_spinner_item,
            translationService.getTranslation(StringListResource.VpnSuspension)
        )
    }

    fun viewOpened() {
        // The handler is added before triggerUpdate so that the triggered update can reach it when
        // the screen opens.
        restrictionsResolver.addUpdateHandler(IDENTIFIER) { updateView() }
        restrictionsResolver.triggerUpdate()
    }

    fun viewClosed() {
        restrictionsResolver.removeUpdateHandler(IDENTIFIER)
    }

    private fun updateView() {
        allowVPNSuspend = settingsLogic.isVpnSuspendAllowed()
    }

    fun onClick(tag: Any) {
        // Tags are compared by equality with these strings, so any other tag, including a
        // non-string, does nothing.
        if (tag == "expireNextMonth") {
            settingsLogic.buttonPressedExpireNextMonth()
        } else if (tag == "expiredYesterday") {
            settingsLogic.buttonPressedExpireYesterday()
        } else if (tag == "terminateNextMonth") {
            settingsLogic.buttonPressedTerminateNextMonth()
        } else if (tag == "terminateYesterday") {
            settingsLogic.buttonPressedTerminateYesterday()
        } else if (tag == "nextFetchNextMonth") {
            settingsLogic.buttonPressedNextFetchNextMonth()
        } else if (tag == "nextFetchYesterday") {
            settingsLogic.buttonPressedNextFetchYesterday()
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Stores the list index as is, with the value first and the key second.
        keyValuePersistenceService.setInteger(position, "notificationButtonFunction")
        // Kept in step, so a settings view bound again later shows and keeps this choice.
        pauseButtonFunctionSpinnerSelection = position
    }

    /**
     * Leaves the stored choice unchanged when the selection is cleared.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
