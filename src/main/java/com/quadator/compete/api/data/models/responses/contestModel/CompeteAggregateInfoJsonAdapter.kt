/*
 * Converts CompeteAggregateInfo to and from JSON, using one shared nullable Int adapter for all
 * three count fields. fromJson keeps no presence mask. Any key missing from the input simply
 * leaves its field null, and the constructor is called directly with whatever was read.
 */
package com.quadator.compete.api.data.models.responses.contestModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CompeteAggregateInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompeteAggregateInfo>() {
    /**
     * Indexes 0, 1 and 2 line up with the when branches that fill attempted, lost and won.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("competes_attempted",
        "competes_lost", "competes_won")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "competesAttempted")

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("CompeteAggregateInfo").append(')') }
    }

    override fun fromJson(reader: JsonReader): CompeteAggregateInfo {
        var competesAttempted: Int? = null
        var competesLost: Int? = null
        var competesWon: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for names not in options, and those name-value pairs are
            // skipped whole so that extra fields do not break parsing.
            when (reader.selectName(options)) {
                0 -> competesAttempted = intAdapter.fromJson(reader)
                1 -> competesLost = intAdapter.fromJson(reader)
                2 -> competesWon = intAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject closes the object after the loop, so a caller reading an enclosing array or
        // object can continue from the next token.
        reader.endObject()
        return CompeteAggregateInfo(
            competesAttempted = competesAttempted,
            competesLost = competesLost,
            competesWon = competesWon
        )
    }

    /**
     * Writes the three keys in declaration order; a null object throws here instead of being
     * written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CompeteAggregateInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("competes_attempted")
        intAdapter.toJson(writer, value_.competesAttempted)
        writer.name("competes_lost")
        intAdapter.toJson(writer, value_.competesLost)
        writer.name("competes_won")
        intAdapter.toJson(writer, value_.competesWon)
        writer.endObject()
    }
}
