/*
 * Records in wasVisible whether show was ever called, ignoring text and duration.
 */
package de.zalterel.ms.agent.common.service

class TestDoubleToastService : ToastService {
    var wasVisible = false

    override fun show(text: String, forSeconds: Double) {
        wasVisible = true
    }
}
