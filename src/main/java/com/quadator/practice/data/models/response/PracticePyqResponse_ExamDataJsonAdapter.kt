/*
 * Reads and writes PracticePyqResponse.ExamData as a JSON object with three string fields: "name",
 * "topology_uids" and "uid". One string adapter from Moshi serves all three fields. fromJson
 * collects the values into locals and skips unknown keys, then builds the object after the JSON
 * object closes. toJson emits the three keys in a fixed order.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PracticePyqResponse_ExamDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PracticePyqResponse.ExamData>() {

    /**
     * Positions 0, 1 and 2 here must line up with the branches in fromJson; "topology_uids" at 1
     * fills topologyUids.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "topology_uids", "uid")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    /**
     * 50 is the exact output length: a 21-character prefix, a 28-character class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("PracticePyqResponse.ExamData").append(')')
    }

    override fun fromJson(reader: JsonReader): PracticePyqResponse.ExamData {
        // Absent keys stay null; if a key appears twice, the last value wins.
        var name: String? = null
        var topologyUids: String? = null
        var uid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> topologyUids = nullableStringAdapter.fromJson(reader)
                2 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PracticePyqResponse.ExamData(
            name = name,
            topologyUids = topologyUids,
            uid = uid
        )
    }

    override fun toJson(writer: JsonWriter, value: PracticePyqResponse.ExamData?) {
        // A null value throws instead of being written as JSON null; writing null needs the
        // adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("topology_uids")
        nullableStringAdapter.toJson(writer, value.topologyUids)

        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)

        writer.endObject()
    }
}
