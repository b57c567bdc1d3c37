/*
 * Reads and writes PendingMethodData.ClashDetails as a JSON object whose keys type and uid are
 * both nullable strings, using one string adapter for both. Unknown keys are skipped when reading,
 * and writing names both keys in a fixed order.
 */
package com.quadator.checkout.api.data.remote.pendingStatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PendingMethodData_ClashDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PendingMethodData.ClashDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "uid")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    /**
     * 52 is the exact length of the result: 21 for the prefix, 30 for the qualified name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("PendingMethodData.ClashDetails").append(')')
        }

    override fun fromJson(reader: JsonReader): PendingMethodData.ClashDetails {
        var type: String? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is type and 1 is uid, following the options list; if a key appears twice,
            // the later value wins.
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PendingMethodData.ClashDetails(
            type,
            uid
        )
    }

    override fun toJson(writer: JsonWriter, value_: PendingMethodData.ClashDetails?) {
        // Null input throws here instead of being written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
