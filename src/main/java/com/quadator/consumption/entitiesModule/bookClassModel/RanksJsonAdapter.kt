/*
 * Reads and writes a Ranks wrapper object whose only known key is "ranks". The list itself, and
 * every Rank inside it, is handled by a list adapter obtained from Moshi. Unrecognised keys are
 * skipped while reading.
 */
package com.quadator.consumption.entitiesModule.bookClassModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RanksJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Ranks>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ranks")

    /**
     * Asks Moshi for an adapter of List<Rank>, which it builds from the Rank adapter, so each
     * element is parsed as a Rank object.
     */
    private val nullableListOfRankAdapter: JsonAdapter<List<Rank>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Rank::class.java), emptySet(),
            "ranks")

    /**
     * The capacity 27 is 21 for "GeneratedJsonAdapter(" plus 5 for "Ranks" plus 1 for ")".
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Ranks").append(')')
    }

    /**
     * An object without "ranks", or with "ranks": null, yields Ranks with a null list rather than
     * an empty one.
     */
    override fun fromJson(reader: JsonReader): Ranks {
        var ranks: List<Rank>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ranks = nullableListOfRankAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Ranks(
                ranks = ranks
        )
    }

    /**
     * A null Ranks throws here, while a null list is passed on to the list adapter.
     */
    override fun toJson(writer: JsonWriter, value: Ranks?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ranks")
        nullableListOfRankAdapter.toJson(writer, value.ranks)
        writer.endObject()
    }
}
