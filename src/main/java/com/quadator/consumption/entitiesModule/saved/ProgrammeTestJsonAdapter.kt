/*
 * Reads and writes ProgrammeTest as a JSON object whose only known key is "programme_type". Other
 * keys are skipped on read, and an absent key leaves programmeType null.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProgrammeTestJsonAdapter(moshi: Moshi) : JsonAdapter<ProgrammeTest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("programme_type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "programmeType")

    /**
     * 35 is the exact length of "GeneratedJsonAdapter(ProgrammeTest)": 21 + 13 + 1.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ProgrammeTest").append(')') }

    override fun fromJson(reader: JsonReader): ProgrammeTest? {
        var programmeType: Int? = null
        // When this adapter is called directly, beginObject throws on a JSON null or any value
        // that is not an object.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> programmeType = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProgrammeTest(
                programmeType = programmeType
        )
    }

    override fun toJson(writer: JsonWriter, value: ProgrammeTest?) {
        // A null programmeType is passed on to the writer, which omits the key unless
        // serializeNulls is on.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("programme_type")
        nullableIntAdapter.toJson(writer, value.programmeType)
        writer.endObject()
    }
}
