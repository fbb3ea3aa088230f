package de.zalterel.ms.agent.common.utils

/**
 * A byte count scaled to [unit], e.g. 1.9 KB.
 */
data class PresentableBytes(val size: Float, val unit: MultiByteUnit)
