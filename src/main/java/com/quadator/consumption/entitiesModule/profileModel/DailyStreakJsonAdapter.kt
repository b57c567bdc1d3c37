/*
 * Converts DailyStreak to and from a JSON object by hand, using Moshi's built-in adapters for the
 * boxed String, Int and Boolean values. Reading matches each key against a fixed options table, so
 * the index that selectName returns picks which local to fill, and those locals become the
 * constructor arguments. Writing emits the same six keys in the same order. Every property is
 * nullable, so a key absent from the input simply stays null.
 */
package com.quadator.consumption.entitiesModule.profileModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DailyStreakJsonAdapter(moshi: Moshi) : JsonAdapter<DailyStreak>() {
    /**
     * The order of this list is what the when branches in fromJson rely on: index 0 is uid,
     * through 5 for percentage_completed, so reordering it means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "type", "type_display", "is_completed", "date", "percentage_completed")

    /**
     * One String adapter serves uid, type_display and date, and the Int adapter below likewise
     * serves both type and percentage_completed.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "type")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isCompleted")

    /**
     * The capacity is the exact result length: 21 characters of prefix, 11 for DailyStreak and one
     * closing parenthesis make 33.
     */
    override fun toString(): String = buildString(
            capacity = 33,
    ) {
        append("GeneratedJsonAdapter(").append("DailyStreak").append(')')
    }

    @Suppress("LongMethod")
    override fun fromJson(reader: JsonReader): DailyStreak {
        var uid: String? = null
        var type: Int? = null
        var typeDisplay: String? = null
        var isCompleted: Boolean? = null
        var date: String? = null
        var percentageCompleted: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableIntAdapter.fromJson(reader)
                2 -> typeDisplay = nullableStringAdapter.fromJson(reader)
                3 -> isCompleted = nullableBooleanAdapter.fromJson(reader)
                4 -> date = nullableStringAdapter.fromJson(reader)
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                5 -> percentageCompleted = nullableIntAdapter.fromJson(reader)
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
                percentage = percentageCompleted)
    }

    override fun toJson(writer: JsonWriter, value: DailyStreak?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.name("type_display")
        nullableStringAdapter.toJson(writer, value.typeDisplay)
        writer.name("is_completed")
        nullableBooleanAdapter.toJson(writer, value.isCompleted)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value.date)
        writer.name("percentage_completed")
        nullableIntAdapter.toJson(writer, value.percentage)
        writer.endObject()
    }
}
