package de.zalterel.ms.agent.constants

/**
 * Holds the one intent extra key under which a UUID is passed.
 */
class IntentExtra {
    companion object {
        const val EXTRA_UUID = "de.zalterel.ms.agent.vpnclient.EXTRA_UUID"
    }
}
