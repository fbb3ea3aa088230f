/*
 * Performs HTTPS GET requests and reports results through callbacks instead of return values. The
 * async method runs the sync one in a GlobalScope coroutine, the sync one reads the whole body as
 * text, and the stream variant opens the connection and passes the raw stream. Failures reach the
 * callback as code -1 with a null stream, or as the status code with the error body.
 */
package de.zalterel.ms.agent.service

import android.util.Log

import de.zalterel.ms.agent.common.service.RestService

import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.MalformedURLException
import java.net.URL

import javax.net.ssl.HttpsURLConnection

import kotlin.io.readText

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AndroidRestService : RestService {

    /**
     * Returns at once; the callback later runs on a coroutine thread, not on the caller's thread.
     */
    override fun asyncExecuteGetRequest(apiUrl: String, callback: (responseCode: Int, responseBody: String) -> Unit) {
        Log.e("AndroidRestService", "executeGetRequest to $apiUrl")
        GlobalScope.launch {
            syncExecuteGetRequest(apiUrl, callback)
        }
    }

    override fun syncExecuteGetRequest(apiUrl: String, callback: (responseCode: Int, responseBody: String) -> Unit) {
        Log.e("AndroidRestService", "syncExecuteGetRequest to $apiUrl")
        // A null stream is turned into an error message, so the callback always receives a string.
        syncExecuteGetRequestWithInputStream(apiUrl) { responseCode: Int, responseBody: InputStream? ->
            if (responseBody != null) {
                val inputReader = InputStreamReader(responseBody)
                val inputBody = inputReader.readText()
                inputReader.close()
                Log.e("AndroidRestService good to $apiUrl ", "$inputBody")
                callback(responseCode, inputBody)
            } else {
                callback(responseCode, "Error connecting to $apiUrl")
            }
        }
    }

    /**
     * The stream is only usable inside the callback, since the connection is disconnected in
     * finally right after it returns.
     */
    fun syncExecuteGetRequestWithInputStream(apiUrl: String, callback: (responseCode: Int, responseInputStream: InputStream?) -> Unit) {
        Log.e("AndroidRestService", "syncExecuteGetRequestWithInputStream to $apiUrl")
        var url: URL? = null
        try {
            url = URL(apiUrl)
        } catch (urlException: MalformedURLException) {
            Log.e("AndroidRestService", "Error url is invalid $apiUrl")
            callback(-1, null)
            return
        }

        var conn: HttpsURLConnection
        try {
            conn = url.openConnection() as HttpsURLConnection
        } catch (connectionException: IOException) {
            Log.e("AndroidRestService", "Error opening connection to $apiUrl")
            callback(-1, null)
            return
        }
        try {
            Log.e("AndroidRestService", "good to $apiUrl")
            // Reading the input stream throws IOException for error statuses such as 404, so the
            // catch passes the status code with the error stream instead.
            callback(conn.responseCode, conn.inputStream)
        } catch (e: IOException) {
            val errorBody = conn.errorStream
            if (errorBody != null) {
                Log.e("AndroidRestService", "bad to $apiUrl")
                callback(conn.responseCode, errorBody)
            } else {
                callback(-1, null)
            }
        } finally {
            conn.disconnect()
        }
    }
}
