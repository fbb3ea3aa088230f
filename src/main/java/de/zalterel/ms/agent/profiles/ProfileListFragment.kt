/*
 * Shows the list of VPN profiles and starts profile import from it. The injected
 * AndroidProfileListLogic is shared by the RecyclerView adapter, the add button and the lifecycle
 * calls. On each resume the fragment registers itself as that logic's uiUpdater, so the logic can
 * request table reloads and push the add-profile flag through updateUICallback. The add button
 * leads either to file import or, through an options dialog and a camera permission step, to the
 * QR scan screen.
 */
package de.zalterel.ms.agent.profiles

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.profiles.ProfileListViewDataTransferObject
import de.zalterel.ms.agent.common.profiles.UiUpdaterProfileListView
import de.zalterel.ms.agent.common.utils.log
import de.zalterel.ms.agent.databinding.DialogImportOptionsBinding
import de.zalterel.ms.agent.databinding.FragmentProfileListBinding
import de.zalterel.ms.agent.profiles.wireguard.scan.CameraPermissionManager
import de.zalterel.ms.agent.profiles.wireguard.scan.CameraPermissionManager.hasCameraPermission
import de.zalterel.ms.agent.profiles.wireguard.scan.ProfileImportLogic
import de.zalterel.ms.agent.profiles.wireguard.scan.ProfileImportLogic.hasCameraHardware
import javax.inject.Inject

@AndroidEntryPoint
class ProfileListFragment : Hilt_ProfileListFragment(), UiUpdaterProfileListView {

    @Inject
    lateinit var logic: AndroidProfileListLogic

    /**
     * Scoped to the hosting activity, so other fragments in that activity share this instance; it
     * is also bound into the layout as viewmodel.
     */
    private val viewModel: ProfileListViewModel by activityViewModels()
    private lateinit var binding: FragmentProfileListBinding

    /**
     * Assigned in onCreateView, because registerForActivityResult must run before the fragment
     * reaches STARTED and so cannot wait for the click.
     */
    private var permissionRequest: ActivityResultLauncher<String>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileListBinding.inflate(inflater, container, false)

        binding.viewmodel = viewModel

        binding.vpnProfilesListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.vpnProfilesListRecyclerView.adapter =
            ProfileListRecyclerViewAdapter(
                requireContext(),
                logic
            )

        // Register the permissions callback to handle the camera permission result
        permissionRequest =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { it ->
                CameraPermissionManager.onPermissionResult(it, ::navigateToScan)
            }

        binding.addVpnProfileFloatingActionButton.setOnClickListener {
            // ProfileImportLogic receives three things: the camera-hardware flag, a callback that
            // opens the import-options dialog, and logic::addProfile for file import.
            ProfileImportLogic.showOptionsDialogOrOpenFileImport(requireContext().hasCameraHardware(), {
                requireActivity().showIconDialog(getString(R.string.add_profile), getString(R.string.import_options_explanation), logic::addProfile) {
                    // The scan choice hands CameraPermissionManager the current permission state,
                    // the navigation to the scan screen, and a request through the launcher
                    // registered above.
                    CameraPermissionManager.askCameraPermissionOrScan(requireContext().hasCameraPermission(), ::navigateToScan) {
                        permissionRequest?.launch(CameraPermissionManager.camPermission)
                    }
                }
            }, logic::addProfile)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewOpened()
    }

    /**
     * uiUpdater is assigned before logic.viewOpened, so any update the logic sends while opening
     * already reaches this fragment; the table is then reloaded once more.
     */
    private fun viewOpened() {
        logic.uiUpdater = this
        logic.viewOpened()
        triggerTableReload()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with viewOpened in onResume; uiUpdater is left pointing at this fragment.
        logic.viewClosed()
    }

    override fun triggerTableReload() {
        // requireActivity throws IllegalStateException when the fragment is not attached;
        // runCatching turns that into a log line instead of a crash.
        runCatching {
            requireActivity().runOnUiThread {
                binding.vpnProfilesListRecyclerView.adapter?.notifyDataSetChanged()
            }
        }.onFailure {
            log("onDataSetChanged failure: ${it.cause}")
        }
    }

    override fun updateUICallback(profileListViewDataTransferObject: ProfileListViewDataTransferObject) {
        // Only the add-profile flag is copied from the transfer object into the shared view model.
        viewModel.allowAddProfiles = profileListViewDataTransferObject.showAddProfile
    }

    companion object {
        /**
         * Each of the two buttons runs its callback and then dismisses the dialog, so any choice
         * closes it; here importFile is logic::addProfile and scanQrCode starts the camera
         * permission step.
         */
        private fun Activity.showIconDialog(
            title: String,
            explanation: String,
            importFile: () -> Unit, scanQrCode: () -> Unit
        ) {
            val alertDialog: AlertDialog = AlertDialog.Builder(this).create()
            alertDialog.setTitle(title)
            alertDialog.setMessage(explanation)

            val binding: DialogImportOptionsBinding =
                DialogImportOptionsBinding.inflate(alertDialog.layoutInflater)

            binding.buttonImportFile.setOnClickListener {
                importFile()
                alertDialog.dismiss()
            }

            binding.buttonImportScan.setOnClickListener {
                scanQrCode()
                alertDialog.dismiss()
            }

            alertDialog.setView(binding.root)
            alertDialog.show()
        }
    }

    private fun navigateToScan() {
        // Navigates by destination id, not through the generated qrscan action in
        // ProfileListFragmentDirections.
        findNavController().navigate(R.id.navigation_qrscan)
    }
}
