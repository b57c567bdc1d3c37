/*
 * Reads and writes a LoanSuccessDatum as a JSON object with the keys "type", "extra_block_info"
 * and "data", each delegated to a nullable adapter obtained from Moshi. Unlike the landing-datum
 * adapter, it keeps no presence mask and no cached constructor. Every property starts as null and
 * is overwritten only when its key appears. The primary constructor then always receives all three
 * values, so any declared defaults are never applied.
 */
package com.quadator.loans.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.loans.data.remote.LoanRequestStaticData.Datum
import com.quadator.loans.data.remote.LoanRequestStaticData.ExtraBlockInfo
import com.quadator.loans.data.remote.LoanRequestStaticData.LoanSuccessDatum

class LoanRequestStaticData_LoanSuccessDatumJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoanRequestStaticData.LoanSuccessDatum>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type",
        "extra_block_info", "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?> =
        moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

    private val nullableListOfDatumAdapter: JsonAdapter<List<Datum>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Datum::class.java), emptySet(),
            "data")

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("LoanRequestStaticData.LoanSuccessDatum")
        append(')')
    }

    override fun fromJson(reader: JsonReader): LoanSuccessDatum {
        var type: String? = null
        var extraBlockInfo: ExtraBlockInfo? = null
        var `data`: List<Datum>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index order matches the options list: 0 is "type", 1 is "extra_block_info", 2 is
            // "data", and -1 is any other name.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A missing key and a key with JSON null both leave the property null, since
                // nothing records which case occurred.
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
                2 -> `data` = nullableListOfDatumAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Called with all three arguments on every path, including an empty object {}, which
        // yields a datum with three nulls.
        return LoanSuccessDatum(
            type = type,
            extraBlockInfo = extraBlockInfo,
            data = `data`
        )
    }

    override fun toJson(writer: JsonWriter, value: LoanSuccessDatum?) {
        // Writing a null datum throws; wrap the adapter with nullSafe to write JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("extra_block_info")
        nullableExtraBlockInfoAdapter.toJson(writer, value.extraBlockInfo)
        writer.name("data")
        nullableListOfDatumAdapter.toJson(writer, value.`data`)
        writer.endObject()
    }
}
