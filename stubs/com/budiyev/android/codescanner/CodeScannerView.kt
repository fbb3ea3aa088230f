// Stand-in for code-scanner's CodeScannerView: no camera; decode(text) acts as the camera seeing a QR code that holds text.
package com.budiyev.android.codescanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CodeScannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    internal var scanner: CodeScanner? = null

    /** Hands text to the scanner of this view; true if its preview ran and the callback got it. */
    fun decode(text: String): Boolean = scanner?.decode(text) ?: false
}
