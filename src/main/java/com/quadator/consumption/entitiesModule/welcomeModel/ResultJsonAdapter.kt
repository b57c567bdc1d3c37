/*
 * Reads and writes Result as a JSON object, passing each of its three keys to a nested adapter
 * from the Moshi instance. All three properties are nullable and have no defaults, so fromJson
 * needs no bitmask or reflective constructor: absent keys simply stay null. toJson writes all
 * three keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.welcomeModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ResultJsonAdapter(moshi: Moshi) : JsonAdapter<Result>() {
    /**
     * Index order matches the fromJson branches: 0 data, 1 extra_block_info, 2 type.
     */
    private val options = Options.of("data", "extra_block_info", "type")
    private val nullableListOfDatumAdapter = moshi.adapter<List<Datum>?>(Types.newParameterizedType(List::class.java, Datum::class.java), emptySet(), "data")
    private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?> = moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString() = buildString(28) {
        append("GeneratedJsonAdapter(").append("Result").append(')')
    }

    override fun fromJson(reader: JsonReader): Result {
        var data: List<Datum>? = null
        var extraBlockInfo: ExtraBlockInfo? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the value read earlier.
                0 -> data = nullableListOfDatumAdapter.fromJson(reader)
                1 -> extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys are skipped with their values so extra server fields don't
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen is passed as null; an empty object {} yields Result(null, null,
        // null).
        return Result(
                data, extraBlockInfo, type
        )
    }

    override fun toJson(writer: JsonWriter, value_: Result?) {
        // A null Result throws here; wrap with nullSafe to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfDatumAdapter.toJson(writer, value_.data)
        writer.name("extra_block_info")
        nullableExtraBlockInfoAdapter.toJson(writer, value_.extraBlockInfo)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
