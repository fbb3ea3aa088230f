/*
 * Builds the titles a VPN profile shows on the dashboard and in the profile list, adding a lock
 * emoji to profiles ProfileHelper recognizes as MS or SUN.
 */
package de.zalterel.ms.agent.common.dashboard

import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.profiles.ProfileHelper
import de.zalterel.ms.agent.common.resource.string.StringResource
import de.zalterel.ms.agent.common.resource.string.TranslationService

/**
 * A null profile, or a null result of the chain, shows as "-".
 */
fun VpnProfileConfig?.toDashboardTitle(translator: TranslationService): String =
    this?.dashboardTitle(translator) ?: "-"

/**
 * Order matters: the exact title with the MS check comes first. A title that only mentions Mobile
 * Security or the lock, on an unrecognized profile, is replaced.
 */
private fun VpnProfileConfig.dashboardTitle(translator: TranslationService): String? =
    if (this.title == "Zalterel Mobile Security" && ProfileHelper.isMs(this))
        "Mobile Security 🔐"
    else if (ProfileHelper.isSUN(this))
        "$title 🔐"
    else if (
        this.title.toString().contains("Mobile Security") ||
        this.title.toString().contains("🔐")
    )
        translator.getTranslation(StringResource.UnrecognizedProfile)
    else
        this.title

/**
 * Unlike the dashboard title, null gives an empty string here, and no unrecognized-profile
 * replacement is made.
 */
fun VpnProfileConfig?.toProfileListTitle(): String =
    if ((this != null && ProfileHelper.isMs(this)) || (this != null && ProfileHelper.isSUN(this))) "${this?.title} 🔐"
    else this?.title ?: ""
