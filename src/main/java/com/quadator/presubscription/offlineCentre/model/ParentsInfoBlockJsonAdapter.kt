/*
 * Converts ParentsInfoBlock values to and from JSON objects with the keys blockHeading, blockImg,
 * blockDetails and paymentModeIcon. fromJson walks the object key by key, matches each name
 * against the options table, and hands the value to the shared String adapter or the list adapter.
 * It then builds the block from whatever was read. toJson writes the same four keys in a fixed
 * order. Both directions reuse adapters that are created once in the constructor from the supplied
 * Moshi instance.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ParentsInfoBlockJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParentsInfoBlock>() {
    /**
     * Order matters here: selectName returns the index in this list, so in fromJson 0 maps to
     * blockHeading and 3 maps to paymentModeIcon.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("blockHeading", "blockImg", "blockDetails", "paymentModeIcon")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "blockHeading")

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "blockDetails"
        )

    /**
     * The capacity 38 is exactly the length of GeneratedJsonAdapter(ParentsInfoBlock): 21 + 16 +
     * 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("ParentsInfoBlock")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ParentsInfoBlock {
        var blockHeading: String? = null
        var blockImg: String? = null
        var blockDetails: List<String>? = null
        var paymentModeIcon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> blockHeading = nullableStringAdapter.fromJson(reader)
                1 -> blockImg = nullableStringAdapter.fromJson(reader)
                2 -> blockDetails = nullableListOfNullableStringAdapter.fromJson(reader)
                3 -> paymentModeIcon = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Keys missing from options give -1, and both the name and its whole value,
                    // nested or not, are skipped so the reader stays aligned. A repeated key
                    // overwrites the earlier value, and a key that never appears leaves its field
                    // null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ParentsInfoBlock(
            blockHeading = blockHeading,
            blockImg = blockImg,
            blockDetails = blockDetails,
            paymentModeIcon = paymentModeIcon
        )
    }

    override fun toJson(writer: JsonWriter, block: ParentsInfoBlock?) {
        if (block == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("blockHeading")
        nullableStringAdapter.toJson(writer, block.blockHeading)
        writer.name("blockImg")
        nullableStringAdapter.toJson(writer, block.blockImg)
        writer.name("blockDetails")
        nullableListOfNullableStringAdapter.toJson(writer, block.blockDetails)
        writer.name("paymentModeIcon")
        nullableStringAdapter.toJson(writer, block.paymentModeIcon)
        writer.endObject()
    }
}
