/*
 * Converts the class and test count pair to and from a two-key JSON object, using one nullable Int
 * adapter for both values. fromJson ignores unknown keys and leaves a missing count null. toJson
 * writes both keys and throws on a null object.
 */
package com.quadator.consumption.entitiesModule.batchScheduleModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClassAndTestDetailJsonAdapter(moshi: Moshi) : JsonAdapter<ClassAndTestDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("no_of_classes", "no_of_tests")
    /**
     * Shared by both counts; a value outside the Int range or with a fraction fails decoding
     * rather than being truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "noOfClasses")

    override fun fromJson(reader: JsonReader): ClassAndTestDetail {
        reader.beginObject()
        var noOfClasses: Int? = null
        var noOfTests: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> noOfClasses = nullableIntAdapter.fromJson(reader)
                1 -> noOfTests = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // The unmatched name is still unread after selectName, so it is skipped
                    // together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ClassAndTestDetail(noOfClasses, noOfTests)
    }

    override fun toJson(
        writer: JsonWriter,
        value: ClassAndTestDetail?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("no_of_classes")
        nullableIntAdapter.toJson(writer, value.noOfClasses)
        writer.name("no_of_tests")
        nullableIntAdapter.toJson(writer, value.noOfTests)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ClassAndTestDetail"})"
    }
}
