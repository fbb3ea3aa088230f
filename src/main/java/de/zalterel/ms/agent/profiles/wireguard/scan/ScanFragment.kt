/*
 * Shows a QR scanner that turns a decoded code into a WireGuard profile and then leaves the
 * screen. onCreateView inflates the binding, locks portrait orientation and wires the CodeScanner
 * decode callback to ScanViewModel.addProfile. onResume starts the camera preview and onPause
 * releases it. onDestroyView restores orientation and drops the binding. codeScanner is lateinit,
 * so onCreateView must run before onResume.
 */
package de.zalterel.ms.agent.profiles.wireguard.scan

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import dagger.hilt.android.AndroidEntryPoint
import de.zalterel.ms.agent.common.resource.string.StringResource
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.common.service.ToastService
import de.zalterel.ms.agent.databinding.FragmentQrscanBinding
import javax.inject.Inject

@AndroidEntryPoint
class ScanFragment : Hilt_ScanFragment() {
    private var _binding: FragmentQrscanBinding? = null
    /**
     * Throws outside the view's lifetime, between onDestroyView and the next onCreateView.
     */
    private val binding get() = _binding!!

    private lateinit var codeScanner: CodeScanner

    private val viewModel: ScanViewModel by viewModels()

    @Inject
    lateinit var toast: ToastService

    @Inject
    lateinit var translator: TranslationService

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentQrscanBinding.inflate(inflater, container, false)

        // Only allow portrait mode
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Set the explanation
        binding.qrScanExplanation.text = translator.getTranslation(StringResource.ScanQRCodeInstructions)

        // Start the camera
        codeScanner = CodeScanner(requireContext(), binding.qrScanViewFinder)
        codeScanner.decodeCallback = DecodeCallback {
            // Moves to the UI thread before touching the view model, toast and navigation, which
            // need the main thread.
            requireActivity().runOnUiThread {
                // On failure a toast is shown first; either way the screen closes.
                viewModel.addProfile(it.text) { success ->
                    if (!success) {
                        // Show an error message.
                        toast.show(translator.getTranslation(StringResource.ErrorParsingWireGuardConfigFile), 2.0)
                    }
                    // Close the QR scan screen.
                    findNavController().navigateUp()
                }
            }
        }

        return binding.root
    }

    override fun onResume() {
        codeScanner.startPreview()
        super.onResume()
    }

    override fun onPause() {
        codeScanner.releaseResources()
        super.onPause()
    }

    override fun onDestroyView() {
        // Receive orientation changes again.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        // Clearing the binding lets the view be collected while the fragment outlives it.
        _binding = null
        super.onDestroyView()
    }
}
