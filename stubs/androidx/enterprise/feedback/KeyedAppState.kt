// Stand-in for androidx.enterprise:enterprise-feedback's KeyedAppState (not served by any registry).
package androidx.enterprise.feedback

/** One app state as the EMM receives it. */
data class KeyedAppState(val key: String, val severity: Int, val message: String?, val data: String?) {

    class Builder {
        private var key: String? = null
        private var severity = SEVERITY_INFO
        private var message: String? = null
        private var data: String? = null

        fun setKey(key: String) = apply { this.key = key }
        fun setSeverity(severity: Int) = apply { this.severity = severity }
        fun setMessage(message: String?) = apply { this.message = message }
        fun setData(data: String?) = apply { this.data = data }
        fun build() = KeyedAppState(requireNotNull(key) { "key is required" }, severity, message, data)
    }

    companion object {
        const val SEVERITY_INFO = 1
        const val SEVERITY_ERROR = 2

        @JvmStatic
        fun builder() = Builder()
    }
}
