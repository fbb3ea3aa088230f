/*
 * Implements UIUpdaterDiagnoseView with an empty callback that discards every update.
 */
package de.zalterel.ms.agent.common.more.diagnose

class TestDoubleDiagnoseUiUpdater: UIUpdaterDiagnoseView {
    override fun updateUICallback(dataTransferObject: DiagnoseViewDataTransferObject) {
        // Intentionally does nothing.
    }
}
