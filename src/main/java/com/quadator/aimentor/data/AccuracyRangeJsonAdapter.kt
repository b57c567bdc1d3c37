/*
 * Converts AccuracyRange to and from a JSON object whose keys are gt and lte, each a number or
 * null. Reading fills local variables key by key and builds the object once the JSON object ends,
 * while writing always emits both keys.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccuracyRangeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccuracyRange>() {

    /**
     * Index order here drives the when branches in fromJson: 0 is gt and 1 is lte.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gt", "lte")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "gt")

    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(")
            append("AccuracyRange")
            append(')')
        }

    override fun fromJson(reader: JsonReader): AccuracyRange {
        var gt: Int? = null
        var lte: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    gt = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    lte = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so input such as
                    // {"gt":5,"x":1} still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys stay null, so {} yields AccuracyRange(null, null).
        return AccuracyRange(gt, lte)
    }

    override fun toJson(writer: JsonWriter, value: AccuracyRange?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gt")
        // A null bound is written as JSON null rather than left out.
        nullableIntAdapter.toJson(writer, value.gt)
        writer.name("lte")
        nullableIntAdapter.toJson(writer, value.lte)
        writer.endObject()
    }
}
