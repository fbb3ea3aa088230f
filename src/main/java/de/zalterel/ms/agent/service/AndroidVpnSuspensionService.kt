/*
 * Suspends the VPN either for a number of seconds or until the screen next turns off, then
 * reconnects. A timed suspension stores the resume time and a formatted reason and arms a single
 * AlarmManager listener. A screen suspension registers a receiver for screen broadcasts instead.
 * Both end in resume, which asks the last stored ProfileService to resume the active profile, then
 * logs, connects the VPN and clears the suspension. setVpnSuspension and suspendUntilDisplayOff
 * first cancel any earlier suspension.
 */
package de.zalterel.ms.agent.service

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import de.zalterel.ms.agent.common.logging.ClientLogType
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.resource.string.StringResource
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.service.TimeFormatter
import de.zalterel.ms.agent.common.service.TimeService
import de.zalterel.ms.agent.common.service.VpnManagementService
import de.zalterel.ms.agent.common.service.VpnSuspensionService
import de.zalterel.ms.agent.common.storage.VpnSuspensionPersistenceService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AndroidVpnSuspensionService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val vpnSuspensionStorage: VpnSuspensionPersistenceService,
    private val vpnManagementService: VpnManagementService,
    private val logging: LoggingService,
    private val timeFormatter: TimeFormatter,
    private val timeService: TimeService,
    private val translationService: TranslationService,
    private val alarmManager: AlarmManager
) : VpnSuspensionService
{
    // Stored by every entry point and read by resume, which requires it to be set.
    private var profileService: ProfileService? = null;

    override fun setVpnSuspension(delay: Long, profileService: ProfileService) {
        this.profileService = profileService;
        cancelSuspension()
        // delay is in seconds. For example, delay 600 at time T ms gives T + 600000, and the log
        // reports 10 minutes.
        val resumesAt = timeService.getUnixTimestampMilliseconds() + 1000 * delay
        setAlarm(resumesAt);
        with(vpnSuspensionStorage) {
            resumeTime = resumesAt
            suspended = true
            // The seconds clock plus delay is formatted, so the reason shows the resume moment as
            // readable text.
            reason = timeFormatter.getFormattedTimeFromSeconds(timeService.getUnixTimestamp() + delay)
        }

        logging.addLog(ClientLogType.INFORMATION,
            "VPN suspended by user interaction for ${delay / 60} minutes."
        );
    }

    override fun cancelSuspension() {
        vpnSuspensionStorage.suspended = false;
        // Cancelling the shared listener removes whichever alarm was armed with it.
        alarmManager.cancel(listener);
        unregisterScreenReceiver();
    }

    private fun unregisterScreenReceiver() {
        // The flag prevents unregistering twice; an IllegalArgumentException from
        // unregisterReceiver is caught and logged.
        if (receiverRegistered) {
            receiverRegistered = false;
            try {
                context.unregisterReceiver(interactiveStateReceiver);
            } catch(ex: IllegalArgumentException) {
                logging.syncAddLog(ClientLogType.EXCEPTION, "AndroidVpnSuspensionService IllegalArgumentException: unregisterReceiver(interactiveStateReceiver)");
            }
        }
    }

    // One listener instance is used both to arm and to cancel alarms, which is what lets cancel
    // find the alarm.
    private val listener = AlarmManager.OnAlarmListener {
        resume("VPN Connection Attempt from Expired Suspension");
    };

    private lateinit var interactiveStateReceiver: BroadcastReceiver;

    private var receiverRegistered = false;

    override fun suspendUntilDisplayOff(profileService: ProfileService) {
        this.profileService = profileService;
        cancelSuspension();
        logging.addLog(
            ClientLogType.INFORMATION,
            "VPN suspended by user interaction until Screen Off"
        )

        vpnSuspensionStorage.suspended = true;
        // A resumeTime of 0 marks a suspension with no timed resume.
        vpnSuspensionStorage.resumeTime = 0;
        vpnSuspensionStorage.reason =
            translationService.getTranslation(StringResource.ForegroundServiceNotificationScreenOff);

        val filter = IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);

        interactiveStateReceiver = object : BroadcastReceiver() {
            // Keeps resume from running twice if another screen-off arrives before the receiver is
            // unregistered. Screen-on events are received but ignored.
            var alreadyRun = false;
            override fun onReceive(context: Context?, intent: Intent?) {
                if(intent?.action == Intent.ACTION_SCREEN_OFF && !alreadyRun) {
                    alreadyRun = true;
                    resume("VPN resumed by Screen Off");
                    unregisterScreenReceiver();
                }
            }
        };
        // Screen on and off broadcasts reach only receivers registered at runtime, as done here.
        context.registerReceiver(interactiveStateReceiver, filter);
        receiverRegistered = true;
    }

    private fun resume(logMessage: String) {
        // The first lambda runs the reconnect steps; the second argument is null.
        profileService!!.resumeActiveProfile({
            logging.syncUpdateActiveConnection()
            logging.addLog(ClientLogType.INFORMATION, logMessage);
            vpnManagementService.connect()
            // Clears the stored flag, the alarm and the receiver once the reconnect has been
            // requested.
            cancelSuspension();
        }, null);
    }

    override fun initAlarmAfterReboot(profileService: ProfileService) {
        this.profileService = profileService;
        // Re-arms from the persisted resumeTime and replaces the stored ProfileService.
        setAlarm(vpnSuspensionStorage.resumeTime);
    }

    private fun setAlarm(time: Long) {
        // From Android 12 on, exact alarms need permission; without it, the inexact alarm may fire
        // later than requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()) {
                setExactAlarm(time)
            } else {
                setInexactAlarm(time)
            }
        } else {
            setExactAlarm(time)
        }
    }

    private fun setExactAlarm(time: Long) {
        // RTC uses wall-clock time and does not wake the device. With a null handler, the listener
        // runs on the main thread.
        alarmManager.setExact(AlarmManager.RTC, time, "setVpnSuspension", listener, null);
    }

    private fun setInexactAlarm(time: Long) {
        alarmManager.set(AlarmManager.RTC, time, "setVpnSuspension", listener, null);
    }
}
