package de.zalterel.ms.agent.common.enums

/**
 * A Enum for dialog buttons
 * @property POSITIVE - A Affirmative Button
 * @property NEUTRAL - A Neutral Button
 * @property NEGATIVE - A Negative Button
 */
enum class ButtonType {
    /**
     * Declaration order fixes the ordinals; keep it if ordinals are stored.
     */
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
