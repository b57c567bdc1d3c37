/*
 * Converts Reason to and from JSON by hand, matching its three JSON keys by position in an options
 * table and passing each value to Moshi's String and Boolean adapters. fromJson accepts the keys
 * in any order and skips unknown keys. It fails on a null value or a missing key. toJson always
 * writes all three keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.lmModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ReasonJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<Reason>() {
    /**
     * The order here sets the branch numbers in fromJson: 0 is uid, 1 is text and 2 is
     * allow_explanation.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "text",
     "allow_explanation")


    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
     "uid")


    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
     emptySet(), "allowExplanation")


    override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter(").append("Reason").append(')') }


    override fun fromJson(reader: JsonReader): Reason {
        var uid: String? = null
        var text: String? = null
        var allowExplanation: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options, so in
            // {"uid":"a","extra":1,...} both the key extra and its value are skipped.
            when (reader.selectName(options)) {
                0 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
                 reader)


                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                 "text", reader)


                2 -> allowExplanation = booleanAdapter.fromJson(reader) ?: throw
                 Util.unexpectedNull("allowExplanation", "allow_explanation", reader)
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each field is checked only after the whole object has been read, so an object without
        // allow_explanation throws instead of taking the false default from the secondary
        // constructor.
        return Reason(
                uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                allowExplanation = allowExplanation ?: throw
                 Util.missingProperty("allowExplanation", "allow_explanation",
                 reader)
        )
    }


    override fun toJson(writer: JsonWriter, value: Reason?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)

        writer.name("text")
        stringAdapter.toJson(writer, value.text)

        writer.name("allow_explanation")
        booleanAdapter.toJson(writer, value.allowExplanation)

        writer.endObject()

    }

}
