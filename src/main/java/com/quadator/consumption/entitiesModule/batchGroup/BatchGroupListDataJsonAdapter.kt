/*
 * Reads and writes BatchGroupListData as a JSON object with "extra_block_info" and "data" keys,
 * passing each value to a nested adapter built from the given Moshi instance. fromJson collects
 * both fields into locals and constructs the data class only after endObject, so a read that
 * throws partway yields no instance. toJson writes the two names in a fixed order.
 */
package com.quadator.consumption.entitiesModule.batchGroup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum

class BatchGroupListDataJsonAdapter(moshi: Moshi) : JsonAdapter<BatchGroupListData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("extra_block_info", "data")

    private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?> =
        moshi.adapter<ExtraBlockInfo?>(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

    private val nullableListOfDatumAdapter: JsonAdapter<List<Datum>?> =
        moshi.adapter<List<Datum>?>(Types.newParameterizedType(List::class.java, Datum::class.java), emptySet(), "data")

    /**
     * 40 = 21 for the prefix, 18 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("BatchGroupListData").append(')')
    }

    override fun fromJson(reader: JsonReader): BatchGroupListData {
        var extraBlockInfo: ExtraBlockInfo? = null
        var data: List<Datum>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 or 1 matches the position in options. -1 means an unrecognized name, and
            // both its name and value are skipped so the reader stays positioned at the next key.
            when (reader.selectName(options)) {
                0 -> extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
                1 -> data = nullableListOfDatumAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BatchGroupListData(
            extraBlockInfo = extraBlockInfo,
            data = data,
        )
    }

    /**
     * Null input is rejected here rather than written as JSON null; callers that need null output
     * must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: BatchGroupListData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("extra_block_info")
        nullableExtraBlockInfoAdapter.toJson(writer, value_.extraBlockInfo)
        writer.name("data")
        nullableListOfDatumAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
