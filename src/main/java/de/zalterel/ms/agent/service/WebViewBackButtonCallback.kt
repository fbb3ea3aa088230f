/*
 * Holds a single back-button handler; null means none is set.
 */
package de.zalterel.ms.agent.service

object WebViewBackButtonCallback : BackButtonCallbackInterface {
    override var handler: (() -> Unit)? = null
}
