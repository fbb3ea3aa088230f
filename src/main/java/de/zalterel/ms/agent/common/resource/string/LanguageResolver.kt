/*
 * Supplies the current language, which the translation service reads on every lookup.
 */
package de.zalterel.ms.agent.common.resource.string

interface LanguageResolver{
   val language: Language
}
