/*
 * Hilt-enabled application that hands WorkManager a configuration using the injected
 * HiltWorkerFactory, so workers get their dependencies injected.
 */
package de.zalterel.ms.agent

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
open class VpnClientApplication : Hilt_VpnClientApplication(), Configuration.Provider {
    /**
     * Set by Hilt when the application is created; as a lateinit field, reading it before then
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var hiltWorkerFactory: HiltWorkerFactory

    /** use hilt worker factory for hilt injected workers */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setWorkerFactory(hiltWorkerFactory)
            .build()
}
