/*
 * Wraps one optional value of any type, null by default.
 */
package de.zalterel.ms.agent.common.more.diagnose.logging

data class LoggingDashboardViewData(
    val any: Any? = null
)
