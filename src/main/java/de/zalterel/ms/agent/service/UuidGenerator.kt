/*
 * Produces random UUID strings; the class and method are open so they can be overridden.
 */
package de.zalterel.ms.agent.service

import java.util.UUID

import javax.inject.Inject

open class UuidGenerator @Inject constructor() {
    open fun generateUuid(): String = UUID.randomUUID().toString()
}
