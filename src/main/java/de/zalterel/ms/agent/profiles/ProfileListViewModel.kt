/*
 * Holds one bindable flag for the profile list screen, and its setter notifies data binding only
 * when the value really changes, so repeated assignments cause no rebind.
 */
package de.zalterel.ms.agent.profiles

import androidx.databinding.Bindable

import de.zalterel.ms.agent.BR
import de.zalterel.ms.agent.ui.ViewModelBase

import javax.inject.Inject

class ProfileListViewModel @Inject constructor() : ViewModelBase() {

    @Bindable
    var allowAddProfiles: Boolean? = true
        set(value) {
            if (field != value) {
                field = value
                // binding id of allowAddProfiles
                notifyPropertyChanged(BR.allowAddProfiles)
            }
        }
}
