/*
 * Fetches URLs through the injected RestService, which must be an AndroidRestService or the cast
 * throws. download streams a 200 response body into a file in the app cache directory and passes
 * that file on. downloadSUN passes on the response text instead. Both hand any other status, 404
 * included, to the callback with a null payload.
 */
package de.zalterel.ms.agent.service

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import de.zalterel.ms.agent.common.service.RestService

import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection

import javax.inject.Inject

class DownloadService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val restService: RestService
) {

    fun download(downloadUrl: String, callback: (Int, File?) -> Unit) {
        (restService as AndroidRestService).syncExecuteGetRequestWithInputStream(downloadUrl) { responseCode, inputStream ->
            when (responseCode) {
                HttpURLConnection.HTTP_OK -> {
                    val downloadFolder = context.cacheDir
                    // The file is named after the last path segment, so a URL ending in /a/b.apk
                    // saves as b.apk. Any query string stays in the name, and an existing file
                    // with that name is overwritten.
                    val fileName = downloadUrl.substringAfterLast("/")
                    val downloadFile = File(downloadFolder, fileName)
                    FileOutputStream(downloadFile).use { out ->
                        val buffer = ByteArray(1024)
                        // Copies in 1 KB chunks until read returns -1. A null stream on a 200
                        // response throws NullPointerException.
                        var len = inputStream!!.read(buffer)
                        while (len != -1) {
                            out.write(buffer, 0, len)
                            len = inputStream.read(buffer)
                        }
                    }
                    callback(responseCode, downloadFile)
                }
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    callback(responseCode, null)
                }
                else -> {
                    callback(responseCode, null)
                }
            }
        }
    }

    fun downloadSUN(downloadUrl: String, callback: (Int, String?) -> Unit) {
        (restService as AndroidRestService).syncExecuteGetRequest(downloadUrl) { responseCode, responseStringContent ->
            when (responseCode) {
                HttpURLConnection.HTTP_OK -> {
                    callback(responseCode, responseStringContent)
                }
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    callback(responseCode, null)
                }
                else -> {
                    callback(responseCode, null)
                }
            }
        }

    }
}
