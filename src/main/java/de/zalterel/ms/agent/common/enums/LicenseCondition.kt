package de.zalterel.ms.agent.common.enums

/**
 * A Enum to store the state of the license
 * @property VALID - License can be used for connections
 * @property GRACE - Only simple Use-cases are possible
 * @property INVALID - License cannot be used at all
 */
enum class LicenseCondition {
    /**
     * Constants run from most to least usable, so ordinals follow that ranking.
     */
    VALID,
    GRACE,
    INVALID
}
