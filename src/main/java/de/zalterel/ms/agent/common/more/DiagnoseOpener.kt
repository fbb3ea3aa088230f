/*
 * Declares one no-argument method, openDiagnose, with no return value.
 */
package de.zalterel.ms.agent.common.more

interface DiagnoseOpener {
    fun openDiagnose()
}
