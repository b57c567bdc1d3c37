/*
 * Converts Slot to and from a JSON object with six keys and hands the nested duration_info value
 * to Moshi's adapter for DurationInfo. fromJson reads the keys in any order into locals and builds
 * the Slot once the object ends, while toJson writes the keys in a fixed order.
 */
package com.quadator.setup.api.iconic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SlotJsonAdapter(moshi: Moshi) : JsonAdapter<Slot>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("duration", "duration_info", "start_time", "start_time_epoch", "status", "uid")

    /**
     * One Int adapter serves duration, start_time_epoch and status, and one String adapter serves
     * start_time and uid. A number that does not fit in an Int makes reading fail.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "duration")

    private val nullableDurationInfoAdapter: JsonAdapter<DurationInfo?> =
        moshi.adapter(DurationInfo::class.java, emptySet(), "durationInfo")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "startTime")

    override fun fromJson(reader: JsonReader): Slot {
        // A missing key leaves its field null, and unknown keys are skipped below.
        var duration: Int? = null
        var durationInfo: DurationInfo? = null
        var startTime: String? = null
        var startTimeEpoch: Int? = null
        var status: Int? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> duration = nullableIntAdapter.fromJson(reader)
                1 -> durationInfo = nullableDurationInfoAdapter.fromJson(reader)
                2 -> startTime = nullableStringAdapter.fromJson(reader)
                3 -> startTimeEpoch = nullableIntAdapter.fromJson(reader)
                4 -> status = nullableIntAdapter.fromJson(reader)
                5 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional and must stay in the order of the constructor's parameters.
        return Slot(
            duration,
            durationInfo,
            startTime,
            startTimeEpoch,
            status,
            uid
        )
    }

    override fun toJson(writer: JsonWriter, value_: Slot?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key order here does not need to match the options order; it only sets the order of
        // keys in the output.
        writer.beginObject()
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("duration_info")
        nullableDurationInfoAdapter.toJson(writer, value_.durationInfo)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.name("start_time_epoch")
        nullableIntAdapter.toJson(writer, value_.startTimeEpoch)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }

    /**
     * 26 is 21 characters for the prefix, 4 for the name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Slot").append(')')
    }
}
