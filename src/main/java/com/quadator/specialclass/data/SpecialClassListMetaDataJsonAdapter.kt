/*
 * Reads and writes SpecialClassListMetaData as a JSON object with a single "available_filters"
 * field. fromJson walks the object's names and hands the matching value to a list adapter obtained
 * from Moshi. It skips every other name and value, then builds the model after the closing brace.
 * toJson writes that one field back through the same list adapter.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SpecialClassListMetaDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpecialClassListMetaData>() {
    /**
     * selectName returns 0 for "available_filters" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("available_filters")

    private val nullableListOfFilterAdapter: JsonAdapter<List<Filter>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Filter::class.java), emptySet(),
            "availableFilters")

    override fun fromJson(reader: JsonReader): SpecialClassListMetaData {
        // Stays null when the key is missing, so absent and explicit-null input give the same
        // model; a repeated key keeps the last value read.
        var availableFilters: List<Filter>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> availableFilters = nullableListOfFilterAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SpecialClassListMetaData(
            availableFilters = availableFilters
        )
    }

    override fun toJson(writer: JsonWriter, value_: SpecialClassListMetaData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available_filters")
        nullableListOfFilterAdapter.toJson(writer, value_.availableFilters)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SpecialClassListMetaData").append(')')
    }
}
