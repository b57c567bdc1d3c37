/*
 * Converts ClashDetails to and from a JSON object with the string keys type and uid, using one
 * nullable String adapter for both.
 */
package com.quadator.payment.data.remote.pendingMethod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PendingMethodData_ClashDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PendingMethodData.ClashDetails>() {
    /**
     * Index 0 is type and index 1 is uid, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "uid")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    public override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("PendingMethodData.ClashDetails").append(')')
    }

    public override fun fromJson(reader: JsonReader): PendingMethodData.ClashDetails {
        var type: String? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"uid":"a","extra":1,"type":null} sets uid to "a", leaves type null and
            // skips extra, so the order of keys in the input does not matter.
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
            type = type,
            uid = uid,
        )
    }

    /**
     * Null fields pass through the nullable String adapter as JSON null. Whether their keys then
     * appear in the output depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: PendingMethodData.ClashDetails?) {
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
