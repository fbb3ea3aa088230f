/*
 * A dialog double that records the last showDialog title and message and raises a flag, without
 * invoking the callback. Subclasses supply the answer. The dropdown dialog throws
 * NotImplementedError.
 */
package de.zalterel.ms.agent.common.service

import de.zalterel.ms.agent.common.enums.ButtonType

open class TestDoubleDialogService : DialogService {

    /**
     * Nothing in this class resets it.
     */
    var dialogWasOpen = false
    /**
     * Starts as an empty string and may become null, because showDialog stores its nullable
     * arguments as given.
     */
    var title: String? = ""
    var message: String? = ""

    override fun showDialog(
        title: String?,
        dialog: String?,
        positive: String?,
        neutral: String?,
        negative: String?,
        callback: (button: ButtonType) -> Unit,
    ) {
        this.dialogWasOpen = true
        this.title = title
        this.message = dialog
    }

    override fun showDropdownDialog(
        title: String?,
        dialog: String?,
        items: List<String>,
        callback: (index: Int) -> Unit,
    ) {
        TODO("Not implemented")
    }


}
