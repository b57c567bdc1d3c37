/*
 * Converts Slot to and from JSON, mapping snake_case keys such as start_time and duration_info
 * onto the Kotlin properties. fromJson requires uid and start_time to be present and non-null. The
 * four other fields accept absence or JSON null. Nested Duration and AvailableEducators objects
 * are handled by adapters that Moshi supplies. toJson writes all six keys in a fixed order, with
 * nulls written through the nullable adapters.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SlotJsonAdapter(moshi: Moshi) : JsonAdapter<Slot>() {

    /**
     * The JSON key names go here, not the property names; each position is the case number used in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "uid", "start_time", "status",
            "duration", "duration_info", "available_educators"
        )

    /**
     * One non-null String adapter serves both uid and start_time.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    /**
     * javaObjectType requests the boxed Integer, so status and duration can take a JSON null
     * instead of failing as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    private val nullableDurationAdapter: JsonAdapter<Duration?> =
        moshi.adapter(Duration::class.java, emptySet(), "durationInfo")

    private val nullableAvailableEducatorsAdapter: JsonAdapter<AvailableEducators?> =
        moshi.adapter(AvailableEducators::class.java, emptySet(), "availableEducators")

    override fun toString(): String {
        // 26 is the length of the resulting text: 21 + 4 + 1 characters.
        return StringBuilder(26).append("GeneratedJsonAdapter(").append("Slot").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): Slot {
        reader.beginObject()
        var uid: String? = null
        var startTime: String? = null
        var status: Int? = null
        var duration: Int? = null
        var durationInfo: Duration? = null
        var availableEducators: AvailableEducators? = null
        while (reader.hasNext()) {
            // Unrecognized keys return -1 and are skipped together with their values.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> uid = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uid", "uid", reader)
                // Errors report both the property name startTime and the JSON name start_time, so
                // messages point to the field in either form.
                1 -> startTime = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startTime", "start_time", reader)
                2 -> status = this.nullableIntAdapter.fromJson(reader)
                3 -> duration = this.nullableIntAdapter.fromJson(reader)
                4 -> durationInfo = this.nullableDurationAdapter.fromJson(reader)
                5 -> availableEducators = this.nullableAvailableEducatorsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If a key is missing, the check runs after endObject has consumed the whole object, and
        // the error names the key.
        return Slot(
            uid ?: throw Util.missingProperty("uid", "uid", reader),
            startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
            status, duration, durationInfo, availableEducators
        )
    }

    override fun toJson(writer: JsonWriter, slot: Slot?) {
        // A null Slot throws here rather than writing JSON null; callers must use nullSafe() for
        // that.
        if (slot == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        this.stringAdapter.toJson(writer, slot.uid)
        writer.name("start_time")
        this.stringAdapter.toJson(writer, slot.startTime)
        writer.name("status")
        this.nullableIntAdapter.toJson(writer, slot.status)
        writer.name("duration")
        this.nullableIntAdapter.toJson(writer, slot.duration)
        writer.name("duration_info")
        this.nullableDurationAdapter.toJson(writer, slot.durationInfo)
        writer.name("available_educators")
        this.nullableAvailableEducatorsAdapter.toJson(writer, slot.availableEducators)
        writer.endObject()
    }
}
