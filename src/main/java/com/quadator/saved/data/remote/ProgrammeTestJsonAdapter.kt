/*
 * Converts ProgrammeTest to and from a JSON object with Moshi. fromJson scans the object's keys,
 * reads programme_type through a nullable Int adapter and ignores every other key, while toJson
 * always writes that single key.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class ProgrammeTestJsonAdapter(moshi: Moshi) : JsonAdapter<ProgrammeTest>() {
    private val options =
        JsonReader.Options.of(
            "programme_type"
        )
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "programmeType")

    override fun toString(): String = "GeneratedJsonAdapter(ProgrammeTest)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ProgrammeTest {
        var _reader = reader
        _reader.beginObject()
        var programmeType: Int? = null
        while (_reader.hasNext()) {
            // selectName gives the key's index in options, here 0 for programme_type, or -1 for
            // any other key, whose name and value are then skipped. A repeated key overwrites the
            // earlier value, and a missing one leaves null.
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> programmeType = nullableIntAdapter.fromJson(_reader)
            }
        }
        _reader.endObject()
        return ProgrammeTest(
            programmeType = programmeType
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ProgrammeTest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("programme_type")
        nullableIntAdapter.toJson(writer, value.programmeType)
        writer.endObject()
    }
}
