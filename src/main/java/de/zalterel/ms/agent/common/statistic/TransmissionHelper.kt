/*
 * Reads byte totals and deltas from a TransmissionData snapshot. It keeps no state, so the caller
 * must supply the previous counter values.
 */
package de.zalterel.ms.agent.common.statistic

object TransmissionHelper {
    fun getTransmittedTotal(data: TransmissionData): Long {
        return data.bytesOutThisTime
    }

    fun getReceivedTotal(data: TransmissionData): Long {
        return data.bytesInThisTime
    }

    fun getTransmittedDiffBetweenNowAndLastTimeCalled(data: TransmissionData): Long {
        // The result is negative if the counter dropped.
        return (data.bytesOutThisTime - data.bytesOutLastTime)
    }

    fun getReceivedDiffBetweenNowAndLastTimeCalled(data: TransmissionData): Long {
        return (data.bytesInThisTime - data.bytesInLastTime)
    }
}
