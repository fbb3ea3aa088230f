package de.zalterel.ms.agent.appwidget

import android.app.PendingIntent
import android.graphics.Color
import androidx.databinding.Bindable
import de.zalterel.ms.agent.BR
import de.zalterel.ms.agent.adapter.AppWidgetVpnProfileListRecyclerViewAdapter
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService
import de.zalterel.ms.agent.common.utils.log
import de.zalterel.ms.agent.enums.ItemAction
import de.zalterel.ms.agent.models.VpnProfileViewHolderModel
import de.zalterel.ms.agent.ui.ViewModelBase
import javax.inject.Inject

/**
 * Fields initialize top to bottom: progress before background, and the list is filled in init
 * before the adapter below is built.
 */
class AppWidgetSettingsViewModel @Inject constructor(
    private val keyValuePersistenceService: KeyValuePersistenceService,
    private val profileService: ProfileService
) : ViewModelBase() {
    // List of viewModels for the list of VPN-Profiles
    private val vpnProfileViewHolderModels = mutableListOf<VpnProfileViewHolderModel>()
    // List of all VPN-Profiles
    private var vpnProfileConfigs = profileService.getProfiles()

    // Transparency of the background in percent; values up to 6 are ignored
    @get:Bindable
    var progress: Int = if (keyValuePersistenceService.hasKey("appWidgetBackgroundTransparency")) {
        // The stored value is used as is; the > 6 check applies only in the setter.
        keyValuePersistenceService.getInteger("appWidgetBackgroundTransparency")
    } else {
        75
    }
        // Update background color based on transparency
        set(value) {
            // Values up to 6 give an alpha below 16, a single hex digit, which parseColor rejects.
            if (field != value && value > 6) {
                field = value
                notifyPropertyChanged(BR.progress)
                // Keep the label below the seekbar in step with progress.
                transparency = "$progress%"
                background = getBackGroundColor(transparency = progress)
            }
        }

    // Text below seekbar
    @get:Bindable
    var transparency: String? = "$progress%"
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.transparency)
            }
        }

    // Click-callback registered by activity caller to notify end
    var finishCallback: (() -> Unit)? = null

    // Color of background
    @get:Bindable
    var background: Int = getBackGroundColor(transparency = progress)
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.background)
            }
        }

    init {
        log("AppWidgetSettingsViewModel.init()")
        // Fill viewModel-Lists based on configured VPN-Profiles
        vpnProfileConfigs.forEach { vpnProfileConfig ->
            vpnProfileViewHolderModels.add(
                VpnProfileViewHolderModel(
                    vpnProfileConfig.uuid!!,
                    vpnProfileConfig.profileType!!
                ).apply {
                    this.title = vpnProfileConfig.title ?: ""
                    // A null isOnWidget counts as unchecked.
                    this.checked = vpnProfileConfig.isOnWidget == true
                    this.warned = false
                    this.licenseRequired = false
                    this.warning = ""
                    this.backgroundColor = 0
                }
            )
        }
    }

    val appWidgetVpnProfileListRecyclerViewAdapter =
        AppWidgetVpnProfileListRecyclerViewAdapter(vpnProfileViewHolderModels) { uuid, state ->
            // Set isSelectedForAppWidget-Bit in the storage based on the List Item's check-state
            if (state == ItemAction.CHECKED) {
                // Only the first profile with a matching uuid is changed.
                for (index in 0 until vpnProfileConfigs.size) {
                    if (vpnProfileConfigs[index].uuid == uuid) {
                        vpnProfileConfigs[index].isOnWidget = true
                        break
                    }
                }
            } else {
                for (index in 0 until vpnProfileConfigs.size) {
                    if (vpnProfileConfigs[index].uuid == uuid) {
                        vpnProfileConfigs[index].isOnWidget = false
                        break
                    }
                }
            }
        }

    // Persist changes made in the views
    fun saveSettings() {
        // Every profile is written back, changed or not.
        vpnProfileConfigs.forEach {
            // Persist changes of widget active in ProfileService
            profileService.updateProfile(it)
        }

        // Persist widget-background transparency
        keyValuePersistenceService.setInteger(progress, "appWidgetBackgroundTransparency")

        // Notify VpnClientAppWidget that it needs to update
        appwidgetUpdateIntent!!.send()

        // Notify activity to finish itself
        finishCallback!!.invoke()
    }

    // The Intent to communicate if the VpnClientAppWidget needs to update itself
    var appwidgetUpdateIntent: PendingIntent? = null

    /**
     * Alpha is transparency * 255 / 100, e.g. 75 gives 191 = "bf", so #bf545861.
     */
    private fun getBackGroundColor(transparency: Int): Int {
        // Construct hex-value for alpha based on input
        val alpha = Integer.toHexString((transparency * 255) / 100)
        val backGroundColor = alpha + "545861"
        return Color.parseColor("#$backGroundColor")
    }
}
