/*
 * Converts LessonsInConceptData to and from JSON using Moshi's streaming reader and writer. Each
 * field type gets a delegate adapter from the Moshi instance when this adapter is constructed.
 * fromJson matches keys by index against options, and toJson writes all four keys in a fixed
 * order. A null field is written as JSON null, or dropped along with its key when the writer does
 * not serialize nulls.
 */
package com.quadator.consumption.entitiesModule.lessonsInConcept

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LessonsInConceptDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<LessonsInConceptData>() {
    /**
     * The position of each name here is the case number in fromJson's when, so reordering this
     * list without changing the cases would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count",
            "next", "previous", "results")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(),
            "count")

    /**
     * This one adapter is shared by both next and previous.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "next")

    private val nullableListOfResultAdapter: JsonAdapter<List<Result>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Result::class.java), emptySet(), "results")

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("LessonsInConceptData").append(')') }

    override fun fromJson(reader: JsonReader): LessonsInConceptData {
        var count: Long? = null
        var next: String? = null
        var previous: String? = null
        var results: List<Result>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the options index of a known key, or -1 for any other key; for
            // example "previous" gives 2.
            when (reader.selectName(this.options)) {
                0 -> count = this.nullableLongAdapter.fromJson(reader)
                1 -> next = this.nullableStringAdapter.fromJson(reader)
                2 -> previous = this.nullableStringAdapter.fromJson(reader)
                3 -> results = this.nullableListOfResultAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped along with its whole value, nested objects
                    // included, so extra keys do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its field null, and a repeated key keeps the last value
        // read.
        return LessonsInConceptData(
                count = count,
                next = next,
                previous = previous,
                results = results
        )
    }

    override fun toJson(writer: JsonWriter, value: LessonsInConceptData?) {
        // The parameter is nullable only because JsonAdapter declares it so; wrapping the adapter
        // with nullSafe() makes it write JSON null instead of throwing.
        if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        this.nullableLongAdapter.toJson(writer, value.count)
        writer.name("next")
        this.nullableStringAdapter.toJson(writer, value.next)
        writer.name("previous")
        this.nullableStringAdapter.toJson(writer, value.previous)
        writer.name("results")
        this.nullableListOfResultAdapter.toJson(writer, value.results)
        writer.endObject()
    }
}
