/*
 * Runs the shared editor cases of ProfileEditorLogicTestsCode and
 * ProfileEditorUiStateBridgeTestsCode against the Android profile service on an in-memory
 * key-value store. Each case gets freshly built collaborators from logicCode or code, so no case
 * sees another's store, bridge or doubles. Within one test, only the VPN double is shared. Logic
 * cases return an Int expected to be 0, bridge cases mostly return true, and the cases are passed
 * as function references so a failure names itself.
 */
package de.zalterel.ms.agent.common.profiles.editor

import de.zalterel.ms.agent.common.datamodels.OpenVpnConfig
import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.logging.TestDoubleLoggingService
import de.zalterel.ms.agent.common.parser.testdata.VPNProfileConfigProfiles
import de.zalterel.ms.agent.common.profiles.ProfileHelper
import de.zalterel.ms.agent.common.resource.string.DefaultTranslationService
import de.zalterel.ms.agent.common.resource.string.EnglishResolverMock
import de.zalterel.ms.agent.common.service.TestDoubleAlwaysPositiveDialogService
import de.zalterel.ms.agent.common.service.TestDoubleToastService
import de.zalterel.ms.agent.common.service.TestDoubleVpnManagementService
import de.zalterel.ms.agent.common.service.Validator
import de.zalterel.ms.agent.common.storage.TestDoubleKeyValuePersistenceInMemory
import de.zalterel.ms.agent.common.storage.TestDoubleVpnSuspensionService
import de.zalterel.ms.agent.common.storage.VpnSuspensionPersistenceService
import de.zalterel.ms.agent.service.ActiveProfileManager
import de.zalterel.ms.agent.service.AndroidProfileService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileEditorLogicTest {
    private val translator = DefaultTranslationService(EnglishResolverMock())
    /**
     * One VPN double per test instance. profileService marks it connected, and every case of a
     * test sees this same object.
     */
    private val vpn = TestDoubleVpnManagementService()

    /** The app's profile store on an in-memory key-value store, holding an active and a second profile as the editor saves them. */
    private fun profileService() = TestDoubleKeyValuePersistenceInMemory().let { store ->
        AndroidProfileService(store, ActiveProfileManager(store), vpn,
            TestDoubleVpnSuspensionService(VpnSuspensionPersistenceService(store)), VpnSuspensionPersistenceService(store), TestDoubleLoggingService())
    }.apply {
        // Both profiles are built from the same template config and differ in title and active
        // flag.
        listOf("Active", "Other").forEach { name ->
            addProfile(VPNProfileConfigProfiles().getConfig().apply {
                title = name
                isActive = name == "Active"
                openVpnConfig!!.redirectGateway = "ipv6"
                // setIfEmpty runs after the title, active flag and redirect gateway are set, so
                // those values are already in place when it fills the rest.
                ProfileEditorUiStateBridge().setIfEmpty(this)
            })
        }
        // Set after both profiles are stored, so the editor cases start with a connected VPN.
        vpn.connected = true
    }

    /**
     * Builds a new editor over its own profile store, bridge and UI, opener, toast and dialog
     * doubles. The returned bundle lets each case inspect every double.
     */
    private fun logicCode(): ProfileEditorLogicTestsCode {
        val profiles = profileService()
        val bridge = ProfileEditorUiStateBridge()
        val ui = TestDoubleUiUpdaterProfileEditorView()
        val opener = TestDoubleProfileEditorTableOpener()
        val toast = TestDoubleToastService()
        val dialog = TestDoubleAlwaysPositiveDialogService()
        val sut = ProfileEditorLogic(profiles, bridge, opener, Validator(translator), toast, translator,
            TestDoubleLoggingService(), vpn, dialog).also { it.uiUpdater = ui }
        return ProfileEditorLogicTestsCode(sut, profiles, bridge, ui, vpn, toast, opener, dialog, translator)
    }

    @Test
    fun editorLogic() {
        // This case returns a Boolean, unlike the Int-returning cases in the list below.
        assertTrue(logicCode().testViewOpened_success())
        listOf(
            ProfileEditorLogicTestsCode::testViewClosed, ProfileEditorLogicTestsCode::testSave,
            ProfileEditorLogicTestsCode::testSave_invalidMtu_Min, ProfileEditorLogicTestsCode::testSave_invalidMtu_Max,
            ProfileEditorLogicTestsCode::testOpenServerlist_success, ProfileEditorLogicTestsCode::testOpenServerlist_DontCheckForUnsavedChanges,
            ProfileEditorLogicTestsCode::testCancelButton_noChanges, ProfileEditorLogicTestsCode::testCancelButton_noChanges_newEmptyProfile,
            ProfileEditorLogicTestsCode::testCancelButton_discard, ProfileEditorLogicTestsCode::testCancelButton_back,
            ProfileEditorLogicTestsCode::testCancelButton_save,
        ).forEach { assertEquals(it.name, 0, it(logicCode())) }
    }

    @Test
    fun stateBridge() {
        // A MOBSEC-type config with an empty OpenVpnConfig gives the bridge cases unset fields to
        // work on.
        fun code() = ProfileEditorUiStateBridgeTestsCode(
            VpnProfileConfig(profileType = ProfileHelper.MOBSEC, openVpnConfig = OpenVpnConfig()), profileService(), ProfileEditorUiStateBridge())
        listOf(
            ProfileEditorUiStateBridgeTestsCode::testSetIfEmpty_setData_redirectGatewayException,
            ProfileEditorUiStateBridgeTestsCode::testSetIfEmpty_setData_redirectGateway_isNull,
            ProfileEditorUiStateBridgeTestsCode::testSetIfEmpty_setData_remote_protocolException,
            ProfileEditorUiStateBridgeTestsCode::testSetIfEmpty_alreadySet,
            ProfileEditorUiStateBridgeTestsCode::testUpdate_null, ProfileEditorUiStateBridgeTestsCode::testEnterSubmenu,
        ).forEach { assertTrue(it.name, it(code())) }
        // These two bridge cases return an Int expected to be 0 rather than a Boolean.
        assertEquals(0, code().testClear())
        assertEquals(0, code().testUpdate_success())
    }
}
