/*
 * Reads and writes AddCompletedCoursePlannerRequest as JSON with four required keys. fromJson
 * gathers values into nullable locals and throws as soon as a key holds null. After the object
 * closes, it throws for any key that was never seen, then calls the primary constructor directly
 * with no mask or reflection. toJson writes all four keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.addCoursePlanner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddCompletedCoursePlannerRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddCompletedCoursePlannerRequest>() {
    /**
     * The position of each name is the index matched by the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "days",
            "start_date",
            "daily_item_schedule_at",
            "include_completed_lessons"
        )

    /**
     * The list elements use the boxed Long type, because generic type arguments cannot be
     * primitive.
     */
    private val mutableListOfLongAdapter: JsonAdapter<MutableList<Long>> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, Long::class.javaObjectType),
            emptySet(), "days"
        )

    /**
     * The adapter name is the Kotlin property name, while the JSON key is start_date.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "startDate")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType, emptySet(),
            "dailyItemScheduleAt"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType, emptySet(),
            "includeCompletedLessons"
        )


    override fun toString(): String =
        "GeneratedJsonAdapter(${"AddCompletedCoursePlannerRequest"})"

    override fun fromJson(reader: JsonReader): AddCompletedCoursePlannerRequest {
        // The locals start as null so that the code can tell a key that was never seen from one
        // that was read.
        var days: MutableList<Long>? = null
        var startDate: Long? = null
        var dailyItemScheduleAt: Int? = null
        var includeCompletedLessons: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    days = mutableListOfLongAdapter.fromJson(reader)
                    if (days == null) {
                        // A key that is present but null fails here with unexpectedNull, which
                        // differs from the missingProperty error for an absent key.
                        throw Util.unexpectedNull("days", "days", reader)
                    }
                }

                1 -> startDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "startDate", "start_date", reader
                )

                2 -> dailyItemScheduleAt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dailyItemScheduleAt", "daily_item_schedule_at", reader
                )

                3 -> includeCompletedLessons = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "includeCompletedLessons", "include_completed_lessons", reader
                )

                -1 -> {
                    // Unknown keys are skipped, so extra fields in the input are accepted.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in this order. For example, {"days":[1],"start_date":0} fails at
        // dailyItemScheduleAt, naming both the Kotlin property and the JSON key.
        return AddCompletedCoursePlannerRequest(
            days = days ?: throw Util.missingProperty("days", "days", reader),
            startDate = startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
            dailyItemScheduleAt = dailyItemScheduleAt ?: throw Util.missingProperty(
                "dailyItemScheduleAt", "daily_item_schedule_at", reader
            ),
            includeCompletedLessons = includeCompletedLessons ?: throw Util.missingProperty(
                "includeCompletedLessons", "include_completed_lessons",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: AddCompletedCoursePlannerRequest?) {
        // Throws instead of writing null; a nullSafe wrapper is needed to allow null.
        if (value == null)
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("days")
        // The keys are written in the same order as the options, each under its snake_case name.
        mutableListOfLongAdapter.toJson(writer, value.days)
        writer.name("start_date")
        longAdapter.toJson(writer, value.startDate)
        writer.name("daily_item_schedule_at")
        intAdapter.toJson(writer, value.dailyItemScheduleAt)
        writer.name("include_completed_lessons")
        booleanAdapter.toJson(writer, value.includeCompletedLessons)
        writer.endObject()
    }
}
