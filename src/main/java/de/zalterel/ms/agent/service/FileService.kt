/*
 * Runs the file-pick round trip. openFile stores the callback and starts the document picker.
 * handleSelection later maps the returned request code back to a file type, reads or parses the
 * document, and passes the result to that stored callback. Failures end in a log entry and a
 * toast, and the callback is not invoked. A second openFile before the first result arrives
 * replaces the callback.
 */
package de.zalterel.ms.agent.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped

import de.zalterel.ms.agent.common.enums.FileType
import de.zalterel.ms.agent.common.logging.ClientLogType
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.profiles.ProfileHelper
import de.zalterel.ms.agent.common.resource.string.StringResource
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.common.service.ToastService
import de.zalterel.ms.agent.constants.RequestCode
import de.zalterel.ms.agent.utils.Pathfinder

import java.io.InputStream

import javax.inject.Inject

/**
 * Lets the user pick a profile, CA, certificate or key file in the system file picker. The
 * activity passes the picked Uri back through [handleSelection] under request code
 * REQUEST_CODE_BASE + the file type's ordinal.
 */
@ActivityScoped
class FileService @Inject constructor(
    @ActivityContext private val context: Context,
    private val folderParser: FolderParser,
    private val wireGuardParser: WireGuardConfigFileParser,
    private val translationService: TranslationService,
    private val toastService: ToastService,
    private val logging: LoggingService,
) {
    /**
     * Holds only the latest callback. It is null until openFile runs and stays set after it has
     * been used.
     */
    private var onSelected: ((Pair<FileType, Any>) -> Unit)? = null

    /**
     * For FileType.ALL the callback receives the parsed VpnProfileConfig, otherwise the file's
     * text.
     */
    fun openFile(fileType: FileType, onSelected: (Pair<FileType, Any>) -> Unit) {
        this.onSelected = onSelected
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            // Any MIME type can be picked. Only the FileType.ALL path checks the file name
            // extension afterwards.
            type = "*/*"
        }
        (context as Activity).startActivityForResult(intent, REQUEST_CODE_BASE + fileType.ordinal)
    }

    fun handleSelection(requestCode: Int, data: String) {
        // Request codes outside the FileType range are ignored, for example base minus one, or
        // base plus the number of entries.
        val fileType = FileType.entries.getOrNull(requestCode - REQUEST_CODE_BASE) ?: return
        // The literal string "null" counts as no selection, so no callback, toast or log follows.
        if (data == "null") return
        val uri = Uri.parse(data)
        val result: Any = try {
            // A null profile means buildProfile has already shown a message. In the text branch,
            // null means no stream could be opened, and the method returns silently.
            if (fileType == FileType.ALL) buildProfile(uri, data) ?: return
            else context.contentResolver.openInputStream(uri)?.let { readText(it) } ?: return
        } catch (e: ParseConfigException) {
            // Parser exceptions from FolderParser are turned into a message about the specific
            // missing part.
            showError(e, errorText(e))
            return
        } catch (e: Exception) {
            // Any other exception, including read errors on the plain-text path, gets the generic
            // archive message.
            showError(e, StringResource.ErrorArchiveContent)
            return
        }
        onSelected?.invoke(fileType to result)
    }

    private fun buildProfile(uri: Uri, data: String): Any? {
        // Prefers a resolved path, then the Uri's last segment. An empty name matches no extension
        // and ends in the extension error.
        val name = Pathfinder.getFilePath(context, uri) ?: uri.lastPathSegment ?: ""
        return when {
            name.endsWith(".conf", true) -> try {
                // Receives the Uri string, not the file text. Its failures are caught here, so a
                // bad .conf file shows the WireGuard message instead of the generic one.
                wireGuardParser.buildConfig(data)
            } catch (e: Exception) {
                showError(e, StringResource.ErrorParsingWireGuardConfigFile)
                null
            }
            // Exceptions from these calls propagate up to handleSelection, which chooses the
            // message.
            name.endsWith(".zip", true) -> folderParser.buildVpnProfileConfig(data, ProfileHelper.CUSTOM, "application/zip")
            name.endsWith(".ovpn", true) -> folderParser.buildVpnProfileConfig(data, ProfileHelper.CUSTOM, "application/x-openvpn-profile")
            else -> {
                toastService.show(translationService.getTranslation(StringResource.ErrorFileExtension), 2.0)
                null
            }
        }
    }

    /**
     * Any ParseConfigException subclass not listed here falls back to the generic archive message.
     */
    private fun errorText(e: ParseConfigException) = when (e) {
        is NoOvpnFileException -> StringResource.ErrorOvpnFileMissing
        is NoCertificateAuthorityException -> StringResource.ErrorCAMissing
        is NoClientCertificateException -> StringResource.ErrorClientCertificateMissing
        is NoClientKeyException -> StringResource.ErrorClientKeyMissing
        else -> StringResource.ErrorArchiveContent
    }

    private fun showError(e: Throwable, text: StringResource) {
        // The log records the exception class name and message, and the toast shows only the
        // translated text.
        logging.addLog(ClientLogType.ERROR, "FileService: ${e.javaClass.simpleName} ${e.message}")
        toastService.show(translationService.getTranslation(text), 2.0)
    }

    companion object {
        private const val REQUEST_CODE_BASE = RequestCode.ALL

        /**
         * Reads the whole stream as UTF-8 and closes it, even if reading fails.
         */
        fun readText(stream: InputStream): String = stream.bufferedReader().use { it.readText() }
    }
}
