/*
 * Converts a page of discovery results between JSON and DiscoveryPaginatedResponse. fromJson walks
 * the object once, filling a local for each of the five known keys and skipping any other key
 * along with its value. It then calls the constructor with whatever was found, so absent keys stay
 * null and a repeated key keeps its last value. toJson writes all five keys in a fixed order,
 * delegating numbers, strings and the results list to adapters taken from Moshi at construction.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.discover.data.remote.DiscoveryPaginatedResponse.BlockItem

public class DiscoveryPaginatedResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DiscoveryPaginatedResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
            "results", "request-order-id")

    /**
     * The boxed Integer type is requested so that a JSON null can be read and written as a null
     * count.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    /**
     * This one string adapter serves next, previous and request-order-id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "next")

    private val nullableListOfBlockItemAdapter:
            JsonAdapter<List<DiscoveryPaginatedResponse.BlockItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            BlockItem::class.java), emptySet(), "results")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("DiscoveryPaginatedResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DiscoveryPaginatedResponse  {
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<DiscoveryPaginatedResponse.BlockItem>? = null
        var requestId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then its whole value leaves the reader at the next
                    // key, even when the value is a nested object or array.
                    reader.skipValue()
                }
                0 -> count = nullableIntAdapter.fromJson(reader)
                1 -> next = nullableStringAdapter.fromJson(reader)
                2 -> previous = nullableStringAdapter.fromJson(reader)
                3 -> results = nullableListOfBlockItemAdapter.fromJson(reader)
                4 -> requestId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DiscoveryPaginatedResponse(
            count = count,
            next = next,
            previous = previous,
            results = results,
            requestId = requestId
        )
    }

    override fun toJson(writer: JsonWriter, value_: DiscoveryPaginatedResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written even for null properties; whether they remain in the output depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value_.previous)
        writer.name("results")
        nullableListOfBlockItemAdapter.toJson(writer, value_.results)
        writer.name("request-order-id")
        nullableStringAdapter.toJson(writer, value_.requestId)
        writer.endObject()
    }
}
