/*
 * Converts between JSON and the base DiscoveryBlockItem with Moshi, but maps no keys. fromJson
 * therefore discards the whole object and returns a block whose blockType is null, and toJson
 * writes an empty object, so blockType is never read or written.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class DiscoveryBlockItemJsonAdapter(moshi: Moshi) : JsonAdapter<DiscoveryBlockItem>() {
    /**
     * With an empty options table, selectName returns -1 for every key, so only the skip branch in
     * fromJson ever runs.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    @Volatile
    private var constructorRef: Constructor<DiscoveryBlockItem>? = null

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(")
            append("DiscoveryBlockItem")
            append(')')
        }

    override fun fromJson(reader: JsonReader): DiscoveryBlockItem {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input such as {"block_type":"x"} still yields a block with a null blockType.
        return DiscoveryBlockItem()
    }

    override fun toJson(writer: JsonWriter, value_: DiscoveryBlockItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
