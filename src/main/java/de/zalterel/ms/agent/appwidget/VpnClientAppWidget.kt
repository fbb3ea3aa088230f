/*
 * Runs a home-screen widget that lists VPN profiles and lets a tap on one activate it and start or
 * stop the connection. onUpdate, and any broadcast other than the item-selected action, rebuild
 * each widget instance through updateAppWidget. That method sets the list background, binds the
 * list to AppWidgetService and installs a per-instance broadcast template that points back at this
 * receiver. A tapped row's fill-in extras merge into that template and arrive in onReceive as
 * ACTION_ITEM_SELECTED with the profile uuid. onClickOnProfile then activates that profile if
 * needed and hands the start or stop decision to StartStopLogic.
 */
package de.zalterel.ms.agent.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.widget.RemoteViews

import dagger.hilt.android.AndroidEntryPoint

import de.zalterel.ms.agent.MainActivity
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.service.AppConfigService
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService
import de.zalterel.ms.agent.common.storage.VpnSuspensionPersistenceService
import de.zalterel.ms.agent.common.utils.log
import de.zalterel.ms.agent.common.utils.StartStopLogic

import javax.inject.Inject

@AndroidEntryPoint
class VpnClientAppWidget : Hilt_VpnClientAppWidget() {
  @Inject lateinit var appConfigService: AppConfigService

  @Inject lateinit var keyValuePersistenceService: KeyValuePersistenceService

  @Inject lateinit var profileService: ProfileService

  @Inject lateinit var startStopLogic: StartStopLogic

  @Inject lateinit var vpnSuspensionStorage: VpnSuspensionPersistenceService

  override fun onReceive(context: Context, intent: Intent) {
    // Must run first: the Hilt base injects the @Inject fields here, and AppWidgetProvider routes
    // standard update broadcasts to onUpdate.
    super.onReceive(context, intent)
    val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
    val appWidgetIds =
      appWidgetManager.getAppWidgetIds(
        ComponentName(context.packageName, VpnClientAppWidget::class.java.name))
    when (intent.action) {
      "de.zalterel.ms.agent.appwidget.ACTION_ITEM_SELECTED" -> {
        // Falls back to 0, which is AppWidgetManager.INVALID_APPWIDGET_ID.
        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
        // Both !! throw if the extras or the uuid are absent; the uuid comes from the row's
        // fill-in intent built in VpnEntriesRemoteViewsFactory.getViewAt.
        val uuid = intent.extras!!.getString("de.zalterel.ms.agent.vpnclient.EXTRA_UUID")!!
        onClickOnProfile(uuid)
        // Makes the factory reload, so row colours and icons follow the newly active profile.
        appWidgetManager.notifyAppWidgetViewDataChanged(
          appWidgetId, R.id.appWidgetVpnProfilesListView)
      }
      else -> {
        // Rebuilds every instance of this provider, not only the ids carried in the intent.
        for (appWidgetId in appWidgetIds) {
          updateAppWidget(context, appWidgetManager, appWidgetId)
        }
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.appWidgetVpnProfilesListView)
      }
    }
  }

  override fun onUpdate(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetIds: IntArray
  ) {
    log(" VpnClientAppWidget.onUpdate")
    for (appWidgetId in appWidgetIds) {
      updateAppWidget(context, appWidgetManager, appWidgetId)
    }
  }

  private fun updateAppWidget(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int
  ) {
    val views = RemoteViews(context.packageName, R.layout.appwidget).apply {
      if (keyValuePersistenceService.hasKey("appWidgetBackgroundTransparency")) {
        val transparency = keyValuePersistenceService.getInteger("appWidgetBackgroundTransparency")
        setInt(R.id.appWidgetVpnProfilesListView, "setBackgroundColor", getBackGroundColor(transparency))
      } else {
        // With no stored value the default is 75 percent.
        setInt(R.id.appWidgetVpnProfilesListView, "setBackgroundColor", getBackGroundColor(75))
      }
    }
    // Tapping the widget title opens MainActivity.
    val onWidgetTitleLayoutProcess =
      PendingIntent.getActivity(context, 0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
    views.setOnClickPendingIntent(R.id.widgetTitleLinearLayout, onWidgetTitleLayoutProcess)
    val listIntent =
      Intent(context, AppWidgetService::class.java).apply {
        putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
      }
    views.setRemoteAdapter(R.id.appWidgetVpnProfilesListView, listIntent)
    // Rows supply only fill-in extras; this template's action and target route every row tap back
    // into onReceive.
    val template =
      Intent(context, javaClass).apply {
        action = "de.zalterel.ms.agent.appwidget.ACTION_ITEM_SELECTED"
        putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
      }
    val pendingIntent = createPendingIntent(context, template)
    views.setPendingIntentTemplate(R.id.appWidgetVpnProfilesListView, pendingIntent)
    // Instruct the widget manager to update the widget
    appWidgetManager.updateAppWidget(appWidgetId, views)
  }

  private fun createPendingIntent(context: Context, itemSelectedIntent: Intent): PendingIntent {
    // Each widget instance gets its own request code, so its template is not replaced by another's.
    val requestCode = itemSelectedIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
    // From Android 12 a PendingIntent must declare its mutability, and this template must be
    // mutable so that row fill-in intents can add their extras.
    return if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      PendingIntent.getBroadcast(
        context,
        requestCode,
        itemSelectedIntent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
      )
    } else {
      PendingIntent.getBroadcast(
        context, requestCode, itemSelectedIntent, PendingIntent.FLAG_UPDATE_CURRENT
      )
    }
  }

  private fun getBackGroundColor(transparency: Int): Int {
    // The value becomes the alpha byte, so higher means more opaque: 75 gives 255*75/100 = 191,
    // hex "bf", colour #bf545861; 0 pads to "00".
    val percentage = (255 * transparency) / 100
    // alpha needs two hex digits in front of the rgb part
    val percentageFormat = Integer.toHexString(percentage).padStart(2, '0')
    val color = "#" + percentageFormat + "545861"
    return Color.parseColor(color)
  }

  // region item click functions

  private fun onClickOnProfile(selectedProfileUuid: String) {
    // An unknown uuid ends the click quietly.
    val selectedProfile = profileService.getProfile(selectedProfileUuid) ?: return
    val activeProfile = profileService.getActiveProfile()
    try {
      // With no active profile the comparison is against null, so the selected profile gets
      // activated.
      if (selectedProfile.uuid != activeProfile?.uuid) {
        // The callback runs clicked only when isMonitoringRequested is explicitly false; a null
        // flag skips it.
        profileService.activateProfile(selectedProfile.uuid!!, {
          if (selectedProfile.isMonitoringRequested == false) {
            clicked(selectedProfile)
          }
        })
      } else clicked(selectedProfile)
    } catch (e: IllegalStateException) {
      // An IllegalStateException from activation or start/stop abandons the click without changing
      // the widget.
      return
    }
  }

  private fun clicked(selectedProfile: VpnProfileConfig)
  {
    // StartStopLogic picks the start, stop, suspend or resume action from these flags; null
    // profile flags count as false.
    val isSuspendAllowed = StartStopLogic.isVpnSuspendAllowed(selectedProfile,appConfigService.allowVPNSuspend)
    startStopLogic.clicked(
      twoFactorRequired = selectedProfile.isTwoFactorRequired == true,
      isAppSuspendable = StartStopLogic.isProfileSuspendable(isSuspendAllowed, selectedProfile.isMonitoringRequested == true, false),
      isAppResumable = StartStopLogic.isProfileResumable(isSuspendAllowed, vpnSuspensionStorage.suspended, selectedProfile.isMonitoringRequested == true)
    )
  }

  // endregion

  companion object {
    /**
     * Sends APPWIDGET_UPDATE with the current widget ids to this provider, which leads to the
     * rebuild path in onReceive.
     */
    fun updateWidgetByBroadcast(context: Context) {
      Intent(context, VpnClientAppWidget::class.java).apply {
        action = "android.appwidget.action.APPWIDGET_UPDATE"
        putExtra(
          AppWidgetManager.EXTRA_APPWIDGET_IDS,
          AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, VpnClientAppWidget::class.java)),
        )
        context.sendBroadcast(this)
      }
    }
  }
}
