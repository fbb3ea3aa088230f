/*
 * Checks user input for a VPN profile form, returning null when a field is valid and otherwise an
 * error message. Most messages come from the injected translator, while checkLength builds a fixed
 * English text. The host, IP and route checks defer to Networking, and MTU and port are range
 * checks.
 */
package de.zalterel.ms.agent.common.service

import de.zalterel.ms.agent.common.resource.string.StringResource
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.common.utils.Networking

/**
 * Class to validate the input fields of the user input and returning it's error results.
 */

class Validator(private val translator: TranslationService) {
    /**
     * checkLength and checkLengthExpected3 need no translator, so they sit in the companion and
     * can be called without an instance.
     */
    companion object {
        // helper function containing the common logic behind the checkLength tests
        fun checkLength(
            input: String,
            expectedLength: Int
        ): String? {
            // Length counts UTF-16 chars; for "ab" with 3 the message is "Insert at least 3
            // characters".
            return if (input.length < expectedLength) {
                "Insert at least $expectedLength" + " characters"
            } else {
                null
            }
        }

        fun checkLengthExpected3(input: String): String? {
            return checkLength(input, 3)
        }
    }

    fun checkMtu(input: String): String? {
        // Non-numeric input becomes 0, so it fails with the minimum MTU message; 576 and 1500 both
        // pass.
        val intVal = input.toIntOrNull() ?: 0
        return if (intVal < 576) {
            translator.getTranslation(StringResource.MinMtu)
        } else if (intVal > 1500) {
            translator.getTranslation(StringResource.MaxMtu)
        } else {
            null
        }
    }

    fun checkHostname(input: String): String? {
        return if (Networking.isHostAddress(input)) {
            null
        } else {
            translator.getTranslation(StringResource.InputError)
        }
    }

    fun checkIpAddress(input: String): String? {
        return if (Networking.isIpAddress(input)) {
            null
        } else {
            translator.getTranslation(StringResource.InputError)
        }
    }

    fun checkPort(input: String): String? {
        return try {
            // Values from 1 up to 49151 inclusive pass. Non-numeric or out-of-Int input gives the same
            // port error.
            if (input.toInt() in 1..49151) {
                null
            } else {
                translator.getTranslation(StringResource.PortError)
            }
        } catch (e: NumberFormatException) {
            translator.getTranslation(StringResource.PortError)
        }
    }

    fun checkRoute(input: String): String? {
        return if (Networking.isIpNetwork(input)) {
            null
        } else {
            translator.getTranslation(StringResource.InputError)
        }
    }
}
