/*
 * Converts TestFilterNetworkModel to and from a JSON object with a single "filters" key, handing
 * the list itself to a Moshi adapter for List<Filter> that is built once in the constructor.
 * fromJson streams the object's names, keeps only "filters" and skips every other name with its
 * value; toJson always writes that one key.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TestFilterNetworkModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TestFilterNetworkModel>() {
    /**
     * Index 0 of these options is the branch matched in fromJson, so adding a name here also needs
     * a matching branch there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filters")

    private val filtersAdapter: JsonAdapter<List<Filter>?> =
        moshi.adapter<List<Filter>?>(
            Types.newParameterizedType(List::class.java, Filter::class.java),
            emptySet(),
            "filters",
        )

    /**
     * Capacity 44 is the exact length of the resulting text.
     */
    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("TestFilterNetworkModel").append(')')
        }

    override fun fromJson(reader: JsonReader): TestFilterNetworkModel {
        var filters: List<Filter>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If "filters" appears twice the later value wins, and if it is absent filters stays
            // null.
            when (reader.selectName(options)) {
                0 -> {
                    filters = filtersAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TestFilterNetworkModel(
            filters = filters,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TestFilterNetworkModel?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filters")
        filtersAdapter.toJson(writer, value_.filters)
        writer.endObject()
    }
}
