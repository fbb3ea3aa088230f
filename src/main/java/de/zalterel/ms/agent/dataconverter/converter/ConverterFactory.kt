/*
 * Hands out one shared ConverterImpl: the first call builds it, and every later call returns that
 * same object, ignoring the Context and services it passes.
 */
package de.zalterel.ms.agent.dataconverter.converter

import android.content.Context
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService

class ConverterFactory {
	companion object {
		private var instance: Converter? = null

		fun createSingelton(context: Context, keyValuePersistenceService: KeyValuePersistenceService,
		                    profileService: ProfileService
		) : Converter {
			if (instance == null) {
				instance = ConverterImpl(context, keyValuePersistenceService, profileService)
			}
			return instance!!
		}
	}
}
