/*
 * Reads and writes ClashDetails as a JSON object by handing each field to a Moshi adapter built
 * once in the constructor. type and uid share one String adapter, and MetaInfo and Data each have
 * their own. fromJson gathers values into locals while it walks the keys, skips unknown ones, and
 * builds ClashDetails after endObject. toJson writes the four keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.cashStatusModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClashDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ClashDetails>() {

    /**
     * The positions in this list drive the when in fromJson, so reordering or adding a name
     * without changing the branches would send values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "uid", "meta_info", "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableMetaInfoAdapter: JsonAdapter<MetaInfo?> = moshi.adapter(MetaInfo::class.java, emptySet(), "metaInfo")

    private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(), "data")
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ClashDetails").append(')') }

    override fun fromJson(reader: JsonReader): ClashDetails {
        var type: String? = null
        var uid: String? = null
        var metaInfo: MetaInfo? = null
        var data: Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"uid":"a","extra":1} gives index 1 for uid and then -1 for extra, so type,
            // metaInfo and data stay null.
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
        reader.endObject()
        return ClashDetails(
            type = type,
            uid = uid,
            metaInfo = metaInfo,
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value: ClashDetails?) {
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
