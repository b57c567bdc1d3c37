/*
 * Reads and writes Result as a JSON object with the keys data, extra_block_info and type. The data
 * list is parsed element by element through a Moshi adapter for Datum. The nested object is handed
 * to whatever adapter Moshi returns for ExtraBlockInfo. fromJson fills locals in any key order and
 * skips unknown keys. toJson writes the three names in a fixed order.
 */
package com.quadator.consumption.entitiesModule.lmpInteractionPostSession

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import kotlin.collections.emptySet

class ResultJsonAdapter(moshi: Moshi) : JsonAdapter<Result>() {
    /**
     * selectName returns 0 for data, 1 for extra_block_info and 2 for type, and fromJson relies on
     * exactly these indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "extra_block_info",
            "type")

    /**
     * The parameterized type is MutableList<Datum>, so the parsed list matches the mutable field
     * type of Result.data.
     */
    private val nullableListOfDatumAdapter: JsonAdapter<MutableList<Datum>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, Datum::class.java),
            emptySet(), "data")

    /**
     * The nested extra_block_info object is passed to the adapter that Moshi resolves for
     * ExtraBlockInfo, so its parsing rules apply here too.
     */
    private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?> =
            moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Result").append(')')
    }

    override fun fromJson(reader: JsonReader): Result {
        var data: MutableList<Datum>? = null
        var extraBlockInfo: ExtraBlockInfo? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableListOfDatumAdapter.fromJson(reader)
                1 -> extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value means that an unknown nested object or
                    // array is passed over whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields whose keys are absent stay null, e.g. {"type":"t"} gives data null,
        // extraBlockInfo null and type "t".
        return Result(
                data = data,
                extraBlockInfo = extraBlockInfo,
                type = type
        )
    }

    override fun toJson(writer: JsonWriter, value: Result?) {
        if (value == null) {
            // A null Result is rejected here, so writing null requires wrapping this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfDatumAdapter.toJson(writer, value.data)
        writer.name("extra_block_info")
        nullableExtraBlockInfoAdapter.toJson(writer, value.extraBlockInfo)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
