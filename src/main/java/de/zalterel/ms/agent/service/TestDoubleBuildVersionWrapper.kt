/*
 * Test double that always reports Android 11 or above.
 */
package de.zalterel.ms.agent.service

internal class TestDoubleBuildVersionWrapper : BuildVersionWrapper {
    override fun isAndroid11AndAbove() = true
}
