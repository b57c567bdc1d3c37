/*
 * Stateless helpers: one decides whether the TTU block appears, one formats an ISO-8601 instant
 * string as a day, month name and year, and one turns a day count into a short label.
 */
package com.quadator.notes.notepdp.util

import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

object NotePdpUtil {
    fun canShowTtuBlock(ttuQuestions: List<TtuQuestion>?, ttuStatus: TtuStatus?): Boolean {
        // A null status makes this null == 0, which is false, so the block stays hidden.
        val showBlock = ttuStatus?.state == 0
        val showQuestionData = !ttuQuestions.isNullOrEmpty()
        return showBlock && showQuestionData
    }

    private const val EXPECTED_FORMAT_DATE = "d MMMM yyyy"

    @Throws(IllegalArgumentException::class)
    fun convertTimestampToFormattedDate(timestamp: String): String {
        try {
            require(timestamp.isNotEmpty()) { "Invalid or empty timestamp" }

            val formatter = DateTimeFormatter.ofPattern(EXPECTED_FORMAT_DATE, Locale.ENGLISH)
            val instant = Instant.parse(timestamp)
            // Uses the device's default zone, so one instant can show as different days on
            // different devices.
            val localDate = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
            return localDate.format(formatter)
        } catch (e: DateTimeParseException) {
            // An empty input fails at require with its own message, which this catch does not
            // change.
            throw IllegalArgumentException("Invalid timestamp format")
        }
    }

    fun calculateTimeLeft(days: Long): String {
        return if (days >= 30) {
            // Integer division over 30-day months: 59 days gives "1 month" and 60 gives "2
            // months".
            val months = days / 30
            if (months == 1L) "1 month" else "$months months"
        } else {
            // Zero gives "0 days".
            if (days == 1L) "1 day" else "$days days"
        }
    }
}
