/*
 * Re-evaluates whether monitoring should run once the device has booted, passing "Device Boot" as
 * the reason.
 */
package de.zalterel.ms.agent.receiver

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import de.zalterel.ms.agent.service.ForegroundServiceEvaluator
import javax.inject.Inject

@AndroidEntryPoint
class BootCompletedReceiver : Hilt_BootCompletedReceiver() {

    @Inject
    lateinit var foregroundServiceEvaluator: ForegroundServiceEvaluator

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base class performs field injection here, so this call must run before
        // foregroundServiceEvaluator is touched.
        super.onReceive(context, intent)
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            foregroundServiceEvaluator.evaluateMonitoringAfterRestart("Device Boot")
        }
    }
}
