/*
 * Shows the entries of one log in a list, with search filtering, pull-to-refresh and menu actions
 * to share or delete the log. The fragment owns the view, while the list state lives in
 * AndroidSelectedLogLogic. The fragment updates that state and then calls notifyDataSetChanged on
 * the adapter. onResume clears the filter, reads the navigation arguments and starts a load whose
 * result is posted back to the UI thread.
 */
package de.zalterel.ms.agent.more.diagnose.logging.selectedlog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.service.dialog.TicketDialog
import de.zalterel.ms.agent.databinding.FragmentSelectedLogBinding
import de.zalterel.ms.agent.utils.prepareMenu

import java.util.Locale

import javax.inject.Inject

@AndroidEntryPoint
class SelectedLogFragment : Hilt_SelectedLogFragment(), SearchView.OnQueryTextListener {

    private lateinit var binding: FragmentSelectedLogBinding
    private val args: SelectedLogFragmentArgs by navArgs()

    @Inject
    lateinit var logic: AndroidSelectedLogLogic

    @Inject
    lateinit var ticketDialog: TicketDialog

    @Inject
    lateinit var adapter: SelectedLogRecyclerViewAdapter

    /**
     * Null means all connections; it is set from the navigation argument in onResume and reused by
     * the menu actions.
     */
    private var connectionId: Long? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectedLogBinding.inflate(inflater, container, false)

        // The menu is registered here, before onResume assigns connectionId, but the handlers only
        // read it when an item is tapped.
        createMenu()

        binding.apply {
            selectedLogRecyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@SelectedLogFragment.adapter
                addItemDecoration(
                    DividerItemDecoration(
                        requireContext(),
                        LinearLayoutManager.VERTICAL
                    ).apply {
                        // The !! throws if the divider drawable cannot be loaded.
                        setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.shape_transparentlinedivider)!!)
                    }
                )
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties data binding observation to the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.swipeRefreshLayout.setOnRefreshListener { refreshTableData() }
        binding.search.setOnQueryTextListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Passing null turns filtering off, so the full list is shown after returning to the
        // screen.
        onQueryTextChange(null)

        // -666 marks "no specific connection"
        connectionId = if (args.connectionId == -666L) null else args.connectionId
        // Set before loading because configureRow reads it to choose each row's header and
        // background.
        logic.type = args.type

        refreshTableData()
    }


    private fun createMenu() {
        prepareMenu(
            onCreate = { menu, menuInflater -> menuInflater.inflate(R.menu.log_action_menu, menu) },
            onItemSelected = { menuItem ->
                when {
                    menuItem.itemId == R.id.sendLogActionItem -> {
                        logic.share(connectionId, args.type)
                        true
                    }

                    menuItem.itemId == R.id.deleteLogActionItem -> {
                        // The back navigation is passed as a callback, so it runs when the logic
                        // invokes it rather than immediately.
                        logic.delete(connectionId, args.type) {
                            findNavController().navigateUp()
                        }
                        true
                    }

                    else -> false
                }
            }
        )
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        logic.isFiltering = !newText.isNullOrEmpty()
        if (logic.isFiltering) {
            // Matching ignores case, so the query "Err" keeps an entry whose text contains
            // "error". The filter runs over the current datasource, so entries loaded later are
            // not filtered until the query changes again.
            logic.filteredDatasource = logic.datasource.filter { logEntry ->
                logEntry.text.lowercase(Locale.getDefault()).contains(newText!!, true)
            }
        }
        adapter.notifyDataSetChanged()
        // Returning true marks the text change as handled.
        return true
    }

    private fun refreshTableData() {
        // The callback comes on a background thread; the list is handed to the adapter on the UI
        // thread, together with its notification.
        logic.getDataSource(connectionId, args.type) {
            requireActivity().runOnUiThread {
                logic.datasource = it
                adapter.notifyDataSetChanged()
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Submitting does no extra work, since filtering already follows each text change; true
        // marks it handled.
        return true
    }
}
