/*
 * Languages that translation lookups branch on; each one needs its own text.
 */
package de.zalterel.ms.agent.common.resource.string

enum class Language {
    DE,
    EN
}
