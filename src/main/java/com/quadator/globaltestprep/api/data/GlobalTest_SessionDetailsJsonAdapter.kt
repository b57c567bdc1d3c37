/*
 * Converts between JSON objects and GlobalTest.SessionDetails with Moshi, mapping the snake_case
 * keys uid, last_attempt, is_ongoing and attempt_count to the class's properties. Reading walks
 * the object one key at a time. Each name is matched against a prebuilt option list, and its value
 * goes to a nullable adapter of the right type. Writing emits the four keys in a fixed order. The
 * typed adapters are fetched from Moshi once, at construction, and reused for every call.
 */
package com.quadator.globaltestprep.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class GlobalTest_SessionDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GlobalTest.SessionDetails>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "last_attempt",
        "is_ongoing", "attempt_count")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uid")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isOngoing")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "attemptCount")

    /**
     * The capacity 47 is the exact length: 21 for the prefix, 25 for the type name and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("GlobalTest.SessionDetails").append(')')
    }

    public override fun fromJson(reader: JsonReader): GlobalTest.SessionDetails {
        var uid: String? = null
        var lastAttempt: String? = null
        var isOngoing: Boolean? = null
        var attemptCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> lastAttempt = nullableStringAdapter.fromJson(reader)
                2 -> isOngoing = nullableBooleanAdapter.fromJson(reader)
                3 -> attemptCount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the input leave their property null, so an empty object yields a
        // SessionDetails with all four fields null.
        return GlobalTest.SessionDetails(
            uid = uid,
            lastAttempt = lastAttempt,
            isOngoing = isOngoing,
            attemptCount = attemptCount
        )
    }

    public override fun toJson(writer: JsonWriter, value_: GlobalTest.SessionDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("last_attempt")
        nullableStringAdapter.toJson(writer, value_.lastAttempt)
        writer.name("is_ongoing")
        nullableBooleanAdapter.toJson(writer, value_.isOngoing)
        writer.name("attempt_count")
        nullableIntAdapter.toJson(writer, value_.attemptCount)
        writer.endObject()
    }
}
