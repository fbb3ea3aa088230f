/*
 * Shows the settings screen through data binding, with a SettingsViewModel scoped to the host
 * activity so it outlives this fragment. onCreateView inflates the layout, builds the view model's
 * spinner adapter and binds the view model, and onViewCreated rebinds with the view's lifecycle
 * owner. onResume and onPause add and remove the view model's restrictions update handler, so
 * updates reach it only while the screen is resumed.
 */
package de.zalterel.ms.agent.more.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import de.zalterel.ms.agent.databinding.FragmentSettingsBinding

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {
    private lateinit var binding: FragmentSettingsBinding
    private val viewmodel by activityViewModels<SettingsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // Must run before the view model is bound, since pauseButtonFunctionSpinnerAdapter is
        // lateinit and reading it earlier throws.
        viewmodel.initSpinner(requireActivity())
        binding.viewmodel = viewmodel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the fragment owner set in onCreateView, so bound observers follow the view's
        // lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewmodel
    }

    override fun onResume() {
        super.onResume()
        viewmodel.viewOpened()
    }

    override fun onPause() {
        super.onPause()
        viewmodel.viewClosed()
    }
}
