@file:JvmName("DialogServiceKt")

package de.zalterel.ms.agent.common.service

import de.zalterel.ms.agent.common.enums.ButtonType
import de.zalterel.ms.agent.common.resource.string.StringResource
import de.zalterel.ms.agent.common.resource.string.TranslationService

/**
 * Default implementation for translated dialog
 */
fun DialogService.showDialog(
    translator: TranslationService,
    title: StringResource,
    dialog: StringResource,
    positive: StringResource,
    neutral: StringResource? = null,
    negative: StringResource? = null,
    callback: (ButtonType) -> Unit
) = showDialog(
    translator.getTranslation(title),
    translator.getTranslation(dialog),
    translator.getTranslation(positive),
    neutral?.let { translator.getTranslation(it) },
    negative?.let { translator.getTranslation(it) },
    callback
)
