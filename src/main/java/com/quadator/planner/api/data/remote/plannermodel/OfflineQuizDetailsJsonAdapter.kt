/*
 * Reads and writes OfflineQuizDetails as a JSON object with keys venue, mode and
 * offline_quiz_state. mode and offline_quiz_state share one boxed Long adapter. Any key not in
 * options is skipped, and a key left out of the input ends as null.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OfflineQuizDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<OfflineQuizDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("venue", "mode", "offline_quiz_state")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "venue")

    /**
     * Long::class.javaObjectType selects the boxed Long adapter, so a JSON null becomes null for
     * mode or offlineQuizState.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "mode")

    /**
     * 40 = 21 prefix characters + 18 for OfflineQuizDetails + 1.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("OfflineQuizDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): OfflineQuizDetails {
        var venue: String? = null
        var mode: Long? = null
        var offlineQuizState: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> venue = this.nullableStringAdapter.fromJson(reader)
                1 -> mode = this.nullableLongAdapter.fromJson(reader)
                2 -> offlineQuizState = this.nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue skips a nested object or array whole, so an unknown key with a
                    // value of any shape is passed over and the loop stays aligned on the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OfflineQuizDetails(
            venue = venue,
            mode = mode,
            offlineQuizState = offlineQuizState
        )
    }

    override fun toJson(writer: JsonWriter, value: OfflineQuizDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("venue")
        this.nullableStringAdapter.toJson(writer, value.venue)
        writer.name("mode")
        this.nullableLongAdapter.toJson(writer, value.mode)
        // The Kotlin name offlineQuizState is written back under offline_quiz_state, the same key
        // fromJson reads.
        writer.name("offline_quiz_state")
        this.nullableLongAdapter.toJson(writer, value.offlineQuizState)
        writer.endObject()
    }
}
