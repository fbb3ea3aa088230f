/*
 * Base for Settings implementations, holding the possibly null context that the stores read
 * through.
 */
package de.zalterel.ms.agent.dataconverter.settings

import android.content.Context

abstract class SettingsBase(internal val context: Context?) : Settings
