/*
 * Reads and writes FilterAvailableItem as a JSON object with the keys values, name and key. The
 * values array goes through a Moshi adapter for List<FilterItem>, and both strings share one
 * String adapter. Because FilterAvailableItem declares no default values, fromJson needs neither a
 * mask nor reflection: any absent key simply leaves its field null.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FilterAvailableItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FilterAvailableItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("values", "name", "key")

    /**
     * Types.newParameterizedType builds List<FilterItem> as a runtime type, so Moshi can resolve
     * an adapter that also handles each element.
     */
    private val nullableListOfFilterItemAdapter: JsonAdapter<List<FilterItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FilterItem::class.java),
            emptySet(), "values")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * The capacity of 41 equals the finished string's length: 21 + 19 + 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("FilterAvailableItem").append(')')
    }

    override fun fromJson(reader: JsonReader): FilterAvailableItem {
        var values: List<FilterItem>? = null
        var name: String? = null
        var key: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values; a repeated known key overwrites
                    // the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> values = nullableListOfFilterItemAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> key = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return FilterAvailableItem(
            values = values,
            name = name,
            key = key
        )
    }

    override fun toJson(writer: JsonWriter, value_: FilterAvailableItem?): Unit {
        // A null item throws here unless callers wrap the adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("values")
        nullableListOfFilterItemAdapter.toJson(writer, value_.values)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.endObject()
    }
}
