/*
 * Reads and writes ClashDetails as a JSON object with two string keys and two nested objects. The
 * nested values are passed to the MetaInfo and Data adapters taken from the same Moshi instance at
 * construction. Each nested adapter consumes its own object, so one fromJson call parses the whole
 * tree. Unknown keys are skipped, absent keys stay null, and toJson writes the four keys in the
 * order listed in options.
 */
package com.quadator.consumption.entitiesModule.pipStatusModule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClashDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClashDetails>() {
    /**
     * Indices 0 to 3 here must match the when branches in fromJson; swapping meta_info and data,
     * for example, would send each value to the wrong adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "uid", "meta_info",
        "data")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")
    private val nullableMetaInfoAdapter: JsonAdapter<MetaInfo?> = moshi.adapter(MetaInfo::class.java,
        emptySet(), "metaInfo")
    /**
     * Looked up by type from moshi, so this adapter decodes the is_active_part_set,
     * show_refund_screen, part_payments and subscription keys declared on Data.
     */
    private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java,
        emptySet(), "data")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ClashDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): ClashDetails {
        var type: String? = null
        var uid: String? = null
        var metaInfo: MetaInfo? = null
        var data: Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                2 -> metaInfo = nullableMetaInfoAdapter.fromJson(reader)
                3 -> data = nullableDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object before returning leaves the reader just past this object, where an
        // enclosing adapter expects it.
        reader.endObject()
        return ClashDetails(
            type = type,
            uid = uid,
            metaInfo = metaInfo,
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value: ClashDetails?) {
        // A null argument throws; callers holding a nullable ClashDetails must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("meta_info")
        nullableMetaInfoAdapter.toJson(writer, value.metaInfo)
        writer.name("data")
        nullableDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
