/*
 * Dialog contract that reports the clicked button and an optional file path.
 */
package de.zalterel.ms.agent.common.service.dialog

import de.zalterel.ms.agent.common.enums.ButtonType

interface TicketDialog {
    fun create(callback: (buttonType: ButtonType, filePath: String?) -> Unit)
}
