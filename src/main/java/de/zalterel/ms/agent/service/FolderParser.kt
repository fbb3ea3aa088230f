/*
 * Turns a picked Uri into a VpnProfileConfig in three stages. First it gathers file texts into a
 * map from bare name to content. Then it parses the .ovpn text into directive lists. Finally it
 * replaces any ca, cert and key directive that names a file with that file's content. Failures
 * surface as ParseConfigException subclasses, which FileService maps to messages.
 */
package de.zalterel.ms.agent.service

import android.content.Context
import android.net.Uri

import dagger.hilt.android.qualifiers.ApplicationContext

import de.zalterel.ms.agent.common.datamodels.OpenVpnConfig
import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.file.FolderParserHelper
import de.zalterel.ms.agent.common.parser.OpenVpnProfileParser
import de.zalterel.ms.agent.utils.Pathfinder

import java.io.IOException
import java.util.zip.ZipException
import java.util.zip.ZipInputStream

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Builds an OpenVPN profile from an .ovpn file, or from a zip archive holding an .ovpn file and
 * the CA, certificate and key files it names.
 */
@Singleton
class FolderParser @Inject constructor(@ApplicationContext private val context: Context) {

    @Throws(ParseConfigException::class)
    fun buildVpnProfileConfig(uri: String, type: Int, mimeType: String): VpnProfileConfig {
        val parsedUri = Uri.parse(uri)
        // Keyed by file name without folders in the zip case, so the .ovpn file and the files it
        // names are found by name alone.
        val files = mutableMapOf<String, String>()
        val ovpnName: String?
        if (mimeType == "application/zip") {
            try {
                // A stream that cannot be opened counts as a broken archive. The use block closes
                // the zip stream whether reading succeeds or fails.
                ZipInputStream(context.contentResolver.openInputStream(parsedUri) ?: throw InvalidArchiveException()).use { zip ->
                    generateSequence { zip.nextEntry }.filter { !it.isDirectory }.forEach {
                        // Entries are found by file name, whatever folder of the archive they are in.
                        files[it.name.substringAfterLast('/')] = zip.readBytes().decodeToString()
                    }
                }
            } catch (e: ZipException) {
                throw InvalidArchiveException()
            } catch (e: IOException) {
                throw InvalidArchiveException()
            }
            // An archive that holds no entries, or only folders, is rejected before the search for
            // the .ovpn file.
            if (files.isEmpty()) throw InvalidArchiveException()
            // If several .ovpn files exist, the first in archive order wins: entries b.ovpn then
            // a.ovpn give b.ovpn.
            ovpnName = files.keys.firstOrNull { it.endsWith(".ovpn", true) } ?: throw NoOvpnFileException()
        } else {
            // For a single file the key may be a full path including folders; the title drops
            // those later.
            ovpnName = Pathfinder.getFilePath(context, parsedUri) ?: parsedUri.lastPathSegment ?: ""
            val text = try {
                context.contentResolver.openInputStream(parsedUri)?.let { FileService.readText(it) }
            } catch (e: IOException) {
                null
            }
            // A file that cannot be opened or read is reported as a missing .ovpn file.
            files[ovpnName] = text ?: throw NoOvpnFileException()
        }

        // Non-null here, because both branches either stored text under ovpnName or threw.
        val map = OpenVpnProfileParser.toMap(files[ovpnName]!!)
        // When several files are missing, the CA is reported first, then the certificate, then the
        // key.
        resolveFile(map, "ca", FolderParserHelper.getCertificateAuthority(map), files) { NoCertificateAuthorityException() }
        resolveFile(map, "cert", FolderParserHelper.getCertificate(map), files) { NoClientCertificateException() }
        resolveFile(map, "key", FolderParserHelper.getKey(map), files) { NoClientKeyException() }
        // The credentials file is optional. If it is named but absent, auth-user-pass keeps its
        // original value; if it is present, its trimmed text replaces the directive.
        FolderParserHelper.getCredentials(map)?.let { name -> files[name.substringAfterLast('/')]?.let { map["auth-user-pass"] = mutableListOf(it.trim()) } }

        // Each profile gets a fresh UUID. The title drops folders and the last extension, so
        // dir/office.vpn.ovpn becomes office.vpn.
        return VpnProfileConfig(
            uuid = UuidGenerator().generateUuid(),
            profileType = type,
            title = ovpnName.substringAfterLast('/').substringBeforeLast('.'),
            openVpnConfig = OpenVpnConfig(map),
            isActive = false,
            isMonitoringRequested = false,
            isOnWidget = false,
            isTwoFactorRequired = false,
        )
    }

    /**
     * An inline block spans several lines and is kept; a single word names a file, whose content
     * replaces it. A named file that cannot be found raises the given exception.
     */
    private fun resolveFile(
        map: MutableMap<String, MutableList<String>>,
        key: String,
        value: String?,
        files: Map<String, String>,
        missing: () -> ParseConfigException
    ) {
        // A missing directive, or an inline block that contains a newline, is left unchanged.
        if (value == null || value.contains("\n")) return
        // Only the last path segment is used, so keys/client.key matches a client.key stored in
        // any folder of the archive.
        map[key] = mutableListOf(files[value.substringAfterLast('/')] ?: throw missing())
    }
}
