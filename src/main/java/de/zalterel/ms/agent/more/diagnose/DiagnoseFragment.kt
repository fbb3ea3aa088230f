/*
 * Connects a DiagnoseViewModel, shared at activity scope, to the diagnose layout and to an
 * injected AndroidDiagnoseLogic. onCreateView inflates the layout and puts a Compose list item
 * into openReportFrameLayout; clicking it calls logic.openReportBrowser. onViewCreated binds the
 * viewmodel, makes it the logic's uiUpdater and attaches the three test buttons. onResume and
 * onPause bracket the visible time: open the view, then add the update handler, and undo both in
 * reverse order.
 */
package de.zalterel.ms.agent.more.diagnose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import de.zalterel.ms.agent.common.resource.string.StringResource
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.databinding.FragmentDiagnoseBinding
import de.zalterel.ms.agent.ui.theme.VPNTheme
import javax.inject.Inject

/**
 * Shows the active profile and internet connection, runs the server reachability, VPN and public
 * IP tests, and leads on to the logging screen.
 */
@AndroidEntryPoint
class DiagnoseFragment : Hilt_DiagnoseFragment() {

    @Inject
    lateinit var logic: AndroidDiagnoseLogic

    @Inject
    lateinit var translator: TranslationService

    /**
     * Assigned in onCreateView, so reading it before then throws an uninitialized-property error.
     */
    private lateinit var binding: FragmentDiagnoseBinding

    /**
     * Scoped to the activity, so the same instance, and its test state, survives this fragment
     * being recreated within that activity.
     */
    private val viewmodel: DiagnoseViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDiagnoseBinding.inflate(inflater, container, false)
        binding.openReportFrameLayout.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, tying it to
            // this fragment's view and not to the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                VPNTheme {
                    ListItem(
                        headlineContent = { Text(translator.getTranslation(StringResource.LoggingTitle)) },
                        modifier = Modifier.clickable { logic.openReportBrowser() },
                        trailingContent = keyboardArrowRightIcon
                    )
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, LiveData used in the layout's expressions would not be
        // observed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewmodel
        // The logic reports every test state and result through the view model.
        logic.uiUpdater = viewmodel

        binding.serverConnectivityTestButton.setOnClickListener { logic.runReachabilityTests() }
        binding.vpnTestButton.setOnClickListener { logic.runVPNConnectionTestWithAdvisor() }
        binding.testPublicIpButton.setOnClickListener { logic.testPublicIp() }
    }

    override fun onResume() {
        super.onResume()
        logic.viewOpened()
        // The logic decides whether the telnet tile shows, and the viewmodel gets that answer each
        // time the screen comes back.
        viewmodel.viewOpened(logic.showTelnetTile())
        logic.addUpdateHandler()
    }

    override fun onPause() {
        super.onPause()
        // The handler is removed before viewClosed, the reverse of the order used in onResume.
        logic.removeUpdateHandler()
        logic.viewClosed()
    }
}
