/*
 * Converts TestSeriesSubject to and from a JSON object keyed uid, subject and syllabus_type.
 * fromJson reads the keys in any order, matches each against options, decodes values with shared
 * nullable adapters and then builds the object. toJson writes the three keys in a fixed order.
 */
package com.quadator.testfeature.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TestSeriesSubjectJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TestSeriesSubject>() {
    /**
     * Positions 0, 1 and 2 here must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "subject", "syllabus_type")

    /**
     * The name argument says uid, yet this same adapter also decodes subject.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uid")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "syllabusType")

    /**
     * 39 is the exact label length: 21 for the prefix, 17 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TestSeriesSubject").append(')')
    }

    override fun fromJson(reader: JsonReader): TestSeriesSubject {
        var uid: String? = null
        var subject: String? = null
        var syllabusType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> subject = nullableStringAdapter.fromJson(reader)
                // A non-integer syllabus_type fails inside the Int adapter and aborts the whole
                // read.
                2 -> syllabusType = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TestSeriesSubject(
            uid = uid,
            subject = subject,
            syllabusType = syllabusType
        )
    }

    override fun toJson(writer: JsonWriter, value_: TestSeriesSubject?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("subject")
        nullableStringAdapter.toJson(writer, value_.subject)
        writer.name("syllabus_type")
        nullableIntAdapter.toJson(writer, value_.syllabusType)
        writer.endObject()
    }
}
