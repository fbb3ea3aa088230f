// Stand-in for androidx.enterprise:enterprise-feedback's KeyedAppStatesReporter (not served by any registry).
package androidx.enterprise.feedback

import android.content.Context

/**
 * Hands app states to the EMM. With no EMM on this machine, the states it would receive are kept
 * in [received], in the order they were sent.
 */
class KeyedAppStatesReporter private constructor(private val context: Context) {

    fun setStates(states: Collection<KeyedAppState>, callback: KeyedAppStatesCallback?) = send(states, false, callback)

    fun setStatesImmediate(states: Collection<KeyedAppState>, callback: KeyedAppStatesCallback?) = send(states, true, callback)

    private fun send(states: Collection<KeyedAppState>, immediate: Boolean, callback: KeyedAppStatesCallback?) {
        synchronized(received) { states.forEach { received.add(Received(context.packageName, it, immediate)) } }
        callback?.onResult(KeyedAppStatesCallback.STATUS_SUCCESS, null)
    }

    /** A state as the EMM gets it: the sending package, the state, and whether upload was asked to be immediate. */
    data class Received(val packageName: String, val state: KeyedAppState, val immediate: Boolean)

    companion object {
        @JvmField
        val received = mutableListOf<Received>()

        @JvmStatic
        fun create(context: Context) = KeyedAppStatesReporter(context.applicationContext ?: context)
    }
}
