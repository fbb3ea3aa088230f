/*
 * Shows the dashboard screen, binds its layout to an activity-scoped view model, and sends button
 * taps to injected services. The pause button first goes through NotificationPermissionManager.
 * That call gets the stored system-denial flag plus callbacks that open settings guidance, explain
 * and request the permission, or run the pause handler. A denial from the system dialog is saved
 * to storage, so later taps pass hasDeniedSystemRequest as true. onResume and onPause tell the
 * view model when the view opens or closes, and onResume also re-runs the location permission
 * checks.
 */
package de.zalterel.ms.agent.dashboard

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import de.zalterel.ms.agent.databinding.FragmentDashboardBinding
import de.zalterel.ms.agent.notifications.NotificationPermissionInfoStorage
import de.zalterel.ms.agent.notifications.NotificationPermissionManager
import de.zalterel.ms.agent.notifications.NotificationPermissionManager.explainNotificationPermission
import de.zalterel.ms.agent.notifications.NotificationPermissionManager.explainNotificationSettingsNavigation
import de.zalterel.ms.agent.notifications.NotificationPermissionManager.isNotificationPermissionNeeded
import de.zalterel.ms.agent.service.AddProfileDialogService
import de.zalterel.ms.agent.service.LocationPermissionStateMachine
import javax.inject.Inject

@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment() {

    @Inject
    lateinit var dashboardLogic: AndroidDashboardLogic

    @Inject
    lateinit var notificationPermissionInfoStorage: NotificationPermissionInfoStorage

    @Inject
    lateinit var locationPermissionStateMachine: LocationPermissionStateMachine

    @Inject
    lateinit var addProfileDialogService: AddProfileDialogService
    /**
     * activityViewModels gives this fragment the view model instance owned by the host activity,
     * so its state outlives this fragment's view.
     */
    private val viewmodel: DashboardViewModel by activityViewModels()

    private lateinit var binding: FragmentDashboardBinding

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created; launching works only after that.
     */
    private val permissionRequest: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        NotificationPermissionManager.onPermissionResult(
            isGranted = isGranted,
            startVpnService = ::handlePauseButtonPressed,
            explainPermissionNeeded = {
                notificationPermissionInfoStorage.hasDeniedSystemRequest = true
                explainSettingsNavigation()
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the view lifecycle rather than the fragment's, so LiveData bindings in the layout
        // stop updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewmodel

        binding.disclosureButton.setOnClickListener {
            dashboardLogic.openHelpText(requireActivity())
        }

        binding.pauseVpnFloatingActionButton.setOnClickListener {
            NotificationPermissionManager.openSettingsOrAskNotificationPermissionOrStartVpn(
                needsPermission = requireContext().isNotificationPermissionNeeded(),
                hasDeniedSystemRequest = notificationPermissionInfoStorage.hasDeniedSystemRequest,
                openNotificationSettings = ::explainSettingsNavigation,
                askPermissionOrStartVpn = {
                    NotificationPermissionManager.askPermissionOrStartVpn(
                        needsPermission = requireContext().isNotificationPermissionNeeded(),
                        askPermission = ::explainPermission,
                        startVpnService = ::handlePauseButtonPressed
                    )
                }
            )
        }

        binding.addProfileButton.setOnClickListener {
            addProfileDialogService.addProfile()
        }

        binding.refreshLicenseButton.setOnClickListener { dashboardLogic.refreshLicense() }
    }

    override fun onResume() {
        super.onResume()
        // Paired with viewClosed in onPause, so the view model is told about each visible period
        // of the screen.
        viewmodel.viewOpened(dashboardLogic)
        // Runs the location permission handling before the information dialog check on every
        // resume, including a return from system settings.
        locationPermissionStateMachine.handleLocationPermission()
        locationPermissionStateMachine.showLocationPermissionInformationDialogIfNeeded()
    }

    override fun onPause() {
        super.onPause()
        viewmodel.viewClosed()
    }

    private fun handlePauseButtonPressed() {
        dashboardLogic.handlePauseButtonPressed(requireActivity())
    }

    private fun explainPermission() {
        requireActivity().explainNotificationPermission(
            askPermission = {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // POST_NOTIFICATIONS exists only from Android 13 on, so on older versions the
                    // askPermission callback does nothing.
                    permissionRequest.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        )
    }

    private fun explainSettingsNavigation() {
        requireActivity().explainNotificationSettingsNavigation()
    }
}
