/*
 * Maps a JSON object with four host-name keys to a Backup and back, using Moshi. A single
 * list-of-strings adapter serves all four fields, since they share one type. fromJson collects a
 * value for each key index and builds the Backup once the object ends. toJson writes the four keys
 * in a fixed order.
 */
package com.quadator.consumption.entitiesModule.commonModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import kotlin.collections.emptySet

internal class BackupJsonAdapter(moshi: Moshi) : JsonAdapter<Backup>() {
    /**
     * The position of each name here is the index that fromJson switches on, so this order must
     * match cases 0 to 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("liveclass-proxy.uacdn.net",
            "player.uacdn.net", "uadoc.uacdn.net", "uamedia.uacdn.net")

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "liveclassProxyUacdnNet")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Backup").append(')') }

    /**
     * A key missing from the input leaves its field null, which Backup accepts because every field
     * is nullable. A repeated key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): Backup {
        var liveclassProxyUacdnNet: List<String?>? = null
        var playerUacdnNet: List<String?>? = null
        var uadocUacdnNet: List<String?>? = null
        var uamediaUacdnNet: List<String?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> liveclassProxyUacdnNet = nullableListOfNullableStringAdapter.fromJson(reader)
                1 -> playerUacdnNet = nullableListOfNullableStringAdapter.fromJson(reader)
                2 -> uadocUacdnNet = nullableListOfNullableStringAdapter.fromJson(reader)
                3 -> uamediaUacdnNet = nullableListOfNullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value unread, so the value is skipped as well
                    // before the next hasNext check.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Backup(
                liveclassProxyUacdnNet = liveclassProxyUacdnNet,
                playerUacdnNet = playerUacdnNet,
                uadocUacdnNet = uadocUacdnNet,
                uamediaUacdnNet = uamediaUacdnNet
        )
    }

    /**
     * Names are written in the same order as options. A null list goes to the delegate adapter,
     * and the writer's serializeNulls setting decides whether that name and its null value appear
     * in the output.
     */
    override fun toJson(writer: JsonWriter, value: Backup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("liveclass-proxy.uacdn.net")
        nullableListOfNullableStringAdapter.toJson(writer, value.liveclassProxyUacdnNet)

        writer.name("player.uacdn.net")
        nullableListOfNullableStringAdapter.toJson(writer, value.playerUacdnNet)

        writer.name("uadoc.uacdn.net")
        nullableListOfNullableStringAdapter.toJson(writer, value.uadocUacdnNet)

        writer.name("uamedia.uacdn.net")
        nullableListOfNullableStringAdapter.toJson(writer, value.uamediaUacdnNet)

        writer.endObject()
    }
}
