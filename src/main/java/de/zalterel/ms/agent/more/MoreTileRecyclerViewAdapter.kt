/*
 * Binds TileButton items into inflated tile views and gives each one a click handler. Settings and
 * Diagnostic navigate straight to their destination ids. Every other type goes to the webview
 * destination, with the type passed as an argument.
 */
package de.zalterel.ms.agent.more

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.databinding.TilebuttonBinding
import de.zalterel.ms.agent.models.TileButton

class MoreTileRecyclerViewAdapter(
    private val tileButtons: List<TileButton>,
    private val navController: NavController
) : RecyclerView.Adapter<MoreTileRecyclerViewAdapter.ViewHolder>() {

    class ViewHolder(private val viewDataBinding: TilebuttonBinding) : RecyclerView.ViewHolder(viewDataBinding.root) {
        fun bind(cell: TileButton, onClick: () -> Unit) {
            viewDataBinding.tilebutton = cell
            // Runs the binding at once, so a reused view shows this item right away.
            viewDataBinding.executePendingBindings()
            viewDataBinding.tileButtonConstraintLayout.setOnClickListener{ onClick() }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val holder = TilebuttonBinding.inflate(layoutInflater, viewGroup,false)
        return ViewHolder(holder)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val button = tileButtons[position]

        // The outer braces are the when branch and the inner braces are the lambda, so the
        // navigation runs only on click. Binding a recycled holder again replaces its listener.
        val onClick = when(button.type) {
            MoreTile.Settings -> {{ navController.navigate(R.id.navigation_settings) }}
            MoreTile.Diagnostic -> {{ navController.navigate(R.id.navigation_diagnose) }}
            else -> {{ navController.navigate(MoreFragmentDirections.actionNavigationMoreToNavigationWebview(button.type)) }}
        }
        viewHolder.bind(button, onClick)
    }

    override fun getItemCount(): Int = tileButtons.size


}
