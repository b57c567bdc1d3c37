/*
 * Converts a language entry, a JSON object with a string "label" and an integer "code", to a
 * StoreResponseItem.ProductDetail.Language and back, reading both keys in a single pass and
 * ignoring any other key.
 */
package com.quadator.store.api.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoreResponseItem_ProductDetail_LanguageJsonAdapter(moshi: Moshi) :
    JsonAdapter<StoreResponseItem.ProductDetail.Language>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "label",
        "code",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * Boxed Int, so a JSON null code decodes to null; a number that is not a whole number within
     * Int range makes the read fail.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    override fun fromJson(reader: JsonReader): StoreResponseItem.ProductDetail.Language {
        var label: String? = null
        var code: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and their values are skipped; missing keys leave null in the
            // result.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> code = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return StoreResponseItem.ProductDetail.Language(
            label = label,
            code = code,
        )
    }

    /**
     * Throws on a null Language; elements inside the languages list reach this method through the
     * list adapter.
     */
    override fun toJson(writer: JsonWriter, value: StoreResponseItem.ProductDetail.Language?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)

        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)

        writer.endObject()
    }

    /**
     * Capacity 62 matches 21 + 40 + 1 characters, the exact output length.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(")
            .append("StoreResponseItem.ProductDetail.Language")
            .append(')')
    }
}
