/*
 * Looks up display text for a single string key or for a string list key.
 */
package de.zalterel.ms.agent.common.resource.string

interface TranslationService {
    fun getTranslation(key: StringResource): String
    fun getTranslation(keyForList: StringListResource): List<String>
}
