/*
 * Checks whether a TCP connection to a host and port can be opened on a background IO coroutine,
 * and reports true or false through the callback.
 */
package de.zalterel.ms.agent.service

import de.zalterel.ms.agent.common.service.TelnetService
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AndroidTelnetService @Inject constructor() : TelnetService {
    /**
     * Holds only the most recent launch, so cancel affects just the latest connect call.
     */
    var job: Job? = null;

    override fun connect(hostname: String, port: Int, callback: (Boolean) -> Unit) {
        job = CoroutineScope(Dispatchers.IO).launch {
            val socket = Socket();
            var isConnected: Boolean = false;
            try {
                socket.connect(InetSocketAddress(hostname, port));
                if(socket.isConnected) {
                    isConnected = true;
                    // The socket is closed only after a successful connect, and the callback runs
                    // afterwards.
                    socket.close();
                }
            } catch (e: IOException) {
                e.printStackTrace();
            }
            // Runs on the IO dispatcher thread, not the caller's thread; any IOException leaves
            // the result false.
            callback(isConnected);
        }
    }

    override fun cancel() {
        job?.cancel();
    }
}
