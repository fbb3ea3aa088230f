/*
 * Sends the connection log as a mail report and checks the outgoing share intent. After a logged
 * connection, the test enters ticket 4711 in the dialog and waits for an ACTION_SEND intent. It
 * then checks the subject and reads the attached log through the app's content provider.
 */
package de.zalterel.ms.agent.more.diagnose.logging

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import de.zalterel.ms.agent.AppRun
import de.zalterel.ms.agent.R
import de.zalterel.ms.openvpn.ShadowOpenVpnConnection
import de.zalterel.ms.openvpn.ShadowVpnServiceBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A class of its own (a JVM of its own): after an earlier Compose test in the same JVM, the logging page's first load at times never ran. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowOpenVpnConnection::class, ShadowVpnServiceBuilder::class])
class LoggingDashboardReportTest {
    private val run = AppRun()

    @Test
    fun logReportGoesByMailWithLogFile() {
        run.openLoggingAfterConnection()
        run.tap(R.id.sendLogActionItem)
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.ticketDialogResponse)!!.setText("4711")
        run.tap("Send")
        lateinit var mail: Intent
        // nextStartedActivity removes each intent it returns, so other started activities are
        // dropped and polling goes on until a send intent appears, which is kept in mail.
        run.await { shadowOf(run.app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_SEND }?.also { mail = it } != null }
        assertEquals("Ticket-ID: 4711", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        val uri = mail.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content://de.zalterel.ms.agent.provider/cache/log.txt", uri.toString())
        // Reading the stream through the content resolver shows that the provider serves the
        // cached file.
        val log = run.app.contentResolver.openInputStream(uri)!!.use { it.reader().readText() }
        assertTrue(log, log.contains(" / 1 / open tunnel device: tun0"))
    }
}
