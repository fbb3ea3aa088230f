/*
 * Makes blocking HTTP calls: a JSON GET that hands back status and body text, and a POST of a key
 * wrapped in PublicKeyForJson that hands back the status. Each method blocks the calling thread
 * with runBlocking. Each one gets a new client from the companion getter and closes it through
 * use. Results go to the callback rather than being returned. Any exception is logged and becomes
 * a callback with nulls, so callers treat a null status as failure.
 */
package de.zalterel.ms.agent.common.service

import de.zalterel.ms.agent.common.utils.log
import io.ktor.client.HttpClient
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import io.ktor.utils.io.core.use
import kotlinx.coroutines.runBlocking

class SunConfigRequestService {

    companion object {
        // A fresh client per request; each caller closes it after use
        internal val client: HttpClient
            get() = HttpClient {
                // JSON content negotiation lets setBody turn the PublicKeyForJson object into a
                // JSON request body.
                install(ContentNegotiation) {
                    json()
                }
            }
    }

    fun getSunConfig(url: String, callback: (statusCode: HttpStatusCode?, bodyData: String?) -> Unit) {
        runBlocking {
            log("sun: config get start")
            try {
                val response = client.use { client ->
                    log("sun url get: $url")
                    client.prepareRequest {
                        url(url)
                        contentType(ContentType.Application.Json)
                        method = HttpMethod.Get
                    }.execute()
                }
                callback(response.status, response.bodyAsText())
            } catch (e: Exception) {
                log("sun get result $e")
                callback(null, null)
            }
        }
    }

    fun postPublicKey(url: String, key: String, callback: (statusCode: HttpStatusCode?) -> Unit) {
        runBlocking {
            try {
                val response = client.use { client ->
                    log("sun url post: $url")
                    client.prepareRequest {
                        url(url)
                        contentType(ContentType.Application.Json)
                        setBody(PublicKeyForJson(key))
                        method = HttpMethod.Post
                    }.execute()
                }
                callback(response.status)
            } catch (e: Exception) {
                log("sun post result $e")
                callback(null)
            }
        }
    }
}
