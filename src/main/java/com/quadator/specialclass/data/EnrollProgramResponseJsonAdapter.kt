/*
 * Reads and writes EnrollProgramResponse as a JSON object keyed name, uid and programme. One
 * string adapter serves both text fields, and a Programme adapter from the supplied Moshi handles
 * the nested object. Keys may arrive in any order; unknown keys are skipped and absent ones stay
 * null.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EnrollProgramResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EnrollProgramResponse>() {
    /**
     * The index order must match the branches in fromJson: name is 0, uid is 1 and programme is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "uid", "programme")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableProgrammeAdapter: JsonAdapter<Programme?> =
        moshi.adapter(Programme::class.java, emptySet(), "programme")

    /**
     * Capacity 43 fits the label exactly: 21 prefix characters, 21 for the class name and one
     * parenthesis.
     */
    override fun toString(): String =
        buildString(capacity = 43) {
            append("GeneratedJsonAdapter(").append("EnrollProgramResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): EnrollProgramResponse {
        reader.beginObject()
        var name: String? = null
        var uid: String? = null
        var programme: Programme? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                2 -> programme = nullableProgrammeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name without its value would leave the value to be read as the
                    // next key.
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

    override fun toJson(writer: JsonWriter, value_: EnrollProgramResponse?) {
        // A null argument fails at once, so nullable values must go through a nullSafe wrapper
        // around this adapter.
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
