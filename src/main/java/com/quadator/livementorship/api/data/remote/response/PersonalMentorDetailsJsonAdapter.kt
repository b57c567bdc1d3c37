/*
 * Reads and writes PersonalMentorDetails as a JSON object with "vertical" and "educator" keys,
 * passing each value to a nullable adapter taken from Moshi. Both locals start as null and are
 * never checked, so missing or null keys never fail. A repeated key keeps its last value. Unknown
 * keys are skipped, and writing mirrors reading in the same key order.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PersonalMentorDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PersonalMentorDetails>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("vertical", "educator")

    private val nullableVerticalAdapter: JsonAdapter<Vertical?> =
        moshi.adapter<Vertical?>(Vertical::class.java, emptySet(), "vertical")

    private val nullableEducatorAdapter: JsonAdapter<Educator?> =
        moshi.adapter<Educator?>(Educator::class.java, emptySet(), "educator")

    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(")
            append("PersonalMentorDetails")
            append(')')
        }

    override fun fromJson(reader: JsonReader): PersonalMentorDetails {
        var vertical: Vertical? = null
        var educator: Educator? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 and 1 follow the order given to options; -1 marks any other key, whose
            // name and value are both skipped.
            when (reader.selectName(options)) {
                0 -> vertical = nullableVerticalAdapter.fromJson(reader)
                1 -> educator = nullableEducatorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PersonalMentorDetails(
            vertical = vertical,
            educator = educator
        )
    }

    /**
     * Rejects a null details object, which is allowed only by wrapping with nullSafe(); both names
     * are written in the same order as options.
     */
    override fun toJson(writer: JsonWriter, details: PersonalMentorDetails?) {
        if (details == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vertical")
        nullableVerticalAdapter.toJson(writer, details.vertical)
        writer.name("educator")
        nullableEducatorAdapter.toJson(writer, details.educator)
        writer.endObject()
    }
}
