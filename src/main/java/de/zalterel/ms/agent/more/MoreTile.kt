/*
 * Identifies each tile on the more screen and chooses where a click navigates.
 */
package de.zalterel.ms.agent.more

enum class MoreTile {
    Settings,
    Diagnostic,
    Eula,
    Privacy,
    License,
    Imprint,
    Help
}
