/*
 * Converts StreakDailyTaskResponse to and from JSON for Moshi. It builds one nullable adapter per
 * value kind (Boolean, String, Int) from the supplied Moshi instance and reuses each adapter
 * across the fields of that kind. fromJson matches each key against a fixed option list and fills
 * a local variable per field before building the object, while toJson writes the same ten keys in
 * the same order.
 */
package com.quadator.consumption.entitiesModule.profileModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DEPRECATION")
class StreakDailyTaskResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StreakDailyTaskResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson must keep this exact order. For example, "total_days" is at index 7 and is read
     * into totalDays.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_completed",
        "date", "multiplier", "threshold", "percentage_completed", "duration", "days",
        "total_days", "credits_to_earn", "weekDay")

    /**
     * javaObjectType asks for the boxed type so that a JSON null can be read as null. The last
     * argument is a field name that Moshi uses only in error messages.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, setOf(), "isCompleted")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "date")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, setOf(), "multiplier")

    /**
     * Every field starts as null and stays null when its key is absent. If a key repeats, the
     * later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): StreakDailyTaskResponse {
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
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 when the key is not in the list.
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
        // The object is built only after endObject, so a malformed object throws before any
        // instance is returned.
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
            weekDay = weekDay
        )
    }

    /**
     * A null top-level value is refused here. Nullable fields are still handled inside the object.
     */
    override fun toJson(writer: JsonWriter, value: StreakDailyTaskResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is named even when its value is null. Whether null entries show up in the
        // output is up to the writer's null setting.
        writer.beginObject()
        writer.name("is_completed")
        nullableBooleanAdapter.toJson(writer, value.isCompleted)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value.date)
        writer.name("multiplier")
        nullableIntAdapter.toJson(writer, value.multiplier)
        writer.name("threshold")
        nullableIntAdapter.toJson(writer, value.threshold)
        writer.name("percentage_completed")
        nullableIntAdapter.toJson(writer, value.percentCompleted)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value.duration)
        writer.name("days")
        nullableIntAdapter.toJson(writer, value.days)
        writer.name("total_days")
        nullableIntAdapter.toJson(writer, value.totalDays)
        writer.name("credits_to_earn")
        nullableIntAdapter.toJson(writer, value.creditToEarn)
        writer.name("weekDay")
        nullableStringAdapter.toJson(writer, value.weekDay)
        writer.endObject()
    }

    /**
     * 45 is only an initial buffer size for the builder, not a limit on the string's length.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("StreakDailyTaskResponse").append(')')
    }
}
