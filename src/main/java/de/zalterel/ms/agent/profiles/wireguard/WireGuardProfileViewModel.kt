/*
 * Adapts one VpnProfileConfig for data binding by exposing its title and its monitoring and widget
 * flags as bindable properties. Setters notify the binding layer through the generated BR ids.
 * toVpnProfileConfig writes the edited values back into the wrapped config and returns that same
 * instance.
 */
package de.zalterel.ms.agent.profiles.wireguard

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.zalterel.ms.agent.BR
import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.profiles.ProfileHelper

/**
 * As a data class, equality and hashCode depend only on the two constructor properties, not on the
 * edited fields.
 */
data class WireGuardProfileViewModel(
    private val profile: VpnProfileConfig,
    private val onDemandIsEditable: Boolean,
) : BaseObservable() {

    @Bindable
    var name = profile.title
        set(value) {
            // Unlike the monitoring and widget setters, this one notifies even when the value is
            // unchanged.
            field = value
            notifyPropertyChanged(BR.name)
        }

    @Bindable
    var allowEdit = ProfileHelper.isCustom(profile)

    @Bindable
    var monitoring: Boolean? = profile.isMonitoringRequested
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.monitoring)
            }
        }

    @Bindable
    var allowEditMonitoring: Boolean? = true

    @Bindable
    var widget: Boolean? = profile.isOnWidget
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.widget)
            }
        }

    fun toVpnProfileConfig(): VpnProfileConfig =
        profile.apply {
            title = name
            isMonitoringRequested = monitoring
            isOnWidget = widget
        }
}
