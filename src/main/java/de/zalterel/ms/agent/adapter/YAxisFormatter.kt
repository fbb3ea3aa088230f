package de.zalterel.ms.agent.adapter

import com.github.mikephil.charting.formatter.ValueFormatter

class YAxisFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // String.format uses the default locale, so the decimal separator can be a comma. Example:
        // 2,500,000 gives "2.5 MBit/s", 0 gives "0.0 KBit/s".
        return if (value < 1e6f) {
            // Value is smaller than 1,000,000 bits, format in Kbit
            String.format("%.1f KBit/s", value / 1000)
        } else if (value < 1e9f) {
            // Value is smaller than 1,000,000,000 bits, format in Mbit
            String.format("%.1f MBit/s", value / 1000000)
        } else {
            // Value is equal or greater than 1,000,000,000 bits, format in Gbit
            String.format("%.1f GBit/s", value / 1000000000)
        }
    }
}
