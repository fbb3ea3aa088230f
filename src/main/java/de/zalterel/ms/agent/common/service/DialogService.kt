/*
 * Declares how dialogs are shown: a message with up to three buttons reporting the pressed
 * ButtonType, or a list reporting the chosen index.
 */
package de.zalterel.ms.agent.common.service

import de.zalterel.ms.agent.common.enums.ButtonType

interface DialogService {
    fun showDialog(
        title: String?,
        dialog: String?,
        positive: String?,
        neutral: String? = null,
        negative: String? = null,
        callback: (ButtonType) -> Unit
    )

    fun showDropdownDialog(
        title: String?,
        dialog: String?,
        items: List<String>,
        callback: (selectedIndex: Int) -> Unit
    )
}
