package de.zalterel.ms.agent.more.diagnose.logging

import android.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import de.zalterel.ms.agent.AppRun
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.service.VpnState
import de.zalterel.ms.openvpn.ShadowOpenVpnConnection
import de.zalterel.ms.openvpn.ShadowVpnServiceBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** With logging on, the user connects on the dashboard and disconnects again, then opens the logging page. */
fun AppRun.openLoggingAfterConnection() {
    graph.loggingEnabledPersistenceService.loggingEnabled = true
    profile("127.0.0.1")
    start()
    tap(R.id.pauseVpnFloatingActionButton)
    await { graph.vpnManagementService.queryState() == VpnState.Connected }
    tap(R.id.pauseVpnFloatingActionButton)
    await { graph.vpnManagementService.queryState() == VpnState.Disconnected }
    tap(R.id.navigation_more)
    tap("Diagnosis")
    tap("Logging")
    await { texts().any { it.startsWith("1: ") } }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowOpenVpnConnection::class, ShadowVpnServiceBuilder::class])
class LoggingDashboardFragmentTest {
    private val run = AppRun()

    @Test
    fun connectionsListedSelectedLogFilteredAndAllDeleted() {
        run.openLoggingAfterConnection()
        run.tap(run.texts().first { it.startsWith("1: ") })
        // The connection's log, newest first; a search keeps the entries that contain it, in any case.
        run.await { "Tunnel Closed" in run.texts() }
        run.view<SearchView>(R.id.search).setQuery("TUNNEL dev", false)
        run.idle()
        assertEquals(1, run.view<RecyclerView>(R.id.selectedLogRecyclerView).adapter!!.itemCount)
        assertTrue("open tunnel device: tun0" in run.texts())

        run.activity.onBackPressedDispatcher.onBackPressed()
        run.idle()
        run.tap(R.id.deleteLogActionItem)
        run.tap("Delete")
        run.await { run.texts().none { it.startsWith("1: ") } && "Complete Log" in run.texts() }
        assertEquals(emptyList<Any>(), run.graph.loggingService.syncGetConnections())
    }
}
