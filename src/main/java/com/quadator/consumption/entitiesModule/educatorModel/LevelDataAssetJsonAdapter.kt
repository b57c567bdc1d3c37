/*
 * Reads and writes LevelDataAsset as a flat JSON object of four string keys through Moshi's
 * streaming API. fromJson walks the object once and dispatches each recognised key, by its
 * position in the options table, to a single shared String adapter. It constructs the value after
 * the closing brace. toJson emits the four keys back in the same order.
 */
package com.quadator.consumption.entitiesModule.educatorModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class LevelDataAssetJsonAdapter(moshi: Moshi) : JsonAdapter<LevelDataAsset>() {
    private val options: JsonReader.Options = JsonReader.Options.of("step", "upgrade", "badge", "cup")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "step")

    override fun toString(): String {
        // Capacity 36 equals the length of "GeneratedJsonAdapter(LevelDataAsset)".
        val sb = StringBuilder(36)
        sb.append("GeneratedJsonAdapter(").append("LevelDataAsset").append(')')
        return sb.toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): LevelDataAsset {
        reader.beginObject()
        var step: String? = null
        var upgrade: String? = null
        var badge: String? = null
        var cup: String? = null
        while (reader.hasNext()) {
            // selectName returns 0 to 3 for step, upgrade, badge and cup, or -1 for any other key,
            // whose name and value are then skipped. Missing keys leave their field null, and a
            // repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> step = nullableStringAdapter.fromJson(reader)
                1 -> upgrade = nullableStringAdapter.fromJson(reader)
                2 -> badge = nullableStringAdapter.fromJson(reader)
                3 -> cup = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LevelDataAsset(step, upgrade, badge, cup)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: LevelDataAsset?) {
        // Writing a null LevelDataAsset throws rather than emitting JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("step")
        nullableStringAdapter.toJson(writer, value_.step)
        writer.name("upgrade")
        nullableStringAdapter.toJson(writer, value_.upgrade)
        writer.name("badge")
        nullableStringAdapter.toJson(writer, value_.badge)
        writer.name("cup")
        nullableStringAdapter.toJson(writer, value_.cup)
        writer.endObject()
    }
}
