/*
 * Converts CmsReaction to and from JSON, requiring that type is present and non-null while rank
 * stays optional. Reading matches keys by index and skips unknown ones. It fails with a Moshi
 * exception if type is null or never seen. Writing passes both properties to their adapters under
 * their keys.
 */
package com.quadator.community.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CmsReactionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CmsReaction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "rank")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "rank")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CmsReaction").append(')')
    }

    override fun fromJson(reader: JsonReader): CmsReaction {
        var type: String? = null
        var rank: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // An explicit "type": null fails immediately here, with the reader's JSON path
                    // in the error, rather than waiting for the end of the object.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> rank = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is reached only after the loop. If no type key appeared at all, the elvis throws a
        // missing-property error, so {"rank": 2} is rejected while {"type": "like"} gives rank
        // null.
        return CmsReaction(type = type ?: throw Util.missingProperty("type", "type", reader), rank = rank)
    }

    override fun toJson(writer: JsonWriter, value: CmsReaction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)
        writer.name("rank")
        this.nullableIntAdapter.toJson(writer, value.rank)
        writer.endObject()
    }
}
