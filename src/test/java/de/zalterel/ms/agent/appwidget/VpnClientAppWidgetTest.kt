/*
 * Drives the home-screen widget end to end under Robolectric. A settings activity for a newly
 * created widget picks which profiles appear and how transparent the list is. The test then
 * renders the widget's list through the RemoteViews factory of its AppWidgetService and taps its
 * rows. The WireGuardHost rule supplies the app, the VPN service and its profile store, which the
 * settings, the factory and the tap handler all share. The steps must run in order: settings are
 * confirmed before the factory is built, and the factory reloads before the adapter is notified.
 */
package de.zalterel.ms.agent.appwidget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.RemoteViews
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.service.VpnState
import de.zalterel.ms.openvpn.ShadowVpnServiceBuilder
import de.zalterel.ms.wireguard.WireGuardHost
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnServiceBuilder::class])
class VpnClientAppWidgetTest {
    /**
     * As a JUnit rule, the host's before and after steps run around each test, and the test
     * reaches its app, service and await helper through it.
     */
    @get:Rule
    val host = WireGuardHost()

    /**
     * Reads the text of the TextView with this id under the view; the !! fails the test at once if
     * the layout lacks that view.
     */
    private fun View.title(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun settingsChooseProfilesAndTransparencyAndATapOnTheWidgetStartsOne() {
        val profiles = host.service.profiles
        // The store order Alpha, Beta, Gamma is what the isOnWidget list and the row order checked
        // below rely on.
        listOf("Alpha", "Beta", "Gamma").forEach { profiles.addProfile(host.profile(it)) }
        val widgets = shadowOf(AppWidgetManager.getInstance(host.app))
        val id = widgets.createWidget(VpnClientAppWidget::class.java, R.layout.appwidget)

        // The activity learns which widget it configures only from EXTRA_APPWIDGET_ID, as when a
        // launcher starts it.
        val settings = Robolectric.buildActivity(AppWidgetSettingsActivity::class.java,
            Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get()
        val choices = settings.findViewById<RecyclerView>(R.id.appWidgetSettingsRecyclerView)!!
        // Every row's switch is clicked except Beta's, so Alpha and Gamma end up on the widget and
        // Beta does not, giving [true, false, true] below.
        for (i in 0 until choices.childCount) with(choices.getChildAt(i)) {
            if (title(R.id.vpnProfileTitleTextView) != "Beta") findViewById<View>(R.id.vpnProfileActiveSwitch)!!.performClick()
        }
        // Progress 40 is expected to give the list background an alpha byte of 0x66, which is 102,
        // or 40% of 255.
        settings.findViewById<SeekBar>(R.id.appWidgetTransparencySeekBar)!!.progress = 40
        settings.findViewById<View>(R.id.appWidgetSettingsConfirmButton)!!.performClick()
        host.await { true }
        assertEquals(listOf(true, false, true), profiles.getProfiles().map { it.isOnWidget == true })
        // A widget configuration activity has to finish with RESULT_OK and return the same widget
        // id, or the launcher drops the widget.
        assertEquals(listOf(Activity.RESULT_OK, id), listOf(shadowOf(settings).resultCode,
            shadowOf(settings).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)))

        val list = widgets.getViewFor(id).findViewById<ListView>(R.id.appWidgetVpnProfilesListView)!!
        assertEquals(Color.parseColor("#66545861"), (list.background as ColorDrawable).color)
        // As the launcher does: the list shows the rows of the service the widget names, a tap on a row goes through
        // the list's template, and a data change reloads the rows.
        val rows = Robolectric.buildService(AppWidgetService::class.java).create().get()
            .onGetViewFactory(Intent(host.app, AppWidgetService::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).apply { onCreate() }
        // Plays the launcher's part: each row is the factory's RemoteViews, applied to the list as
        // its parent.
        list.adapter = object : BaseAdapter() {
            override fun getCount() = rows.count
            override fun getItem(position: Int) = position
            override fun getItemId(position: Int) = rows.getItemId(position)
            // FLAG_WIDGET_IS_COLLECTION_CHILD makes the row's click go through the list's
            // pending-intent template with the row's fill-in intent, not through an intent of its
            // own.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                rows.getViewAt(position)!!.apply { addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD) }.apply(host.app, parent)
        }
        fun rowsShown(): List<String> {
            // ListView creates child views only when it is measured and laid out; without the
            // exact 800×800 pass, childCount stays 0.
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY).let { list.measure(it, it) }
            list.layout(0, 0, 800, 800)
            return (0 until list.childCount).map { list.getChildAt(it).title(R.id.vpnWidgetItemProfileTitleTextView) }
        }
        // Beta is missing because its switch left it off the widget.
        assertEquals(listOf("Alpha", "Gamma"), rowsShown())

        // Child 1 is Gamma; its fill-in intent makes that profile active and connects it.
        list.getChildAt(1).findViewById<View>(R.id.vpnWidgetItemProfileTitleTextView)!!.performClick()
        host.await { host.service.vpnManagementService.queryState() == VpnState.Connected }
        assertEquals("Gamma", profiles.getActiveProfile()!!.title)
        // Once Gamma is connected it is listed first. The factory must reload before the adapter
        // is notified, or the list redraws its old rows.
        rows.onDataSetChanged()
        (list.adapter as BaseAdapter).notifyDataSetChanged()
        assertEquals(listOf("Gamma", "Alpha"), rowsShown())

        // A tap on a row whose profile was deleted meanwhile changes nothing.
        profiles.deleteProfile(profiles.getProfiles().single { it.title == "Alpha" }.uuid!!)
        // Child 1 still shows Alpha from the last layout, because the list was not reloaded after
        // the delete.
        list.getChildAt(1).findViewById<View>(R.id.vpnWidgetItemProfileTitleTextView)!!.performClick()
        host.await { true }
        // Gamma stays active, so the tap on the deleted profile neither switched profiles nor
        // failed.
        assertEquals("Gamma", profiles.getActiveProfile()!!.title)
    }
}
