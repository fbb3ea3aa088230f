/*
 * Picks a decimal unit for a byte count and scales the count to one decimal place. Each constant
 * owns a range that does not overlap the others. presentableBytes tests the ranges from B upward
 * and divides by the matching range start, so results keep a truncated tenth.
 */
package de.zalterel.ms.agent.common.utils

enum class MultiByteUnit {
    B {
        override val range: LongRange = 0L..999L
    },
    KB {
        override val range: LongRange = 1_000L..999_999L
    },
    MB {
        override val range: LongRange = 1_000_000L..999_999_999L
    },
    GB {
        override val range: LongRange = 1_000_000_000L..999_999_999_999L
    },
    TB {
        override val range: LongRange = 1_000_000_000_000L..999_999_999_999_999L
    },
    PB {
        override val range: LongRange = 1_000_000_000_000_000L..999_999_999_999_999_999L
    },
    EB {
        override val range: LongRange = 1_000_000_000_000_000_000L..Long.MAX_VALUE
    },
    ;

    abstract val range: LongRange

    companion object {
        fun presentableBytes(bytes: Long) =
            when {
                // Bytes are shown unscaled, so 512 becomes 512.0 B.
                bytes in B.range -> PresentableBytes(bytes.toFloat(), B)
                bytes in KB.range -> PresentableBytes(bytes.roundBytesToFloat(KB), KB)
                bytes in MB.range -> PresentableBytes(bytes.roundBytesToFloat(MB), MB)
                bytes in GB.range -> PresentableBytes(bytes.roundBytesToFloat(GB), GB)
                bytes in TB.range -> PresentableBytes(bytes.roundBytesToFloat(TB), TB)
                bytes in PB.range -> PresentableBytes(bytes.roundBytesToFloat(PB), PB)
                else -> PresentableBytes(bytes.roundBytesToFloat(EB), EB)
            }

        /**
         * Integer division by a tenth of the unit truncates the value before the float division.
         * For example, 1_234_567 bytes in MB gives 1_234_567 / 100_000 = 12, which becomes 1.2.
         */
        fun Long.roundBytesToFloat(unit: MultiByteUnit) =
            (this / (unit.range.first / 10L)).toFloat() / 10.0f
    }
}
