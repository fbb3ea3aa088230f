/*
 * Android layer over ProfileListLogic. It builds the row models for the profile list, runs a
 * long-press contextual mode for deleting a profile, and sends editor requests to either the
 * profile editor or the WireGuard editor. configureRow and the action mode callbacks share
 * selectedUuid: the callbacks set and clear it, and configureRow uses it to highlight a row. Each
 * change is followed by triggerTableReload on the inherited uiUpdater, so the rows are rebuilt
 * with their new colours. actionMode is kept so that viewClosed can end any open mode.
 */
package de.zalterel.ms.agent.profiles

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.dashboard.toProfileListTitle
import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.enums.ValidationError
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.profiles.ProfileEditorOpener
import de.zalterel.ms.agent.common.profiles.ProfileHelper
import de.zalterel.ms.agent.common.profiles.ProfileListLogic
import de.zalterel.ms.agent.common.profiles.WireGuardEditorOpener
import de.zalterel.ms.agent.common.resource.string.StringListResource
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.common.service.AppConfigService
import de.zalterel.ms.agent.common.service.LicenseControlService
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService
import de.zalterel.ms.agent.models.VpnProfileViewHolderModel
import de.zalterel.ms.agent.service.AddProfileDialogService
import javax.inject.Inject

class AndroidProfileListLogic @Inject constructor(
    private val addProfileDialogService: AddProfileDialogService,
    private val licenseControlService: LicenseControlService,
    private val translator: TranslationService,
    private val wgOpener: WireGuardEditorOpener,
    private val keyValuePersistenceService: KeyValuePersistenceService,
    profileService: ProfileService,
    opener: ProfileEditorOpener,
    loggingService: LoggingService,
    appConfigService: AppConfigService
) : ProfileListLogic(profileService, opener, loggingService, appConfigService) {

    /**
     * The last mode started by longClickHandler, which viewClosed finishes.
     */
    private var actionMode: ActionMode? = null
    /**
     * Uuid of the row whose long-press menu is open; configureRow paints that row with
     * selectedColor.
     */
    var selectedUuid: String? = null

    fun addProfile() {
        addProfileDialogService.addProfile()
    }

    /**
     * Returns false when no profile is active, because a null uuid never equals the non-null
     * argument.
     */
    fun isActiveProfile(uuid: String): Boolean {
        return uuid == profileService.getActiveProfile()?.uuid
    }

    /**
     * For the message, a license requirement takes priority over a validation error, but warned is
     * set by either. For example, a profile that needs a license and also fails validation shows
     * the license text and is warned.
     */
    fun configureRow(profile: VpnProfileConfig, regularColor: Int, selectedColor: Int): VpnProfileViewHolderModel {
        val validationError =
            if (ProfileHelper.isSUN(profile) && !keyValuePersistenceService.getBoolean("postStatusSunKey")) {
                ValidationError.MissingPubkeyPost
            } else {
                profile.openVpnConfig?.validate()
            }
        val licenseRequired = licenseControlService.showLicenseCell(profile)

        val statusMessage = when {
            licenseRequired ->
                licenseControlService.licenseText()

            // The translated list is indexed by the enum ordinal, so its order must match
            // ValidationError's declaration order.
            validationError != null ->
                translator.getTranslation(
                    StringListResource.ValidationError
                )[validationError.ordinal]

            else -> ""
        }

        val backgroundColor =
            if (selectedUuid == profile.uuid) {
                selectedColor
            } else regularColor

        // uuid and profileType must be non-null here, or the !! throws.
        return VpnProfileViewHolderModel(profile.uuid!!, profile.profileType!!).apply {
            title = profile.toProfileListTitle()
            checked = isActiveProfile(uuid)

            warned = validationError != null || licenseRequired
            this.licenseRequired = licenseRequired
            warning = statusMessage
            this.backgroundColor = backgroundColor

            // Only rows that need a license get a refresh callback. It refreshes using the OpenVPN
            // certificate and then reloads the table, and it expects both the config and the
            // certificate to be present.
            licenseRefreshcallback =
                if (licenseRequired) {
                    {
                        licenseControlService.refreshLicenseWithComplianceCheck(
                            profile.openVpnConfig!!.certificate!!,
                            {
                                uiUpdater!!.triggerTableReload()
                            }
                        )
                    }
                } else
                    null
        }
    }

    /**
     * Marks the row as selected and opens the delete menu. It returns true so that the long-click
     * is consumed.
     */
    fun longClickHandler(vpnProfileConfig: VpnProfileConfig, itemView: View): Boolean {
        selectedUuid = vpnProfileConfig.uuid
        actionMode =
            itemView.startActionMode(
                object : ActionMode.Callback {
                    // Returning true lets the mode start.
                    override fun onCreateActionMode(
                        actionMode: ActionMode?,
                        menu: Menu?
                    ): Boolean {
                        actionMode?.menuInflater?.inflate(R.menu.profiles_action_menu, menu)

                        return true
                    }

                    // The menu is never changed after creation, so this reports no update.
                    override fun onPrepareActionMode(
                        actionMode: ActionMode?,
                        menu: Menu?
                    ) = false

                    override fun onActionItemClicked(
                        actionMode: ActionMode?,
                        menuItem: MenuItem?
                    ): Boolean {
                        return when (menuItem?.itemId) {
                            R.id.deleteActionItem -> {
                                delete(vpnProfileConfig.uuid!!)
                                // Finishing the mode runs onDestroyActionMode, which clears the
                                // selection and reloads the table.
                                actionMode?.finish()

                                true
                            }

                            else -> false
                        }
                    }

                    override fun onDestroyActionMode(actionMode: ActionMode?) {
                        // selectedUuid is assigned before startActionMode. If starting a new mode
                        // ends an older one, the older callback sees the newer row's uuid and
                        // leaves its highlight in place.
                        if (vpnProfileConfig.uuid == selectedUuid) {
                            selectedUuid = null
                        }

                        uiUpdater!!.triggerTableReload()
                    }
                }
            )

        // Reloads so the newly selected row is drawn with selectedColor.
        uiUpdater!!.triggerTableReload()

        return true
    }

    override fun viewClosed() {
        super.viewClosed()

        // Ends an open contextual mode so it does not outlive the closed view.
        actionMode?.finish()
    }

    /**
     * Profiles that isMs accepts open the profile editor, and profiles with a WireGuard config
     * open the WireGuard editor; both are editable per allowVPNSuspend. All others open the
     * profile editor as editable. The uuid must exist, or the !! throws.
     */
    override fun openProfileEditor(uuid: String) {
        val profileToOpen = profileService.getProfile(uuid)!!

        when {
            ProfileHelper.isMs(profileToOpen) ->
                opener.openProfileEditor(uuid, appConfigService.allowVPNSuspend)
            profileToOpen.wireGuardConfig != null ->
                wgOpener.openEditor(uuid, appConfigService.allowVPNSuspend)
            else ->
                opener.openProfileEditor(uuid, true)
        }
    }

    /**
     * Passes null for the two extra arguments of the inherited overload. The reload moves the
     * checked mark and is skipped when uiUpdater is null.
     */
    fun activateProfile(uuid: String) {
        super.activateProfile(uuid, null, null)
        uiUpdater?.triggerTableReload()
    }
}
