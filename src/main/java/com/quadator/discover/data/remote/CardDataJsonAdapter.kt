/*
 * Converts JSON objects with optional "vertical" and "session" entries to and from CardData. Each
 * entry is handed to an adapter that is looked up once from the Moshi instance when this adapter
 * is built. Reading starts both values at null and sets them from whichever known keys appear. It
 * then builds CardData directly, so a missing key and an explicit JSON null both give null.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.livementorship.api.data.remote.response.Vertical

class CardDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardData>() {
    /**
     * The position of each name is what selectName returns: 0 is "vertical" and 1 is "session",
     * which matches the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vertical", "session")

    private val nullableVerticalAdapter: JsonAdapter<Vertical?> =
        moshi.adapter(Vertical::class.java, emptySet(), "vertical")
    private val nullableSessionAdapter: JsonAdapter<Session?> =
        moshi.adapter(Session::class.java, emptySet(), "session")

    override fun toString(): String {
        // A capacity of 30 is the exact length of "GeneratedJsonAdapter(CardData)".
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("CardData").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CardData {
        var vertical: Vertical? = null
        var session: Session? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options returns -1 and its name is left unconsumed, so the skip branch
            // removes the name before the value. If a key repeats, its later value overwrites the
            // earlier one.
            when (reader.selectName(options)) {
                0 -> vertical = nullableVerticalAdapter.fromJson(reader)
                1 -> session = nullableSessionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CardData(vertical, session)
    }

    override fun toJson(writer: JsonWriter, value_: CardData?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("vertical")
        nullableVerticalAdapter.toJson(writer, value_.vertical)

        writer.name("session")
        nullableSessionAdapter.toJson(writer, value_.session)

        writer.endObject()
    }
}
