/*
 * Implements LoggingService with no storage. Every query returns an empty list, both connection id
 * getters return 0, and every other method does nothing, so code under test can log without a
 * database.
 */
package de.zalterel.ms.agent.common.logging

import de.zalterel.ms.vpnclient.db.Connection

class TestDoubleLoggingService : LoggingService {
    override suspend fun getConnections(): List<Connection> {
        return emptyList()
    }

    override fun syncGetConnections(): List<Connection> {
        return emptyList()
    }

    override suspend fun getLogs(query: String): List<Any> {
        return emptyList<Any>()
    }

    override suspend fun getLogs(connectionId: Long, query: String): List<Any> {
        return emptyList<Any>()
    }

    override fun syncGetLogs(query: String): List<Any> {
        return emptyList<Any>()
    }

    override fun syncGetLogs(connectionId: Long, query: String): List<Any> {
        return emptyList<Any>()
    }

    /**
     * The callback is never invoked, so a caller that only continues from the callback after a
     * delete will not continue with this implementation.
     */
    override suspend fun suspendDeleteConnections(callback: () -> Unit) {

    }

    override suspend fun suspendDeleteConnection(connectionId: Long, callback: () -> Unit) {

    }

    override fun disable() {

    }

    override fun enable() {

    }

    override fun syncDeleteConnections() {

    }

    /**
     * Overrides cannot restate default values, so callers that omit error still get the -1
     * declared in LoggingService.
     */
    override fun syncAddLog(clientLogType: ClientLogType, message: String, error: Int) {

    }

    override fun syncOpenConnection() {

    }

    override fun syncCloseConnection() {

    }

    override fun syncUpdateActiveConnection() {

    }

    /**
     * Returns 0 whether or not syncOpenConnection was called, so the id never reflects an opened
     * connection.
     */
    override fun syncGetActiveConnectionId(): Long {
        return 0L
    }

    override fun syncGetLastConnectionId(): Long {
        return 0L
    }

    /**
     * completionHandler is never called either, so a caller that waits for it will stall.
     */
    override fun addLog(
        clientLogType: ClientLogType,
        message: String,
        error: Int,
        completionHandler: (() -> Unit)?
    ) {

    }
}
