/*
 * Supplies the current instant from the system clock of kotlinx-datetime.
 */
package de.zalterel.ms.agent.common.service

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class DefaultTimeServiceHelper : TimeServiceHelper {
    override fun now(): Instant {
        return Clock.System.now()
    }
}
