/*
 * Builds a VPN profile config from a WireGuard config file at a content URI. It reads the text
 * through the content resolver, parses it, and converts the result using the file's path and a
 * fresh UUID.
 */
package de.zalterel.ms.agent.service

import android.content.Context
import android.net.Uri

import dagger.hilt.android.qualifiers.ApplicationContext

import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.utils.WireGuardConfigExtension.toVpnProfileConfig
import de.zalterel.ms.agent.utils.Pathfinder
import de.zalterel.ms.wireguard.config.BadConfigException
import de.zalterel.ms.wireguard.config.WireGuardConfig

import javax.inject.Inject

class WireGuardConfigFileParser @Inject constructor(@ApplicationContext private val context: Context) {
    @Throws(BadConfigException::class)
    fun buildConfig(fileUri: String): VpnProfileConfig {
        val uri = Uri.parse(fileUri)
        // A failure to open or read the file, or a null resolver or stream, gives null content, so
        // read errors are never thrown from here.
        val content = runCatching {
            context.contentResolver?.openInputStream(uri)?.let { stream -> FileService.readText(stream) }
        }.getOrNull()

        // Null content is parsed as an empty string, so only parsing or conversion can throw.
        val config = WireGuardConfig.parse(content.orEmpty())
        // Each call creates its own UuidGenerator, so parsing the same file twice yields two
        // different ids.
        return config.toVpnProfileConfig(Pathfinder.getFilePath(context, uri), UuidGenerator().generateUuid())
    }
}
