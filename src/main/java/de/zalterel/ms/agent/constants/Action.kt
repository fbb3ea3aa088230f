/*
 * Intent action strings for the app widget, the VPN services, the notification button and the OTP
 * and credential dialogs. Senders and receivers must use exactly these strings to match.
 */
package de.zalterel.ms.agent.constants

object Action {
    const val ACTION_APPWIDGET_UPDATE = "de.zalterel.ms.agent.appwidget.ACTION_UPDATE"
    const val ACTION_ITEM_SELECTED = "de.zalterel.ms.agent.appwidget.ACTION_ITEM_SELECTED"
    const val ACTION_START_VPN_PREPARE =
        "de.zalterel.ms.agent.appwidget.ACTION_START_VPN_PREPARE"

    /**
     * These two differ only in the onlyvpnservice and vpnservice path parts, so a receiver must
     * check each one separately.
     */
    const val ACTION_START_VPNSERVICE = "de.zalterel.ms.agent.onlyvpnservice.START"
    const val ACTION_CONNECT = "de.zalterel.ms.agent.vpnservice.START"
    const val ACTION_DISCONNECT = "de.zalterel.ms.agent.vpnservice.STOP"

    const val ACTION_NOTIFICATION_BUTTON =
        "de.zalterel.ms.agent.foregroundservice.NOTIFICATION_BUTTON"


    const val ACTION_START_VPN_OTP_DIALOG = "de.zalterel.ms.agent.ACTION_START_VPN_OTP_DIALOG"

    const val ACTION_START_VPN_CREDENTIALS_DIALOG = "de.zalterel.ms.agent.ACTION_START_VPN_CREDENTIALS_DIALOG"
}
