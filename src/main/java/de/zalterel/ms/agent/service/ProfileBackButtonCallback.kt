/*
 * Process-wide singleton holding one optional back-button handler, null until assigned.
 */
package de.zalterel.ms.agent.service

object ProfileBackButtonCallback : BackButtonCallbackInterface {
    override var handler: (() -> Unit)? = null
}
