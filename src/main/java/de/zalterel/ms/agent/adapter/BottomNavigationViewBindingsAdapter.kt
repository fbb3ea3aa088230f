/*
 * Shows or hides a "!" badge on one bottom navigation item, driven by a data binding attribute.
 * The badge view is created only once and found again by its id on later calls.
 */
package de.zalterel.ms.agent.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.zalterel.ms.agent.R

object BottomNavigationViewBindingsAdapter {
    @BindingAdapter("setBottomNavigationViewIconBadge")
    @JvmStatic fun bindBottomNavigationViewIconBadge(bottomNavigationView: BottomNavigationView, showMark : Boolean) {
        // Null until the badge has been inflated once, so it decides between toggling visibility
        // and creating the badge.
        val currentBadge = bottomNavigationView.findViewById<View>(R.id.tabBarBadge)

        if(showMark){
            if (currentBadge != null)
            {
                currentBadge.visibility = View.VISIBLE
            }
            else
            {
                // The badge is attached to the item at index 2 of the navigation view's first
                // child, the menu view.
                val bottomNavigationItemTabLogging = (bottomNavigationView.getChildAt(0) as BottomNavigationMenuView).getChildAt(2) as BottomNavigationItemView
                val badge = LayoutInflater.from(bottomNavigationView.context).inflate(R.layout.badge_tabbar, bottomNavigationItemTabLogging, false)
                val badgeTextView = badge.findViewById<TextView>(R.id.badgeTextView)!!
                badgeTextView.text = "!"
                bottomNavigationItemTabLogging.addView(badge)
            }
        }
        else
        {
            // When no badge was ever created, hiding it has no effect.
            if (currentBadge != null) {
                currentBadge.visibility = View.GONE
            }
        }

    }
}
