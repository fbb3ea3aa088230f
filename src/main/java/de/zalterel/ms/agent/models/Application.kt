/*
 * Bindable list item holding a package name and hint, on top of the base class's enabled flag and
 * background color.
 */
package de.zalterel.ms.agent.models

import androidx.databinding.Bindable
import de.zalterel.ms.agent.BR

class Application(
  packageName: String,
  hint: String,
  backgroundColor: Int,
  enabled: Boolean
) :
  UniversalListModelBase(enabled, backgroundColor) {

  @get:Bindable
  var packageName = packageName
    set(value) {
      // Equal values skip the notification, so bindings refresh only on a real change.
      if (field != value) {
        field = value
        notifyPropertyChanged(BR.packageName)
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
