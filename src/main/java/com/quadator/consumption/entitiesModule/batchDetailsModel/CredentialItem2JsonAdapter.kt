/*
 * Serialises CredentialItem2 the same way as its CredentialItem1 counterpart: five snake_case
 * keys, each handled by a boxed or String adapter from Moshi so JSON null is allowed. Reading is
 * order-free and ignores unknown keys, while writing is fixed-order and demands a non-null item.
 * Missing keys leave fields null, since each local starts null and the constructor receives them
 * as they are.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class CredentialItem2JsonAdapter(moshi: Moshi) : JsonAdapter<CredentialItem2>() {
    /**
     * A name's position in this list is the number its fromJson branch tests for.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("start_time", "currently_related", "end_time", "title", "id")
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "startTime")
    /**
     * Boxed Int so currently_related may be null; a number outside the Int range fails when read.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "currentlyRelated")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String {
        // Sized to the 37 characters of GeneratedJsonAdapter(CredentialItem2).
        return StringBuilder(37)
                .append("GeneratedJsonAdapter(")
                .append("CredentialItem2")
                .append(')')
                .toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CredentialItem2 {
        reader.beginObject()
        var startTime: Long? = null
        var currentlyRelated: Int? = null
        var endTime: Long? = null
        var title: String? = null
        var id: String? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> startTime = nullableLongAdapter.fromJson(reader)
                1 -> currentlyRelated = nullableIntAdapter.fromJson(reader)
                2 -> endTime = nullableLongAdapter.fromJson(reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                4 -> id = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Passed positionally, so the order must track the parameters of CredentialItem2:
        // startTime, currentlyRelated, endTime, title, id.
        return CredentialItem2(
                startTime,
                currentlyRelated, endTime, title, id
        )
    }

    @Throws(IOException::class)
    override fun toJson(
            writer: JsonWriter,
            value: CredentialItem2?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // With a JsonWriter that does not serialize nulls, a null value drops this key from the
        // output.
        writer.name("start_time")
        nullableLongAdapter.toJson(writer, value.startTime)
        writer.name("currently_related")
        nullableIntAdapter.toJson(writer, value.currentlyRelated)
        writer.name("end_time")
        nullableLongAdapter.toJson(writer, value.endTime)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
