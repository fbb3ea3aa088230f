/*
 * Supplies the app widget's collection view with a RemoteViewsFactory. Hilt injects the profile
 * and VPN management services before onGetViewFactory runs. Each call builds a new
 * VpnEntriesRemoteViewsFactory from the application context, the request intent and both services.
 */
package de.zalterel.ms.agent.appwidget

import android.content.Intent
import android.widget.RemoteViewsService
import dagger.hilt.android.AndroidEntryPoint
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.service.VpnManagementService
import de.zalterel.ms.agent.common.utils.log
import javax.inject.Inject

@AndroidEntryPoint
class AppWidgetService : Hilt_AppWidgetService() {
    @Inject
    lateinit var profileService: ProfileService

    @Inject
    lateinit var vpnManagementService: VpnManagementService

    override fun onGetViewFactory(intent: Intent): RemoteViewsService.RemoteViewsFactory {
        log("AppWidgetService.onGetViewFactory()")
        return VpnEntriesRemoteViewsFactory(
            applicationContext,
            intent,
            vpnManagementService,
            profileService
        )
    }
}
