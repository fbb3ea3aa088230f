/*
 * Hands a support message to whichever app handles ACTION_SEND. send fills in the recipient,
 * subject and body, and when text content is given it writes that content to a cache file and
 * attaches it through a FileProvider URI. createUriForContent runs before startActivity, so the
 * file exists by the time the receiving app reads it.
 */
package de.zalterel.ms.agent.service

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import de.zalterel.ms.agent.common.service.EmailService
import java.io.BufferedWriter
import java.io.File
import java.io.OutputStreamWriter
import javax.inject.Inject

internal class AndroidEmailService @Inject constructor(
    private val context: Context
) : EmailService {

    override fun send(subject: String?, body: String?, contentAsTextFile: String?) =
        with(context) {
            val intent = Intent(Intent.ACTION_SEND).apply {
                val emailAddress = arrayOf("support@vendor.example")
                putExtra(Intent.EXTRA_EMAIL, emailAddress)
                // A null or empty subject gives an empty subject line; otherwise "abc" becomes
                // "Ticket-ID: abc".
                val subjectWithId = if (subject.isNullOrEmpty()) "" else "Ticket-ID: $subject"
                putExtra(Intent.EXTRA_SUBJECT, subjectWithId)
                body?.let { putExtra(Intent.EXTRA_TEXT, it) }
                contentAsTextFile?.let {
                    val uri = createUriForContent(it)
                    putExtra(Intent.EXTRA_STREAM, uri)
                    data = uri
                }
                // Lets the receiving app read the attached content URI, which it could not open
                // without this grant.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(intent)
        }

    private fun createUriForContent(content: String): Uri {
        // Each call overwrites the same log.txt in the cache directory, so only the latest content
        // survives.
        val file = File(context.cacheDir!!, "log.txt")
        BufferedWriter(OutputStreamWriter(file.outputStream(), Charsets.UTF_8)).use { writer ->
            writer.write(content)
        }
        return FileProvider.getUriForFile(context, "de.zalterel.ms.agent.provider", file)
    }
}
