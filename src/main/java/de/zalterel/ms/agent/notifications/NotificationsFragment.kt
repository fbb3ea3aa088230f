/*
 * Shows the tunnel status screen by inflating a data-binding layout and binding it to the
 * activity-scoped NotificationsViewModel, which it tells to start and stop listening as the
 * fragment resumes and pauses.
 */
package de.zalterel.ms.agent.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import dagger.hilt.android.AndroidEntryPoint

import de.zalterel.ms.agent.databinding.FragmentNotificationsBinding

/**
 * Fragment showing information about the tunnel.
 *
 */
@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment() {

    private lateinit var binding: FragmentNotificationsBinding
    /**
     * Scoped to the host activity, so the fragments of that activity share one instance.
     */
    private val viewmodel: NotificationsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewmodel
    }

    override fun onResume() {
        super.onResume()
        // Registering here and removing in onPause keeps the view model's service handlers active
        // only while the fragment is resumed, so the two calls must stay paired.
        viewmodel.viewOpened()
    }

    override fun onPause() {
        super.onPause()
        viewmodel.viewClosed()
    }
}
