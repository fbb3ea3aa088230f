/*
 * Defines the client logging contract, where connections group log entries and callers open,
 * update and close the active connection while adding logs to it. Most reads and deletes come in
 * both a suspend form and a blocking sync form. addLog instead reports completion through an
 * optional handler.
 */
package de.zalterel.ms.agent.common.logging

import de.zalterel.ms.vpnclient.db.Connection

interface LoggingService {
    suspend fun getConnections(): List<Connection>

    fun syncGetConnections(): List<Connection>

    suspend fun getLogs(query: String): List<Any>

    suspend fun getLogs(connectionId: Long, query: String): List<Any>

    fun syncGetLogs(query: String): List<Any>

    fun syncGetLogs(connectionId: Long, query: String): List<Any>

    suspend fun suspendDeleteConnections(callback: () -> Unit)

    suspend fun suspendDeleteConnection(connectionId: Long, callback: () -> Unit)

    fun disable()

    fun enable()

    fun syncDeleteConnections()

    /**
     * error defaults to -1, the same default that addLog uses.
     */
    fun syncAddLog(clientLogType: ClientLogType, message: String, error: Int = -1)

    fun syncOpenConnection()

    fun syncCloseConnection()

    fun syncUpdateActiveConnection()

    fun syncGetActiveConnectionId(): Long

    fun syncGetLastConnectionId(): Long

    fun addLog(
        clientLogType: ClientLogType,
        message: String,
        error: Int = -1,
        completionHandler: (() -> Unit)? = null
    )
}
