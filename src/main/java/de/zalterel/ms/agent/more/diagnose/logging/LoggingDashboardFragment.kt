/*
 * Hosts the logging dashboard. onCreateView inflates the layout, installs an options menu and
 * fills its ComposeView with LoggingDashboardScreen inside VPNTheme, passing it the injected logic
 * and a view model. The view model comes from activityViewModels, so it is shared with other
 * fragments of the same activity and outlives this fragment's view. Menu selections go to the same
 * logic object, and a delete ends by asking the view model to refresh its connection entries.
 */
package de.zalterel.ms.agent.more.diagnose.logging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.service.dialog.TicketDialog
import de.zalterel.ms.agent.ui.theme.VPNTheme
import de.zalterel.ms.agent.utils.prepareMenu
import javax.inject.Inject

/**
 * [LoggingDashboardFragment] displays a diagnostic dashboard
 * for viewing logging information.
 */
@AndroidEntryPoint
class LoggingDashboardFragment : Hilt_LoggingDashboardFragment() {

    @Inject
    lateinit var logic: AndroidLoggingDashboardLogic

    @Inject
    lateinit var ticketDialog: TicketDialog

    /**
     * Scoped to the hosting activity rather than to this fragment, so its state survives
     * recreation of this fragment's view.
     */
    private val viewmodel: LoggingDashboardViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(
            R.layout.fragment_logging_dashboard,
            container,
            false
        )
        createMenu()
        // The safe call means that if the layout has no compose_view, the root is returned with no
        // dashboard content.
        root.findViewById<ComposeView>(R.id.compose_view)?.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // ties the Compose content to the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                VPNTheme {
                    LoggingDashboardScreen(logic, viewmodel)
                }
            }
        }
        return root
    }

    private fun createMenu() {
        prepareMenu(
            { menu, inflater ->
                inflater.inflate(R.menu.log_action_menu, menu)
            },
            {
                when (it.itemId) {
                    R.id.sendLogActionItem -> {
                        logic.createTicketDialog()
                        return@prepareMenu true
                    }
                    R.id.deleteLogActionItem -> {
                        // The refresh is passed as the callback to delete, so the view model
                        // reloads entries only when delete invokes it.
                        logic.delete { viewmodel.refreshConnectionEntries(logic) }
                        return@prepareMenu true
                    }
                }
                // Any other item id is reported as unhandled.
                return@prepareMenu false
            }
        )
    }
}
