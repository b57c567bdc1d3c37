/*
 * Serializes and parses the ScholarshipResult block with Moshi: a "type" string, a list of
 * ScholarshipData under "data", and an ExtraBlockInfo under "extra_block_info". Each property has
 * a delegate adapter that the constructor obtains once. fromJson matches keys against a fixed
 * options table, fills local variables and then builds the result. toJson writes the same keys in
 * the same order.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubscriptionHomeResponse_ScholarshipResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionHomeResponse.ScholarshipResult>() {
    /**
     * The positions 0, 1 and 2 of these names are what selectName returns and what the when
     * branches in fromJson test.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data",
        "extra_block_info")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    /**
     * The element type ScholarshipData is kept through a parameterized List type, so each entry is
     * decoded as ScholarshipData.
     */
    private val nullableListOfScholarshipDataAdapter: JsonAdapter<List<ScholarshipData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ScholarshipData::class.java), emptySet(), "data")

    private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?> =
        moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

    /**
     * The buffer is sized to the exact length of 64: 21 prefix characters, 42 for the type name
     * and 1 for ')'.
     */
    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(")
                .append("SubscriptionHomeResponse.ScholarshipResult").append(')')
    }

    override fun fromJson(reader: JsonReader): SubscriptionHomeResponse.ScholarshipResult {
        var type: String? = null
        var data: List<ScholarshipData>? = null
        var extraBlockInfo: ExtraBlockInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any key may be missing, which leaves its value null, or repeated, in which case the
            // last value wins. Neither case raises an error here.
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> data = nullableListOfScholarshipDataAdapter.fromJson(reader)
                2 -> extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName has not consumed the unknown name, so it is skipped first and its
                    // value second, which keeps the reader aligned for the next hasNext check.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscriptionHomeResponse.ScholarshipResult(
            type = type,
            data = data,
            extraBlockInfo = extraBlockInfo
        )
    }

    /**
     * Throws on a null value_ rather than writing null. Non-null properties go through their
     * delegates, and null ones follow the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter,
            value_: SubscriptionHomeResponse.ScholarshipResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("data")
        nullableListOfScholarshipDataAdapter.toJson(writer, value_.data)
        writer.name("extra_block_info")
        nullableExtraBlockInfoAdapter.toJson(writer, value_.extraBlockInfo)
        writer.endObject()
    }
}
