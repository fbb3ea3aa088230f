/*
 * Resolves a hostname on an IO coroutine and reports through the callback whether resolution
 * succeeded.
 */
package de.zalterel.ms.agent.service

import de.zalterel.ms.agent.common.service.DNSService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.net.InetAddress
import java.net.UnknownHostException
import javax.inject.Inject

class AndroidDnsService @Inject constructor() : DNSService {

    /**
     * Only the latest lookup's job is kept, so cancel reaches just that one.
     */
    var job: Job? = null

    override fun resolve(hostname: String, callback: (Boolean) -> Unit) {
        job = CoroutineScope(Dispatchers.IO).launch {
            val reachable = try {
                InetAddress.getByName(hostname) != null
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                false
            }
            // Cancellation does not interrupt the blocking lookup; this check suppresses the
            // callback instead, which runs on an IO thread.
            if (isActive) callback(reachable)
        }
    }

    override fun cancel() {
        job?.cancel()
    }
}
