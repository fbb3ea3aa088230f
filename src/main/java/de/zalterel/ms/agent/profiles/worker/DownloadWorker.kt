/*
 * Runs a background job that, while the profile service reports a profile with a SHA1 certificate,
 * downloads a replacement profile using the URL in the app's managed restrictions.
 * startConfigDownload enqueues one shared request under a unique name, and WorkManager then calls
 * doWork once a network connection is available. doWork reads the restrictions, passes the stored
 * checksum to the download service, and then checks for the SHA1 profile again. A missing or
 * invalid URL, or a SHA1 profile that is still present, goes to retryOrFail, which asks for a
 * retry with exponential backoff until the attempt limit is reached.
 */
package de.zalterel.ms.agent.profiles.worker

import android.content.Context
import android.content.RestrictionsManager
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
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.utils.log
import de.zalterel.ms.agent.service.ProcessProfileDownloadService
import de.zalterel.ms.agent.service.ProcessProfileDownloadService.Companion.isValid
import de.zalterel.ms.agent.utils.MobSecProfileDeleter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val processProfileDownloadService: ProcessProfileDownloadService,
    private val profileService: ProfileService
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        log("$TAG: doWork - runAttempt: $runAttemptCount")
        log("$TAG: hasMSProfileWithSHA1Cert ${profileService.hasMSProfileWithSHA1Cert()}")
        val restrictionManager =
            applicationContext.getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager
        val appRestrictions = restrictionManager.applicationRestrictions

        // This is read before the early return but is only used by the download, and it falls back
        // to CHECKSUM_DEFAULT when the restriction key is absent.
        val currentChecksum = appRestrictions.getInt("checksum", MobSecProfileDeleter.CHECKSUM_DEFAULT)

        // When there is nothing to replace, the job finishes successfully without using the
        // network, so no retries are scheduled.
        if (!profileService.hasMSProfileWithSHA1Cert()) {
            return Result.success()
        }

        return withContext(Dispatchers.IO) {
            val downloadUrl: String? = appRestrictions.getString("vpnConfigDownloadUrl")
            val result: Result
            if (!downloadUrl.isValid()) {
                log("$TAG: Invalid downloadUrl")
                result = retryOrFail()
            } else {
                log("$TAG: starting download")

                processProfileDownloadService.downloadWithUuid(currentChecksum)
                log("$TAG: ending download - final check")

                // Still holding a SHA1 profile means the replacement did not take effect yet
                result = if (profileService.hasMSProfileWithSHA1Cert()) {
                    retryOrFail()
                } else {
                    Result.success()
                }
            }
            log("$TAG: result - $result")
            result
        }
    }

    /**
     * runAttemptCount starts at 0, so runs 0 to 9 ask for a retry and the eleventh run (count 10)
     * fails permanently, which ends the work.
     */
    private fun retryOrFail() =
        if (runAttemptCount < MAX_RETRY_COUNT) Result.retry()
        else Result.failure()

    companion object {
        private const val TAG = "DownloadWorker"
        private const val MAX_RETRY_COUNT = 10
        private const val INITIAL_RETRY_DELAY = 5L

        private val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        private val workRequest =
            OneTimeWorkRequestBuilder<DownloadWorker>()
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    INITIAL_RETRY_DELAY,
                    TimeUnit.MINUTES
                )
                .setConstraints(constraints)
                .build()

        fun startConfigDownload(workManager: WorkManager): Operation {
            // KEEP ignores this call while work with the same name is still enqueued or running,
            // so repeated calls do not stack up downloads.
            return workManager.enqueueUniqueWork(TAG, ExistingWorkPolicy.KEEP, workRequest)
        }
    }
}
