/*
 * Converts FaqItem to and from JSON with Moshi, using two adapters that are looked up once: one
 * for boxed Ints and one for Strings. fromJson fills four null-initialised locals by option index,
 * skips unknown keys and then builds the item. toJson writes all four keys in order and throws on
 * a null item.
 */
package com.quadator.consumption.entitiesModule.offersFaqModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNCHECKED_CAST", "ClassName", "RedundantVisibilityModifier")
public class FaqItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FaqItem>() {
    /**
     * Positions 0 to 3 are the indices that fromJson switches on, so the two must be kept in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "question", "answer",
            "sortOrder")

    /**
     * Serves both id and sortOrder, despite its id label.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    /**
     * Serves both question and answer.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "question")

    /**
     * 29 is the length of GeneratedJsonAdapter(FaqItem): 21 + 7 + 1.
     */
    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("FaqItem").append(')')
    }

    public override fun fromJson(reader: JsonReader): FaqItem {
        var id: Int? = null
        var question: String? = null
        var answer: String? = null
        var sortOrder: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that repeats overwrites its earlier value. A key that is absent leaves its
            // local null.
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> question = nullableStringAdapter.fromJson(reader)
                2 -> answer = nullableStringAdapter.fromJson(reader)
                3 -> sortOrder = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its whole value, including any nested object or
                    // array, leaves the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FaqItem(id, question, answer, sortOrder)
    }

    public override fun toJson(writer: JsonWriter, item: FaqItem?) {
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, item.id)
        writer.name("question")
        nullableStringAdapter.toJson(writer, item.question)
        writer.name("answer")
        nullableStringAdapter.toJson(writer, item.answer)
        writer.name("sortOrder")
        nullableIntAdapter.toJson(writer, item.sortOrder)
        writer.endObject()
    }
}
