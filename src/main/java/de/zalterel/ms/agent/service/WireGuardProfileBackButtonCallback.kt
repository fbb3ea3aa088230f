/*
 * Process-wide singleton holding a replaceable back-button handler and a separate destination
 * callback that move overwrites.
 */
package de.zalterel.ms.agent.service

object WireGuardProfileBackButtonCallback : BackButtonCallbackInterface
{
    override var handler : (() -> Unit)? = null

    var destination: (() -> Unit)? = null


    fun move(newDestination: () -> Unit)
    {
        this.destination = newDestination
    }
}
