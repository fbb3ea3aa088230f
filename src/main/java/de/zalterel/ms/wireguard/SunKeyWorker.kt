/*
 * Re-sends the public key derived from the stored SUN key as a WorkManager job. postPublicKey
 * enqueues a single unique job that waits for a network; doWork reads the upload URL and key from
 * KeyValuePersistenceService, posts the key and maps the status to success, failure or a retry
 * with exponential backoff, recording the outcome in the SUN_KEY_IS_RECEIVED flag.
 */
package de.zalterel.ms.wireguard

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Operation
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import de.zalterel.ms.agent.common.logging.ClientLogType
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.service.AppConfigService
import de.zalterel.ms.agent.common.service.SunConfigRequestService
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService
import de.zalterel.ms.agent.common.sun.SunConstants
import de.zalterel.ms.agent.common.utils.log
import de.zalterel.ms.agent.service.ProcessProfileDownloadService
import de.zalterel.ms.wireguard.crypto.Key
import de.zalterel.ms.wireguard.crypto.KeyPair
import io.ktor.http.HttpStatusCode
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Posts the public half of the stored SUN key again after the first post got no clear answer.
 * Success means the server holds the key.
 */
class SunKeyWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val keyValuePersistenceService: KeyValuePersistenceService,
    private val processProfileDownloadService: ProcessProfileDownloadService,
    private val sunConfigRequestService: SunConfigRequestService,
    private val logging: LoggingService,
) : CoroutineWorker(context, params) {

    /**
     * withContext makes the whole job, including the blocking post, run on Dispatchers.IO.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        log("$TAG: doWork - runAttempt: $runAttemptCount")
        val url = processProfileDownloadService.buildUrl(
            keyValuePersistenceService.getString(AppConfigService.VPNCONFIG_UPLOAD_URL_SUN)
        )
        // Without a URL or a stored key nothing can be sent, so the job fails instead of retrying.
        if (url == null || !keyValuePersistenceService.hasKey(SunConstants.SUN_KEY)) {
            return@withContext Result.failure()
        }
        // The public key is derived afresh on each attempt, so the key stored at run time is the
        // one sent.
        val publicKey = KeyPair(Key.fromBase64(keyValuePersistenceService.getString(SunConstants.SUN_KEY))).publicKey.toBase64()
        // Any status other than the four handled below keeps this default: retry while attempts
        // remain, otherwise failure.
        var result = retryOrFail()
        // The request blocks, so the callback has run when it returns.
        sunConfigRequestService.postPublicKey(url, publicKey) {
            log("$TAG: post result - status - $it")
            when (it) {
                HttpStatusCode.Created, HttpStatusCode.OK -> {
                    logging.addLog(ClientLogType.INFORMATION, "VPN: Key exchange succeeded on retry.")
                    keyValuePersistenceService.setBoolean(true, SunConstants.SUN_KEY_IS_RECEIVED)
                    result = Result.success()
                }
                // As in ProcessProfileDownloadService, the next SUN download posts the key again.
                HttpStatusCode.Forbidden, HttpStatusCode.NotFound -> {
                    logging.addLog(ClientLogType.INFORMATION, "VPN: Key exchange failed on retry. Status: $it")
                    keyValuePersistenceService.remove(SunConstants.SUN_KEY_IS_RECEIVED)
                    result = Result.failure()
                }
                else -> {}
            }
        }
        // Read after the post returns, so it holds whatever the callback last set.
        result
    }

    /**
     * runAttemptCount starts at 0, so runs 0 to 9 may end in retry and run 10 fails: at most
     * eleven runs in all.
     */
    private fun retryOrFail() =
        if (runAttemptCount < MAX_RETRY_COUNT) Result.retry()
        else Result.failure()

    companion object {
        private const val TAG = "SunKeyWorker"
        private const val MAX_RETRY_COUNT = 10
        // Used in minutes: with EXPONENTIAL backoff WorkManager waits one minute before the first
        // retry and doubles the wait for each later one, up to its own limit.
        private const val INITIAL_RETRY_DELAY = 1L

        // Runs are held until any network is connected; this does not check that the server is
        // reachable.
        private val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // REPLACE starts the attempts anew with the key stored now.
        fun postPublicKey(workManager: WorkManager): Operation =
            workManager.enqueueUniqueWork(
                TAG,
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequestBuilder<SunKeyWorker>()
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, INITIAL_RETRY_DELAY, TimeUnit.MINUTES)
                    .setConstraints(constraints)
                    .build()
            )
    }
}
