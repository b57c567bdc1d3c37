/*
 * Decodes and encodes ReferralHomeData.Result, which holds a list of Datum entries, an
 * ExtraBlockInfo block and a type string. It reads keys by their index in options and hands each
 * value to an adapter obtained from Moshi. Parsing of the list elements and of the nested object
 * happens in those adapters, not here.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ReferralHomeData_ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferralHomeData.Result>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "extra_block_info", "type")

    /**
     * Types.newParameterizedType builds List<Datum>, so Moshi returns a collection adapter that
     * decodes each element with the Datum adapter. A JSON null produces a null list rather than an
     * empty one.
     */
    private val nullableListOfDatumAdapter: JsonAdapter<List<ReferralHomeData.Datum>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ReferralHomeData.Datum::class.java),
        emptySet(), "data")

    private val nullableExtraBlockInfoAdapter: JsonAdapter<ReferralHomeData.ExtraBlockInfo?> =
        moshi.adapter(ReferralHomeData.ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    /**
     * 45 is the exact length: 21 for the prefix, 23 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ReferralHomeData.Result").append(')')
    }

    override fun fromJson(reader: JsonReader): ReferralHomeData.Result {
        reader.beginObject()
        var data: List<ReferralHomeData.Datum>? = null
        var extraBlockInfo: ReferralHomeData.ExtraBlockInfo? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableListOfDatumAdapter.fromJson(reader)
                1 -> extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three arguments may be null; for example, an input of {} yields Result(null, null,
        // null).
        return ReferralHomeData.Result(data, extraBlockInfo, type)
    }

    override fun toJson(writer: JsonWriter, result: ReferralHomeData.Result?) {
        if (result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfDatumAdapter.toJson(writer, result.data)
        writer.name("extra_block_info")
        nullableExtraBlockInfoAdapter.toJson(writer, result.extraBlockInfo)
        writer.name("type")
        nullableStringAdapter.toJson(writer, result.type)
        writer.endObject()
    }
}
