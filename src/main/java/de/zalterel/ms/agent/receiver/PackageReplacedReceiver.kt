/*
 * After the app is updated, this calls syncDeleteConnections on the logging service, records the
 * event, runs the data converter and re-evaluates monitoring, passing "Package replaced" as the
 * reason.
 */
package de.zalterel.ms.agent.receiver

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import de.zalterel.ms.agent.common.logging.ClientLogType
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.dataconverter.converter.Converter
import de.zalterel.ms.agent.service.ForegroundServiceEvaluator
import javax.inject.Inject

@AndroidEntryPoint
class PackageReplacedReceiver : Hilt_PackageReplacedReceiver() {

    @Inject
    lateinit var converter: Converter

    @Inject
    lateinit var foregroundServiceEvaluator: ForegroundServiceEvaluator

    @Inject
    lateinit var loggingService: LoggingService

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Only the broadcast for this app's own replacement is handled, and any other action is
        // ignored.
        if (intent.action == Intent.ACTION_MY_PACKAGE_REPLACED) {
            loggingService.syncDeleteConnections()
            loggingService.addLog(
                ClientLogType.INFORMATION,
                "onReceive action: ${intent.action}, intent: $intent"
            )
            // cleanUp runs only when convert returns true, while the monitoring evaluation below
            // runs either way.
            if (converter.convert()) {
                converter.cleanUp()
            }
            foregroundServiceEvaluator.evaluateMonitoringAfterRestart("Package replaced")
        }
    }
}
