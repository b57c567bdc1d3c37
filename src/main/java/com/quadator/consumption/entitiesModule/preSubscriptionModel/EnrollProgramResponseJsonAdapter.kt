/*
 * Converts EnrollProgramResponse to and from a JSON object with the keys "name", "uid" and
 * "programme", using adapters fetched from the supplied Moshi instance. fromJson gathers the keys
 * in any order into locals, then builds the object once the closing brace is consumed. toJson
 * writes the same three keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EnrollProgramResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EnrollProgramResponse>() {
    /**
     * Positions here are the numbers that selectName returns in fromJson, so reordering these
     * names means renumbering its branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "uid", "programme")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableProgrammeAdapter: JsonAdapter<Programme?> =
        moshi.adapter(Programme::class.java, emptySet(), "programme")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("EnrollProgramResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): EnrollProgramResponse {
        var name: String? = null
        var uid: String? = null
        var programme: Programme? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value, and a missing key leaves its local
            // null.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                2 -> programme = nullableProgrammeAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EnrollProgramResponse(
            name = name,
            uid = uid,
            programme = programme,
        )
    }

    /**
     * Passing null throws rather than writing JSON null; the nullSafe wrapper mentioned in the
     * message is the way to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: EnrollProgramResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("programme")
        nullableProgrammeAdapter.toJson(writer, value_.programme)
        writer.endObject()
    }
}
