/*
 * Receives each DiagnoseViewDataTransferObject through one callback; TestDoubleDiagnoseUiUpdater
 * implements it.
 */
package de.zalterel.ms.agent.common.more.diagnose

interface UIUpdaterDiagnoseView {
    fun updateUICallback(dataTransferObject: DiagnoseViewDataTransferObject)
}
