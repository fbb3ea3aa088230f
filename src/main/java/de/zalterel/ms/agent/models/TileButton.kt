package de.zalterel.ms.agent.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.zalterel.ms.agent.BR
import de.zalterel.ms.agent.more.MoreTile

/**
 * Model to display a more tile.
 * Contains a [MoreTile] type, an image resource and a content string which will be displayed under the image.
 */
class TileButton(
  val type: MoreTile,
  content: String,
  imageResource: Int
) :
    BaseObservable() {

  /**
   * Int representing the image resource.
   */
  @get:Bindable
  var imageResource = imageResource
  set(value) {
    field = value
    notifyPropertyChanged(BR.imageResource)
  }

  /**
   * String to display under the image in the tile.
   */
  @get:Bindable
  var content = content
  set(value) {
    field = value
    notifyPropertyChanged(BR.content)
  }

  /**
   * The tag starts empty. Every setter here notifies on each assignment, even when the value is
   * unchanged.
   */
  @get:Bindable
  var tag = ""
  set(value) {
    field = value
    notifyPropertyChanged(BR.tag)
  }

}
