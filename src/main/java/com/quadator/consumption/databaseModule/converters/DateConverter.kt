/*
 * Room type converters that store a Date as its epoch milliseconds and rebuild the Date from that
 * number.
 */
package com.quadator.consumption.databaseModule.converters

import androidx.room.TypeConverter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class DateConverter {
    private val dateFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.getDefault())

    /**
     * Both converters take non-null values, and a round trip keeps millisecond precision, e.g.
     * 1500L gives a Date whose time is 1500 again.
     */
    @TypeConverter
    open fun fromTimestamp(value: Long): Date {
        return Date(value)
    }

    @TypeConverter
    open fun dateToTimestamp(date: Date): Long {
        return date.time
    }
}
