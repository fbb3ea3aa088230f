/*
 * Handles managed-configuration change broadcasts by logging the update and asking the
 * restrictions resolver to fetch the new configuration, with both steps run through a throttler.
 */
package de.zalterel.ms.agent.receiver

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import de.zalterel.ms.agent.common.logging.ClientLogType
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.utils.log
import de.zalterel.ms.agent.utils.RestrictionsResolver
import de.zalterel.ms.agent.utils.Throttler
import javax.inject.Inject

@AndroidEntryPoint
class AppRestrictionsReceiver @Inject constructor(
    private val restrictionsResolver: RestrictionsResolver,
    private val logging: LoggingService
) : Hilt_AppRestrictionsReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        log("AppRestrictionsReceiver.onReceive() $intent")

        throttler.throttle {
            logging.addLog(
                ClientLogType.INFORMATION,
                "ManagedConfig update received"
            )
            restrictionsResolver.fetchManagedConfig()
        }
    }

    companion object {
        /**
         * This is kept in the companion so that one throttler, and its state, is shared by every
         * receiver instance the system creates for these broadcasts.
         */
        private val throttler: Throttler = Throttler(5_000)
    }
}
