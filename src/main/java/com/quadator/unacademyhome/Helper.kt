/*
 * Small UI helpers that format epoch-millisecond dates and numbers, show a short toast, and detect
 * a created session that never ran.
 */
package com.quadator.unacademyhome

import android.content.Context
import android.util.DisplayMetrics
import android.widget.Toast
import com.quadator.consumption.entitiesModule.commonModels.SessionState
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private val displayMetrics by lazy { DisplayMetrics() }

/**
 * A null timestamp gives "". capitalize changes only the first character.
 */
fun parseDateString(stringStartDate: Long?, shouldUpper: Boolean): String = SimpleDateFormat("d MMM", Locale.ENGLISH).let { format ->
        stringStartDate?.let { format.format(Date(it)) } ?: "" }.let { if (shouldUpper) it.capitalize() else it }

fun Context.showToast(message: String?){
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun getMonthYear(stringStartDate: Long?, shouldUpper: Boolean = false): String = SimpleDateFormat("MMM yyy", Locale.ENGLISH).let { format ->
        stringStartDate?.let { format.format(Date(it)) } ?: "" }.let { if (shouldUpper) it.capitalize() else it }

/**
 * Groups digits according to the default locale, for example 12345 gives "12,345" in English.
 */
fun getCommaSeparatedString(number: Number) = NumberFormat.getInstance().format(number).toString()
/**
 * True only when more than timeLimit ms (default 10800000, that is three hours) have passed since
 * endedAt, the status is still CREATED, and actualDuration is zero.
 */
fun checkIfClassDidNotHappen(
    endedAt: Long,
    actualDuration: Long,
    status: Int,
    timeLimit: Int = 10800000
) = System.currentTimeMillis() - endedAt > timeLimit
        && status == SessionState.CREATED.mode && actualDuration == 0L
