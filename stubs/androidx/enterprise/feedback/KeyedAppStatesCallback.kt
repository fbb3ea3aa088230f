// Stand-in for androidx.enterprise:enterprise-feedback's KeyedAppStatesCallback (not served by any registry).
package androidx.enterprise.feedback

/** Told the outcome of handing states to the EMM. */
fun interface KeyedAppStatesCallback {
    fun onResult(state: Int, throwable: Throwable?)

    companion object {
        const val STATUS_SUCCESS = 0
    }
}
