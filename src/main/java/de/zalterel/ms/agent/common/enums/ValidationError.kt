package de.zalterel.ms.agent.common.enums

/**
 * A Enum to hold the validation errors of OpenVPN configuration files
 * @property USERNAME - Invalid username
 * @property PASSWORD - Invalid password
 * @property REMOTES - No valid remotes
 * @property CA - Invalid certificate authority file
 * @property CERT - Invalid certificate file
 * @property KEY - Invalid private key file
 * @property MissingPubkeyPost - The public key post endpoint is missing
 */
enum class ValidationError {
    CREDENTIALS,
    USERNAME,
    PASSWORD,
    REMOTES,
    CA,
    CERT,
    KEY,
    MTU,
    /**
     * Unlike the others, this name is mixed case; valueOf lookups must match it exactly.
     */
    MissingPubkeyPost
}
