/*
 * Maps a CredentialItem1 to and from a JSON object with five keys, using nullable Long, Int and
 * String adapters fetched once from Moshi. fromJson matches each name against the options list by
 * index, stores the value in a local, skips unknown names and values, and builds the item after
 * the closing brace. toJson always writes the five keys in list order and refuses a null item.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * ADAPTER CLASS FOR CONVERTING A JSON OBJECTS TO THEIR ENTITY CLASSES.
 */
class CredentialItem1JsonAdapter(moshi: Moshi) : JsonAdapter<CredentialItem1>() {
    /**
     * Indices 0 to 4 here are the branch numbers in fromJson, so the two must change together.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("start_time", "currently_related", "end_time", "title", "id")
    /**
     * A boxed Long lets a JSON null come through; start_time and end_time share this adapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "startTime")
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "currentlyRelated")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String {
        // 37 equals the length of GeneratedJsonAdapter(CredentialItem1): 21 characters of prefix,
        // 15 of name and one closing parenthesis.
        return StringBuilder(37)
                .append("GeneratedJsonAdapter(")
                .append("CredentialItem1")
                .append(')')
                .toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CredentialItem1 {
        reader.beginObject()
        var startTime: Long? = null
        var currentlyRelated: Int? = null
        var endTime: Long? = null
        var title: String? = null
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> startTime = nullableLongAdapter.fromJson(reader)
                1 -> currentlyRelated = nullableIntAdapter.fromJson(reader)
                2 -> endTime = nullableLongAdapter.fromJson(reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                4 -> id = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array,
                    // leaving the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CredentialItem1(
                startTime,
                currentlyRelated, endTime, title, id
        )
    }

    @Throws(IOException::class)
    override fun toJson(
            writer: JsonWriter,
            value: CredentialItem1?
    ) {
        // Null is refused here; wrap the adapter with nullSafe to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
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
