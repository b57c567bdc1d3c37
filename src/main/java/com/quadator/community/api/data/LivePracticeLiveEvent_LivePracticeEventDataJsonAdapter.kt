/*
 * Converts the nested LivePracticeEventData to and from a JSON object with a single "code" key for
 * Moshi. fromJson keeps the last "code" value it sees and skips any other key. toJson always
 * writes "code", even when it is null, and refuses a null object.
 */
package com.quadator.community.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class LivePracticeLiveEvent_LivePracticeEventDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LivePracticeLiveEvent.LivePracticeEventData>() {

    /**
     * Index 0 here corresponds to the 0 branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
                                                                            emptySet(), "code")

    /**
     * 65 is 21 for "GeneratedJsonAdapter(", 43 for the dotted class name and 1 for ")".
     */
    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("LivePracticeLiveEvent.LivePracticeEventData")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): LivePracticeLiveEvent.LivePracticeEventData {

        reader.beginObject()
        var code: String? = null
        while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> code = nullableStringAdapter.fromJson(reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        // Skipping both name and value keeps the reader positioned at the next
                        // key.
                        reader.skipValue()
                    }
                }
        }
        // An empty object or one lacking "code" yields data with a null code.
        reader.endObject()
        return LivePracticeLiveEvent.LivePracticeEventData(
            code = code
        )
    }

    override fun toJson(writer: JsonWriter, value_: LivePracticeLiveEvent.LivePracticeEventData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
