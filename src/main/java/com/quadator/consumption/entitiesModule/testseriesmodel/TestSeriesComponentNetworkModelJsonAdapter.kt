/*
 * Converts TestSeriesComponentNetworkModel to and from a JSON object with "components" and "id"
 * keys. Each field has its own Moshi adapter, built once in the constructor from the given Moshi
 * instance. fromJson fills local variables name by name and builds the model only at the end, so a
 * missing key leaves that field null. toJson writes both keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TestSeriesComponentNetworkModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TestSeriesComponentNetworkModel>() {
    /**
     * The order matters: selectName returns 0 for "components" and 1 for "id", which are the
     * branches handled in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("components", "id")

    private val componentsAdapter: JsonAdapter<List<TestComponent>?> =
        moshi.adapter<List<TestComponent>?>(
            Types.newParameterizedType(List::class.java, TestComponent::class.java),
            emptySet(),
            "components",
        )

    private val idAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "id")

    /**
     * Capacity 53 is 21 characters of prefix, 31 of the class name and the closing parenthesis.
     */
    override fun toString(): String =
        buildString(53) {
            append("GeneratedJsonAdapter(").append("TestSeriesComponentNetworkModel")
                .append(')')
        }

    override fun fromJson(reader: JsonReader): TestSeriesComponentNetworkModel {
        var components: List<TestComponent>? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the value read earlier.
            when (reader.selectName(options)) {
                0 -> components = componentsAdapter.fromJson(reader)
                1 -> id = idAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TestSeriesComponentNetworkModel(
            components = components,
            id = id,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TestSeriesComponentNetworkModel?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("components")
        componentsAdapter.toJson(writer, value_.components)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
