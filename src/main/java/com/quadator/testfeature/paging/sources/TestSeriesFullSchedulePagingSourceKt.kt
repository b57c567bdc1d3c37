/*
 * Calendar date formatters for schedule headers; toFormattedDateTime is toFormattedDate's text
 * followed by a space and the year.
 */
@file:JvmName("TestSeriesFullSchedulePagingSourceKt")

package com.quadator.testfeature.paging.sources

import com.quadator.consumption.basestylemodule.extensions.getFormattedDate
import java.util.Calendar

fun Calendar.toFormattedDateTime(): String =
    "${getFormattedDate(true, true)} ${get(Calendar.YEAR)}"

fun Calendar.toFormattedDate(): String =
    getFormattedDate(true, true)
