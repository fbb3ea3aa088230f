/*
 * Maps the device's first configured locale to the app's Language. Any language code containing
 * "de" gives DE, and every other code falls back to EN. The locale is read again on each access,
 * so the result follows locale changes.
 */
package de.zalterel.ms.agent.service

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import de.zalterel.ms.agent.common.resource.string.Language
import de.zalterel.ms.agent.common.resource.string.LanguageResolver
import javax.inject.Inject

internal class AndroidLanguageResolver @Inject constructor(
    @ApplicationContext private val context: Context
) : LanguageResolver {

    override val language: Language get() {
        val language = context.resources?.configuration!!.locales[0].language
        return when {
            language.contains("de") -> Language.DE
            else -> Language.EN
        }
    }
}
