/*
 * Widget configuration screen. It binds the layout to AppWidgetSettingsViewModel and gives the
 * view model two things it uses from saveSettings: a broadcast that updates the widget, and a
 * finish callback. saveSettings dereferences both with !!, so onCreate must set them before any
 * save. The callback returns RESULT_OK together with the widget id taken from the launching
 * intent; if that id is missing, it returns INVALID_APPWIDGET_ID.
 */
package de.zalterel.ms.agent.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.databinding.ActivityAppWidgetSettingsBinding

@AndroidEntryPoint
class AppWidgetSettingsActivity : Hilt_AppWidgetSettingsActivity() {
    // Late-Initializing:
    // Allow getting viewModel only when needed
    private val viewmodel by viewModels<AppWidgetSettingsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityAppWidgetSettingsBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_app_widget_settings)
        // Attaches the binding to this activity's lifecycle, so bound values update while the
        // screen is active.
        binding.lifecycleOwner = this
        binding.viewmodel = viewmodel

        // Prepare an Intent to notify the launcher of changes in the widget
        val intent = Intent(this, VpnClientAppWidget::class.java)
        // The intent names VpnClientAppWidget explicitly, so the update broadcast goes only to
        // that provider.
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        // Request code 0 with FLAG_IMMUTABLE: the broadcast is built once per onCreate, and later
        // code cannot change its extras.
        viewmodel.appwidgetUpdateIntent = PendingIntent.getBroadcast(
            this,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // Add callback to exit the activity
        viewmodel.finishCallback = {
            val resultValue = Intent()
            resultValue.putExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                this.intent?.extras?.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID
                ) ?: AppWidgetManager.INVALID_APPWIDGET_ID
            )
            setResult(RESULT_OK, resultValue)
            finish()
        }
    }
}
