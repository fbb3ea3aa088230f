/*
 * Lists four item actions: CHECKED, UNCHECKED, CLICKED and DELETECLICKED.
 */
package de.zalterel.ms.agent.enums

enum class ItemAction {
    CHECKED, UNCHECKED, CLICKED, DELETECLICKED;
}
