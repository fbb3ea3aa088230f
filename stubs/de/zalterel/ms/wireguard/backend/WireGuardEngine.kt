// Stand-in for the wireguard-go engine (an Android-only native library): holds the tunnel up and counts the packets it reads from the tun device, and a keepalive each way per second, as there is no peer behind it.
package de.zalterel.ms.wireguard.backend

import android.os.ParcelFileDescriptor
import de.zalterel.ms.wireguard.config.WireGuardConfig
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlin.concurrent.thread

class WireGuardEngine private constructor(private val tun: ParcelFileDescriptor, val config: WireGuardConfig) {
    private val off = CountDownLatch(1)
    private val rx = AtomicLong()
    private val tx = AtomicLong()

    init {
        thread(isDaemon = true, name = "WireGuardEngine") {
            val packet = ByteArray(65535)
            try {
                val input = FileInputStream(tun.fileDescriptor)
                while (true) {
                    while (true) tx.addAndGet((input.read(packet).takeIf { it > 0 } ?: break).toLong())
                    if (off.await(1, TimeUnit.SECONDS)) break
                    tx.addAndGet(KEEPALIVE_BYTES)
                    rx.addAndGet(KEEPALIVE_BYTES)
                }
            } catch (_: IOException) {
            }
        }
    }

    val statistic get() = Statistic(rx.get(), tx.get())

    fun turnOff() {
        off.countDown()
        tun.close()
    }

    companion object {
        /** A keepalive is an empty transport message: a 16-byte header and a 16-byte tag. */
        private const val KEEPALIVE_BYTES = 32L

        fun turnOn(tun: ParcelFileDescriptor, config: WireGuardConfig) = WireGuardEngine(tun, config)
    }
}
