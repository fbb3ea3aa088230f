package de.zalterel.ms.agent.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.zalterel.ms.agent.BR

/**
 * View holder model for a vpn profile.
 */
data class VpnProfileViewHolderModel(
  /**
   * Uuid belonging to the vpn profile that the model represents.
   */
  val uuid: String,

  /**
   * Type of the vpn profile.
   */
  val profileType: Int
) :
  BaseObservable() {


  /**
   * Background colour of the view holder.
   */
  @get:Bindable
  var backgroundColor: Int = 0
  set(value) {
    // Changing the color leaves equals and hashCode unaffected, because in this data class only
    // uuid and profileType take part.
    field = value
    notifyPropertyChanged(BR.backgroundColor)
  }

  /**
   * Value indicating whether or not this vpn profile is the currently chosen one to connect with.
   */
  @get:Bindable
  var checked: Boolean = false
  set(value) {
    field = value
    notifyPropertyChanged(BR.checked)
  }

  /**
   * Callback to refresh licenses.
   */
  @get:Bindable
  var licenseRefreshcallback: (() -> Unit)? = null
  set(value) {
    field = value
    notifyPropertyChanged(BR.licenseRefreshcallback)
  }

  /**
   * Value indicating whether or not this vpn profile requires a license.
   * Setting it to true also marks the profile as warned.
   */
  @get:Bindable
  var licenseRequired: Boolean = false
  set(value) {
    // Warned is set before this notification, so bindings see both flags updated. Setting false
    // leaves warned unchanged.
    field = value
    if (value) warned = true
    notifyPropertyChanged(BR.licenseRequired)
  }

  /**
   * Value indicating whether the user has already been warned that this VPN profiles uses up a license.
   */
  @get:Bindable
  var warned: Boolean = false
  set(value) {
    field = value
    notifyPropertyChanged(BR.warned)
  }

  /**
   * Title of the vpn profile.
   */
  @get:Bindable
  var title = ""
  set(value) {
    field = value
    notifyPropertyChanged(BR.title)
  }

  /**
   * Warning string of the vpn profile.
   */
  @get:Bindable
  var warning = ""
  set(value) {
    field = value
    notifyPropertyChanged(BR.warning)
  }


}
