package de.zalterel.ms.agent.service

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import de.zalterel.ms.agent.MainActivity
import de.zalterel.ms.agent.R
import de.zalterel.ms.agent.common.resource.string.StringResource
import de.zalterel.ms.openvpn.OpenVpnService
import de.zalterel.ms.openvpn.OpenVpnService_GeneratedInjector
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class FileServiceTest {
    private val activity: MainActivity by lazy {
        // The user accepted the privacy policy and EULA on an earlier start.
        val service = Robolectric.buildService(OpenVpnService::class.java).get()
        (service.generatedComponent() as OpenVpnService_GeneratedInjector).injectOpenVpnService(service)
        // Both acceptances are stored through the injected service before the activity is built.
        service.legalService.setPrivacyAccepted()
        service.legalService.setEulaAccepted()
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Taps the dashboard's add button and picks [name] in the file picker. */
    private fun import(name: String, content: ByteArray) {
        val file = File(activity.cacheDir, name).apply { writeBytes(content) }
        // `performClick` skips the shown check that `tap` makes.
        activity.findViewById<View>(R.id.addProfileButton)!!.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        // A plain file URI, unlike the FileProvider URI used by the list tests.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /**
     * Builds the archive in memory, with entries in the order given.
     */
    private fun zip(vararg entries: Pair<String, String>) = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { zip -> entries.forEach { zip.putNextEntry(ZipEntry(it.first)); zip.write(it.second.toByteArray()) } }
    }.toByteArray()

    /**
     * A placeholder PEM block, only compared as text.
     */
    private val ca = "-----BEGIN CERTIFICATE-----\nCA\n-----END CERTIFICATE-----"

    @Test
    fun importsOvpnAndZipProfiles() {
        import("office.ovpn", "client\nremote office.example.org 443 tcp\n<ca>\n$ca\n</ca>\n".toByteArray())
        import("home.zip", zip("home/home.ovpn" to "client\nremote home.example.org 1194\nca ca.crt\n", "home/ca.crt" to ca))

        // The stored order is home then office, even though office was imported first.
        val (home, office) = activity.profileService.getProfiles()
        assertEquals(listOf("home", "office"), listOf(home.title, office.title))
        // The zipped config's "ca ca.crt" must resolve to the sibling entry home/ca.crt in the
        // same archive folder.
        assertEquals(ca, home.openVpnConfig!!.certificateAuthority!!.trim())
        assertEquals(ca, office.openVpnConfig!!.certificateAuthority!!.trim())
        assertEquals(listOf("home.example.org", "office.example.org"), listOf(home, office).map { it.openVpnConfig!!.remotes!!.single().address })
        // Only the first profile added becomes active.
        assertEquals(office.uuid, activity.profileService.getActiveProfile()!!.uuid)
    }

    @Test
    fun refusesBrokenFiles() {
        // Imports each file in turn and records the latest toast after each, so the list lines up
        // with the inputs.
        val toasts = listOf(
            "broken.zip" to "no archive".toByteArray(),
            "noovpn.zip" to zip("ca.crt" to ca),
            "noca.zip" to zip("a.ovpn" to "remote a.example.org\nca ca.crt\n"),
            "notes.txt" to "remote a.example.org".toByteArray(),
        ).map { (name, content) -> import(name, content); ShadowToast.getTextOfLatestToast() }

        // In order, the expected errors are: not a readable archive, archive without a config,
        // config whose named CA is missing, and unsupported extension.
        val errors = listOf(StringResource.ErrorArchiveContent, StringResource.ErrorOvpnFileMissing, StringResource.ErrorCAMissing, StringResource.ErrorFileExtension)
        assertEquals(errors.map { it.en() }, toasts)
        // None of the four failures stored a profile.
        assertEquals(0, activity.profileService.getProfiles().size)
    }
}
