package com.quadator.consumption.basestylemodule.utils

import android.text.Spanned
import androidx.core.text.HtmlCompat
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs
import kotlin.math.pow

object TextHelper {

    const val INR = "INR"
    const val INR_SYMBOL = "₹"

    /** Only INR maps to a symbol; any other code, or null, gives an empty string. */
    fun getCurrencySymbol(currency: String?): String = if (currency == INR) INR_SYMBOL else ""

    /**
     * Groups the digits the Indian way: "1234567" becomes "12,34,567". A decimal part is kept;
     * text that is not a number comes back unchanged.
     */
    fun convertToInrFormat(amount: String): String {
        val text = amount.trim()
        if (text.toBigDecimalOrNull() == null) return amount
        val negative = text.startsWith("-")
        val unsigned = text.removePrefix("-").removePrefix("+")
        val integerPart = unsigned.substringBefore(".")
        val decimalPart = if (unsigned.contains(".")) "." + unsigned.substringAfter(".") else ""
        val grouped = if (integerPart.length <= 3) {
            integerPart
        } else {
            val lastThree = integerPart.takeLast(3)
            val rest = integerPart.dropLast(3)
            rest.reversed().chunked(2).joinToString(",").reversed() + "," + lastThree
        }
        return (if (negative) "-" else "") + grouped + decimalPart
    }

    /** "1 follower", "2 followers": the word takes an "s" for any count other than 1. */
    fun pluralize(count: Number, word: String): String {
        return if (count.toLong() == 1L) "$count $word" else "$count ${word}s"
    }

    /**
     * Shortens a count: 999 stays "999", 1500 becomes "1.5K", 2,000,000 becomes "2M", with at most
     * digits decimal places and no trailing zeros.
     */
    fun nFormatter(num: Number, digits: Int): String {
        val value = num.toDouble()
        val units = listOf(1e9 to "B", 1e6 to "M", 1e3 to "K")
        for ((size, suffix) in units) {
            if (abs(value) >= size) {
                val scaled = BigDecimal(value / size)
                    .setScale(digits, java.math.RoundingMode.FLOOR)
                    .stripTrailingZeros()
                    .toPlainString()
                return scaled + suffix
            }
        }
        val factor = 10.0.pow(digits)
        return BigDecimal((value * factor).toLong() / factor).stripTrailingZeros().toPlainString()
    }

    /** Integer division truncates, so 1999 shows as "1k followers"; 0 and 1 take the singular. */
    fun getFollowerString(followers: Int?): String {
        return when {
            followers == null -> ""
            followers > 999 -> "${followers / 1000}k followers"
            followers > 1 -> "$followers followers"
            else -> "$followers follower"
        }
    }

    /** Locale.US grouping whatever the device locale: 1234567 becomes "1,234,567". */
    fun commas(number: Int): String = NumberFormat.getNumberInstance(Locale.US).format(number)

    fun commas(number: Long): String = NumberFormat.getNumberInstance(Locale.US).format(number)

    fun commas(number: Double): String = NumberFormat.getNumberInstance(Locale.US).format(number)

    /** The non-blank entries, joined by ", ". */
    fun getCommaSeparatedMetaText(list: List<String>): String = list.filter { it.isNotBlank() }.joinToString(", ")

    /** Keeps letters, digits and spaces, so search text and names compare without punctuation. */
    fun removeCharacters(text: String): String = text.replace(Regex("[^\\p{L}\\p{N}\\s]"), "")

    fun parseHtmlText(html: String?): Spanned? {
        html ?: return null
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
