/*
 * Checks the logging service built from the app's own module providers, on the database its module
 * provides. The test enables logging, opens a connection, adds one line synchronously and one with
 * a completion callback, and then closes the connection. It then reads the connection and its
 * lines back by connection id and by text. At the end it disables logging and checks that later
 * writes and opens are dropped while the callback still fires.
 */
package de.zalterel.ms.agent.common.logging

import de.zalterel.ms.agent.common.more.diagnose.logging.selectedlog.LogLogicCommon
import de.zalterel.ms.agent.common.storage.LoggingEnabledPersistenceService
import de.zalterel.ms.agent.common.storage.TestDoubleKeyValuePersistenceInMemory
import de.zalterel.ms.agent.di.LoggingServiceModule
import de.zalterel.ms.agent.di.TimeServiceModule
import de.zalterel.ms.agent.di.TimeServiceHelperModule
import de.zalterel.ms.agent.di.VpnClientDatabaseModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DefaultLoggingServiceTest {
    @Test
    fun connectionAndLogLinesAreStoredAndReadBack() {
        val logging = LoggingServiceModule.provideLoggingService(
            VpnClientDatabaseModule.provideVpnClientDatabase(RuntimeEnvironment.getApplication()),
            TimeServiceModule.provideTimeService(TimeServiceHelperModule.provideTimeServiceHelper()),
            LoggingEnabledPersistenceService(TestDoubleKeyValuePersistenceInMemory()))
        logging.enable()
        logging.syncOpenConnection()
        // The active id is read while the connection is still open. After the close it becomes -1
        // and reappears as the last connection's id.
        val id = logging.syncGetActiveConnectionId()
        logging.syncAddLog(ClientLogType.INFORMATION, "client line")
        var handled = false
        // The asynchronous add takes a number and a completion callback. handled is only checked
        // after the following synchronous calls.
        logging.addLog(ClientLogType.OPENVPN, "engine line", 7) { handled = true }
        logging.syncCloseConnection()

        assertTrue(handled && logging.syncGetActiveConnectionId() == -1L && logging.syncGetLastConnectionId() == id)
        val connection = logging.syncGetConnections().single()
        // The connection keeps a positive start time and an end no earlier than its start.
        assertTrue(connection.id == id && connection.end!! >= connection.start!! && connection.start!! > 0)
        val entries = LogLogicCommon.prepareData(logging.syncGetLogs(id, ""))
        // prepareData lists the newest line first: the engine line was added second but comes
        // first.
        assertEquals(listOf("engine line" to ClientLogType.OPENVPN, "client line" to ClientLogType.INFORMATION), entries.map { it.text to it.type })
        assertEquals(listOf(id, id), entries.map { it.connectionId })
        // A text filter: only the line containing "engine" matches, whatever its connection.
        assertEquals(1, logging.syncGetLogs("engine").size)

        // Disabled logging stores nothing but still calls the completion handler.
        logging.disable()
        handled = false
        logging.addLog(ClientLogType.ERROR, "dropped") { handled = true }
        logging.syncOpenConnection()
        // The count is still two lines and one connection, so neither the dropped line nor the new
        // open was stored.
        assertTrue(handled && logging.syncGetLogs("").size == 2 && logging.syncGetConnections().size == 1)
    }
}
