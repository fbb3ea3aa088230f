package de.zalterel.ms.agent.service

/**
 * Puts the SDK version check behind an interface for injection.
 */
interface BuildVersionWrapper {

    /**
     * Check if current Android device runs on Android 11 or higher
     */
    fun isAndroid11AndAbove(): Boolean
}
