/*
 * Converts between Filter and a JSON object with the keys "filter_type", "filter_label",
 * "default_filter_value" and "values". fromJson matches each key against options, sends known
 * values to the string or list sub-adapter, and skips the rest. It then builds a Filter in which
 * any absent key is null. toJson writes the four keys in fixed order. The list adapter comes from
 * Moshi for List<FilterItem>, so reading and writing the items goes through the FilterItem
 * adapter.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class FilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Filter>() {
    /**
     * Index order here is what selectName returns, so it must match branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filter_type",
            "filter_label", "default_filter_value", "values")

    /**
     * One adapter serves all three string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "filterType")

    private val nullableListOfFilterItemAdapter: JsonAdapter<List<FilterItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FilterItem::class.java),
            emptySet(), "values")

    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Filter").append(')') }

    override fun fromJson(reader: JsonReader): Filter {
        var filterType: String? = null
        var filterLabel: String? = null
        var defaultFilterValue: String? = null
        var values: List<FilterItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1; its name and whole value are skipped, including any nested
            // object.
            when (reader.selectName(options)) {
                0 -> filterType = nullableStringAdapter.fromJson(reader)
                1 -> filterLabel = nullableStringAdapter.fromJson(reader)
                2 -> defaultFilterValue = nullableStringAdapter.fromJson(reader)
                3 -> values = nullableListOfFilterItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Filter(
                filterType = filterType,
                filterLabel = filterLabel,
                defaultFilterValue = defaultFilterValue,
                values = values
        )
    }

    override fun toJson(writer: JsonWriter, value_: Filter?) {
        // Only the Filter itself may not be null; null fields are passed to their sub-adapters
        // with their keys still written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filter_type")
        nullableStringAdapter.toJson(writer, value_.filterType)
        writer.name("filter_label")
        nullableStringAdapter.toJson(writer, value_.filterLabel)
        writer.name("default_filter_value")
        nullableStringAdapter.toJson(writer, value_.defaultFilterValue)
        writer.name("values")
        nullableListOfFilterItemAdapter.toJson(writer, value_.values)
        writer.endObject()
    }
}
