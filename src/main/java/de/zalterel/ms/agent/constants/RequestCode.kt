package de.zalterel.ms.agent.constants

/**
 * Request codes from 101 to 108. Each value is distinct, so a result can be matched to the request
 * that made it.
 */
class RequestCode {
    companion object {
        const val VPN_PREPARE = 101
        const val ALL = 102
        const val CA = 103
        const val CERT = 104
        const val KEY = 105
        const val NOTIFICATION_CLICK = 106
        const val NOTIFICATION_BUTTON_CLICK = 107
        const val CERTIFICATE_INSTALL = 108
    }
}
