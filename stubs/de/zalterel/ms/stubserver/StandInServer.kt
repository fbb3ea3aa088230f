// Stand-in for the MS profile, SUN config/key, licence and public-IP check servers: an HTTPS server on this machine that serves the files it is given.
package de.zalterel.ms.stubserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyStore
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/**
 * `GET /ms/<hash>` answers [profileZip]; `GET /sun/<hash>` answers [sunConfig] (`{"data": {"wireGuard": […]}}`);
 * `POST /sun/<hash>` with `{"key": …}` stores the key under the hash (201 new, 200 known);
 * `/licence/…` always refuses (403); any other path answers the caller's address, as a public-IP check does. `<hash>` is the SHA-256 hex of an installation GUID.
 */
class StandInServer(private val profileZip: ByteArray, private val sunConfig: String, keyStore: File) {
    /** Public keys received, by installation hash. */
    val keys = ConcurrentHashMap<String, String>()

    private val server = HttpsServer.create().apply {
        val store = KeyStore.getInstance("PKCS12").apply { keyStore.inputStream().use { load(it, PASSWORD) } }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, PASSWORD) }.keyManagers
        httpsConfigurator = HttpsConfigurator(SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) })
        createContext("/ms") { it.withHash { _ -> if (it.requestMethod == "GET") 200 to profileZip else 405 to null } }
        createContext("/sun") {
            it.withHash { hash ->
                when (it.requestMethod) {
                    "GET" -> 200 to sunConfig.toByteArray()
                    "POST" -> {
                        val key = Json.parseToJsonElement(it.requestBody.readBytes().decodeToString()).jsonObject["key"]!!.jsonPrimitive.content
                        (if (keys.put(hash, key) == null) 201 else 200) to null
                    }
                    else -> 405 to null
                }
            }
        }
        createContext("/licence") { it.answer(403, "licence refused".toByteArray()) }
        createContext("/") { it.answer(200, it.remoteAddress.address.hostAddress.toByteArray()) }
    }

    private fun HttpExchange.withHash(handle: (String) -> Pair<Int, ByteArray?>) {
        val hash = requestURI.path.substringAfterLast('/')
        val (status, body) = try {
            if (hash.matches(Regex("[0-9a-f]{64}"))) handle(hash) else 404 to null
        } catch (e: Exception) {
            400 to null
        }
        answer(status, body)
    }

    private fun HttpExchange.answer(status: Int, body: ByteArray?) {
        sendResponseHeaders(status, body?.size?.toLong() ?: -1)
        responseBody.use { out -> body?.let { out.write(it) } }
    }

    /** Listens on 127.0.0.1 only; port 0 takes a free port. Returns the port. */
    fun start(port: Int = 0): Int {
        server.bind(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.start()
        return server.address.port
    }

    fun stop() = server.stop(0)

    companion object {
        val PASSWORD = "stand-in".toCharArray()

        /** Runs the JDK's keytool; returns what it prints. */
        fun keytool(vararg args: String): String {
            val process = ProcessBuilder(File(System.getProperty("java.home"), "bin/keytool").path, *args).start()
            val out = process.inputStream.readBytes().decodeToString()
            check(process.waitFor() == 0) { "keytool failed: " + process.errorStream.readBytes().decodeToString() }
            return out
        }

        /** Makes a PKCS12 key store (password [PASSWORD]) with a fresh self-signed certificate for [hosts]. */
        fun makeKeyStore(file: File, vararg hosts: String): File {
            keytool(
                "-genkeypair", "-keyalg", "EC", "-alias", "stand-in", "-dname", "CN=${hosts.first()}",
                "-ext", "SAN=" + hosts.joinToString(",") { "dns:$it" }, "-validity", "7",
                "-storetype", "PKCS12", "-keystore", file.path, "-storepass", String(PASSWORD)
            )
            return file
        }

        /** Arguments: port, profile zip, SUN config response, key store. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = StandInServer(File(args[1]).readBytes(), File(args[2]).readText(), File(args[3])).start(args[0].toInt())
            println("stand-in server on 127.0.0.1:$port")
        }
    }
}
