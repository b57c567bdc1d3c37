/*
 * Converts CompletedCoursePlannerDetail to and from a JSON object with Moshi's streaming reader
 * and writer. The field adapters are obtained from the supplied Moshi once, at construction, and
 * reused by fromJson and toJson. fromJson matches each key against a precomputed options table and
 * fills local variables, so absent keys stay null. toJson always writes all four keys.
 */
package com.quadator.consumption.entitiesModule.addCoursePlanner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CompletedCoursePlannerDetailJsonAdapter(moshi: Moshi): JsonAdapter<CompletedCoursePlannerDetail>() {
    /**
     * Positions here are the numbers matched in fromJson's branches; e.g. "start_date" is index 1,
     * so adding or reordering keys means updating those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("days", "start_date", "daily_item_schedule_at", "include_completed_lessons")

    /**
     * The list is requested as MutableList of boxed Long so Moshi supplies a collection adapter;
     * the last argument names the field in Moshi's error messages.
     */
    private val nullableMutableListOfLongAdapter: JsonAdapter<List<Long>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, Long::class.javaObjectType), emptySet(),
                    "days")

    /**
     * Shared by both long fields, start_date and daily_item_schedule_at.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "startDate")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "includeCompletedLessons")

    override fun toString(): String {
        return StringBuilder(50)
                .append("GeneratedJsonAdapter(").append("CompletedCoursePlannerDetail").append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): CompletedCoursePlannerDetail {
        reader.beginObject()
        var days: List<Long>? = null
        var startDate: Long? = null
        var dailyItemScheduleAt: Long? = null
        var includeCompletedLessons: Boolean? = null
        while (reader.hasNext()) {
            // selectName returns the index of the matched name, or -1 when it is not in options.
            when (reader.selectName(options)) {
                0 -> days = nullableMutableListOfLongAdapter.fromJson(reader)
                1 -> startDate = nullableLongAdapter.fromJson(reader)
                2 -> dailyItemScheduleAt = nullableLongAdapter.fromJson(reader)
                3 -> includeCompletedLessons = nullableBooleanAdapter.fromJson(reader)
                else -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value read is the one kept.
        return CompletedCoursePlannerDetail(days,startDate, dailyItemScheduleAt, includeCompletedLessons)
    }

    override fun toJson(writer: JsonWriter, value: CompletedCoursePlannerDetail?) {
        if (value == null) {
            // A null value is rejected rather than written as JSON null, so callers must wrap the
            // adapter with nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("days")
        nullableMutableListOfLongAdapter.toJson(writer, value.days)
        writer.name("start_date")
        nullableLongAdapter.toJson(writer, value.startDate)
        writer.name("daily_item_schedule_at")
        nullableLongAdapter.toJson(writer, value.dailyItemScheduleAt)
        writer.name("include_completed_lessons")
        nullableBooleanAdapter.toJson(writer, value.includeCompletedLessons)
        writer.endObject()
    }
}
