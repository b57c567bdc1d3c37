/*
 * Reads and writes DailyStreak as a flat JSON object of six keys. One Options table turns each
 * incoming key into an index, fromJson routes that index to one of three shared nullable adapters
 * (String, Int, Boolean), and the constructor receives whatever was collected, with null for any
 * key not seen. toJson emits all six keys in a fixed order, regardless of the order they were read
 * in.
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DailyStreakJsonAdapter(
        moshi: Moshi
) : JsonAdapter<DailyStreak>() {
    /**
     * The order here fixes the indexes matched in fromJson: uid is 0 and percentage_completed is
     * 5, so inserting or moving a key means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "type", "type_display",
            "is_completed", "date", "percentage_completed")
    /**
     * Serves uid, type_display and date alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "uid")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "type")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isCompleted")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("DailyStreak").append(')')
    }

    override fun fromJson(reader: JsonReader): DailyStreak {
        reader.beginObject()
        var uid: String? = null
        var type: Int? = null
        var typeDisplay: String? = null
        var isCompleted: Boolean? = null
        var date: String? = null
        var percentage: Int? = null
        // A repeated key overwrites the earlier value, and a value of the wrong JSON type makes
        // the delegate adapter throw, abandoning the whole object.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableIntAdapter.fromJson(reader)
                2 -> typeDisplay = nullableStringAdapter.fromJson(reader)
                3 -> isCompleted = nullableBooleanAdapter.fromJson(reader)
                4 -> date = nullableStringAdapter.fromJson(reader)
                5 -> percentage = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DailyStreak(
                uid = uid,
                type = type,
                typeDisplay = typeDisplay,
                isCompleted = isCompleted,
                date = date,
                percentage = percentage)
    }

    override fun toJson(writer: JsonWriter, value_: DailyStreak?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("type_display")
        nullableStringAdapter.toJson(writer, value_.typeDisplay)
        writer.name("is_completed")
        nullableBooleanAdapter.toJson(writer, value_.isCompleted)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("percentage_completed")
        nullableIntAdapter.toJson(writer, value_.percentage)
        writer.endObject()
    }
}
