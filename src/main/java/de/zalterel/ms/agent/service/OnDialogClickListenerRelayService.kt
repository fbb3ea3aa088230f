/*
 * Singleton relay holding one dialog click handler and one dialog response handler and forwarding
 * calls to them; each setter replaces the previous handler.
 */
package de.zalterel.ms.agent.service

import android.content.DialogInterface
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class OnDialogClickListenerRelayService @Inject constructor() {
    private lateinit var _onClick: (dialog: DialogInterface, which: Int) -> Unit
    fun setOnDialogClickListenerHandler(onClick: (dialog: DialogInterface, which: Int) -> Unit) {
        this._onClick = onClick
    }

    /**
     * Calling this before setOnDialogClickListenerHandler throws
     * UninitializedPropertyAccessException, since the field is lateinit; onDialogResponse behaves
     * the same.
     */
    fun onClick(dialog: DialogInterface, which: Int) {
        _onClick.invoke(dialog,which)
    }

    private lateinit var _onDialogResponse: (dialogResponse: Any) -> Unit
    fun setOnDialogResponseHandler(onDialogResponse: (dialogResponse: Any) -> Unit) {
        this._onDialogResponse = onDialogResponse
    }

    fun onDialogResponse(dialogResponse: Any) {
        _onDialogResponse.invoke(dialogResponse)
    }
}
