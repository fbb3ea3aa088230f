/*
 * Records VPN connection sessions and their log entries through the database's connection,
 * client-log and OpenVPN-log queries, gated by a persisted enabled flag. Opening a connection
 * inserts a row with end 0 and keeps its id in an atomic field, and closing writes the end
 * timestamp and resets that field to -1. Each log entry is tied to the kept id, which is recovered
 * from the newest stored connection when unset, and is stored with a null connection reference if
 * the insert fails. Reads merge both log tables into one list sorted by timestamp. Most database
 * failures are swallowed, but every catch rethrows CancellationException first.
 */
package de.zalterel.ms.agent.common.logging

import de.zalterel.ms.agent.common.service.TimeService
import de.zalterel.ms.agent.common.storage.LoggingEnabledPersistenceService
import de.zalterel.ms.agent.common.utils.log
import de.zalterel.ms.vpnclient.db.Clientlog
import de.zalterel.ms.vpnclient.db.Connection
import de.zalterel.ms.vpnclient.db.Openvpnlog
import de.zalterel.ms.vpnclient.db.VpnClientDatabase
import java.util.concurrent.CancellationException
import kotlinx.atomicfu.atomic
import kotlinx.coroutines.withContext

/**
 * Implementation for [de.zalterel.ms.agent.common.logging.LoggingService]. Default database implementation
 */
class DefaultLoggingService(
    private val vpnClientDatabase: VpnClientDatabase,
    private val timeService: TimeService,
    private val loggingEnabledPersistenceService: LoggingEnabledPersistenceService
) : LoggingService {
    companion object {
        /**
         * Sentinel for "no active connection"; the same -1 is also written into the Int error
         * column when a connection row is created.
         */
        private const val UNSET = -1L
    }

    /**
     * Read from persistence on every access rather than cached, so enable and disable apply to the
     * very next call.
     */
    private val isEnabled get() = loggingEnabledPersistenceService.loggingEnabled
    /**
     * Atomic so concurrent callers read the latest id; holds UNSET when no open connection is
     * known.
     */
    private var activeConnectionId = atomic(UNSET)

    override fun enable() {
        loggingEnabledPersistenceService.loggingEnabled = true
    }

    override fun disable() {
        loggingEnabledPersistenceService.loggingEnabled = false
    }

    override fun syncOpenConnection() {
        if (!isEnabled) return

        try {
            // New row: start is the current timestamp, end 0L (which calcActiveConnectionId reads
            // as still open), no error, error code -1 and an empty message.
            vpnClientDatabase.connectionLogQueries
                .insertConnection(
                    timeService.getUnixTimestamp(),
                    0L,
                    false,
                    UNSET.toInt(),
                    ""
                )
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
        }

        // Runs even when the insert above failed, and sits outside the try, so a failure here
        // propagates to the caller. A null id maps to UNSET.
        val newId = vpnClientDatabase.connectionLogQueries
            .getLastInsertedConnectionId()
            .executeAsOne()
            .id

        activeConnectionId.value = newId ?: UNSET
    }

    override fun syncCloseConnection() {
        // Copies the stored start, error fields and message back unchanged and only sets the end
        // timestamp; if the row no longer exists, nothing is updated.
        if (activeConnectionId.value != UNSET) {
            try {
                vpnClientDatabase.connectionLogQueries
                    .selectConnectionById(activeConnectionId.value)
                    .executeAsOneOrNull()
                    ?.also {
                        vpnClientDatabase.connectionLogQueries.updateConnection(
                            it.start,
                            timeService.getUnixTimestamp(),
                            it.has_error,
                            it.error,
                            it.message,
                            activeConnectionId.value
                        )
                    }
            } catch (e: CancellationException) {
                throw e
            } catch (_: Throwable) {
            }
        }
        // Reset happens whether or not the update succeeded.
        activeConnectionId.value = UNSET
    }

    override suspend fun getConnections(): List<Connection> = withContext(backgroundDispatcher) {
        return@withContext syncGetConnections()
    }

    override fun syncGetConnections(): List<Connection> {
        return try {
            vpnClientDatabase.connectionLogQueries
                .selectAllConnections()
                .executeAsList()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            // A failed query yields an empty list, which calcActiveConnectionId and
            // calcLastConnectionId turn into UNSET.
            emptyList()
        }
    }

    override fun addLog(
        clientLogType: ClientLogType,
        message: String,
        error: Int,
        completionHandler: (() -> Unit)?
    ) {
        // The handler still runs when logging is off, so callers waiting on it are not left
        // hanging.
        if (!isEnabled) {
            completionHandler?.invoke()
            return
        }
        // Log timestamps come in milliseconds, while connection start and end use
        // getUnixTimestamp.
        val entry = FrozenLogEntry(
            timeService.getUnixTimestampMilliseconds(),
            error,
            message,
            clientLogType
        )

        try {
            // Any failure, including one from the fallback insert, is swallowed here; the handler
            // is then never invoked.
            addLogInner(entry, completionHandler)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
        }
    }

    /**
     * Unlike addLog, nothing is caught here, so a failing fallback insert reaches the caller.
     */
    override fun syncAddLog(clientLogType: ClientLogType, message: String, error: Int) {
        if (!isEnabled) return

        val entry = FrozenLogEntry(
            timeService.getUnixTimestampMilliseconds(),
            error,
            message,
            clientLogType
        )

        addLogInner(entry, null)
    }

    private fun addLogInner(entry: FrozenLogEntry, completionHandler: (() -> Unit)?) {
        // When unset, the id is recovered from the stored connections: if the highest-id
        // connection is 7 and its end is 0, entries reference 7; if it has ended, the id stays
        // UNSET and -1 is stored as the reference.
        if (activeConnectionId.value == UNSET) {
            syncUpdateActiveConnection()
        }

        try {
            log("${activeConnectionId.value} ${entry.timestamp} ${entry.error} ${entry.message}")

            // OPENVPN entries keep their error code in their own table; every other type goes to
            // the client table, which stores the type's ordinal instead of the error code, so
            // reordering ClientLogType changes how stored rows read back.
            if (entry.type == ClientLogType.OPENVPN) {
                vpnClientDatabase.openVpnLogQueries.insertOpenVpnLog(
                    activeConnectionId.value,
                    entry.timestamp,
                    entry.error,
                    entry.message
                )
            } else {
                vpnClientDatabase.clientLogQueries.insertClientLog(
                    activeConnectionId.value,
                    entry.timestamp,
                    entry.type.ordinal,
                    entry.message
                )
            }
            completionHandler?.invoke()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            // Store the entry without a connection reference
            if (entry.type == ClientLogType.OPENVPN) {
                vpnClientDatabase.openVpnLogQueries.insertOpenVpnLog(
                    null,
                    entry.timestamp,
                    entry.error,
                    entry.message
                )
                completionHandler?.invoke()
            } else {
                vpnClientDatabase.clientLogQueries.insertClientLog(
                    null,
                    entry.timestamp,
                    entry.type.ordinal,
                    entry.message
                )
                completionHandler?.invoke()
            }
        }
    }

    override suspend fun getLogs(query: String): List<Any> {
        // The two reads run one after another, each on backgroundDispatcher, and each falls back
        // to an empty list independently, so one table can still be returned when the other fails.
        val clientLogList = withContext(backgroundDispatcher) {
            try {
                vpnClientDatabase.clientLogQueries
                    .selectAllClientLogs(query)
                    .executeAsList()
            } catch (e: CancellationException) {
                throw e
            } catch (_: Throwable) {
                emptyList<Clientlog>()
            }
        }
        val vpnLogList = withContext(backgroundDispatcher) {
            try {
                vpnClientDatabase.openVpnLogQueries
                    .selectAllOpenVpnLogs(query)
                    .executeAsList()
            } catch (e: CancellationException) {
                throw e
            } catch (_: Throwable) {
                emptyList<Openvpnlog>()
            }
        }
        return innerGetLogs(clientLogList, vpnLogList)
    }

    /**
     * Same merge as the suspending variant but on the caller's thread.
     */
    override fun syncGetLogs(query: String): List<Any> {
        val clientLogList = try {
            vpnClientDatabase.clientLogQueries
                .selectAllClientLogs(query)
                .executeAsList()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            emptyList<Clientlog>()
        }
        val vpnLogList = try {
            vpnClientDatabase.openVpnLogQueries
                .selectAllOpenVpnLogs(query)
                .executeAsList()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            emptyList<Openvpnlog>()
        }
        return innerGetLogs(clientLogList, vpnLogList)
    }

    /**
     * Same as getLogs(query) but restricted to one connection's entries.
     */
    override suspend fun getLogs(connectionId: Long, query: String): List<Any> {
        val clientLogList = withContext(backgroundDispatcher) {
            try {
                vpnClientDatabase.clientLogQueries
                    .selectClientLogsByConnectionId(connectionId, query)
                    .executeAsList()
            } catch (e: CancellationException) {
                throw e
            } catch (_: Throwable) {
                emptyList<Clientlog>()
            }
        }
        val vpnLogList = withContext(backgroundDispatcher) {
            try {
                vpnClientDatabase.openVpnLogQueries
                    .selectOpenVpnLogsByConnectionId(connectionId, query)
                    .executeAsList()
            } catch (e: CancellationException) {
                throw e
            } catch (_: Throwable) {
                emptyList<Openvpnlog>()
            }
        }
        return innerGetLogs(clientLogList, vpnLogList)
    }

    override fun syncGetLogs(connectionId: Long, query: String): List<Any> {
        val clientLogList = try {
            vpnClientDatabase.clientLogQueries
                .selectClientLogsByConnectionId(connectionId, query)
                .executeAsList()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            emptyList<Clientlog>()
        }

        val vpnLogList = try {
            vpnClientDatabase.openVpnLogQueries
                .selectOpenVpnLogsByConnectionId(connectionId, query)
                .executeAsList()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            emptyList<Openvpnlog>()
        }
        return innerGetLogs(clientLogList, vpnLogList)
    }

    /**
     * Client entries are added first, then OpenVPN entries, and sortBy is stable, so on equal
     * timestamps client entries stay ahead; e.g. client 5 and 9 plus OpenVPN 7 and 9 give 5, 7, 9
     * (client), 9 (OpenVPN). Anything that is not an Openvpnlog is cast to Clientlog.
     */
    private fun innerGetLogs(clientLogList: List<Any>, vpnLogList: List<Any>): List<Any> {
        return ArrayList<Any>().also {
            it.addAll(clientLogList)
            it.addAll(vpnLogList)

            if (it.size > 1) {
                it.sortBy {
                    if (it is Openvpnlog) {
                        it.timestamp
                    } else {
                        (it as Clientlog).timestamp
                    }
                }
            }
        }
    }

    /**
     * Logs are deleted before connections; if a step fails, earlier deletions stay and later ones
     * are skipped. The kept active connection id is not reset here.
     */
    override fun syncDeleteConnections() {
        try {
            vpnClientDatabase.openVpnLogQueries.deleteOpenVpnLogs()
            vpnClientDatabase.clientLogQueries.deleteClientLogs()
            vpnClientDatabase.connectionLogQueries.deleteConnections()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
        }
    }

    override suspend fun suspendDeleteConnections(callback: () -> Unit) {
        // The callback runs even when deletion failed, because syncDeleteConnections swallows the
        // error.
        syncDeleteConnections()
        callback()
    }

    override suspend fun suspendDeleteConnection(connectionId: Long, callback: () -> Unit) {
        // Deletes the connection's client and OpenVPN logs before its row; the callback below runs
        // even if any step failed.
        try {
            vpnClientDatabase.clientLogQueries.deleteClientLogsByConnectionId(connectionId)
            vpnClientDatabase.openVpnLogQueries.deleteOpenVpnLogsByConnectionId(connectionId)
            vpnClientDatabase.connectionLogQueries.deleteConnection(connectionId)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
        }
        callback()
    }

    /**
     * Only the highest id counts: with ids 3 and 5 where 5 has end 0 the result is 5, but if 5 has
     * ended the result is UNSET even when 3 still has end 0.
     */
    private fun calcActiveConnectionId(connections: List<Connection>): Long {
        if (connections.isEmpty()) return UNSET

        val last = connections
            .sortedBy { it.id }
            .last()

        return if (last.end == 0L) last.id else UNSET
    }

    /**
     * Highest id regardless of whether that connection has ended.
     */
    private fun calcLastConnectionId(connections: List<Connection>): Long {
        if (connections.isEmpty()) return UNSET

        return connections.sortedBy { it.id }
            .last()
            .id
    }

    /**
     * Overwrites the kept id with the value derived from storage, which replaces a valid id with
     * UNSET when the newest connection has ended.
     */
    override fun syncUpdateActiveConnection() {
        val connections = syncGetConnections()
        this.activeConnectionId.value = calcActiveConnectionId(connections)
    }

    /**
     * Returns the kept value without touching the database, so it stays UNSET until a connection
     * is opened or recovered.
     */
    override fun syncGetActiveConnectionId(): Long = this.activeConnectionId.value

    override fun syncGetLastConnectionId(): Long {
        val connections = syncGetConnections()
        return calcLastConnectionId(connections)
    }
}
