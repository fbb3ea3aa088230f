/*
 * Lets kotlinx.serialization store a WireGuardConfig as one string: serialize writes the full
 * wg-quick text, and deserialize parses it back, so bad stored text fails with BadConfigException.
 */
package de.zalterel.ms.wireguard.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Stores a [WireGuardConfig] as its wg-quick text.
 */
object ConfigSerializer : KSerializer<WireGuardConfig> {
    /**
     * Declared as a primitive string, so formats store the config as a single text value, not a
     * structure.
     */
    override val descriptor = PrimitiveSerialDescriptor("de.zalterel.ms.wireguard.config.WireGuardConfig", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: WireGuardConfig) = encoder.encodeString(value.toWgQuickString())

    override fun deserialize(decoder: Decoder) = WireGuardConfig.parse(decoder.decodeString())
}
