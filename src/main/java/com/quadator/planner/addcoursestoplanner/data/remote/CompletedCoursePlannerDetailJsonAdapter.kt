/*
 * Converts CompletedCoursePlannerDetail to and from a JSON object with four snake_case keys using
 * Moshi. Three delegate adapters are fetched from the Moshi instance at construction: one for the
 * list of days, one Long adapter shared by both timestamps, and one Boolean adapter. Reading
 * matches each key against a prebuilt options table and fills nullable locals, so absent keys
 * leave null fields. Writing emits the keys in a fixed order.
 */
package com.quadator.planner.addcoursestoplanner.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.io.IOException

class CompletedCoursePlannerDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompletedCoursePlannerDetail>() {
    /**
     * selectName returns a key's position in this list, so the branches 0 to 3 in fromJson depend
     * on this order. Reordering the keys means changing both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "days",
            "start_date",
            "daily_item_schedule_at",
            "include_completed_lessons",
        )
    /**
     * The element type is the boxed Long class, so the list can carry null elements through
     * Moshi's Long adapter.
     */
    private val daysAdapter: JsonAdapter<List<Long>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Long::class.javaObjectType,
        ),
        emptySet(),
        "days",
    )
    /**
     * Shared by start_date and daily_item_schedule_at even though it was requested under the
     * startDate label.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "startDate",
    )
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "includeCompletedLessons",
    )

    /**
     * A null detail throws instead of writing JSON null. Callers needing nulls must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, detail: CompletedCoursePlannerDetail?) {
        if (detail == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("days")
        daysAdapter.toJson(writer, detail.days)
        writer.name("start_date")
        longAdapter.toJson(writer, detail.startDate)
        writer.name("daily_item_schedule_at")
        longAdapter.toJson(writer, detail.dailyItemScheduleAt)
        writer.name("include_completed_lessons")
        this.booleanAdapter.toJson(writer, detail.includeCompletedLessons)
        writer.endObject()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CompletedCoursePlannerDetail {
        var days: List<Long>? = null
        var startDate: Long? = null
        var dailyItemScheduleAt: Long? = null
        var includeCompletedLessons: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 when the key is not one of the four options.
            val selectName = reader.selectName(this.options)
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            // No branch exists past 3 because options holds exactly four names.
                            if (selectName == 3) {
                                includeCompletedLessons = booleanAdapter.fromJson(reader)
                            }
                        } else {
                            dailyItemScheduleAt = longAdapter.fromJson(reader)
                        }
                    } else {
                        startDate = longAdapter.fromJson(reader)
                    }
                } else {
                    days = daysAdapter.fromJson(reader)
                }
            } else {
                // An unknown key needs both its name and its value skipped to keep the reader
                // aligned. For example, {"foo":1,"days":[2]} ignores foo and still reads days as
                // [2].
                reader.skipName()
                reader.skipValue()
            }
        }
        // If a key repeats, the later value overwrites the earlier local.
        reader.endObject()
        // Missing keys are not checked, so their fields stay null.
        return CompletedCoursePlannerDetail(days, startDate, dailyItemScheduleAt, includeCompletedLessons)
    }

    /**
     * Only a label for debugging output.
     */
    override fun toString(): String {
        val stringBuilder: StringBuilder =
            StringBuilder(50).append("GeneratedJsonAdapter").append('(')
        stringBuilder.append("CompletedCoursePlannerDetail")
        stringBuilder.append(')')
        return stringBuilder.toString()
    }
}
