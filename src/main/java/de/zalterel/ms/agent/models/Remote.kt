/*
 * Bindable list item for a remote endpoint: host address, port, protocol index and hint, with
 * error-visibility flags for address and port. Address validity comes from
 * Networking.isHostAddress; a port is flagged when it is blank, not an integer, or above 49151.
 * Both flags are computed in init from the constructor values and recomputed when the matching
 * setter receives a different value. The item also acts as the spinner's selection listener,
 * writing the chosen position into protocol, and supplies an ArrayAdapter filled with the
 * translated protocol list.
 */
package de.zalterel.ms.agent.models

import android.app.Activity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.Bindable
import de.zalterel.ms.agent.BR
import de.zalterel.ms.agent.common.resource.string.StringListResource
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.common.utils.Networking

class Remote(
  context: Activity,
  translationService: TranslationService,
  address: String,
  port: String,
  protocol: Int,
  hint: String,
  backgroundColor: Int,
  enabled: Boolean
) :
  UniversalListModelBase(enabled, backgroundColor), AdapterView.OnItemSelectedListener {

  /**
   * Spinner positions from this adapter are the values onItemSelected stores as protocol.
   */
  var protocolSpinnerAdapter: ArrayAdapter<CharSequence> =
      ArrayAdapter<CharSequence>(context, android.R.layout.simple_spinner_item,
                                 translationService.getTranslation(StringListResource.Protocol))

  @get:Bindable
  var address = address
    set(value) {
      if (field != value) {
        field = value
        inputHostErrorVisibility = if (Networking.isHostAddress(field)) GONE else VISIBLE
        notifyPropertyChanged(BR.address)
      }
    }

  @get:Bindable
  var port = port
    set(value) {
      if (field != value) {
        field = value
        // Example: "8080" gives GONE; "", "  ", "80a" (toInt throws, caught as true) or "50000"
        // give VISIBLE.
        inputPortErrorVisibility = if (value.isNullOrEmpty() ||
                                       value.isBlank() ||
                                       try {
                                         value.toInt() > 49151
                                       } catch (e: Exception) {
                                         true
                                       }) VISIBLE else GONE
        notifyPropertyChanged(BR.port)
      }
    }

  @get:Bindable
  var protocol = protocol
    set(value) {
      if (field != value) {
        field = value
        notifyPropertyChanged(BR.protocol)
      }
    }

  /**
   * Int to control visibility for host input error.
   */
  @get:Bindable
  var inputHostErrorVisibility = GONE
    set(value) {
      field = value
      notifyPropertyChanged(BR.inputHostErrorVisibility)
    }

  /**
   * Int to control visibility for port input error.
   */
  @get:Bindable
  var inputPortErrorVisibility = GONE
    set(value) {
      field = value
      notifyPropertyChanged(BR.inputPortErrorVisibility)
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
    inputHostErrorVisibility = if (Networking.isHostAddress(address)) GONE else VISIBLE
    // Same port rule as the setter, applied to the constructor value so a new item shows its
    // errors at once.
    inputPortErrorVisibility = if (port.isNullOrEmpty() ||
                                   port.isBlank() ||
                                   try {
                                     port.toInt() > 49151
                                   } catch (e: Exception) {
                                     true
                                   }) VISIBLE else GONE
  }

  override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    // The guard avoids a redundant assignment when the selection already matches; the setter would
    // also skip it.
    if (protocol != position) protocol = position
  }

  override fun onNothingSelected(parent: AdapterView<*>?) {}

}
