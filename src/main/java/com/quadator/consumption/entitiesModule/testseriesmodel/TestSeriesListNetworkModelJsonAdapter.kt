/*
 * Converts between JSON and TestSeriesListNetworkModel for Moshi. fromJson matches the four keys
 * by index, decodes each with a list, String or Int adapter and skips any other key. Because every
 * property is nullable and the constructor is always called with all four, no presence mask or
 * reflective constructor is needed. toJson writes the keys in the same order.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TestSeriesListNetworkModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<TestSeriesListNetworkModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("components", "id", "offset", "order")

    /**
     * A parameterized List type is built so that Moshi chooses an adapter for the element type and
     * reads a JSON array into a List of Result.
     */
    private val nullableListOfResultAdapter: JsonAdapter<List<Result>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Result::class.java),
            emptySet(),
            "components"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "offset")

    /**
     * A key that is absent or explicitly null leaves its variable as null, and a repeated key
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): TestSeriesListNetworkModel {
        reader.beginObject()
        var components: List<Result>? = null
        var id: String? = null
        var offset: Int? = null
        var order: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> components = nullableListOfResultAdapter.fromJson(reader)
                1 -> id = nullableStringAdapter.fromJson(reader)
                2 -> offset = nullableIntAdapter.fromJson(reader)
                3 -> order = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TestSeriesListNetworkModel(components = components, id = id, offset = offset, order = order)
    }

    /**
     * Null properties are handed to the writer as JSON null; whether they appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, model: TestSeriesListNetworkModel?) {
        if (model == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("components")
        nullableListOfResultAdapter.toJson(writer, model.components)
        writer.name("id")
        nullableStringAdapter.toJson(writer, model.id)
        writer.name("offset")
        nullableIntAdapter.toJson(writer, model.offset)
        writer.name("order")
        nullableStringAdapter.toJson(writer, model.order)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TestSeriesListNetworkModel)"
    }
}
