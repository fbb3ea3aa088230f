package de.zalterel.ms.agent.common.parser.testdata

import de.zalterel.ms.agent.common.datamodels.OpenVpnConfig
import de.zalterel.ms.agent.common.datamodels.Remote
import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.profiles.ProfileHelper

/**
 * Fixture: a custom OpenVPN profile with a test CA, a client certificate (CN=Test-Client) signed by
 * it and the client's PKCS#8 key, all P-256.
 */
class VPNProfileConfigProfiles {
    private val certificateAuthority =
            "-----BEGIN CERTIFICATE-----\n" +
            "MIIBeTCCAR+gAwIBAgIUPPk6gJ57lSi1RPmLAHvo/BYSxx8wCgYIKoZIzj0EAwIw\n" +
            "EjEQMA4GA1UEAwwHVGVzdC1DQTAeFw0yNjEyMTcxMzA2MzBaFw0zNjEyMTQxMzA2\n" +
            "MzBaMBIxEDAOBgNVBAMMB1Rlc3QtQ0EwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNC\n" +
            "AASusJrl/jwFjjXFnFT5hsSqb2/TKVD6xQDwUyC8VzxaVHJefu1LslJSK4/b5njJ\n" +
            "kmgMRNBxkqoALCVc+Eu2Ilclo1MwUTAdBgNVHQ4EFgQUFcbCvnOc+Sx2kMHTHYVn\n" +
            "qSue5FYwHwYDVR0jBBgwFoAUFcbCvnOc+Sx2kMHTHYVnqSue5FYwDwYDVR0TAQH/\n" +
            "BAUwAwEB/zAKBggqhkjOPQQDAgNIADBFAiAPS1zb8wblILDkfkciMAU9DpL1taeO\n" +
            "4QrTGzOAyJALQQIhAI3YURZmINWzIINVSLfX72mppdzL19zcuF2UzT+IWaL0\n" +
            "-----END CERTIFICATE-----"

    private val certificate =
            "-----BEGIN CERTIFICATE-----\n" +
            "MIIBIzCByQIUOtl28hHezGNE/wFTF5WoT2FeRN4wCgYIKoZIzj0EAwIwEjEQMA4G\n" +
            "A1UEAwwHVGVzdC1DQTAeFw0yNjEyMTcxMzA2MzBaFw0zNjEyMTQxMzA2MzBaMBYx\n" +
            "FDASBgNVBAMMC1Rlc3QtQ2xpZW50MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAE\n" +
            "Xk9sfRURvyYlZp1OKjEOkSjrtZbX5xPNXAKmUgDYSzDEmXsearBPLLMadQH/isa5\n" +
            "CTSohEhJhw72bghRkmKh8zAKBggqhkjOPQQDAgNJADBGAiEA59j1qFhBJWkt60q1\n" +
            "HoN2dyS55zyZJaX6kxirjS19H0wCIQCi8zkXkmerFe4A6ZTB7CCfszERjb5csPIE\n" +
            "4nhuan2/JQ==\n" +
            "-----END CERTIFICATE-----"

    private val key =
            "-----BEGIN PRIVATE KEY-----\n" +
            "MIGHAgEAMBMGByqGSM49AgEGCCqGSM49AwEHBG0wawIBAQQg+PadD4MFPgLMIXCt\n" +
            "jOuneS4vb9nVBClcSqRCKJUBorOhRANCAAReT2x9FRG/JiVmnU4qMQ6RKOu1ltfn\n" +
            "E81cAqZSANhLMMSZex5qsE8ssxp1Af+KxrkJNKiESEmHDvZuCFGSYqHz\n" +
            "-----END PRIVATE KEY-----"

    fun getConfig() = VpnProfileConfig(
        uuid = "00000000-0000-0000-0000-000000000001",
        profileType = ProfileHelper.CUSTOM,
        title = "Test Profile",
        openVpnConfig = OpenVpnConfig(
            certificateAuthority = certificateAuthority,
            certificate = certificate,
            key = key,
            credentials = Pair("user", "password"),
            remotes = listOf(Remote("vpn.example.com", "1194", "udp")),
            mtu = "1500"
        )
    )
}
