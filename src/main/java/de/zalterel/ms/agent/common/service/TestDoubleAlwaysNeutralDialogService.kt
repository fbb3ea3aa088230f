/*
 * A dialog test double that answers every showDialog with the neutral button, synchronously,
 * before returning.
 */
package de.zalterel.ms.agent.common.service

import de.zalterel.ms.agent.common.enums.ButtonType

class TestDoubleAlwaysNeutralDialogService : TestDoubleDialogService() {

    override fun showDialog(
        title: String?,
        dialog: String?,
        positive: String?,
        neutral: String?,
        negative: String?,
        callback: (button: ButtonType) -> Unit,
    ) {
        // The base call runs first, so title and message are already recorded when the callback
        // runs.
        super.showDialog(title, dialog, positive, neutral, negative, callback)
        callback(ButtonType.NEUTRAL)
    }

}
