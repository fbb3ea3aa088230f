/*
 * Builds one DatabaseImpl on the first call and returns that same object afterwards, ignoring any
 * later context argument.
 */
package de.zalterel.ms.agent.dataconverter.database

import android.content.Context

class DatabaseFactory {

	companion object {

		private var instance: Database? = null

		fun createSingelton(context: Context?): Database {
			if (instance == null) {
				instance = DatabaseImpl(context)
			}
			return instance!!
		}
	}
}
