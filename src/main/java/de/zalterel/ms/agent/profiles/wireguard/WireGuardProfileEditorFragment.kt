/*
 * Edits a WireGuard VPN profile in a list, using the profile UUID from the navigation arguments
 * and a view model that holds the saved config. onCreateView builds an adapter from the saved
 * config and leaves the screen if there is none. The system back press, registered in onAttach,
 * and the action bar back button, wired through WireGuardProfileBackButtonCallback, both read the
 * adapter's edited config and ask the view model whether it changed. If it did, they show a
 * save/discard/back dialog whose choice the view model handles. The save menu item saves directly,
 * and onSaved reports the result as a toast.
 */
package de.zalterel.ms.agent.profiles.wireguard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.resource.string.StringResource
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.common.service.DialogService
import de.zalterel.ms.agent.common.service.ToastService
import de.zalterel.ms.agent.common.service.showDialog
import de.zalterel.ms.agent.common.utils.log
import de.zalterel.ms.agent.databinding.FragmentWireguardProfileEditorBinding
import de.zalterel.ms.agent.profiles.editor.AndroidProfileEditorLogic
import de.zalterel.ms.agent.service.WireGuardProfileBackButtonCallback
import de.zalterel.ms.agent.utils.prepareMenu
import javax.inject.Inject

@AndroidEntryPoint
class WireGuardProfileEditorFragment : Hilt_WireGuardProfileEditorFragment() {

    private val viewModel: WireGuardProfileEditorViewModel by viewModels()
    private val args: WireGuardProfileEditorFragmentArgs by navArgs()

    @Inject
    lateinit var translator: TranslationService
    @Inject
    lateinit var dialogService: DialogService
    @Inject
    lateinit var toastService: ToastService
    @Inject
    lateinit var logic: AndroidProfileEditorLogic

    private var _binding: FragmentWireguardProfileEditorBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so getChangedConfig and both back
     * handlers depend on the view still existing.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        log("WireGuardEditor: onCreateView")
        _binding = FragmentWireguardProfileEditorBinding.inflate(inflater, container, false)

        // The UUID is handed to the view model before savedConfig is read below.
        viewModel.uuid = args.uuid
        log("UUID: ${viewModel.uuid}")

        binding.wireGuardProfileEditor.layoutManager = LinearLayoutManager(requireContext())

        val config = viewModel.savedConfig
        if (config != null) {
            binding.wireGuardProfileEditor.adapter =
                WireGuardProfileEditorAdapter(config, args.onDemandIsEditable)
        } else {
            // Without a saved config no adapter is attached and the editor leaves at once.
            navigateUp()
        }


        createMenu()

        // Handler for action bar's back button
        WireGuardProfileBackButtonCallback.move {
            navigateUp()
        }
        // Unlike the system back path, both outcomes here run the callback object's stored
        // destination, not navigateUp.
        WireGuardProfileBackButtonCallback.handle {
            if (viewModel.hasWireGuardConfigChanged(getChangedConfig())) {
                dialogService.showDialog(
                    translator,
                    StringResource.Caution,
                    StringResource.PendingChanges,
                    StringResource.Save,
                    StringResource.Discard,
                    StringResource.Back
                ) {
                    // The config is read again when a dialog button is pressed, so the edits
                    // present at that moment are the ones used.
                    viewModel.onDialogButtonPressed(getChangedConfig(), it, this::onSaved) {
                        WireGuardProfileBackButtonCallback.destination?.invoke()
                    }
                }
            } else {
                WireGuardProfileBackButtonCallback.destination?.invoke()
            }
        }

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from the start, so every system back press reaches this handler while the
        // fragment is started. Because the fragment is the lifecycle owner, the callback is
        // removed when the fragment is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (viewModel.hasWireGuardConfigChanged(getChangedConfig())) {
                    dialogService.showDialog(
                        translator,
                        StringResource.Caution,
                        StringResource.PendingChanges,
                        StringResource.Save,
                        StringResource.Discard,
                        StringResource.Back
                    ) {
                        viewModel.onDialogButtonPressed(getChangedConfig(), it, this@WireGuardProfileEditorFragment::onSaved) {
                            navigateUp()
                        }
                    }
                } else {
                    navigateUp()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)

        requireActivity().supportFragmentManager
    }

    private fun createMenu() {
        prepareMenu(
            { menu: Menu, inflater: MenuInflater ->
            inflater.inflate(R.menu.profileeditor_action_menu, menu)
        }) { menuItem: MenuItem ->
            when (menuItem.itemId) {
                R.id.saveActionItem -> {
                    // A null config is passed on as is when the adapter cannot build a profile.
                    viewModel.saveProfile(getChangedConfig(), this::onSaved)
                    true
                }
                else -> false
            }
        }
    }

    override fun onDestroyView() {
        log("WireGuardEditor: onDestroyView")
        super.onDestroyView()
        _binding = null
        // Dropping the handler stops the shared callback object from keeping a lambda that reads
        // this fragment's released binding.
        WireGuardProfileBackButtonCallback.handler = null
    }

    private fun getChangedConfig(): VpnProfileConfig? {
        val adapter =
            binding.wireGuardProfileEditor.adapter as WireGuardProfileEditorAdapter
        // getConfiguredProfile yields a Result, and any failure becomes null here, so callers
        // receive null rather than an exception.
        return adapter.getConfiguredProfile().getOrNull()
    }

    /**
     * Serves as the completion callback for both the menu save and the dialog's save path.
     */
    fun onSaved(isSuccess: Boolean) {
        toast(
            if (isSuccess) {
                StringResource.ProfileEditorToastSave
            } else {
                StringResource.ProfileEditorToastUnsave
            }
        )
    }

    private fun toast(message: StringResource) {
        toastService.show(translator.getTranslation(message), 2.0)
    }

    /**
     * Returns false when the back stack has no destination to go up to.
     */
    fun navigateUp(): Boolean = findNavController().navigateUp()
}
