/*
 * Gives converters the Database and Settings for the Context passed at construction, fetching each
 * from its factory on every read instead of storing a reference.
 */
package de.zalterel.ms.agent.dataconverter.converter

import android.content.Context
import de.zalterel.ms.agent.dataconverter.database.Database
import de.zalterel.ms.agent.dataconverter.database.DatabaseFactory
import de.zalterel.ms.agent.dataconverter.settings.Settings
import de.zalterel.ms.agent.dataconverter.settings.SettingsFactory

abstract class ConverterBase (
	private val context: Context
) : Converter {

	protected val database: Database get() {
		return DatabaseFactory.createSingelton(context)
	}

	protected val settings: Settings get() {
		return SettingsFactory.createSingelton(context)
	}

}
