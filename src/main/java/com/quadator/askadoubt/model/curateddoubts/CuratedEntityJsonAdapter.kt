/*
 * Reads and writes CuratedEntity as a JSON object with keys count, next, previous and results,
 * skipping any other key. No constructor parameter has a default, so fromJson needs no bitmask or
 * reflection: any key not seen stays null and the primary constructor is called directly. The
 * results array is decoded through a List<QuestionItem> adapter that Moshi resolves from the
 * parameterized type, so each element goes through QuestionItem's own adapter.
 */
package com.quadator.askadoubt.model.curateddoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.askadoubt.model.QuestionItem

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class CuratedEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CuratedEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous", "results")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "next")

    /**
     * A parameterized List type is needed so Moshi can find the element adapter for QuestionItem;
     * List::class alone would lose the element type to erasure.
     */
    private val nullableListOfQuestionItemAdapter: JsonAdapter<List<QuestionItem>?> =
            moshi.adapter<List<QuestionItem>?>(Types.newParameterizedType(List::class.java,
            QuestionItem::class.java), emptySet(), "results")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("CuratedEntity").append(')') }

    override
    fun fromJson(reader: JsonReader): CuratedEntity {
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<QuestionItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // The branch numbers follow the options list; a JSON null here stores null exactly
                // as an absent key would.
                0 -> count = nullableIntAdapter.fromJson(reader)
                1 -> next = nullableStringAdapter.fromJson(reader)
                2 -> previous = nullableStringAdapter.fromJson(reader)
                3 -> results = nullableListOfQuestionItemAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Duplicate keys are not rejected, so the last value read for a key is the one passed
        // here.
        return CuratedEntity(
            count = count,
            next = next,
            previous = previous,
            results = results
        )
    }

    override
    fun toJson(writer: JsonWriter, value: CuratedEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The four keys always come out in this order, whatever their order in the input.
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value.previous)
        writer.name("results")
        nullableListOfQuestionItemAdapter.toJson(writer, value.results)
        writer.endObject()
    }
}
