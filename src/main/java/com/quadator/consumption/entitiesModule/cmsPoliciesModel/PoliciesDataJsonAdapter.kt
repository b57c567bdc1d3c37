/*
 * Converts PoliciesData to and from a JSON object with Moshi. When reading, each known key is
 * mapped by its index in the option list to a local variable. Any other key is skipped along with
 * its value, so extra fields are ignored and missing ones stay null. All four String fields share
 * one nullable String adapter, while id uses a nullable Int adapter. When writing, the five keys
 * are named in the same order as the option list.
 */
package com.quadator.consumption.entitiesModule.cmsPoliciesModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PoliciesDataJsonAdapter(moshi: Moshi) : JsonAdapter<PoliciesData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "policyKey", "title", "description", "image")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "policyKey")

    override fun fromJson(reader: JsonReader): PoliciesData {
        var id: Int? = null
        var policyKey: String? = null
        var title: String? = null
        var description: String? = null
        var image: String? = null
        // beginObject throws when the next token is not an object, so a JSON null or array is
        // rejected here rather than read as null.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> policyKey = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> image = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PoliciesData(
            id = id,
            policyKey = policyKey,
            title = title,
            description = description,
            image = image
        )
    }

    override fun toJson(writer: JsonWriter, value: PoliciesData?) {
        // Null input is refused; the nullSafe wrapper named in the message is how a null
        // PoliciesData gets written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("policyKey")
        nullableStringAdapter.toJson(writer, value.policyKey)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.endObject()
    }

    /**
     * Capacity 34 equals the length of the finished text.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PoliciesData").append(')')
    }
}
