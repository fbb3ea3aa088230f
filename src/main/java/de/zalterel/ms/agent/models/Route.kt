/*
 * Bindable list item for a route, holding a network address and hint and keeping an
 * error-visibility flag in line with Networking.isIpNetwork. The flag is set in init from the
 * constructor address and recomputed only when the setter receives a different address.
 */
package de.zalterel.ms.agent.models

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.Bindable
import de.zalterel.ms.agent.BR
import de.zalterel.ms.agent.common.utils.Networking

class Route(
  address: String,
  hint: String,
  backgroundColor: Int,
  enabled: Boolean
) :
  UniversalListModelBase(enabled, backgroundColor) {

  @get:Bindable
  var address = address
  set(value) {
    if (field != value) {
      field = value
      // The flag updates before the address notification.
      inputErrorVisibility = if (Networking.isIpNetwork(field)) GONE else VISIBLE
      notifyPropertyChanged(BR.address)
    }
  }

  /**
   * Int to control visibility of network address input error.
   */
  @get:Bindable
  var inputErrorVisibility = GONE
  set(value) {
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

  init {
    inputErrorVisibility = if (Networking.isIpNetwork(address)) GONE else VISIBLE
  }

}
