/*
 * Bindable list item carrying an ssid string and hint; each setter notifies its binding only when
 * the new value differs from the stored one.
 */
package de.zalterel.ms.agent.models

import androidx.databinding.Bindable
import de.zalterel.ms.agent.BR

class Ssid(
  ssid: String,
  hint: String,
  backgroundColor: Int,
  enabled: Boolean
) :
  UniversalListModelBase(enabled, backgroundColor) {

  @get:Bindable
  var ssid = ssid
  set(value) {
    if (field != value) {
      field = value
      notifyPropertyChanged(BR.ssid)
    }
  }

  @get:Bindable
  var hint = hint
  set(value) {
    if (field != value) {
      field = value
      notifyPropertyChanged(BR.hint)
    }
  }

}
