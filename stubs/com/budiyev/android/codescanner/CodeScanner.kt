// Stand-in for code-scanner's CodeScanner: no camera, so it decodes only what decode(text) (here or on its view) hands it.
package com.budiyev.android.codescanner

import android.content.Context
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result

fun interface DecodeCallback {
    fun onDecoded(result: Result)
}

class CodeScanner(context: Context, view: CodeScannerView) {
    var decodeCallback: DecodeCallback? = null
    var isPreviewActive = false
        private set

    init {
        view.scanner = this
    }

    fun startPreview() {
        isPreviewActive = true
    }

    fun releaseResources() {
        isPreviewActive = false
    }

    /** Runs the callback with a QR code result holding text, as a scan would while the preview runs. */
    fun decode(text: String): Boolean {
        val callback = decodeCallback
        if (!isPreviewActive || callback == null) return false
        callback.onDecoded(Result(text, text.toByteArray(), null, BarcodeFormat.QR_CODE))
        return true
    }
}
