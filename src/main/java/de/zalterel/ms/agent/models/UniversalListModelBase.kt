/*
 * Shared base for list item models: a fixed enabled flag and a bindable background color that
 * notifies on every assignment, even an unchanged one.
 */
package de.zalterel.ms.agent.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.zalterel.ms.agent.BR

/**
 * Base class for all different list content models.
 */
abstract class UniversalListModelBase(
  val enabled: Boolean,
  backgroundColor: Int
) :
  BaseObservable() {

  @get:Bindable
  var backgroundColor = backgroundColor
    set(value) {
      field=value
      notifyPropertyChanged(BR.backgroundColor)
    }

}
