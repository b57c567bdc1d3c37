/*
 * Converts DailyPracticeEducator to and from a JSON object keyed first_name, last_name and avatar,
 * sharing one nullable String adapter for all three fields. fromJson collects fields into locals
 * as keys arrive in any order, leaves missing ones null, and constructs the object after
 * endObject. toJson emits all three keys in a fixed order.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DailyPracticeEducatorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DailyPracticeEducator>() {
    /**
     * Positions 0 to 2 correspond to the when branches in fromJson, so these names and those
     * branches must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("first_name", "last_name", "avatar")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    override fun toString(): String = "GeneratedJsonAdapter(DailyPracticeEducator)"

    override fun fromJson(reader: JsonReader): DailyPracticeEducator {
        var firstName: String? = null
        var lastName: String? = null
        var avatar: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> firstName = nullableStringAdapter.fromJson(reader)
                1 -> lastName = nullableStringAdapter.fromJson(reader)
                2 -> avatar = nullableStringAdapter.fromJson(reader)
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // Calling skipName before skipValue drops both halves of an unrecognized entry,
                // which keeps the reader aligned on the next key.
                reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DailyPracticeEducator(
            firstName = firstName,
            lastName = lastName,
            avatar = avatar
        )
    }

    override fun toJson(writer: JsonWriter, value_: DailyPracticeEducator?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.endObject()
    }
}
