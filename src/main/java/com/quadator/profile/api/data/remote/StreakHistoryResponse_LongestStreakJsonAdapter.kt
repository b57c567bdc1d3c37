/*
 * Converts StreakHistoryResponse.LongestStreak to and from JSON of the form {"days": n}, where n
 * may be null or missing. A missing days key sends fromJson through the cached default-argument
 * constructor, so the property gets its declared default. A present key, including JSON null,
 * builds the object directly. toJson writes the days name followed by the value or null.
 */
package com.quadator.profile.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class StreakHistoryResponse_LongestStreakJsonAdapter(
        moshi: Moshi
) : JsonAdapter<StreakHistoryResponse.LongestStreak>() {
    private val options: JsonReader.Options = JsonReader.Options.of("days")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
            "days")

    @Volatile
    private var constructorRef: Constructor<StreakHistoryResponse.LongestStreak>? = null

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("StreakHistoryResponse.LongestStreak")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): StreakHistoryResponse.LongestStreak {
        var days: Int? = null
        // -1 means no days key was seen; reading days clears bit 0, which gives -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    days = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Keys other than days are read and dropped, so extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"days": 5} and {"days": null} both reach -2 and take this branch, while {}
        // stays at -1 and takes the reflective one.
        if (mask0 == -2) {
            return StreakHistoryResponse.LongestStreak(
                    days = days
            )
        } else {
            val localConstructor = this.constructorRef ?:
                    StreakHistoryResponse.LongestStreak::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // newInstance takes days, then the mask, then null for the marker; bit 0 set in the
            // mask makes days take its default.
            return localConstructor.newInstance(
                    days,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StreakHistoryResponse.LongestStreak?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("days")
        nullableIntAdapter.toJson(writer, value_.days)
        writer.endObject()
    }
}
