package de.zalterel.ms.agent.models

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.Bindable
import de.zalterel.ms.agent.BR
import de.zalterel.ms.agent.common.utils.Networking

/**
 * Dns model that represents one Dns item.
 */
class Dns(
  ip: String,
  hint: String,
  backgroundColor: Int,
  enabled: Boolean
) :
UniversalListModelBase(enabled, backgroundColor) {

  @get:Bindable
  var ip = ip
  set(value) {
    if (field != value) {
      field = value
      // Validation runs before the ip notification; the error visibility setter sends its own
      // notification.
      checkError(value)
      notifyPropertyChanged(BR.ip)
    }
  }

  /**
   * Int to control visibility for the ip input error.
   */
  @get:Bindable
  var inputErrorVisibility = GONE
  set(value) {
    // Notifies on every assignment, even when the value is unchanged, unlike the guarded setters.
    field = value
    notifyPropertyChanged(BR.inputErrorVisibility)
  }

  @get:Bindable
  var hint = hint
  set(value) {
    if (field != value) {
      field = value
      notifyPropertyChanged(BR.hint)
    }
  }

  /**
   * Property initializers bypass the ip setter, so the constructor value is validated here
   * instead.
   */
  init {
    checkError(ip)
  }

  /**
   * Function to check ip. Sets value to indicate ip error.
   *
   * @param [value] Ip that should be checked.
   */
  private fun checkError(value: String) {
    inputErrorVisibility = if (Networking.isIpAddress(value)) GONE else VISIBLE
  }

}
