/*
 * Maps LiveClassAfterTenMin to and from a JSON object whose four keys match the data class's @Json
 * names. Both adapters are fetched once from Moshi at construction and reused on every call. The
 * list adapter decodes choices into Choice objects, and one string adapter serves description,
 * last_submitted_at and uid. fromJson fills local variables in whatever key order arrives, then
 * builds the object once the closing brace is consumed.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LiveClassAfterTenMinJsonAdapter(moshi: Moshi) : JsonAdapter<LiveClassAfterTenMin>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("choices", "description", "last_submitted_at", "uid")

    private val nullableListOfChoiceAdapter: JsonAdapter<List<Choice>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Choice::class.java), emptySet(),
            "choices")

    /**
     * Although the lookup is labelled with description, this adapter is shared by all three string
     * fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    override fun toString(): String = "GeneratedJsonAdapter(${"LiveClassAfterTenMin"})"

    override fun fromJson(reader: JsonReader): LiveClassAfterTenMin {
        var choices: List<Choice>? = null
        var description: String? = null
        var lastSubmittedAt: String? = null
        var uid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the order in options: for input {"uid":"a","uid":"b"} branch 3
            // runs twice and uid ends as "b".
            when (reader.selectName(options)) {
                0 -> choices = nullableListOfChoiceAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> lastSubmittedAt = nullableStringAdapter.fromJson(reader)
                3 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LiveClassAfterTenMin(
            choices = choices,
            description = description,
            lastSubmittedAt = lastSubmittedAt,
            uid = uid
        )
    }

    override fun toJson(writer: JsonWriter, value: LiveClassAfterTenMin?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is named in this fixed order, whatever the input order was and even when its
        // value is null.
        writer.name("choices")
        nullableListOfChoiceAdapter.toJson(writer, value.choices)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("last_submitted_at")
        nullableStringAdapter.toJson(writer, value.lastSubmittedAt)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
