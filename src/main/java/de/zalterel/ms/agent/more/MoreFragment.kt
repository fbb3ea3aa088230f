/*
 * Shows the more screen as a grid of seven tiles, each pairing a MoreTile with a localized label
 * and an icon. onCreateView inflates the binding and gives the tile list and this fragment's
 * NavController to MoreTileRecyclerViewAdapter, which handles the clicks. It also sets a
 * GridLayoutManager whose column count comes from the current screen width. onConfigurationChanged
 * installs a new layout manager so the column count follows width changes.
 */
package de.zalterel.ms.agent.more

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.databinding.FragmentMoreBinding
import de.zalterel.ms.agent.models.TileButton

class MoreFragment : Fragment() {
    private lateinit var binding: FragmentMoreBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMoreBinding.inflate(inflater, container, false)
        binding.moreRecyclerView.adapter = MoreTileRecyclerViewAdapter(getTileButtons(requireContext()), findNavController())
        binding.moreRecyclerView.layoutManager = GridLayoutManager(requireContext(), spanCount)
        return binding.root
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A new layout manager is built because spanCount is only passed in at construction.
        binding.moreRecyclerView.layoutManager = GridLayoutManager(requireContext(), spanCount)
    }

    // One column per 160 dp of screen width
    private val spanCount: Int
        get() {
            val dp = resources.configuration.screenWidthDp
            // Integer division rounds down, so 400 dp or 479 dp both give 2 columns; anything
            // under 160 dp gives 0, which is raised to 1.
            return (dp / 160).coerceAtLeast(1)
        }

    private fun getTileButtons(context: Context): ArrayList<TileButton> {
        // The order of this list, not the order in MoreTile, sets the grid order; the labels are
        // resolved now in the current locale.
        return arrayListOf(
            TileButton(MoreTile.Settings, context.getString(R.string.settings), R.drawable.ic_icon_wrench_white),
            TileButton(MoreTile.Diagnostic, context.getString(R.string.diagnose), R.drawable.ic_icon_stetoscope_white),
            TileButton(MoreTile.Privacy, context.getString(R.string.privacy_policy), R.drawable.ic_icon_privacy_white),
            TileButton(MoreTile.Imprint, context.getString(R.string.impressum), R.drawable.ic_icon_imprint_white),
            TileButton(MoreTile.Eula, context.getString(R.string.eula), R.drawable.ic_icon_eula_white),
            TileButton(MoreTile.License, context.getString(R.string.licences), R.drawable.ic_icon_license_white),
            TileButton(MoreTile.Help, context.getString(R.string.help), R.drawable.ic_icon_questionmark_white)
        )
    }
}
