/*
 * Polls the advisor on a background Timer thread, 250 ms after construction and then every 5000
 * ms. Each poll stores the advice in the inherited message and calls triggerUpdate.
 */
package de.zalterel.ms.agent.service

import de.zalterel.ms.agent.common.notifications.TabBarNotificationAdvisorLogic
import de.zalterel.ms.agent.common.notifications.TroubleShooterService
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AndroidTroubleShooterService @Inject constructor(
    private val tabBarNotificationAdvisorLogic: TabBarNotificationAdvisorLogic
) : TroubleShooterService() {
    private val timer = Timer();
    init {
        timer.schedule(object : TimerTask() {
            override fun run() {
                // Runs on the Timer's own thread, so a slow advisor call does not block the UI.
                message = tabBarNotificationAdvisorLogic.syncGetAdvice();
                triggerUpdate();
            }
        }, 250, 5000)
    }
}
