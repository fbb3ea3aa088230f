package de.zalterel.ms.agent.common.service

import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.more.diagnose.logging.selectedlog.LogEntry
import de.zalterel.ms.agent.common.profiles.ProfileHelper

/**
 * Derives a [UserActionAdvise] from connection log messages.
 */
object Advisor {

    /**
     * @param message log message received from mobile security connection
     * @param isMobileSecurity identifier for running MobileSecurity or Sun Client
     * @return [UserActionAdvise] suggesting an action to close to problem.
     */
    private fun getAdvise(message: String, isMobileSecurity: Boolean): UserActionAdvise {
        // Branches are checked in order and the first match wins, so "Missing username and
        // password" must stay above the single "Missing username" and "Missing password" checks,
        // because that text contains both.
        return when {
            message.contains("Missing username and password")                  -> UserActionAdvise.VALIDATION_ERROR_CREDENTIALS
            message.contains("Missing username")                               -> UserActionAdvise.VALIDATION_ERROR_USERNAME
            message.contains("Missing password")                               -> UserActionAdvise.VALIDATION_ERROR_PASSWORD
            message.contains("Missing remote entries")                         -> UserActionAdvise.VALIDATION_ERROR_REMOTES
            message.contains("Missing certificate authority certificate")      -> UserActionAdvise.VALIDATION_ERROR_CA
            message.contains("Missing client certificate")                     -> UserActionAdvise.VALIDATION_ERROR_CERT
            message.contains("Missing client key")                             -> UserActionAdvise.VALIDATION_ERROR_KEY
            message.contains("stopTunnel called by system reason:")            -> UserActionAdvise.IOS_SLEEP_STOP_CALLED
            message.contains("sleep called by system")                         -> UserActionAdvise.IOS_SLEEP_STOP_CALLED
            message.contains("The MTU value is not within valid range")        -> UserActionAdvise.VALIDATION_ERROR_MTU
            // The same log text maps to a MobileSecurity-specific advice or to the generic one,
            // depending on isMobileSecurity.
            message.contains("HMAC check failed") && isMobileSecurity          -> UserActionAdvise.MS_AUTH
            message.contains("HMAC check failed") && !isMobileSecurity         -> UserActionAdvise.AUTH
            message.contains("Keys out of sync!!!")                            -> UserActionAdvise.KEYING
            message.contains("Error decrypting packet") && isMobileSecurity    -> UserActionAdvise.MS_CRYPTO
            message.contains("Error decrypting packet") && !isMobileSecurity   -> UserActionAdvise.CRYPTO
            message.contains("Warning No Internet connection detected")        -> UserActionAdvise.INTERNET
            message.contains("failed: No route to host")                       -> UserActionAdvise.REACHABILITY
            // Tunnel-open lines map to SUCCESS, so in calcAdvise a later success line replaces an
            // earlier error.
            message.contains("open tunnel device:")                            -> UserActionAdvise.SUCCESS
            message.contains("Tunnel interface is")                            -> UserActionAdvise.SUCCESS

            message.contains("error reading (udp)packet data from link-socket:") -> UserActionAdvise.UDP_REFUSED
            message.contains("none of the given hosts resolve")                  -> UserActionAdvise.ALLHOSTS
            // This is checked after "none of the given hosts resolve", so a line containing both
            // texts yields ALLHOSTS.
            message.contains("getaddrinfo(")                                     -> UserActionAdvise.SINGLEHOST
            message.contains("error sending initial request: -> RESET: Broken pipe") -> UserActionAdvise.PIPE
            message.contains("Rekeying takes longer than")                       -> UserActionAdvise.REKEYING
            message.contains("authentication failure") && isMobileSecurity     -> UserActionAdvise.MS_CREDENTIAL
            message.contains("authentication failure") && !isMobileSecurity    -> UserActionAdvise.CREDENTIAL
            message.contains("error reading (tcp) packet length") && isMobileSecurity  -> UserActionAdvise.MS_PACKET
            message.contains("error reading (tcp) packet length") && !isMobileSecurity -> UserActionAdvise.PACKET
            else                                                                      -> UserActionAdvise.UNKNOWN
        }
    }

    /**
     * @see calcAdvise(content: List<LogEntry>, isMobileSecurity: Boolean)
     */
    fun calcAdvise(content: List<LogEntry>, profileService: ProfileService): UserActionAdvise {
        // With no active profile, the client is treated as not MobileSecurity.
        val profile = profileService.getActiveProfile()
        return calcAdvise(content, profile?.let { ProfileHelper.isMs(it) } ?: false)
    }

    /**
     * @param content list of log messages received from connection module.
     * @param isMobileSecurity identifier for running MobileSecurity or Sun Client.
     * @return [UserActionAdvise] suggesting an action to close to problem.
     */
    fun calcAdvise(content: List<LogEntry>, isMobileSecurity: Boolean): UserActionAdvise {
        // The entries come newest first, as LogLogicCommon.prepareData gives them, so they are read
        // from the end and the advice of the newest recognised entry is returned; UNKNOWN entries
        // never overwrite it. An empty list yields UNKNOWN. Example: "HMAC check failed", an
        // unrelated line, then "open tunnel device:" (in time order) gives SUCCESS.
        var lastError: UserActionAdvise = UserActionAdvise.UNKNOWN
        content.asReversed().forEach {
            val advise = getAdvise(it.text, isMobileSecurity)
            if (advise != UserActionAdvise.UNKNOWN) {
                lastError = advise
            }
        }
        return lastError
    }
}
