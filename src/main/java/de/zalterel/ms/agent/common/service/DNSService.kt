package de.zalterel.ms.agent.common.service

/**
 * Resolution is asynchronous; the result arrives only through the callback.
 */
interface DNSService {
    /**
     * Resolve given hostname to decide whether it is available or not
     * @param hostname IPV4 or IPV6 or hostnames
     * @param callback the callback
     */
    fun resolve(hostname: String, callback: (Boolean) -> Unit)

    /**
     * Cancel the resolving process
     */
    fun cancel()
}
