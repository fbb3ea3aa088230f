/*
 * Returns the German or English text for a string key, or the whole list for a list key. The
 * choice follows the resolver's language, which is read again on every call. Both branches are
 * exhaustive over Language, so adding a language needs a new branch in each.
 */
package de.zalterel.ms.agent.common.resource.string

class DefaultTranslationService(private val languageResolver: LanguageResolver) : TranslationService {
    override fun getTranslation(key: StringResource): String {

        return when (languageResolver.language) {
            Language.DE -> key.de()
            Language.EN -> key.en()
        }

    }

    override fun getTranslation(keyForList: StringListResource): List<String> {

        return when (languageResolver.language) {
            Language.DE -> keyForList.deList()
            Language.EN -> keyForList.enList()
        }

    }
}
