/*
 * Converts StreakDailyTaskResponse to and from a flat JSON object of ten keys. Incoming names are
 * matched against one Options table, each index selects a field and one of three shared nullable
 * adapters, and the collected values go straight into the constructor, so absent or null keys
 * become null properties. Writing uses the same key names in the same fixed order.
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StreakDailyTaskResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<StreakDailyTaskResponse>() {
    /**
     * Index positions drive the when in fromJson: is_completed is 0 and weekDay is 9. Keys must
     * match the JSON exactly, so weekDay stays camelCase while the rest are snake_case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_completed", "date",
            "multiplier", "threshold", "percentage_completed", "duration", "days", "total_days",
            "credits_to_earn", "weekDay")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isCompleted")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "date")
    /**
     * One Int adapter serves all seven numeric fields, from multiplier through credits_to_earn.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "multiplier")

    /**
     * 45 is the exact length: a 21-character prefix, a 23-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("StreakDailyTaskResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): StreakDailyTaskResponse {
        // beginObject throws if the current token does not start an object, so a JSON null here
        // fails unless the caller applies nullSafe().
        reader.beginObject()
        var isCompleted: Boolean? = null
        var date: String? = null
        var multiplier: Int? = null
        var threshold: Int? = null
        var percentCompleted: Int? = null
        var duration: Int? = null
        var days: Int? = null
        var totalDays: Int? = null
        var creditToEarn: Int? = null
        var weekDay: String? = null
        // Keys may arrive in any order; a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isCompleted = nullableBooleanAdapter.fromJson(reader)
                1 -> date = nullableStringAdapter.fromJson(reader)
                2 -> multiplier = nullableIntAdapter.fromJson(reader)
                3 -> threshold = nullableIntAdapter.fromJson(reader)
                4 -> percentCompleted = nullableIntAdapter.fromJson(reader)
                5 -> duration = nullableIntAdapter.fromJson(reader)
                6 -> days = nullableIntAdapter.fromJson(reader)
                7 -> totalDays = nullableIntAdapter.fromJson(reader)
                8 -> creditToEarn = nullableIntAdapter.fromJson(reader)
                9 -> weekDay = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StreakDailyTaskResponse(
                isCompleted = isCompleted,
                date = date,
                multiplier = multiplier,
                threshold = threshold,
                percentCompleted = percentCompleted,
                duration = duration,
                days = days,
                totalDays = totalDays,
                creditToEarn = creditToEarn,
                weekDay = weekDay)
    }

    override fun toJson(writer: JsonWriter, value_: StreakDailyTaskResponse?) {
        // Only the top-level object must be non-null; null properties are passed on to the
        // delegates.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether a null property is written as null or dropped along with its name depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("is_completed")
        nullableBooleanAdapter.toJson(writer, value_.isCompleted)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("multiplier")
        nullableIntAdapter.toJson(writer, value_.multiplier)
        writer.name("threshold")
        nullableIntAdapter.toJson(writer, value_.threshold)
        writer.name("percentage_completed")
        nullableIntAdapter.toJson(writer, value_.percentCompleted)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("days")
        nullableIntAdapter.toJson(writer, value_.days)
        writer.name("total_days")
        nullableIntAdapter.toJson(writer, value_.totalDays)
        writer.name("credits_to_earn")
        nullableIntAdapter.toJson(writer, value_.creditToEarn)
        writer.name("weekDay")
        nullableStringAdapter.toJson(writer, value_.weekDay)
        writer.endObject()
    }
}
