/*
 * Wraps DevicePolicyManager for two tasks: classifying how a fixed management app controls the
 * device, and installing a CA certificate from its text.
 */
package de.zalterel.ms.agent.service

import android.app.admin.DevicePolicyManager
import android.os.Build.VERSION_CODES

import androidx.annotation.RequiresApi

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DevicePolicyManagerService @Inject constructor(
    private val devicePolicyManager: DevicePolicyManager
    ) {
    @RequiresApi(VERSION_CODES.M)
    fun requestEmmType(): EmmType = when{
        devicePolicyManager.isDeviceOwnerApp("com.google.android.apps.work.clouddpc") -> EmmType.DEVICE
        devicePolicyManager.isProfileOwnerApp("com.google.android.apps.work.clouddpc") -> EmmType.PROFILE
        else -> EmmType.UNKNOWN
    }
    @RequiresApi(VERSION_CODES.M)
    fun installCaCert(certificate: String) {
        // Only leading whitespace is removed before the text becomes bytes.
        val certificateInByteArray = certificate.trimStart().toByteArray()
        //Use null for Device Policy Manager param if running on Devices without MDM
        devicePolicyManager.installCaCert(null, certificateInByteArray)
    }
}
