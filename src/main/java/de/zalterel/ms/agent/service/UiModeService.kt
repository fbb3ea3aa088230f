/*
 * Reports night mode as true only when it is set to yes; auto and other modes count as false.
 */
package de.zalterel.ms.agent.service

import android.app.UiModeManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class UiModeService @Inject constructor(
    private val uiModeManager: UiModeManager,
){
    val isNightMode: Boolean get() = uiModeManager.nightMode == UiModeManager.MODE_NIGHT_YES
}
