/*
 * Reads and writes the PlayListResponse envelope. The object under its single "data" key is handed
 * to whatever PlayListData adapter Moshi supplies, so playlist parsing rules live in that adapter.
 */
package com.quadator.presubscription.data.playlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlayListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PlayListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val nullablePlayListDataAdapter: JsonAdapter<PlayListData?> =
        moshi.adapter(PlayListData::class.java, emptySet(), "playListData")
    /**
     * Capacity 38 equals 21 prefix characters, 16 for PlayListResponse and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PlayListResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PlayListResponse {
        // A missing or null "data" key gives a response whose playListData is null. Any other key
        // is skipped, and a repeated "data" keeps the last value.
        var playListData: PlayListData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> playListData = nullablePlayListDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlayListResponse(
            playListData = playListData
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlayListResponse?) {
        // A null response throws instead of being written; nullable output needs the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always has exactly one key, "data".
        writer.beginObject()
        writer.name("data")
        nullablePlayListDataAdapter.toJson(writer, value_.playListData)
        writer.endObject()
    }
}
