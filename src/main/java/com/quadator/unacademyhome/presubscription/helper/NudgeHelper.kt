/*
 * Builds the heading and subtext for a part-payment nudge from a list of PartPayment entries. Days
 * left are counted from the first entry's due date through DateHelper, and that one number picks
 * the state. A negative count means expired, more than three days shows the pie wording with
 * remaining parts, and zero to three days shows a countdown. A part counts as remaining when its
 * payment is null.
 */
package com.quadator.unacademyhome.presubscription.helper

import com.quadator.consumption.entitiesModule.pipStatusModule.PartPayment
import java.util.Calendar

object NudgeHelper {

    // Part Payments: remaining due date plan nudges
    fun getPartPaymentNudgeHeading(partPaymentData: List<PartPayment>, today: Calendar = Calendar.getInstance()): String {
        val remainingParts = getRemainingParts(partPaymentData)
        val remainingDays = getRemainingDays(partPaymentData, today)
        return when {
            isPartPaymentExpired(partPaymentData, today) ->
                "Part payment incomplete"
            shouldShowPie(partPaymentData, today) ->
                if (remainingParts > 1)
                    "$remainingParts part payments remaining"
                else
                    "Final payment remaining"
            remainingDays != null -> when {
                remainingDays == 0L ->
                    "Last day to complete payment"
                remainingDays > 1 ->
                    "$remainingDays days left to complete payment"
                else -> "$remainingDays day left to complete payment"
            }
            else ->
                ""
        }
    }

    fun getPartPaymentNudgeSubText(
        partPaymentData: List<PartPayment>,
        today: Calendar = Calendar.getInstance()
    ): String {
        return when {
            isPartPaymentExpired(partPaymentData, today) ->
                "Refund is initiated for previously paid parts"
            shouldShowPie(partPaymentData, today)   ->
                "Pay now to access your subscription"
            // An empty list never gets here because it already matched the expired case, so index
            // 0 exists. The due date is read twice to print its day number and English
            // three-letter month.
            partPaymentData[0].dueDate != null && partPaymentData[0].dueDate?.isNotEmpty() == true ->
                "Pay all parts by ${
                    DateHelper.getDayOfMonth(
                        DateHelper.getCalendarFromIso(
                            partPaymentData[0].dueDate ?: ""
                        )
                    )
                } ${DateHelper.getMonthShort(DateHelper.getCalendarFromIso(partPaymentData[0].dueDate ?: ""))} and start learning"
            else ->
                "Complete paying all parts"
        }
    }

    fun isPartPaymentExpired(
        partPaymentData: List<PartPayment>,
        today: Calendar
    ): Boolean {
        // A missing day count falls back to -1, so an empty list or a null first due date reports
        // expired.
        return (getRemainingDays(partPaymentData, today) ?: -1L) < 0
    }

    fun getRemainingDays(
        partPaymentData: List<PartPayment>,
        today: Calendar
    ): Long? {
        return when {
            partPaymentData.isEmpty() -> null
            else -> {
                // Only the first entry's due date counts; later entries' dates are ignored.
                partPaymentData[0].dueDate?.let {
                    DateHelper.getDaysDiff(DateHelper.getCalendarFromIso(it), today)
                }
            }
        }
    }

    fun shouldShowPie(
        partPaymentData: List<PartPayment>,
        today: Calendar = Calendar.getInstance()
    ): Boolean {
        // More than three whole days left shows the pie; a null count gives false.
        return getRemainingDays(partPaymentData, today)?.let { daysRemaining ->
            daysRemaining > 3
        } ?: false
    }

    fun getRemainingParts(
        partPaymentData: List<PartPayment>
    ): Int {
        var remainingParts = 0
        partPaymentData.forEach {
            if (it.payment == null) remainingParts++
        }
        return remainingParts
    }

    fun getTotalParts(
        partPaymentData: List<PartPayment>
    ): Int {
        return when {
            // The empty branch gives 0, the same as size, so the result always equals the list
            // size.
            partPaymentData.isEmpty() -> 0
            else -> partPaymentData.size
        }
    }
}
