/*
 * Turns one entry of the profile list being edited into a bindable row model and writes the user's
 * edits straight back into that list. The base ProfileEditorTableLogic supplies the selected list
 * type and the backing lists: remotes, DNS servers, domains, SSIDs, routes and applications.
 * configureRow picks the list by type, builds a model for one position and registers a change
 * callback that copies the edited value back to the same index. Closing the view also ends any
 * contextual action mode still open.
 */
package de.zalterel.ms.agent.profiles.editor

import android.app.Activity
import android.view.ActionMode

import androidx.databinding.Observable

import com.google.android.material.color.MaterialColors

import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.datamodels.TransportProtocol
import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.profiles.editor.ProfileEditorTableLogic
import de.zalterel.ms.agent.common.profiles.editor.ProfileEditorTypes
import de.zalterel.ms.agent.common.profiles.editor.ProfileEditorUiStateBridge
import de.zalterel.ms.agent.common.resource.string.StringResource
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.common.service.Validator
import de.zalterel.ms.agent.models.Application
import de.zalterel.ms.agent.models.Dns
import de.zalterel.ms.agent.models.Domain
import de.zalterel.ms.agent.models.Route
import de.zalterel.ms.agent.models.Ssid
import de.zalterel.ms.agent.models.UniversalListModelBase

import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single instance is shared through injection, so every class that injects it sees the same
 * selected type, backing lists and actionMode.
 */
@Singleton
class AndroidProfileEditorTableLogic @Inject constructor(
    stateBridge: ProfileEditorUiStateBridge,
    validator: Validator,
    translator: TranslationService
) : ProfileEditorTableLogic(stateBridge, validator, translator) {

    /**
     * Not set in this class; viewClosed finishes it if one is present.
     */
    var actionMode: ActionMode? = null

    /**
     * Returns null for any type without a case below. The position must be a valid index into the
     * list chosen by type, or indexing throws. Each callback keeps the position it was built with,
     * so it writes to that index even if the list changes later.
     */
    fun configureRow(position: Int,
                     context: Activity): UniversalListModelBase? {

        // Resolved once per call and given to whichever row model is built; the lookup throws if
        // the theme lacks the attribute.
        val foregroundColor = MaterialColors.getColor(context, R.attr.secondaryBackground, "")
        return when (type) {
            ProfileEditorTypes.Remotes -> {
                // Remote rows need a non-null address and port, or the !! throws. A missing
                // protocol is shown as UDP's ordinal, so the row's protocol control starts on UDP.
                de.zalterel.ms.agent.models.Remote(
                    context,
                    translator,
                    (remotes[position] as de.zalterel.ms.agent.common.datamodels.Remote).address!!,
                    (remotes[position] as de.zalterel.ms.agent.common.datamodels.Remote).port!!,
                    (remotes[position] as de.zalterel.ms.agent.common.datamodels.Remote).protocol?.ordinal ?: TransportProtocol.UDP.ordinal,
                    translator.getTranslation(StringResource.RemoteHint),
                    foregroundColor,
                    isEditing()
                ).apply {
                    // propertyId is ignored, so any change to the row writes the address, port and
                    // protocol back together, keeping the stored remote matched to every field of
                    // the row.
                    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            (sender as de.zalterel.ms.agent.models.Remote).apply {
                                remotes[position].address = address
                                remotes[position].port = port
                                // The protocol is stored as the enum constant's name string. A row
                                // value that TransportProtocol.from maps is stored under that
                                // constant's name, and one it cannot map, for which it returns
                                // null, is stored as TCP's name.
                                remotes[position].transportProtocol = (TransportProtocol.from(protocol) ?: TransportProtocol.TCP).name
                            }
                        }
                    })
                }
            }
            // Edits replace the entry at the same index.
            ProfileEditorTypes.DnsServers ->
                Dns(
                    dnsServers[position],
                    translator.getTranslation(StringResource.DnsHint),
                    foregroundColor,
                    isEditing()
                ).apply {
                    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            // Writes into the base class list directly, without validation, on any
                            // property change of the row.
                            dnsServers[position] = (sender as Dns).ip
                        }
                    })
                }
            // Included and excluded domains share the Domain model and hint; only the backing list
            // differs.
            ProfileEditorTypes.ExcludedDomains -> {
                Domain(
                    excludedDomains[position],
                    translator.getTranslation(StringResource.DomainHint),
                    foregroundColor,
                    isEditing()
                ).apply {
                    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            excludedDomains[position] = (sender as Domain).domain
                        }
                    })
                }
            }
            ProfileEditorTypes.IncludedDomains ->
                Domain(
                    includedDomains[position],
                    translator.getTranslation(StringResource.DomainHint),
                    foregroundColor,
                    isEditing()
                )
                    .apply {
                        addOnPropertyChangedCallback(object :
                            Observable.OnPropertyChangedCallback() {
                            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                                includedDomains[position] = (sender as Domain).domain
                            }
                        })
                    }
            ProfileEditorTypes.ExcludedSsids ->
                Ssid(
                    excludedSsids[position],
                    translator.getTranslation(StringResource.SsidHint),
                    foregroundColor,
                    isEditing()
                ).apply {
                    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            excludedSsids[position] = (sender as Ssid).ssid
                        }
                    })
                }
            // Routes store the row's address string; included and excluded routes differ only in
            // which list is written.
            ProfileEditorTypes.ExcludedRoutes ->
                Route(
                    excludedRoutes[position],
                    translator.getTranslation(StringResource.RouteHint),
                    foregroundColor,
                    isEditing()
                ).apply {
                    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            excludedRoutes[position] = (sender as Route).address
                        }
                    })
                }
            ProfileEditorTypes.IncludedRoutes ->
                Route(
                    includedRoutes[position],
                    translator.getTranslation(StringResource.RouteHint),
                    foregroundColor,
                    isEditing()
                )
                    .apply {
                        addOnPropertyChangedCallback(object :
                            Observable.OnPropertyChangedCallback() {
                            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                                includedRoutes[position] = (sender as Route).address
                            }
                        })
                    }
            // Applications are stored by package name.
            ProfileEditorTypes.ExcludedApplications ->
                Application(
                    excludedApplications[position],
                    translator.getTranslation(StringResource.ApplicationHint),
                    foregroundColor,
                    isEditing()
                ).apply {
                    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            excludedApplications[position] = (sender as Application).packageName
                        }
                    })
                }
            ProfileEditorTypes.IncludedApplications ->
                Application(
                    includedApplications[position],
                    translator.getTranslation(StringResource.ApplicationHint),
                    foregroundColor,
                    isEditing()
                )
                    .apply {
                        addOnPropertyChangedCallback(object :
                            Observable.OnPropertyChangedCallback() {
                            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                                includedApplications[position] =
                                    (sender as Application).packageName
                            }
                        })
                    }
            else -> null
        }
    }

    /**
     * The base class handles the closed data first; only then is a still-open action mode
     * finished, which removes its contextual bar.
     */
    override fun viewClosed(data: VpnProfileConfig) {
        super.viewClosed(data)
        if(actionMode != null) {
            actionMode!!.finish()
        }
    }
}
