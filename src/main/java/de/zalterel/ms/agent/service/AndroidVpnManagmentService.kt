/*
 * Starts and stops the VPN by sending start or stop actions to the service that matches the active
 * profile type. When Android has not yet granted VPN permission, it opens an activity for user
 * consent instead. A connection-state handler tears down a VPN that has lost internet unless
 * always-on is active, and it calls triggerUpdate on every change. waitForConnect and
 * waitForDisconnect register named handlers that run their callback from a delayer and flag
 * themselves for removal. triggerUpdate removes flagged handlers before calling the parent's
 * update.
 */
package de.zalterel.ms.agent.service

import android.content.Context
import android.content.Intent
import android.net.VpnService
import dagger.hilt.android.qualifiers.ApplicationContext
import de.zalterel.ms.agent.MainActivity
import de.zalterel.ms.agent.common.logging.ClientLogType
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.service.ConnectionStateService
import de.zalterel.ms.agent.common.service.VpnManagementService
import de.zalterel.ms.agent.common.service.VpnState
import de.zalterel.ms.agent.common.utils.log
import de.zalterel.ms.agent.profiles.VpnType
import de.zalterel.ms.agent.utils.DefaultDelayer
import de.zalterel.ms.agent.utils.Throttler
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AndroidVpnManagmentService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val activeProfileManager: ActiveProfileManager,
    private val connectionStateService: ConnectionStateService,
    private val logging: LoggingService
) : VpnManagementService() {
    companion object {
        /**
         * Key under which this service's handler is registered with connectionStateService.
         */
        private const val IDENTIFIER: String = "AndroidVpnManagmentService";

        /**
         * A start is requested only when internet is up and no VPN is connected already; otherwise
         * connect does nothing.
         */
        private fun shouldStartVpn(connectionStateService: ConnectionStateService): Boolean {
            return connectionStateService.isInternetConnected() && !connectionStateService.isVpnConnected();
        }
    }

    init {
        connectionStateService.addUpdateHandler(IDENTIFIER) {
            // A VPN that stays up without internet access is torn down, unless always-on is active
            if(connectionStateService.isVpnConnected()) {
                if(!connectionStateService.isInternetConnected()) {
                    if(!isAlwaysOnActive) {
                        // Internet is checked again inside the delayed callback, so the disconnect
                        // happens only if internet is still missing when that callback runs.
                        delayer.delay {
                            if(!connectionStateService.isInternetConnected()) {
                                disconnect();
                                logging.addLog(
                                    ClientLogType.INFORMATION,
                                    "VPN Disconnect Attempt from VPN Management Service upon Capability Change"
                                );
                            }
                        }
                    }
                }
            }
            // Runs on every connection-state update, whichever branch was taken above.
            triggerUpdate()
        }
    }

    private val delayer: DefaultDelayer = DefaultDelayer(5000);
    /**
     * Wraps each consent-activity launch in prepareVpn, so repeated start or stop attempts without
     * permission go through one throttler.
     */
    private val prepareThrottler: Throttler = Throttler(10000);
    private val delayerWaitForConnect: DefaultDelayer = DefaultDelayer(2500);
    private val delayerWaitForDisconnect: DefaultDelayer = DefaultDelayer(1000);

    override fun isConnected() : Boolean {
        return connectionStateService.isVpnConnected();
    }

    override fun queryState(): VpnState {
        // state is inherited and returned as is.
        return state;
    }

    override fun connect() {
        if(shouldStartVpn(connectionStateService)) {
            runServiceIntent("de.zalterel.ms.agent.vpnservice.START");
        }
    }

    private fun prepareVpn() {
        prepareThrottler.throttle {
            // FLAG_ACTIVITY_NEW_TASK is required because the context is the application context,
            // not an Activity.
            val myIntent = Intent(context, MainActivity::class.java);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            myIntent.setAction("de.zalterel.ms.agent.appwidget.ACTION_START_VPN_PREPARE");
            context.startActivity(myIntent);
        }
    }

    override fun disconnect() {
        log("&&& call disconnect");
        runServiceIntent("de.zalterel.ms.agent.vpnservice.STOP");
    }

    /**
     * These flags are set inside the delayed callbacks. The handlers are then removed at the next
     * triggerUpdate, before super.triggerUpdate runs, not from inside the handler callback.
     */
    private var waitForConnectMarkRemove = false;
    private var waitForDisconnectMarkRemove = false;

    override fun triggerUpdate() {
        if(waitForConnectMarkRemove) {
            removeStateHandler("waitForConnect")
            waitForConnectMarkRemove = false;
        }
        if(waitForDisconnectMarkRemove) {
            removeStateHandler("waitForDisconnect");
            waitForDisconnectMarkRemove = false;
        }
        super.triggerUpdate();
    }

    override fun startForegroundServiceOnly() {
        runServiceIntent("de.zalterel.ms.agent.onlyvpnservice.START");
    }

    override fun waitForConnect(onConnected: () -> Unit, onError: () -> Unit) {
        if(isConnected()) {
            // If already connected, the callback runs at once and no handler is registered.
            onConnected();
        } else {
            // Lets a failed attempt still end the wait. For example, the states Disconnected,
            // Connecting, Disconnected are traced as: the first is ignored, the second sets the
            // flag, and the third schedules onConnected.
            var sawConnecting : Boolean = false;
            addStateHandler("waitForConnect") {
                log("&&& waitForConnect ${it}");
                if(it == VpnState.Connecting) {
                    sawConnecting = true;
                } else if(it == VpnState.Connected) {
                    delayerWaitForConnect.delay {
                        waitForConnectMarkRemove = true;
                        onConnected();
                    }
                } else if(sawConnecting && (it == VpnState.Disconnected || it == VpnState.Disconnecting)) {
                    delayerWaitForConnect.delay {
                        waitForConnectMarkRemove = true;
                        onConnected();
                    }
                }
            };
            // A second check after registering covers a connection that came up in between. The
            // handler is removed directly and the callback runs.
            if(isConnected()) {
                removeStateHandler("waitForConnect");
                onConnected();
            }
        }
    }

    override fun waitForDisconnect(onDisconnected: () -> Unit, onError: () -> Unit) {
        if(!isConnected()) {
            onDisconnected();
        } else {
            // Only Disconnected fires the callback; Disconnecting is ignored.
            addStateHandler("waitForDisconnect") {
                log("&&& waitForDisconnect ${it}");
                if(it == VpnState.Disconnected) {
                    delayerWaitForDisconnect.delay {
                        waitForDisconnectMarkRemove = true;
                        onDisconnected();
                    }
                }
            };
            // Same re-check as in waitForConnect, covering a disconnect that happened while the
            // handler was being added.
            if(!isConnected()) {
                removeStateHandler("waitForDisconnect");
                onDisconnected();
            }
        }
    }

    private fun runServiceIntent(action: String) {
        // VpnService.prepare returns an Intent while user consent is still needed and null once it
        // is granted. In the consent case the requested action is not sent.
        val intent = VpnService.prepare(context);
        if(intent != null) {
            prepareVpn();
        } else {
            // Without an active profile type, nothing is started and no error is reported.
            val t = activeProfileManager.activeProfileType ?: return;
            // Brings the service-intent properties and startServiceIntent into scope as members
            // used on context.
            with(AndroidServiceIntentStarter) {
                val serviceIntent = when(t) {
                    VpnType.WIREGUARD -> context.wireGuardVpnService;
                    VpnType.OPENVPN -> context.openVpnService;
                };
                // The same service intent carries either the START or the STOP action; only the
                // action string differs.
                serviceIntent.action = action;
                context.startServiceIntent(serviceIntent);
            }
        }
    }
}
