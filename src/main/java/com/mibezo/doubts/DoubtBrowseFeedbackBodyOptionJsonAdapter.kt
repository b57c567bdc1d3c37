/*
 * Converts DoubtBrowseFeedbackBodyOption to and from a JSON object with the keys id and value,
 * both handled by one nullable Int adapter from Moshi. fromJson leaves any absent key as null, so
 * it always calls the plain constructor and needs no mask or reflection. toJson writes both names
 * every time.
 */
package com.mibezo.doubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DoubtBrowseFeedbackBodyOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DoubtBrowseFeedbackBodyOption>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "value")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    /**
     * 51 is exactly the length of the resulting text.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("DoubtBrowseFeedbackBodyOption").append(')')
    }

    override fun fromJson(reader: JsonReader): DoubtBrowseFeedbackBodyOption {
        var id: Int? = null
        var value: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for id, 1 for value and -1 for any other key, whose name and
            // value are then skipped.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> value = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DoubtBrowseFeedbackBodyOption(
            id = id,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: DoubtBrowseFeedbackBodyOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
