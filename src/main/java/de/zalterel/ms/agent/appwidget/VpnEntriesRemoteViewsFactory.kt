package de.zalterel.ms.agent.appwidget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.service.VpnManagementService

import java.util.Collections

class VpnEntriesRemoteViewsFactory(
  private val context: Context,
  intent: Intent,
  private val vpnManagementService: VpnManagementService,
  private val profileService: ProfileService
) : RemoteViewsService.RemoteViewsFactory {

  /**
   * 0 is INVALID_APPWIDGET_ID. It is passed back to onReceive through each row's fill-in intent.
   */
  private val _appWidgetId: Int = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
  private var vpnProfileConfigs: MutableList<VpnProfileConfig> = mutableListOf()

  override fun onCreate() {
    loadVpnProfileConfigs()
  }

  override fun hasStableIds(): Boolean {
    return true
  }

  override fun onDestroy() {
  }

  override fun onDataSetChanged() {
    loadVpnProfileConfigs()
  }

  override fun getCount(): Int {
    return vpnProfileConfigs.size
  }

  override fun getViewAt(position: Int): RemoteViews? {
    // A position beyond the list returns null, and the host then shows its loading view.
    if (vpnProfileConfigs.size - 1 >= position) {
      val profileConfig = vpnProfileConfigs[position]
      return RemoteViews(context.packageName, R.layout.viewholder_widgedvpnprofile).apply {
        setTextViewText(R.id.vpnWidgetItemProfileTitleTextView, profileConfig.title)
        // A null isActive is treated as inactive.
        if (profileConfig.isActive == true) {
          // selected vpn item update background and title color
          setTextColor(R.id.vpnWidgetItemProfileTitleTextView, Color.WHITE)
          val titleBackground =
            if (vpnManagementService.isConnected())
              R.drawable.shape_vpnwidgetitem_green
            else R.drawable.shape_vpnwidgetitem_red
          setInt(R.id.vpnWidgetItemLinearLayout, "setBackgroundResource", titleBackground)
          // play, pause or stop drawable for selected vpn item
          val connectedIcon =
            if (profileConfig.isTwoFactorRequired == true) R.drawable.ic_stop_white
            else R.drawable.ic_pause_white
          val drawableLeft =
            if (!vpnManagementService.isConnected()) R.drawable.ic_play_arrow_white else connectedIcon
          setTextViewCompoundDrawables(R.id.vpnWidgetItemProfileTitleTextView, drawableLeft, 0, 0, 0)
        } else {
          // unselected vpn profile item gets a white background and a dark title
          setInt(
            R.id.vpnWidgetItemLinearLayout,
            "setBackgroundResource",
            R.drawable.shape_vpnwidgetitem_white,
          )
          setTextColor(
            R.id.vpnWidgetItemProfileTitleTextView,
            Color.parseColor("#3c3f46"),
          )
          setTextViewCompoundDrawables(R.id.vpnWidgetItemProfileTitleTextView, 0, 0, 0, 0)
        }
        val fillInIntent =
          Intent().apply {
            putExtra("de.zalterel.ms.agent.vpnclient.EXTRA_UUID", profileConfig.uuid!!)
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, _appWidgetId)
            // The intent's own URI, which includes the extras, becomes its data, so each row's
            // intent differs in data as well as extras.
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
          }
        setOnClickFillInIntent(R.id.vpnWidgetItemProfileTitleTextView, fillInIntent)
      }
    }
    return null
  }

  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  /**
   * Rebuilds the list from scratch and keeps only profiles with isOnWidget set; a null flag counts
   * as false. The first active profile is swapped to index 0, e.g. [A,B,C] with C active
   * becomes [C,B,A].
   */
  private fun loadVpnProfileConfigs() {
    vpnProfileConfigs.clear()
    for (vpnProfileConfig in profileService.getProfiles().toMutableList()) {
      if (vpnProfileConfig.isOnWidget == true) {
        vpnProfileConfigs.add(vpnProfileConfig)
      }
    }
    for (i in 0 until vpnProfileConfigs.size) {
      if (vpnProfileConfigs[i].isActive == true) {
        Collections.swap(vpnProfileConfigs, i, 0)
        break
      }
    }
  }

  override fun getLoadingView(): RemoteViews? {
    // You can create a custom loading view (for instance when getViewAt() is slow.) If you
    // return null here, you will get the default loading view.
    return null
  }

  /**
   * All rows use the same layout.
   */
  override fun getViewTypeCount(): Int {
    return 1
  }
}
