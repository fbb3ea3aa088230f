/*
 * Bindable list item for a domain entry that keeps an error-visibility flag in step with whether
 * Networking.isHostAddress accepts the domain. The flag is computed once in init and again on each
 * changed assignment, and each change notifies its own binding id.
 */
package de.zalterel.ms.agent.models

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.Bindable
import de.zalterel.ms.agent.BR
import de.zalterel.ms.agent.common.utils.Networking

class Domain(
  domain: String,
  hint: String,
  backgroundColor: Int,
  enabled: Boolean
) :
  UniversalListModelBase(enabled, backgroundColor) {

  @get:Bindable
  var domain = domain
  set(value) {
    if (field != value) {
      field = value
      // The error flag is set before the domain notification, so views see both updates.
      inputErrorVisibility = if (Networking.isHostAddress(field)) GONE else VISIBLE
      notifyPropertyChanged(BR.domain)
    }
  }

  /**
   * Int to control visibility for the host address input error.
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
    inputErrorVisibility = if (Networking.isHostAddress(domain)) GONE else VISIBLE
  }

}
