/*
 * Resolver whose language is fixed to English on every read.
 */
package de.zalterel.ms.agent.common.resource.string

class EnglishResolverMock : LanguageResolver {
    override val language: Language
        get() = Language.EN
}
