/*
 * Test scenarios for ProfileEditorLogic, each returning a Boolean or an Int code where 0 means
 * pass and any other value names the first check that failed. Most scenarios open the editor with
 * a profile from profileService, then feed an edited VpnProfileConfig through
 * uiUpdater.updateUICallback to stand in for user input. They then call save, back or
 * open-server-list and inspect the test doubles and stateBridge. All collaborators are shared
 * fields, so each scenario sees whatever state earlier calls on the same instance left in them.
 */
package de.zalterel.ms.agent.common.profiles.editor

import de.zalterel.ms.agent.common.datamodels.OpenVpnConfig
import de.zalterel.ms.agent.common.datamodels.Remote
import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.logging.TestDoubleLoggingService
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.service.TestDoubleAlwaysNegativeDialogService
import de.zalterel.ms.agent.common.service.TestDoubleAlwaysNeutralDialogService
import de.zalterel.ms.agent.common.service.TestDoubleAlwaysPositiveDialogService
import de.zalterel.ms.agent.common.service.TestDoubleToastService
import de.zalterel.ms.agent.common.service.TestDoubleVpnManagementService
import de.zalterel.ms.agent.common.service.Validator

/**
 * The dialog field is typed as the always-positive double, so scenarios that need a neutral or
 * negative answer build their own ProfileEditorLogic instead of using sut.
 */
@Suppress("TooManyFunctions")
internal class ProfileEditorLogicTestsCode
    (
    private val sut: ProfileEditorLogic,
    private val profileService: ProfileService,
    private val stateBridge: ProfileEditorUiStateBridge,
    private val uiUpdater: TestDoubleUiUpdaterProfileEditorView,
    private val vpnManagementService: TestDoubleVpnManagementService,
    private val toastService: TestDoubleToastService,
    private val opener: TestDoubleProfileEditorTableOpener,
    private val dialog: TestDoubleAlwaysPositiveDialogService,
    private val translationService: TranslationService
) {

    // Passes when opening the editor leaves the bridge state equal to what was pushed to the view.
    fun testViewOpened_success():Boolean {
        // The double-bang makes the scenario throw rather than fail softly if profileService has
        // no active profile.
        val activeProfile = profileService.getActiveProfile()!!

        sut.viewOpened(activeProfile)
        return stateBridge.state == uiUpdater.data
    }

    // Code 1 means the opened profile never reached the view; code 2 means closing did not carry
    // the edited title back into stateBridge.
    fun testViewClosed() : Int {
        // Needs at least two stored profiles, and the cast throws if the second one is not a
        // VpnProfileConfig.
        val profile = profileService.getProfiles()[1] as VpnProfileConfig

        sut.viewOpened(profile)
        if(profile != uiUpdater.getUIState()){
            return 1
        }

        val newData = VpnProfileConfig(openVpnConfig = OpenVpnConfig()).apply {
            title = "FooBarBaz"
        }
        // Replaces the view's data as if the user had typed a new title, so viewClosed has
        // something different to write back.
        uiUpdater.updateUICallback(newData)

        sut.viewClosed()
        if(newData.title != stateBridge.state?.title){
            return 2
        }

        return 0
    }

    // Codes run 1 to 17 for individual fields, then 19 for the SSID list and 18 for the bridge's
    // saved state, so a code identifies the field and not the order of the checks.
    fun testSave():Int {
        val newProfile = VpnProfileConfig(openVpnConfig = OpenVpnConfig()).apply {
            openVpnConfig!!.redirectGateway = "ipv6"
            openVpnConfig!!.credentials = Pair("foo","bar")
            openVpnConfig!!.cipher="aaa"
            openVpnConfig!!.auth ="bbb"
            // 999 lies between the 575 and 1501 that the MTU scenarios expect to be rejected, so
            // validation should let this save through.
            openVpnConfig!!.mtu ="999"
            openVpnConfig!!.verb ="ddd"
            openVpnConfig!!.connectRetry ="eee"
            openVpnConfig!!.connectRetryMax ="fff"
            openVpnConfig!!.remotes = listOf(Remote("vpn01.test-gateway.example", "443", "tcp"))
            openVpnConfig!!.includeRoutes = listOf("203.0.113.10/32")
            openVpnConfig!!.excludeRoutes = listOf("203.0.113.20/32")
            title ="ggg"
            isTwoFactorRequired =true
            isMonitoringRequested = true
            excludedWlanSsids = listOf("aaa")
            fullyQualifiedDomainNameVpnGateways = listOf("bbb")
            fullyQualifiedDomainNameNetGateways = listOf("ccc")
        }
        val activeProfile = profileService.getActiveProfile()!!
        sut.viewOpened(activeProfile)
        uiUpdater.updateUICallback(newProfile)

        sut.save()

        // A successful save is expected to trigger a reconnect on the VPN management double.
        if(!vpnManagementService.wasReconnected){
            return 1
        }

        // Reads the profile again from profileService, so the checks prove the values were stored
        // and not only held in newProfile.
        with(profileService.getActiveProfile()!!) {
            if ("foo" != openVpnConfig!!.credentials?.first) return 2
            if ("bar" != openVpnConfig!!.credentials?.second) return 3
            if ("aaa" != openVpnConfig!!.cipher)              return 4
            if ("bbb" != openVpnConfig!!.auth)                return 5
            if ("999" != openVpnConfig!!.mtu)                 return 6
            if ("ddd" != openVpnConfig!!.verb)                return 7
            if ("eee" != openVpnConfig!!.connectRetry)        return 8
            if ("fff" != openVpnConfig!!.connectRetryMax)     return 9
            if ("ggg" != title)                              return 10
            if (true != isTwoFactorRequired)                 return 11
            if (true!= isMonitoringRequested)               return 12
            if (listOf(Remote("vpn01.test-gateway.example", "443", "tcp")) != openVpnConfig!!.remotes)   return 13
            if (listOf("203.0.113.10/32") != openVpnConfig!!.includeRoutes)                                 return 14
            if (listOf("203.0.113.20/32") != openVpnConfig!!.excludeRoutes)                               return 15
            if (listOf("bbb") != fullyQualifiedDomainNameVpnGateways)                                      return 16
            if (listOf("ccc") != fullyQualifiedDomainNameNetGateways)                                      return 17
            if (listOf("aaa") != excludedWlanSsids)  return 19

            // The bridge's savedState is expected to mirror the persisted include routes after a
            // save.
            if(openVpnConfig?.includeRoutes != stateBridge.savedState?.openVpnConfig?.includeRoutes)    return 18

        }

        return 0
    }

    // 575 is expected to fail MTU validation: a toast must be shown, and the stored profile must
    // keep its old MTU and stay equal to the original.
    fun testSave_invalidMtu_Min() :Int {
        val activeProfile = profileService.getActiveProfile()!!
        sut.viewOpened(activeProfile)

        val newProfile = VpnProfileConfig(openVpnConfig = OpenVpnConfig())
        newProfile.openVpnConfig!!.mtu = "575"
        uiUpdater.updateUICallback(newProfile)

        sut.save()
        if(!toastService.wasVisible){
            return 1
        }

        // The old MTU is read from the profile captured before the save, then compared with the
        // profile read back from the service.
        val mtu = activeProfile.openVpnConfig!!.mtu
        with(profileService.getActiveProfile()!!) {
            if (mtu != openVpnConfig!!.mtu)  return 3
        }

        if(activeProfile != profileService.getActiveProfile()!!)   return 2

        return 0
    }

    // Same flow as the minimum case with 1501, checking only the toast and that the stored profile
    // is unchanged.
    fun testSave_invalidMtu_Max() :Int {
        val activeProfile = profileService.getActiveProfile()!!
        sut.viewOpened(activeProfile)

        val newProfile = VpnProfileConfig(openVpnConfig = OpenVpnConfig())

        newProfile.openVpnConfig!!.mtu = "1501"
        uiUpdater.updateUICallback(newProfile)

        sut.save()
        if(!toastService.wasVisible){
            return 1
        }

        if(activeProfile != profileService.getActiveProfile()!!)   return 2

        return 0
    }

    // Opening the server list from an unedited editor must not show a dialog and must open the
    // table for Remotes.
    fun testOpenServerlist_success(): Int {
        val activeProfile = profileService.getActiveProfile()!!
        sut.viewOpened(activeProfile)

        sut.buttonPressedOpenServerList()

        if(dialog.dialogWasOpen)    return 1
        if(ProfileEditorTypes.Remotes != opener.type)      return 2

        return 0
    }

    // Even with an unsaved and invalid MTU of 1501, opening the server list is expected to skip
    // the unsaved-changes dialog.
    fun testOpenServerlist_DontCheckForUnsavedChanges(): Int {
        val activeProfile = profileService.getActiveProfile()!!
        sut.viewOpened(activeProfile)

        val newProfile = VpnProfileConfig(openVpnConfig = OpenVpnConfig())
        newProfile.openVpnConfig!!.mtu = "1501"
        uiUpdater.updateUICallback(newProfile)

        sut.buttonPressedOpenServerList()
        if(dialog.dialogWasOpen)    return 1
        if(ProfileEditorTypes.Remotes != opener.type)      return 2

        return 0
    }

    // Code 3 means the back callback never ran; inside it, 1 means the bridge state was not
    // cleared and 2 means a dialog appeared.
    fun testCancelButton_noChanges() : Int {
        val activeProfile = profileService.getActiveProfile()!!
        sut.viewOpened(activeProfile)

        var called = false
        var error = 0
        // The checks sit inside the callback, so they see the state at the moment the logic hands
        // control back, not after buttonPressedBack returns.
        sut.buttonPressedBack {
            called = true
            if(stateBridge.state != null)   error = 1
            if(dialog.dialogWasOpen)       error = 2
        }

        if(!called){
            return 3
        }else{
            return error
        }
    }

    // A freshly added profile with no edits must count as unchanged, so going back clears state
    // without asking.
    fun testCancelButton_noChanges_newEmptyProfile() : Int {
        val newProfile = VpnProfileConfig(openVpnConfig = OpenVpnConfig()).apply {
            this.uuid="abc-def-ghi"
            this.profileType=1
            this.isActive = true
            this.credentialsRememberMe = false
        }
        // The profile is added to the service before opening, so the editor works on a profile
        // that profileService already holds.
        profileService.addProfile(newProfile)
        sut.viewOpened(newProfile)

        var called = false
        var error = 0
        sut.buttonPressedBack {
            called = true
            if(stateBridge.state != null)   error = 1
            if(dialog.dialogWasOpen)       error = 2
        }

        if(!called){
            return 3
        }else{
            return error
        }
    }

    fun testCancelButton_discard(): Int {
        // This local dialog and sut shadow the class fields, so this scenario runs against the
        // neutral answer.
        val dialog =TestDoubleAlwaysNeutralDialogService()
        val sut = ProfileEditorLogic(
                profileService = profileService,
                stateBridge = stateBridge,
                opener = opener,
                validator = Validator(translationService),
                toastService = toastService,
                translator = translationService,
                loggingService = TestDoubleLoggingService(),
                vpnManagementService = vpnManagementService,
                dialogService = dialog
        ).also {
            // uiUpdater is assigned after construction so that edits pushed through the shared
            // double reach this instance and its view updates land in that double.
            it.uiUpdater = uiUpdater
        }

        var error = 0
        var called = false
        val activeProfile = profileService.getActiveProfile()!!
        sut.viewOpened(activeProfile)

        val newProfile = VpnProfileConfig(openVpnConfig = OpenVpnConfig()).apply {
            this.title="Something needs to be changed"
        }

        // Changing the title makes the edited data differ from the opened profile, so going back
        // should prompt.
        uiUpdater.updateUICallback(newProfile)

        // A neutral answer is expected to discard the edits: the callback runs, state is cleared,
        // and the dialog must have been shown.
        sut.buttonPressedBack {
            called = true
            if(stateBridge.state != null)     error = 1
            if(!dialog.dialogWasOpen)         error = 2
        }
        if(!called){
            return 3
        }else{
            return error
        }
    }

    fun testCancelButton_back(): Int {
        // A negative answer is expected to keep the user in the editor, so the back callback must
        // never run.
        val dialog =TestDoubleAlwaysNegativeDialogService()
        val sut = ProfileEditorLogic(
            profileService = profileService,
            stateBridge = stateBridge,
            opener = opener,
            validator = Validator(translationService),
            toastService = toastService,
            translator = translationService,
            loggingService = TestDoubleLoggingService(),
            vpnManagementService = vpnManagementService,
            dialogService = dialog
        ).also {
            it.uiUpdater = uiUpdater
        }

        var error = 0
        val activeProfile = profileService.getActiveProfile()!!
        sut.viewOpened(activeProfile)

        val newProfile =VpnProfileConfig(openVpnConfig = OpenVpnConfig()).apply {
            this.title="Something needs to be changed"
        }

        uiUpdater.updateUICallback(newProfile)

        sut.buttonPressedBack {
            error = 1
        }

        // These checks run after the callback check and overwrite error, so the last failing check
        // decides the code; for example, a missing dialog returns 3 even if the callback ran.
        if(stateBridge.state == null)     error = 2
        if(true != dialog.dialogWasOpen)        error = 3
        return error
    }

    // Uses the class sut with the always-positive dialog, so answering the unsaved-changes prompt
    // is expected to save before going back.
    fun testCancelButton_save(): Int {
        var error = 0
        var called = false

        val activeProfile = profileService.getActiveProfile()!!
        sut.viewOpened(activeProfile)


        val newProfile =VpnProfileConfig(openVpnConfig = OpenVpnConfig()).apply {
            this.title="Something needs to be changed"
        }
        // 666 is inside the range the MTU scenarios accept, so the save triggered from the dialog
        // can pass validation.
        newProfile.openVpnConfig!!.mtu = "666"
        newProfile.openVpnConfig!!.credentials = null
        uiUpdater.updateUICallback(newProfile)

        sut.buttonPressedBack {
            // The reconnect must already have happened when the callback runs, which shows the
            // save finished before control was handed back.
            if(!vpnManagementService.wasReconnected)     error = 1
            called = true
            if(stateBridge.state != null)     error = 2
            if(!dialog.dialogWasOpen)         error = 3
        }

        // Reads the stored profile again to confirm that the title and MTU were persisted.
        val savedProfile = profileService.getActiveProfile()!!
        // The stored-value codes 4 and 5 and the missing-callback code 6 are returned ahead of any
        // error set inside the callback.
        if("Something needs to be changed" != savedProfile.title)   return 4
        if("666" != savedProfile.openVpnConfig!!.mtu)              return 5
        if(!called)                                                                      return 6
        return error
    }



}
