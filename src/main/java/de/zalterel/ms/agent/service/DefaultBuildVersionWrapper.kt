package de.zalterel.ms.agent.service

import android.os.Build

import javax.inject.Inject

class DefaultBuildVersionWrapper @Inject constructor() : BuildVersionWrapper {

    /**
     * Check if current Android device runs on Android 11 or higher
     */
    override fun isAndroid11AndAbove(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}
