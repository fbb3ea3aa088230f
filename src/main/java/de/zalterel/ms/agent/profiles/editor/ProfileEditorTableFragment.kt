/*
 * Shows the profile editor rows in a RecyclerView bound to a view model that is shared across the
 * activity. onCreateView builds the adapter from the injected logic and hands the same adapter to
 * the view model before the list uses it. Each onResume copies the navigation argument into logic
 * and then calls viewOpened. onPause calls viewClosed, so the two calls pair up every time the
 * screen leaves and returns to the foreground.
 */
package de.zalterel.ms.agent.profiles.editor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.databinding.FragmentProfileEditorTableBinding
import javax.inject.Inject

@AndroidEntryPoint
class ProfileEditorTableFragment : Hilt_ProfileEditorTableFragment() {
    private lateinit var binding: FragmentProfileEditorTableBinding
    private lateinit var adapter: ProfileEditorTableRecyclerViewAdapter

    @Inject
    lateinit var logic: AndroidProfileEditorTableLogic
    /**
     * Scoped to the activity, so other fragments in the same activity share this instance, and
     * each new view replaces the adapter it holds.
     */
    private val viewmodel: ProfileEditorTableViewModel by activityViewModels()
    private val args: ProfileEditorTableFragmentArgs by navArgs()


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // A fresh adapter is made on every view creation, so the view model never keeps the
        // adapter of a destroyed view.
        adapter = ProfileEditorTableRecyclerViewAdapter(requireActivity(), logic)

        viewmodel.recyclerViewAdapter = adapter

        binding = FragmentProfileEditorTableBinding.inflate(inflater, container, false)
        binding.universalRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.universalRecyclerView.adapter = adapter

        val dividerItemDecoration = DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
        )
        // getDrawable returns a nullable value, and the !! throws if the divider resource cannot
        // be loaded.
        dividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.shape_transparentlinedivider
                )!!
        )
        binding.universalRecyclerView.addItemDecoration(dividerItemDecoration)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, LiveData expressions in the layout would not update; tying
        // them to the view lifecycle stops updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewmodel
    }

    override fun onResume() {
        super.onResume()

        // The type is set before viewOpened, so anything viewOpened starts through logic sees the
        // argument for this screen, even after returning from another destination.
        logic.type = args.type
        viewmodel.viewOpened()
    }

    override fun onPause() {
        super.onPause()

        viewmodel.viewClosed()
    }
}
