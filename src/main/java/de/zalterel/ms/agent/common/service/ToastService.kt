/*
 * Declares a way to show a text for a given number of seconds.
 */
package de.zalterel.ms.agent.common.service

interface ToastService {
    fun show(text: String, forSeconds: Double)
}
