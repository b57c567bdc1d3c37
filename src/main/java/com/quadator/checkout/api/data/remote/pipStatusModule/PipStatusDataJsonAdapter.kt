/*
 * Converts between PipStatusData and a five-key JSON object, mapping snake_case keys such as
 * error_code and clash_details to property names. Field adapters are fetched from the Moshi
 * instance once, when this adapter is built, and are then reused on every call. The three string
 * properties share one adapter. Reading matches keys by their position in the options list, and
 * writing emits the same five keys in the same order.
 */
package com.quadator.checkout.api.data.remote.pipStatusModule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PipStatusDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PipStatusData>() {
    /**
     * The position of each name here is the index selectName returns, so reordering this list
     * means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "error_code", "goal_uid", "data", "clash_details")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")
    private val nullablePipDataAdapter: JsonAdapter<PipData> = moshi.adapter(PipData::class.java, emptySet(), "data")
    private val nullableClashDetailsAdapter: JsonAdapter<ClashDetails> = moshi.adapter(ClashDetails::class.java, emptySet(), "clashDetails")
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("PipStatusData").append(')')
        }

    /**
     * Each property starts as null and stays null if its key is absent. A repeated key overwrites
     * the earlier value, so {"goal_uid":"a","goal_uid":"b"} yields goalUid "b".
     */
    override fun fromJson(reader: JsonReader): PipStatusData {
        reader.beginObject()
        var message: String? = null
        var errorCode: String? = null
        var goalUid: String? = null
        var data: PipData? = null
        var clashDetails: ClashDetails? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = nullableStringAdapter.fromJson(reader)
                1 -> errorCode = nullableStringAdapter.fromJson(reader)
                2 -> goalUid = nullableStringAdapter.fromJson(reader)
                3 -> data = nullablePipDataAdapter.fromJson(reader)
                4 -> clashDetails = nullableClashDetailsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PipStatusData(
            message = message,
            errorCode = errorCode,
            goalUid = goalUid,
            data = data,
            clashDetails = clashDetails
        )
    }

    /**
     * Only a null PipStatusData is rejected; null property values are passed to their adapters
     * unchanged.
     */
    override fun toJson(writer: JsonWriter, value: PipStatusData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("error_code")
        nullableStringAdapter.toJson(writer, value.errorCode)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value.goalUid)
        writer.name("data")
        nullablePipDataAdapter.toJson(writer, value.data)
        writer.name("clash_details")
        nullableClashDetailsAdapter.toJson(writer, value.clashDetails)
        writer.endObject()
    }
}
