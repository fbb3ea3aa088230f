/*
 * Declares a top-level log function that accepts a single text string.
 */
package de.zalterel.ms.agent.common.utils

fun log(text: String) {
    }
