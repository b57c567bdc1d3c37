/*
 * Reads and writes CommunityExclusiveMessageResponse as a JSON object with a results array and a
 * has_more flag. fromJson matches each key by its position in options, hands the value to the list
 * or Boolean adapter, and skips unknown keys. toJson writes both keys back in that same order.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.community.api.data.ExclusiveMessage

class CommunityExclusiveMessageResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunityExclusiveMessageResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("results", "has_more")
    /**
     * Built as List<ExclusiveMessage>, so Moshi reads the array and passes each element to the
     * adapter it holds for ExclusiveMessage.
     */
    private val nullableListOfExclusiveMessageAdapter: JsonAdapter<List<ExclusiveMessage>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ExclusiveMessage::class.java
            ),
            emptySet(),
            "results"
        )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(),
        "hasMore"
    )

    override fun fromJson(reader: JsonReader): CommunityExclusiveMessageResponse {
        reader.beginObject()
        var results: List<ExclusiveMessage>? = null
        var hasMore: Boolean? = null
        while (reader.hasNext()) {
            // For {"results":[],"has_more":true,"page":2}, results matches 0, has_more matches 1
            // and page gives -1 and is skipped, leaving an empty list and true.
            when (reader.selectName(options)) {
                0 -> results = nullableListOfExclusiveMessageAdapter.fromJson(reader)
                1 -> hasMore = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys stay null instead of failing, because both properties are nullable.
        return CommunityExclusiveMessageResponse(results, hasMore)
    }

    override fun toJson(writer: JsonWriter, value: CommunityExclusiveMessageResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("results")
        nullableListOfExclusiveMessageAdapter.toJson(writer, value.results)
        writer.name("has_more")
        nullableBooleanAdapter.toJson(writer, value.hasMore)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(CommunityExclusiveMessageResponse)")
    }
}
