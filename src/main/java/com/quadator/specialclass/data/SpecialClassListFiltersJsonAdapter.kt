/*
 * Serialises SpecialClassListFilters as a one-key JSON object, passing the available_filters array
 * to a List adapter whose elements go through Moshi's SpecialClassFilterItem adapter. A missing or
 * null available_filters gives a null list, and other keys are skipped.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SpecialClassListFiltersJsonAdapter(moshi: Moshi) : JsonAdapter<SpecialClassListFilters>() {

    private val options: JsonReader.Options = JsonReader.Options.of("available_filters")

    /**
     * It is built from the parameterized List type, so each array element is decoded as a
     * SpecialClassFilterItem rather than a raw map.
     */
    private val nullableListOfSpecialClassFilterItemAdapter: JsonAdapter<List<SpecialClassFilterItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SpecialClassFilterItem::class.java), emptySet(),
            "availableFilters"
        )

    override fun toString(): String {
        // A capacity of 45 matches the 21 + 23 + 1 characters appended.
        return StringBuilder(45).append("GeneratedJsonAdapter(").append("SpecialClassListFilters")
            .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): SpecialClassListFilters {
        reader.beginObject()
        var availableFilters: List<SpecialClassFilterItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> availableFilters = nullableListOfSpecialClassFilterItemAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SpecialClassListFilters(availableFilters)
    }

    override fun toJson(writer: JsonWriter, value: SpecialClassListFilters?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available_filters")
        // A null list is handed to the list adapter, which writes JSON null for it.
        nullableListOfSpecialClassFilterItemAdapter.toJson(writer, value.availableFilters)
        writer.endObject()
    }
}
