/*
 * Contract for running a callback after some delay chosen by implementations.
 */
package de.zalterel.ms.agent.utils

interface Delayer {
    fun delay(runMe: () -> Unit)
}
