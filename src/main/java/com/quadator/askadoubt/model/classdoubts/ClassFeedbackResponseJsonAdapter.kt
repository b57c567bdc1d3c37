/*
 * Reads and writes the JSON form of ClassFeedbackResponse with Moshi. The four keys need only two
 * adapters, because each recorded section uses the same type as its live counterpart. fromJson
 * dispatches on the key's index in options and skips unknown keys. It keeps no presence mask: no
 * constructor parameter has a default, so an absent key and an explicit null both leave the
 * property null. toJson writes the four keys in a fixed order.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClassFeedbackResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClassFeedbackResponse>() {
    /**
     * The index of each name must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "live_class_after_ten_min",
        "live_class_first_ten_min",
        "recorded_class_after_ten_min",
        "recorded_class_first_ten_min"
    )

    /**
     * Serves both liveClassAfterTenMin and recordedClassAfterTenMin; the adapter below likewise
     * serves both first-ten-minute sections.
     */
    private val nullableLiveClassAfterTenMinAdapter: JsonAdapter<LiveClassAfterTenMin?> =
        moshi.adapter(LiveClassAfterTenMin::class.java, emptySet(), "liveClassAfterTenMin")

    private val nullableLiveClassFirstTenMinAdapter: JsonAdapter<LiveClassFirstTenMin?> =
        moshi.adapter(LiveClassFirstTenMin::class.java, emptySet(), "liveClassFirstTenMin")

    override fun fromJson(reader: JsonReader): ClassFeedbackResponse {
        reader.beginObject()
        var liveClassAfterTenMin: LiveClassAfterTenMin? = null
        var liveClassFirstTenMin: LiveClassFirstTenMin? = null
        var recordedClassAfterTenMin: LiveClassAfterTenMin? = null
        var recordedClassFirstTenMin: LiveClassFirstTenMin? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> liveClassAfterTenMin = nullableLiveClassAfterTenMinAdapter.fromJson(reader)
                1 -> liveClassFirstTenMin = nullableLiveClassFirstTenMinAdapter.fromJson(reader)
                2 -> recordedClassAfterTenMin = nullableLiveClassAfterTenMinAdapter.fromJson(reader)
                3 -> recordedClassFirstTenMin = nullableLiveClassFirstTenMinAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return ClassFeedbackResponse(
            liveClassAfterTenMin,
            liveClassFirstTenMin,
            recordedClassAfterTenMin,
            recordedClassFirstTenMin
        )
    }

    override fun toJson(writer: JsonWriter, value: ClassFeedbackResponse?) {
        // Rejects a null value; callers wanting JSON null must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("live_class_after_ten_min")
        nullableLiveClassAfterTenMinAdapter.toJson(writer, value.liveClassAfterTenMin)
        writer.name("live_class_first_ten_min")
        nullableLiveClassFirstTenMinAdapter.toJson(writer, value.liveClassFirstTenMin)
        writer.name("recorded_class_after_ten_min")
        nullableLiveClassAfterTenMinAdapter.toJson(writer, value.recordedClassAfterTenMin)
        writer.name("recorded_class_first_ten_min")
        nullableLiveClassFirstTenMinAdapter.toJson(writer, value.recordedClassFirstTenMin)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ClassFeedbackResponse)"
    }
}
