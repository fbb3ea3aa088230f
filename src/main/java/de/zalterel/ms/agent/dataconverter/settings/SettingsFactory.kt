/*
 * Builds one SettingsImpl on the first call and returns that same object afterwards, whatever
 * context is passed.
 */
package de.zalterel.ms.agent.dataconverter.settings

import android.content.Context

class SettingsFactory {

	companion object {

		private var instance: Settings? = null

		fun createSingelton(context: Context?): Settings {
			if (instance == null) {
				instance = SettingsImpl(context)
			}
			return instance!!
		}
	}
}
