package de.zalterel.ms.agent.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.zalterel.ms.agent.BR

/**
 * Model class for a log entry.
 */
class LogEntryModel(
  text: String,
  subtitle: String,
  background: Int
) : BaseObservable() {

  /**
   * Log entry.
   */
  @get:Bindable
  var text = text
    set(value) {
      // These setters notify unconditionally, so assigning the same value still triggers a rebind.
      field = value
      notifyPropertyChanged(BR.text)
    }

  /**
   * Subtitle of the log entry.
   */
  @get:Bindable
  var subtitle = subtitle
    set(value) {
      field = value
      notifyPropertyChanged(BR.subtitle)
    }

  /**
   * Background color of the log entry.
   */
  @get:Bindable
  var background = background
    set(value) {
      field = value
      notifyPropertyChanged(BR.background)
    }

}
