/*
 * Supplies the current instant from which TimeService derives its timestamps.
 */
package de.zalterel.ms.agent.common.service

import kotlinx.datetime.Instant

interface TimeServiceHelper {
    fun now(): Instant
}
