/*
 * Shows an editor screen for one VPN profile, looked up by the uuid navigation argument, and wires
 * its views to an activity-scoped view model and an injected editor logic object. onViewCreated
 * loads the profile, or a new empty one when the lookup returns null, and fills the cipher and
 * hash spinners. onResume hands that profile to the view model, and onPause closes the view model
 * after the location permission check, so profile must be set before the first resume. File picks,
 * the save menu item and the back button all go to the logic object rather than editing the
 * profile here.
 */
package de.zalterel.ms.agent.profiles.editor

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.datamodels.OpenVpnConfig
import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.enums.FileType
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.databinding.FragmentProfileEditorBinding
import de.zalterel.ms.agent.service.FileService
import de.zalterel.ms.agent.service.LocationPermissionStateMachine
import de.zalterel.ms.agent.utils.prepareMenu
import javax.inject.Inject

@AndroidEntryPoint
class ProfileEditorFragment : Hilt_ProfileEditorFragment() {
    // Variables
    private lateinit var binding: FragmentProfileEditorBinding
    /**
     * Scoped to the activity, so this fragment shares one view model instance with other fragments
     * of the same activity that use activityViewModels, and its state outlives this fragment's
     * view.
     */
    private val viewmodel: ProfileEditorViewModel by activityViewModels()
    private val args: ProfileEditorFragmentArgs by navArgs()
    /**
     * Assigned in onViewCreated and read in onResume, which relies on the view being created
     * before the first resume.
     */
    lateinit var profile: VpnProfileConfig

    // Injected Services
    @Inject lateinit var fileService : FileService
    @Inject lateinit var profileService : ProfileService
    @Inject lateinit var logic: AndroidProfileEditorLogic
    @Inject lateinit var locationPermissionStateMachine: LocationPermissionStateMachine

    // Fragment Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // set binding
        binding = FragmentProfileEditorBinding.inflate(inflater, container, false)
        createMenu()
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With a lifecycle owner set, the layout's data bindings can observe the view model for as
        // long as this view lives.
        binding.lifecycleOwner = viewLifecycleOwner

        // Initialize profile for the given id
        profile = profileService.getProfile(args.uuid) ?: VpnProfileConfig(openVpnConfig = OpenVpnConfig())

        // init spinners for cipher and hash
        viewmodel.initSpinner(requireActivity(), logic.getCipherList(profile), logic.getHashList(profile))
        binding.viewmodel = viewmodel

        // Each picker opens a file of the given type and passes logic a config in which only the
        // picked field is set, taking the text from the second element of the result pair: here
        // the CA, below the certificate and the key.
        binding.certificateAuthorityButton.setOnClickListener { fileService.openFile(FileType.CA) { ca -> logic.updateState(VpnProfileConfig(openVpnConfig = OpenVpnConfig(certificateAuthority = ca.second as String))) } }
        binding.certificateButton.setOnClickListener { fileService.openFile(FileType.CERT) { cert -> logic.updateState(VpnProfileConfig(openVpnConfig = OpenVpnConfig(certificate = cert.second as String))) } }
        binding.keyButton.setOnClickListener { fileService.openFile(FileType.KEY) { key -> logic.updateState(VpnProfileConfig(openVpnConfig = OpenVpnConfig(key = key.second as String))) } }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Handle Back Navigation
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                // Back is not handled directly: navigateUp is handed to logic as a callback, so
                // logic decides whether and when the screen is left.
                logic.buttonPressedBack { findNavController().navigateUp() }
            }
        }
        // Passing this fragment as the lifecycle owner keeps the callback active only while the
        // fragment is at least started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        requireActivity().supportFragmentManager
    }

    override fun onResume() {
        super.onResume()
        viewmodel.viewOpened(requireActivity(), logic, profile, args.onDemandIsEditable)
    }
    
    override fun onPause() {
        super.onPause()

        //Check for optional background location permission
        locationPermissionStateMachine.handleLocationPermission()

        viewmodel.viewClosed(requireActivity())
    }

    private fun createMenu() {
        prepareMenu(
            onCreate = { menu, menuInflater -> menuInflater.inflate(R.menu.profileeditor_action_menu, menu) },
            onItemSelected = {
                when (it.itemId) {
                    R.id.saveActionItem -> {
                        // Returning true marks the click as consumed; any other item id returns
                        // false so other handlers can take it.
                        logic.save(true)
                        true
                    }
                    else -> false
                }

            }
        )
    }
}
