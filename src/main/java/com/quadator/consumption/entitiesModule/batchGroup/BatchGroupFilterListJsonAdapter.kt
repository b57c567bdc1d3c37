/*
 * Converts a BatchGroupFilterList to and from a JSON object with a single "filters" key. The list
 * itself is handled by an adapter obtained from the Moshi instance passed in. fromJson skips every
 * other key, and toJson writes the filters name followed by the list.
 */
package com.quadator.consumption.entitiesModule.batchGroup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BatchGroupFilterListJsonAdapter(moshi: Moshi) : JsonAdapter<BatchGroupFilterList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("filters")

    private val nullableListOfBatchGroupFilterAdapter: JsonAdapter<List<BatchGroupFilter>?> =
        moshi.adapter<List<BatchGroupFilter>?>(
            Types.newParameterizedType(
                List::class.java,
                BatchGroupFilter::class.java
            ), emptySet(), "filters"
        )

    /**
     * The capacity 42 is the exact label length: 21 for the prefix, 20 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("BatchGroupFilterList").append(')')
    }

    override fun fromJson(reader: JsonReader): BatchGroupFilterList {
        var filters: List<BatchGroupFilter>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "filters" and -1 for any other name. A missing key leaves
            // filters null, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> filters = nullableListOfBatchGroupFilterAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BatchGroupFilterList(
            filters = filters
        )
    }

    override fun toJson(writer: JsonWriter, value_: BatchGroupFilterList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filters")
        nullableListOfBatchGroupFilterAdapter.toJson(writer, value_.filters)
        writer.endObject()
    }
}
