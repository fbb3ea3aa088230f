package de.zalterel.ms.agent.start

import android.app.Activity
import android.app.Service
import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry.getInstrumentation
import de.zalterel.ms.agent.MainActivity
import de.zalterel.ms.openvpn.OpenVpnService
import de.zalterel.ms.wireguard.WireGuardVpnService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowVpnService

/**
 * Plays the system's part for the app's VPN services under Robolectric (use with ShadowOpenVpnConnection and
 * ShadowVpnServiceBuilder): the user has allowed the app's VPN; each intent the app starts OpenVpnService or
 * WireGuardVpnService with reaches that service, created anew once it stopped itself; the intents it starts
 * MainActivity with (its dialogs) reach [activity], once that is set.
 */
class VpnSystem {
    private val app = RuntimeEnvironment.getApplication()
    private val services = mutableMapOf<Class<*>, ServiceController<out Service>>()
    var activity: Activity? = null
    /** When the system last handed an intent on. */
    var delivered = 0L
        private set

    init {
        ShadowVpnService.setPrepareResult(null)
    }

    /** The service of [type] the system created last, if any; [create]: one is created if there is none. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Service> service(type: Class<T>, create: Boolean = false): T? =
        (services[type] ?: if (create) Robolectric.buildService(type).create().also { services[type] = it } else null)?.get() as T?

    /** The service of [type] that runs: created by the system and not stopped by itself. */
    fun <T : Service> running(type: Class<T>): T? = service(type)?.takeUnless { shadowOf(it).isStoppedBySelf }

    /** Runs the main looper and hands the app's intents on until [condition] holds ([seconds] at most). */
    fun await(seconds: Int = 20, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (deliver()) continue
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
        }
    }

    private fun deliver(): Boolean {
        val intent = shadowOf(app).nextStartedService
            ?: activity?.let { shadowOf(app).nextStartedActivity }
            ?: return false
        delivered = System.currentTimeMillis()
        val type = listOf(OpenVpnService::class.java, WireGuardVpnService::class.java).firstOrNull { it.name == intent.component?.className }
        if (type != null) {
            // A service that stopped itself is gone; the system creates a new one for the next intent.
            if (running(type) == null) services.remove(type)?.destroy()
            services[type] = (services[type] ?: Robolectric.buildService(type, intent).create()).withIntent(intent).startCommand(0, 1)
        } else if (intent.component?.className == MainActivity::class.java.name) {
            getInstrumentation().callActivityOnNewIntent(activity, intent)
        }
        return true
    }
}
