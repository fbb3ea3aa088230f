// Stand-in for the wireguard-go engine (an Android-only native library): holds the tunnel up and counts the packets it reads from the tun device; nothing is sent to a peer.
package de.zalterel.ms.wireguard.backend

import android.os.ParcelFileDescriptor
import de.zalterel.ms.wireguard.config.WireGuardConfig
import java.io.FileInputStream
import java.io.IOException
import kotlin.concurrent.thread

class WireGuardEngine private constructor(private val tun: ParcelFileDescriptor, val config: WireGuardConfig) {
    @Volatile
    private var tx = 0L

    init {
        thread(isDaemon = true, name = "WireGuardEngine") {
            val packet = ByteArray(65535)
            try {
                val input = FileInputStream(tun.fileDescriptor)
                while (true) tx += input.read(packet).takeIf { it >= 0 } ?: break
            } catch (_: IOException) {
            }
        }
    }

    val statistic get() = Statistic(0, tx)

    fun turnOff() = tun.close()

    companion object {
        fun turnOn(tun: ParcelFileDescriptor, config: WireGuardConfig) = WireGuardEngine(tun, config)
    }
}
