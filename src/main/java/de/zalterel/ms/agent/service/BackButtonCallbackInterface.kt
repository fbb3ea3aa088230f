/*
 * Holds one back handler that callers replace through handle, so the last registration wins.
 */
package de.zalterel.ms.agent.service

interface BackButtonCallbackInterface {
    var handler: (() -> Unit)?

    fun handle(newHandler: () -> Unit){
        this.handler = newHandler
    }
}
