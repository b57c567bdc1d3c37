/*
 * Reads and writes Filter as a JSON object with Moshi, following the same pattern as the Contest
 * adapter. fromJson collects the four known keys into locals, skips any others and then builds the
 * Filter. toJson writes the four keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Filter>() {
    /**
     * Indices 0 to 3 must line up with the when branches in fromJson; "items" at index 2 is the
     * one decoded as a list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "is_multi_select",
        "items", "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_multi_select")

    /**
     * The type built here is List<FilterListItem>, so each array element goes through Moshi's
     * FilterListItem adapter; the element nullability in the Kotlin type is not carried by this
     * Type.
     */
    private val nullableListOfFilterListItemAdapter: JsonAdapter<List<FilterListItem?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FilterListItem::class.java), emptySet(), "items")

    /**
     * 28 = 21 for "GeneratedJsonAdapter(" + 6 for "Filter" + 1 for ")".
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Filter").append(')')
    }

    override fun fromJson(reader: JsonReader): Filter {
        // Absent keys keep these nulls, and a repeated key keeps the last value read.
        var id: String? = null
        var is_multi_select: Boolean? = null
        var items: List<FilterListItem?>? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> is_multi_select = nullableBooleanAdapter.fromJson(reader)
                2 -> items = nullableListOfFilterListItemAdapter.fromJson(reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Filter(
                id = id,
                is_multi_select = is_multi_select,
                items = items,
                title = title
        )
    }

    override fun toJson(writer: JsonWriter, value_: Filter?) {
        // Null input throws instead of writing JSON null; wrapping with nullSafe() allows it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("is_multi_select")
        nullableBooleanAdapter.toJson(writer, value_.is_multi_select)
        writer.name("items")
        nullableListOfFilterListItemAdapter.toJson(writer, value_.items)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
