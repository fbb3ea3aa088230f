package de.zalterel.ms.agent.more.diagnose.logging

import android.os.Looper
import android.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.zalterel.ms.agent.AppRun
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.logging.ClientLogType
import de.zalterel.ms.agent.common.service.VpnState
import de.zalterel.ms.openvpn.ShadowOpenVpnConnection
import de.zalterel.ms.openvpn.ShadowVpnServiceBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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

        // A reload (pull to refresh) hands the new list to the adapter on the UI thread, with its notification.
        run.view<SearchView>(R.id.search).setQuery("", false)
        run.idle()
        val adapter = run.view<RecyclerView>(R.id.selectedLogRecyclerView).adapter!!
        val shown = adapter.itemCount
        val connectionId = run.graph.loggingService.syncGetConnections().single().id
        run.graph.vpnClientDatabase.clientLogQueries.insertClientLog(connectionId, 1, ClientLogType.INFORMATION.ordinal, "reloaded")
        val swipe = run.view<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Until the UI thread runs the reload's result, the adapter still counts the list it was notified of.
        for (wait in 1..2000) if (shadowOf(Looper.getMainLooper()).isIdle) Thread.sleep(5)
        assertEquals(shown, adapter.itemCount)
        run.await { adapter.itemCount == shown + 1 }

        run.activity.onBackPressedDispatcher.onBackPressed()
        run.idle()
        run.tap(R.id.deleteLogActionItem)
        run.tap("Delete")
        run.await { run.texts().none { it.startsWith("1: ") } && "Complete Log" in run.texts() }
        assertEquals(emptyList<Any>(), run.graph.loggingService.syncGetConnections())
    }
}
