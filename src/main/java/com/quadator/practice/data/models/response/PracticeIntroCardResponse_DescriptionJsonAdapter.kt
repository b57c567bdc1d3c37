/*
 * Converts PracticeIntroCardResponse.Description, a pair of "image_url" and "text" strings, to and
 * from a JSON object. Description is the element type of the description list inside
 * PracticeIntroCardData.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PracticeIntroCardResponse_DescriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PracticeIntroCardResponse.Description>() {

    private val options: JsonReader.Options = JsonReader.Options.of("image_url", "text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "imageUrl"
    )

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("PracticeIntroCardResponse.Description")
        append(')')
    }

    /**
     * Example: {"text":"Hi","extra":1} yields Description(null, "Hi"). imageUrl stays null because
     * its key is absent, and "extra" falls into the -1 branch and is skipped.
     */
    override fun fromJson(reader: JsonReader): PracticeIntroCardResponse.Description {
        var imageUrl: String? = null
        var text: String? = null
        // beginObject throws if the next token is not an object, for example when the input has a
        // bare string where a description is expected.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> imageUrl = this.nullableStringAdapter.fromJson(reader)
                1 -> text = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PracticeIntroCardResponse.Description(imageUrl, text)
    }

    override fun toJson(writer: JsonWriter, value_: PracticeIntroCardResponse.Description?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("image_url")
            this.nullableStringAdapter.toJson(writer, value_.imageUrl)
            writer.name("text")
            this.nullableStringAdapter.toJson(writer, value_.text)
            writer.endObject()
        }
    }
}
