/*
 * Shows the exact-alarm information dialog at most once, on Android 12 (API 31) and newer, and
 * only while the app still cannot schedule exact alarms.
 */
package de.zalterel.ms.agent.service

import android.app.AlarmManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import de.zalterel.ms.agent.service.dialogs.ExactAlarmPermissionInformationDialogFragment
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AlarmPermissionStateMachine
    @Inject
    constructor(
        private val alarmManager: AlarmManager,
        private val storage: ExactAlarmPermissionStorage,
    ) {
        fun handleExactAlarmPermission(activity: FragmentActivity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (shouldAskForPermission()) {
                    // The flag is stored before the dialog appears, so dismissing or ignoring the
                    // dialog never brings it back on a later call.
                    storage.alreadyRequestedPermission = true
                    ExactAlarmPermissionInformationDialogFragment.create(activity)
                }
            }
        }

        fun shouldAskForPermission(): Boolean {
            val hasAlreadyRequestedPermission = storage.alreadyRequestedPermission

            // Asks only when both hold: permission not granted and no earlier request recorded.
            return !permissionAlreadyGranted() && !hasAlreadyRequestedPermission
        }

        @RequiresApi(Build.VERSION_CODES.S)
        fun permissionAlreadyGranted(): Boolean =
            alarmManager.canScheduleExactAlarms()
    }
